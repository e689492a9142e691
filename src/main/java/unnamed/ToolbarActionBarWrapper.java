/*
 * Adapts a Toolbar to the BaseActionBar interface, routing menu, title, action-view and overflow
 * calls to the toolbar held in a ToolbarWidgetHolder. The window callback given at construction is
 * shared with that holder. Menu callbacks are installed on the first getMenu call, which
 * performShortcut also goes through. Showing the overflow menu can be posted to the next animation
 * frame through one reusable runnable, which cancelOverflowMenu removes again.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBarWrapper extends BaseActionBar {
    public boolean menuPrepared;
    public boolean menuCallbacksSet;
    public boolean overflowPostPending;
    public final ArrayList menuItems = new ArrayList();
    public final OverflowRunnable overflowRunnable = new OverflowRunnable(this, 0);
    public final ToolbarWidgetHolder toolbarWrapper;
    public final Window.Callback windowCallback;
    public final ToolbarMenuCallback mActionMenuPresenterCallback;

    public ToolbarActionBarWrapper(Toolbar toolbar, CharSequence title, AppWindowCallback callback) {
        ToolbarMenuClickListener listener = new ToolbarMenuClickListener(this);
        ToolbarWidgetHolder toolbarWrapper = new ToolbarWidgetHolder(toolbar, false);
        this.toolbarWrapper = toolbarWrapper;
        // getClass() fails fast with a NullPointerException on a null callback before it is stored
        // anywhere.
        callback.getClass();
        this.windowCallback = callback;
        toolbarWrapper.windowCallback = callback;
        toolbar.setOnMenuItemClickListener(listener);
        boolean titleSet = toolbarWrapper.titleSet;
        // The title is stored only when the holder has no title marked as set, and it is shown on
        // the toolbar only when bit 8 of displayOptions is on.
        if (!titleSet) {
            toolbarWrapper.title = title;
            if ((toolbarWrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (titleSet) {
                    ViewCompatUtils.setPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
        this.mActionMenuPresenterCallback = new ToolbarMenuCallback(this);
    }

    @Override
    public final boolean collapseActionView() {
        ToolbarWidgetHolder toolbarWrapper = this.toolbarWrapper;
        if (!toolbarWrapper.toolbar.hasExpandedActionView()) {
            return false;
        }
        toolbarWrapper.toolbar.collapseActionView();
        return true;
    }

    @Override
    public final void onConfigChanged() {
    }

    public final Menu getMenu() {
        // The callbacks are installed once; the flag stops later calls from replacing them.
        if (!this.menuCallbacksSet) {
            PresenterCallback actionMenuPresenterCallback = new PresenterCallback(this);
            ToolbarMenuBuilderCallback helper = new ToolbarMenuBuilderCallback(this);
            ToolbarWidgetHolder toolbarWrapper = this.toolbarWrapper;
            toolbarWrapper.toolbar.setMenuCallbacks(actionMenuPresenterCallback, helper);
            this.menuCallbacksSet = true;
        }
        return this.toolbarWrapper.toolbar.getMenu();
    }

    @Override
    public final Context getThemedContext() {
        return this.toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final boolean hideOverflowMenu() {
        return this.toolbarWrapper.toolbar.hideOverflowMenu();
    }

    @Override
    public final void setHomeAsUpDefault(boolean z) {
    }

    @Override
    public final void setAnimationEnabled(boolean z) {
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWidgetHolder toolbarWrapper = this.toolbarWrapper;
        if (!toolbarWrapper.titleSet) {
            Toolbar toolbar = toolbarWrapper.toolbar;
            toolbarWrapper.title = title;
            if ((toolbarWrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (toolbarWrapper.titleSet) {
                    ViewCompatUtils.setPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
    }

    @Override
    public final void setWindowFocus(boolean z) {
        // Acts only when the value changes. getClass() throws if the first stored item is null.
        if (z != this.overflowPostPending) {
            this.overflowPostPending = z;
            ArrayList arrayList = this.menuItems;
            if (arrayList.size() > 0) {
                this.menuItems.get(0).getClass();
                DebugLog2.report();
            }
        }
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, so the overflow menu opens on key release. The event is
        // reported as handled whatever its action.
        if (keyEvent.getAction() == 1) {
            showOverflowMenu();
        }
        return true;
    }

    @Override
    public final int getDisplayOptions() {
        return this.toolbarWrapper.displayOptions;
    }

    @Override
    public final boolean performShortcut(int i, KeyEvent keyEvent) {
        Menu menu = getMenu();
        if (menu == null) {
            return false;
        }
        KeyCharacterMap keyCharacterMap = KeyCharacterMap.load(keyEvent.getDeviceId());
        // Keyboard type 1 is KeyCharacterMap.NUMERIC, so qwerty mode is on for every keyboard
        // except a numeric one.
        menu.setQwertyMode(keyCharacterMap.getKeyboardType() != 1);
        return menu.performShortcut(i, keyEvent, 0);
    }

    @Override
    public final void cancelOverflowMenu() {
        this.toolbarWrapper.toolbar.removeCallbacks(this.overflowRunnable);
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.toolbarWrapper.toolbar.showOverflowMenu();
    }

    @Override
    public final boolean postOverflowMenu() {
        ToolbarWidgetHolder toolbarWrapper = this.toolbarWrapper;
        View toolbar = toolbarWrapper.toolbar;
        OverflowRunnable overflowRunnable = this.overflowRunnable;
        // Removing the runnable first means repeated calls leave only one show pending.
        toolbar.removeCallbacks(overflowRunnable);
        View view = toolbarWrapper.toolbar;
        WeakHashMap map = ViewCompatUtils.viewMap;
        view.postOnAnimation(overflowRunnable);
        return true;
    }

}
