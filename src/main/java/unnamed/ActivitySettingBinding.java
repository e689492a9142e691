package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Binding of layout activity_setting, built by DataBinderMapperImpl; SettingActivity sees it as
 * SheetLayoutBinding. Field <- id: container <- authentication_info, iconStart <- avatar,
 * iconEnd <- backButton, headerRow <- enterprise_info, footerRow <- logout_info, scrollArea <- main
 * (the root), titleText <- nikename, actionRow <- order_info, contentRow <- set_pwd_info,
 * bottomRow <- share_app, panel <- user_info.
 */
public final class ActivitySettingBinding extends SheetLayoutBinding {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/activity_setting_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.user_info, 2);
        viewsWithIds.put(ViewIds.avatar, 3);
        viewsWithIds.put(ViewIds.nikename, 4);
        viewsWithIds.put(ViewIds.authentication_info, 5);
        viewsWithIds.put(ViewIds.enterprise_info, 6);
        viewsWithIds.put(ViewIds.order_info, 7);
        viewsWithIds.put(ViewIds.set_pwd_info, 8);
        viewsWithIds.put(ViewIds.share_app, 9);
        viewsWithIds.put(ViewIds.logout_info, 10);
    }

    public ActivitySettingBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 11, viewsWithIds));
    }

    private ActivitySettingBinding(View root, Object[] bindings) {
        super(root,
                (LinearLayout) bindings[5],     // container  <- authentication_info
                (ImageView) bindings[3],        // iconStart  <- avatar
                (ImageView) bindings[1],        // iconEnd    <- backButton
                (LinearLayout) bindings[6],     // headerRow  <- enterprise_info
                (LinearLayout) bindings[10],    // footerRow  <- logout_info
                (NestedScrollView) bindings[0], // scrollArea <- main (root)
                (TextView) bindings[4],         // titleText  <- nikename
                (LinearLayout) bindings[7],     // actionRow  <- order_info
                (LinearLayout) bindings[8],     // contentRow <- set_pwd_info
                (LinearLayout) bindings[9],     // bottomRow  <- share_app
                (LinearLayout) bindings[2]);    // panel      <- user_info
        scrollArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
