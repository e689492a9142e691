package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Work to redo once EmojiCompat has loaded; each subclass does its part in one of the two hooks.
 */
public abstract class TaskBase extends EmojiCompat.InitCallback {
    public void runOnEditText() {
    }

    public void reapplyFilter() {
    }

    @Override
    public void onInitialized() {
        runOnEditText();
        reapplyFilter();
    }
}
