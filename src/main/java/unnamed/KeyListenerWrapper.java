/*
 * Wraps another KeyListener and passes every call through to it. For the two delete keys,
 * EmojiCompat first gets a chance to handle the key press itself; only when it declines does the
 * wrapped listener see the key.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final  class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;

    @Override
    public final void clearMetaKeyState(View view, Editable content, int states) {
        this.delegate.clearMetaKeyState(view, content, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        boolean handled;
        switch(keyCode) {
            // 67 is KeyEvent.KEYCODE_DEL (backspace) and 112 is KEYCODE_FORWARD_DEL; no other key
            // reaches EmojiCompat.
            case 67:
                handled = EmojiCompat.handleOnKeyDown(text, keyCode, event);
                break;
            case 112:
                handled = EmojiCompat.handleOnKeyDown(text, keyCode, event);
                break;
            default:
                handled = false;
        }

        if (handled) {
            // When EmojiCompat consumes the key, meta state is advanced as after a normal
            // keypress, because the delegate that would otherwise do so is skipped.
            MetaKeyKeyListener.adjustMetaAfterKeypress(text);
        }

        // The delegate runs only when EmojiCompat did not handle the key.
        return handled || this.delegate.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.delegate.onKeyOther(view, text, event);
    }

    public KeyListenerWrapper(KeyListener delegate) {
        super();
        this.delegate = delegate;
    }
}
