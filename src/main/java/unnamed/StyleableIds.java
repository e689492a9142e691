/*
 * Copies the generated R.styleable values into static fields: each array lists a view's
 * attributes, and each int beside it is an index into that array, used when reading a TypedArray.
 */
package unnamed;

import com.example.tools.R;

/**
 * Styleable arrays and attribute indices, read at runtime.
 */
public abstract class StyleableIds {
    public static int[] AppCompatTextView = R.styleable.AppCompatTextView;
    public static int AppCompatTextView_emojiCompatEnabled = R.styleable.AppCompatTextView_emojiCompatEnabled;
    public static int[] RippleButton = R.styleable.RippleButton;
    public static int RippleButton_animationDuration = R.styleable.RippleButton_animationDuration;
    public static int RippleButton_rippleColor = R.styleable.RippleButton_rippleColor;
    public static int RippleButton_rippleLayers = R.styleable.RippleButton_rippleLayers;
    public static int RippleButton_rippleStrokeWidth = R.styleable.RippleButton_rippleStrokeWidth;
}
