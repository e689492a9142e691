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
 * Binding that holds the views of a money layout. Each field keeps the view passed in at the
 * matching constructor position.
 */
public abstract class AbstractMoneyBinding extends BaseViewHolder2 {
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RippleButton actionButton;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout bottomFrame;

    /**
     * Arguments map to fields by position, in declaration order. Many of them share a type, so
     * swapping two TextViews or two RelativeLayouts still compiles but binds the wrong view.
     */
    public AbstractMoneyBinding(View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout, TextView textView5, RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, TextView textView6, TextView textView7, RippleButton rippleButton, ImageView imageView2, TextView textView8, TextView textView9, TextView textView10, FrameLayout frameLayout, FrameLayout frameLayout2) {
        // Only the root view is forwarded to the base class; the other two arguments are fixed at
        // null and 0.
        super(null, view, 0);
        this.actionText = textView;
        this.amountText = textView2;
        this.dateText = textView3;
        this.extraText = textView4;
        this.statusLayout = linearLayout;
        this.footerText = textView5;
        this.actionLayout = relativeLayout;
        this.avatarIcon = imageView;
        this.infoLayout = relativeLayout2;
        this.hintText = textView6;
        this.nameText = textView7;
        this.actionButton = rippleButton;
        this.statusIcon = imageView2;
        this.noteText = textView8;
        this.subtitleText = textView9;
        this.titleText = textView10;
        this.contentFrame = frameLayout;
        this.bottomFrame = frameLayout2;
    }
}
