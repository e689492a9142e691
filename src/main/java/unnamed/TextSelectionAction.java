/*
 * A task that holds an EditText weakly and, when run, passes it with the value 1 to
 * EditTextProcessor.process.
 */
package unnamed;

import android.widget.EditText;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class TextSelectionAction extends TaskBase {
    public final WeakReference<EditText> editTextRef;

    public TextSelectionAction(@NonNull EditText editText) {
        editTextRef = new WeakReference<>(editText);
    }

    @Override
    public final void runOnEditText() {
        // get() returns null once the EditText has been garbage-collected, and that null is passed
        // on unchanged.
        EditText editText = editTextRef.get();
        EditTextProcessor.process(editText, 1);
    }
}
