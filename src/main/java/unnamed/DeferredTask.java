/*
 * Runs one of several deferred actions, chosen by taskType and applied to the single target given
 * at construction. Each case casts the target, so its runtime type must match the chosen branch.
 * The cases rebuild a toolbar menu, reload the switch-tag config, initialise the config manager,
 * flush a pending binding update, reset a renderer, settle a ViewPager, run an ExecutionHelper,
 * call finish() on a field of the target, and re-enable a view. Any other type finishes an
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

public final class DeferredTask implements Runnable {
  /**
   * Selects the branch in run(): values 0 through 8 have their own case, and any other value
   * treats the target as an Activity to finish.
   */
  public final int taskType;

  public final Object target;

  public DeferredTask(Object target, int taskType) {
    this.taskType = taskType;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (taskType) {
      case 0:
        {
          // Item-change dispatch is paused while the menu is cleared and rebuilt through the
          // window callback. The finally block resumes it even if a callback throws. If either
          // callback step returns false, the menu is left empty.
          ToolbarActionBarWrapper toolbarActionBarWrapper = (ToolbarActionBarWrapper) target;
          Window.Callback windowCallback = toolbarActionBarWrapper.windowCallback;
          Menu menu = toolbarActionBarWrapper.getMenu();
          MenuBuilder menuBuilder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
          if (menuBuilder != null) {
            menuBuilder.stopDispatchingItemsChanged();
          }
          try {
            menu.clear();
            if (!windowCallback.onCreatePanelMenu(0, menu)
                || !windowCallback.onPreparePanel(0, null, menu)) {
              menu.clear();
            }
          } finally {
            if (menuBuilder != null) {
              menuBuilder.startDispatchingItemsChanged();
            }
          }
          return;
        }
      case 1:
        {
          ConfigManager2 cfgm = (ConfigManager2) target;
          // The config is applied only when the switch-tag switch matches. A failure from
          // ConfigInitializer is swallowed so it cannot stop this check.
          String tags = cfgm.getString(ConfigKey.SW_TAG_SWITCH);
          try {
            ConfigInitializer.getInstance();
          } catch (Throwable t) {
            // ignore
          }
          if (SwitchConfig.matchSwitch("", tags, false)) {
            String config = ConfigManager2.getInstance().getString(ConfigKey.SW_TAG_CFG);
            // Nothing is done when the stored SW_TAG_CFG equals the last applied one, and the same
            // comparison is repeated after refresh().
            if (!TextUtils.equals(SwitchTagHelper.lastConfig, config)) {
              SwitchTagHelper.refresh();
              try {
                if (TextUtils.equals(SwitchTagHelper.lastConfig, config)) {
                  break;
                }
                // An empty config clears a non-empty tag map. Otherwise the config is split on '|'
                // into groups, so "a|b" gives two groups to parse.
                if (TextUtils.isEmpty(config)) {
                  if (SwitchTagHelper.tagMap != null && !SwitchTagHelper.tagMap.isEmpty()) {
                    SwitchTagHelper.setTagMap(null);
                  }
                } else {
                  String[] groups = config.split("\\|");
                  if (groups != null && groups.length > 0) {
                    SwitchTagHelper.setTagMap(SwitchTagHelper.parseTags(groups));
                  } else if (SwitchTagHelper.tagMap != null && !SwitchTagHelper.tagMap.isEmpty()) {
                    SwitchTagHelper.setTagMap(null);
                  }
                }
              } catch (Throwable e) {
                LogUtils.error(
                    "SwitchTagHelper", "onSwitchTagConfigRecvEvent Exception = " + e.toString(), e);
              } finally {
                // lastConfig is recorded and listeners are notified even when parsing throws, so
                // the next event with the same config is skipped.
                SwitchTagHelper.lastConfig = config;
                SwitchTagHelper.notifyChanged();
              }
            }
          }
          return;
        }
      case 2:
        {
          TransportConfigManager transportConfigManager = (TransportConfigManager) target;
          try {
            ConfigManager2.getInstance().init(AppContext.getApplicationContext());
          } catch (Throwable t) {
            LogUtils.debug("TransportConfigureManager");
          } finally {
            // state becomes 1 whether init succeeded or threw.
            transportConfigManager.state = 1;
          }
          return;
        }
      case 3:
        {
          // Clears the pending flag and drains the shared pendingQueue. It updates only if the
          // view is attached; otherwise the attach listener is removed and re-added, so it is
          // registered exactly once.
          synchronized (this) {
            ((BaseBinding) target).pending = false;
          }
          //noinspection StatementWithEmptyBody
          while (BaseBinding.pendingQueue.poll() != null) {
            // clear
          }
          if (!((BaseBinding) target).view.isAttachedToWindow()) {
            ((BaseBinding) target).view.removeOnAttachStateChangeListener(BaseBinding.attachListener);
            ((BaseBinding) target)
                .view.addOnAttachStateChangeListener(BaseBinding.attachListener);
          } else {
            BaseBinding baseBinding = (BaseBinding) target;
            // An update already in progress is redirected to onViewAttached. Otherwise the
            // updating flag brackets performUpdate so a nested call takes the redirect instead.
            if (baseBinding.updating) {
              baseBinding.onViewAttached();
            } else if (baseBinding.canUpdate()) {
              baseBinding.updating = true;
              baseBinding.performUpdate();
              baseBinding.updating = false;
            }
          }
          return;
        }
      case 4:
        ((ViewRenderer) target).setRenderState(0);
        break;
      case 5:
        {
          ViewPager viewPager = (ViewPager) target;
          viewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
          viewPager.populate();
          return;
        }
      case 6:
        try {
          // Exceptions from the execution go to Checker instead of escaping run().
          ExecutionHelper.execute((ExecutionHelper) target);
        } catch (Exception e) {
          Checker.handleException(e);
        }
        break;
      case 7:
        ((com.alipay.sdk.m.c0.d) target).a.finish();
        break;
      case 8:
        ((View) target).setEnabled(true);
        return;
      default:
        ((Activity) target).finish();
        break;
    }
  }
}
