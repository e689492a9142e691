package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.tools.view.RippleButton;

/**
 * Binding of layout activity_home, built by DataBinderMapperImpl; HomeActivity sees it as
 * AbstractMoneyBinding. No variables are bound: executeBindings only clears dirtyFlags.
 */
public final class ActivityHomeBinding extends AbstractMoneyBinding {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/activity_home_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.country, 1);
        viewsWithIds.put(ViewIds.downSpeed, 2);
        viewsWithIds.put(ViewIds.downUnit, 3);
        viewsWithIds.put(ViewIds.goShopping, 4);
        viewsWithIds.put(ViewIds.goShoppingLayout, 5);
        viewsWithIds.put(ViewIds.ipaddress, 6);
        viewsWithIds.put(ViewIds.linear, 7);
        viewsWithIds.put(ViewIds.logo, 8);
        viewsWithIds.put(ViewIds.nodeName, 9);
        viewsWithIds.put(ViewIds.remake, 10);
        viewsWithIds.put(ViewIds.ripButton, 11);
        viewsWithIds.put(ViewIds.startWeb, 12);
        viewsWithIds.put(ViewIds.time, 13);
        viewsWithIds.put(ViewIds.upSpeed, 14);
        viewsWithIds.put(ViewIds.upUnit, 15);
        viewsWithIds.put(ViewIds.user, 16);
        viewsWithIds.put(ViewIds.vipCenter, 17);
    }

    public ActivityHomeBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 18, viewsWithIds));
    }

    // Arguments follow AbstractMoneyBinding's constructor order; the root (slot 0, id main) is the
    // ninth view, between logo and nodeName.
    private ActivityHomeBinding(View root, Object[] bindings) {
        super(root,
                (TextView) bindings[1],        // regionText     <- country
                (TextView) bindings[2],        // downSpeedText  <- downSpeed
                (TextView) bindings[3],        // downUnitText   <- downUnit
                (TextView) bindings[4],        // buyButton      <- goShopping
                (LinearLayout) bindings[5],    // emptyView      <- goShoppingLayout
                (TextView) bindings[6],        // ipText         <- ipaddress
                (RelativeLayout) bindings[7],  // serverLayout   <- linear
                (ImageView) bindings[8],       // logoImage      <- logo
                (RelativeLayout) bindings[0],  // infoLayout     <- main (root)
                (TextView) bindings[9],        // nameText       <- nodeName
                (TextView) bindings[10],       // remarkText     <- remake
                (RippleButton) bindings[11],   // connectButton  <- ripButton
                (ImageView) bindings[12],      // videoButton    <- startWeb
                (TextView) bindings[13],       // timeText       <- time
                (TextView) bindings[14],       // upSpeedText    <- upSpeed
                (TextView) bindings[15],       // upUnitText     <- upUnit
                (FrameLayout) bindings[16],    // settingButton  <- user
                (FrameLayout) bindings[17]);   // orderButton    <- vipCenter
        infoLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
