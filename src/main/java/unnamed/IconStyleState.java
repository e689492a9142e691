/*
 * Plain mutable fields for an icon's style: selection flag, placeholder drawable, border, loader
 * and top-left padding.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

public abstract class IconStyleState {

    public boolean selected;
    public ColorDrawable placeholder;
    public Insets2 borderSpec;
    public CameraManagerBase imageLoader;
    public int paddingTop;
    public int paddingLeft;
}
