/*
 * Turns the root view of an inflated layout into its binding object for the 27 layouts in the
 * static table, and lists the one other mapper this one relies on. bindView looks up the layout
 * resource id in layoutIds to get a case number from 1 to 27. It checks that the root view's plain
 * tag names that same layout, then builds the binding class chosen for that case. Most cases pass
 * the view straight to a binding constructor; four cases (activity_shopping, activity_user_info,
 * activity_verification_code and activity_video_list) first collect child views with
 * BaseViewHolder2.mapBindings, store the binding on the view and request a first rebind. The table
 * is filled once, when the class is initialised, so it is complete before any method can read it.
 */
package com.example.tools;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAllOrderListBinding;
import unnamed.ActivityRegisterBinding;
import unnamed.ActivityWithdrawBinding;
import unnamed.ActivityRenewRepayBinding;
import unnamed.ActivityRepayBinding;
import unnamed.ActivityWithdrawRecordBinding;
import unnamed.LoginActivityBinding;
import unnamed.DebugLog;
import unnamed.ActivityCommissionListBinding;
import unnamed.DialogPayQrcodeBinding;
import unnamed.StringUtils3;
import unnamed.DialogPayResultBinding;
import unnamed.ActivityFaceCertificationBinding;
import unnamed.ActivitySettingBinding;
import unnamed.ActivityFaceResultBinding;
import unnamed.MoneyQrBinding;
import unnamed.ActivityHomeBinding;
import unnamed.BindingIds;
import unnamed.ActivityShoppingBinding;
import unnamed.LoginFragmentBinding;
import unnamed.ActivitySucRealNameVerificationBinding;
import unnamed.ActivityUserInfoBinding;
import unnamed.PinLoginBinding;
import unnamed.ViewBinder;
import unnamed.LayoutIds;
import unnamed.LoginFragmentBinding2;
import unnamed.ActivityVideoListBinding;
import unnamed.RefreshListBinding;
import unnamed.ItemWithdrawRecordBinding;
import unnamed.VerifyActivityBinding;
import unnamed.BaseViewHolder2;
import unnamed.ActivityWebViewBinding;
import unnamed.ActivityWelcomeBinding;

/**
 * Every override here is final, so a subclass cannot change how layouts are matched to bindings.
 */
public class DataBinderMapperImpl extends ViewBinder {
  // Maps layout resource ids to the local case numbers used in bindView
  public static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // Each case number is positive because SparseIntArray.get returns 0 for a missing key, and
    // bindView treats 0 as an unknown layout. A new layout needs a fresh number here and a case
    // with that number in bindView; calling put again with an existing key would replace its
    // number. The initial capacity of 27 matches the number of entries.
    layoutIds.put(LayoutIds.activity_all_order_list, 1);
    layoutIds.put(LayoutIds.activity_commission_list, 2);
    layoutIds.put(LayoutIds.activity_face_certification, 3);
    layoutIds.put(LayoutIds.activity_face_result, 4);
    layoutIds.put(LayoutIds.activity_home, 5);
    layoutIds.put(LayoutIds.activity_login, 6);
    layoutIds.put(LayoutIds.activity_pwd_login, 7);
    layoutIds.put(LayoutIds.activity_real_name_verification, 8);
    layoutIds.put(LayoutIds.activity_register, 9);
    layoutIds.put(LayoutIds.activity_renew_repay, 10);
    layoutIds.put(LayoutIds.activity_repay, 11);
    layoutIds.put(LayoutIds.activity_reset_pwd, 12);
    layoutIds.put(LayoutIds.activity_setting, 13);
    layoutIds.put(LayoutIds.activity_share_page, 14);
    layoutIds.put(LayoutIds.activity_shopping, 15);
    layoutIds.put(LayoutIds.activity_suc_real_name_verification, 16);
    layoutIds.put(LayoutIds.activity_user_info, 17);
    layoutIds.put(LayoutIds.activity_verification_code, 18);
    layoutIds.put(LayoutIds.activity_video_list, 19);
    layoutIds.put(LayoutIds.activity_web_view, 20);
    layoutIds.put(LayoutIds.activity_welcome, 21);
    layoutIds.put(LayoutIds.activity_withdraw, 22);
    layoutIds.put(LayoutIds.activity_withdraw_record, 23);
    layoutIds.put(LayoutIds.dialog_pay_qrcode, 24);
    layoutIds.put(LayoutIds.dialog_pay_result, 25);
    layoutIds.put(LayoutIds.fragment_order_list, 26);
    layoutIds.put(LayoutIds.item_withdraw_record, 27);
  }

  @Override
  public final List<DataBinderMapper> getViews() {
    // Builds a new list on every call, with the base adapters mapper. The adapter library
    // ships no mapper of its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name as this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for an unknown layout id, a missing tag, or a tag that does not match the layout;
   * otherwise it returns a new binding for the view.
   */
  @Override
  public final BaseViewHolder2 bindView(int layoutId, View view) {
    // Example: LayoutIds.activity_home gives 5, which selects case 5 below. Any id that was never
    // put into the table gives 0, so the tag is never read and the method falls through to return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // getTag returns the view's plain, unkeyed tag as an Object; calling equals on the string
      // literal is false for a tag of any other type, and no exception is thrown.
      final Object tag = view.getTag();
      if(tag != null) {
        // Each case accepts only the tag "layout/<name>_0", where <name> is the layout given that
        // case number in the static block. The class each case builds does not always echo the
        // layout name: case 6 builds LoginFragmentBinding and case 12 builds LoginActivityBinding.
        // To change a pairing, edit the case, not the class name.
        switch(localizedLayoutId) {
          case  1: {
            if ("layout/activity_all_order_list_0".equals(tag)) {
              return new ActivityAllOrderListBinding(view);
            }
            // On a mismatch, the received tag and a message naming the expected layout are
            // combined by StringUtils3.withPrefix and passed to DebugLog.reportIllegalArgument;
            // the case then returns null.
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_all_order_list is invalid. Received: "));
            return null;
          }
          case  2: {
            if ("layout/activity_commission_list_0".equals(tag)) {
              return new ActivityCommissionListBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_commission_list is invalid. Received: "));
            return null;
          }
          case  3: {
            if ("layout/activity_face_certification_0".equals(tag)) {
              return new ActivityFaceCertificationBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_face_certification is invalid. Received: "));
            return null;
          }
          case  4: {
            if ("layout/activity_face_result_0".equals(tag)) {
              return new ActivityFaceResultBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_face_result is invalid. Received: "));
            return null;
          }
          case  5: {
            if ("layout/activity_home_0".equals(tag)) {
              return new ActivityHomeBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_home is invalid. Received: "));
            return null;
          }
          case  6: {
            if ("layout/activity_login_0".equals(tag)) {
              return new LoginFragmentBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_login is invalid. Received: "));
            return null;
          }
          case  7: {
            if ("layout/activity_pwd_login_0".equals(tag)) {
              return new LoginFragmentBinding2(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_pwd_login is invalid. Received: "));
            return null;
          }
          case  8: {
            if ("layout/activity_real_name_verification_0".equals(tag)) {
              return new VerifyActivityBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_real_name_verification is invalid. Received: "));
            return null;
          }
          case  9: {
            if ("layout/activity_register_0".equals(tag)) {
              return new ActivityRegisterBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_register is invalid. Received: "));
            return null;
          }
          case  10: {
            if ("layout/activity_renew_repay_0".equals(tag)) {
              return new ActivityRenewRepayBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_renew_repay is invalid. Received: "));
            return null;
          }
          case  11: {
            if ("layout/activity_repay_0".equals(tag)) {
              return new ActivityRepayBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_repay is invalid. Received: "));
            return null;
          }
          case  12: {
            if ("layout/activity_reset_pwd_0".equals(tag)) {
              return new LoginActivityBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_reset_pwd is invalid. Received: "));
            return null;
          }
          case  13: {
            if ("layout/activity_setting_0".equals(tag)) {
              return new ActivitySettingBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_setting is invalid. Received: "));
            return null;
          }
          case  14: {
            if ("layout/activity_share_page_0".equals(tag)) {
              return new MoneyQrBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_share_page is invalid. Received: "));
            return null;
          }
          case  15: {
            if ("layout/activity_shopping_0".equals(tag)) {
              // The count 4 is passed together with ActivityShoppingBinding.viewsWithIds, and only
              // indices 0 to 3 are read below. Each slot is cast to the type the constructor
              // expects, so if the layout puts a different view type at an index, this method
              // throws ClassCastException.
              Object[] views = BaseViewHolder2.mapBindings(view, 4, ActivityShoppingBinding.viewsWithIds);
              ImageView imageView = (ImageView) views[1];
              LinearLayout linearLayout = (LinearLayout) views[0];
              RecyclerView recyclerView = (RecyclerView) views[3];
              SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views[2];
              // The constructor takes the image, the linear layout, the recycler and then the
              // refresh layout, which is not the order of their indices (1, 0, 3, 2).
              ActivityShoppingBinding binding = new ActivityShoppingBinding(view, imageView, linearLayout, recyclerView, refreshLayout);
              // -1L sets all 64 bits. The lock below then overwrites it with 1L, which sets only
              // the lowest bit, so the value in place when requestRebind is called is 1L.
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              // This keyed tag, stored under BindingIds.dataBinding, is separate from the plain
              // tag checked above, so the check still sees the layout string.
              view.setTag(BindingIds.dataBinding, binding);
              // Marks every binding as dirty before the first rebind
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              // The rebind is requested last, after the binding is stored on the view and its
              // flags are set, and just before the binding is returned.
              binding.requestRebind();
              return binding;
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_shopping is invalid. Received: "));
            return null;
          }
          case  16: {
            if ("layout/activity_suc_real_name_verification_0".equals(tag)) {
              return new ActivitySucRealNameVerificationBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_suc_real_name_verification is invalid. Received: "));
            return null;
          }
          case  17: {
            if ("layout/activity_user_info_0".equals(tag)) {
              // Seven slots, indices 0 to 6, are read. The constructor does not take them in index
              // order: it takes image 2 before image 1 and text 6 before text 4, then the linear
              // layout and the two edit texts. When the layout changes, match constructor
              // parameters by position, not by index.
              Object[] views = BaseViewHolder2.mapBindings(view, 7, ActivityUserInfoBinding.viewsWithIds);
              ImageView imageView2 = (ImageView) views[2];
              ImageView imageView1 = (ImageView) views[1];
              TextView textView6 = (TextView) views[6];
              TextView textView4 = (TextView) views[4];
              LinearLayout linearLayout = (LinearLayout) views[0];
              EditText editText3 = (EditText) views[3];
              EditText editText5 = (EditText) views[5];
              ActivityUserInfoBinding binding = new ActivityUserInfoBinding(view, imageView2, imageView1, textView6, textView4, linearLayout, editText3, editText5);
              // Follows the same sequence as activity_shopping: all flags set, root-layout tag
              // cleared, binding stored on the view, flags set to 1L under the lock, then the
              // rebind requested.
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(BindingIds.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.requestRebind();
              return binding;
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_user_info is invalid. Received: "));
            return null;
          }
          case  18: {
            if ("layout/activity_verification_code_0".equals(tag)) {
              // Eight slots, indices 0 to 7, are read. The PinView from the com.chaos.view library
              // sits at index 3 and the NestedScrollView at index 0, and both casts fail at
              // runtime if the layout changes those views' types.
              Object[] views = BaseViewHolder2.mapBindings(view, 8, PinLoginBinding.viewsWithIds);
              ImageView imageView6 = (ImageView) views[6];
              TextView textView7 = (TextView) views[7];
              ImageView imageView5 = (ImageView) views[5];
              NestedScrollView scrollView = (NestedScrollView) views[0];
              PinView pinView = (PinView) views[3];
              TextView textView2 = (TextView) views[2];
              TextView textView4 = (TextView) views[4];
              FrameLayout frameLayout = (FrameLayout) views[1];
              // The constructor arguments are ordered by parameter position, not by slot index, so
              // the list runs 6, 7, 5, 0, 3, 2, 4.
              PinLoginBinding binding = new PinLoginBinding(view, imageView6, textView7, imageView5, scrollView, pinView, textView2, textView4);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(BindingIds.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.requestRebind();
              return binding;
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_verification_code is invalid. Received: "));
            return null;
          }
          case  19: {
            if ("layout/activity_video_list_0".equals(tag)) {
              // Has the same shape as the activity_shopping case, with four slots. The refresh
              // layout is read from index 2 and the recycler from index 3, and as in case 15 the
              // recycler is passed to the constructor before the refresh layout.
              Object[] views = BaseViewHolder2.mapBindings(view, 4, ActivityVideoListBinding.viewsWithIds);
              ImageView imageView = (ImageView) views[1];
              LinearLayout linearLayout = (LinearLayout) views[0];
              SmartRefreshLayout refreshLayout = (SmartRefreshLayout) views[2];
              RecyclerView recyclerView = (RecyclerView) views[3];
              ActivityVideoListBinding binding = new ActivityVideoListBinding(view, imageView, linearLayout, recyclerView, refreshLayout);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              view.setTag(BindingIds.dataBinding, binding);
              synchronized (binding) {
                binding.dirtyFlags = 1L;
              }
              binding.requestRebind();
              return binding;
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_video_list is invalid. Received: "));
            return null;
          }
          case  20: {
            if ("layout/activity_web_view_0".equals(tag)) {
              return new ActivityWebViewBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_web_view is invalid. Received: "));
            return null;
          }
          case  21: {
            if ("layout/activity_welcome_0".equals(tag)) {
              return new ActivityWelcomeBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_welcome is invalid. Received: "));
            return null;
          }
          case  22: {
            if ("layout/activity_withdraw_0".equals(tag)) {
              return new ActivityWithdrawBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_withdraw is invalid. Received: "));
            return null;
          }
          case  23: {
            if ("layout/activity_withdraw_record_0".equals(tag)) {
              return new ActivityWithdrawRecordBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for activity_withdraw_record is invalid. Received: "));
            return null;
          }
          case  24: {
            if ("layout/dialog_pay_qrcode_0".equals(tag)) {
              return new DialogPayQrcodeBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for dialog_pay_qrcode is invalid. Received: "));
            return null;
          }
          case  25: {
            if ("layout/dialog_pay_result_0".equals(tag)) {
              return new DialogPayResultBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for dialog_pay_result is invalid. Received: "));
            return null;
          }
          case  26: {
            if ("layout/fragment_order_list_0".equals(tag)) {
              return new RefreshListBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for fragment_order_list is invalid. Received: "));
            return null;
          }
          case  27: {
            if ("layout/item_withdraw_record_0".equals(tag)) {
              return new ItemWithdrawRecordBinding(view);
            }
            DebugLog.reportIllegalArgument(StringUtils3.withPrefix(tag, "The tag for item_withdraw_record is invalid. Received: "));
            return null;
          }
          // The table holds only the numbers 1 to 27, and each of them has a case above, so this
          // branch is taken only if the table and the switch drift apart; it then returns null
          // without any report.
          default:
            break;
        }
      } else {
        // Reached only for a registered layout whose root view has no plain tag; after the report,
        // the method returns null.
        DebugLog.reportError("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles layouts with several root views. It only checks the first view's tag and returns null
   * in every path.
   */
  @Override
  public final BaseViewHolder2 bindViews(int layoutId, View[] views) {
    // The length test runs first so that views[0] is never read from an empty array. The report is
    // made only when the layout is registered, using the same greater-than-zero test as bindView.
    if(views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      DebugLog.reportError("view must have a tag");
    }
    return null;
  }
}
