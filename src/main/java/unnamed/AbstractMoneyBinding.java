/*
 * Holds the typed view references of one inflated screen layout. A concrete binding looks the
 * views up and passes them to the constructor, which stores each one in a public final field so
 * callers can read them without further lookups. The fields cannot be reassigned after
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.tools.view.RippleButton;

/**
 * Binding of activity_home (HomeActivity's binding type; ActivityHomeBinding builds it). Each field
 * keeps the view passed in at the matching constructor position; infoLayout is the root.
 */
public abstract class AbstractMoneyBinding extends BaseViewHolder2 {
    @NonNull
    public final TextView regionText;
    @NonNull
    public final TextView downSpeedText;
    @NonNull
    public final TextView downUnitText;
    @NonNull
    public final TextView buyButton;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final TextView ipText;
    @NonNull
    public final RelativeLayout serverLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final RippleButton connectButton;
    @NonNull
    public final ImageView videoButton;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView upSpeedText;
    @NonNull
    public final TextView upUnitText;
    @NonNull
    public final FrameLayout settingButton;
    @NonNull
    public final FrameLayout orderButton;

    /**
     * The nineteen parameters are positional. The first is the root view handed to the superclass,
     * and each later one goes to the field declared in the same order, so regionText gets the
     * first TextView and orderButton gets the second FrameLayout. Swapping two arguments of the
     * same type at a call site silently swaps fields, because the compiler cannot catch it.
     */
    public AbstractMoneyBinding(View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, TextView textView5, RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, TextView textView6, TextView textView7, RippleButton rippleButton, ImageView imageView2, TextView textView8, TextView textView9, TextView textView10, FrameLayout frameLayout, FrameLayout frameLayout2) {
        // Only the root view varies. The null and 0 arguments are fixed values for every instance
        // of this binding.
        super(null, view, 0);
        this.regionText = textView;
        this.downSpeedText = textView2;
        this.downUnitText = textView3;
        this.buyButton = textView4;
        this.emptyView = linearLayout;
        this.ipText = textView5;
        this.serverLayout = relativeLayout;
        this.logoImage = imageView;
        this.infoLayout = relativeLayout2;
        this.nameText = textView6;
        this.remarkText = textView7;
        this.connectButton = rippleButton;
        this.videoButton = imageView2;
        this.timeText = textView8;
        this.upSpeedText = textView9;
        this.upUnitText = textView10;
        this.settingButton = frameLayout;
        this.orderButton = frameLayout2;
    }
}
