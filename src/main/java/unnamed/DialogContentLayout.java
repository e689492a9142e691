/*
 * Content frame for a window that gives a WindowController the first look at key events. It also
 * closes panel 0 through that controller when a touch begins outside the view's bounds.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.ContentFrameLayout;

public final class DialogContentLayout extends ContentFrameLayout {
    public final WindowController controller;

    public DialogContentLayout(WindowController windowController, ContextThemeWrapper themedContext) {
        super(themedContext);
        this.controller = windowController;
    }

    @Override
    public void setBackgroundResource(int i) {
        // The resource id is resolved to a drawable through DrawableUtils with this view's
        // context, and that drawable is set directly.
        setBackgroundDrawable(DrawableUtils.getDrawable(getContext(), i));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The controller sees each key event first, and normal dispatch runs only when the
        // controller returns false.
        return this.controller.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is tested.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A 5-pixel margin around the view still counts as inside. For example, on a 100x100
            // view a touch at (103, -4) passes through, while (106, 50) closes panel 0 and
            // consumes the event.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                WindowController windowController = this.controller;
                windowController.closePanel(windowController.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }
}
