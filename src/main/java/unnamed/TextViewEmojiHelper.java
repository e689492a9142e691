package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * Forwards to EmojiTextHelper only once EmojiManager.instance exists. Until then, filters and
 * transformations pass through unchanged.
 */
public final class TextViewEmojiHelper extends CommonUtils4 {

  public final EmojiTextHelper mEmojiTextHelper;

  public TextViewEmojiHelper(TextView textView) {
    mEmojiTextHelper = new EmojiTextHelper(textView);
  }

  @Override
  public final void setAllCaps(boolean allCaps) {
    if (EmojiManager.instance == null) {
      return;
    }
    mEmojiTextHelper.setAllCaps(allCaps);
  }

  @Override
  public final boolean isAllCaps() {
    // Reports the enabled field, which setSingleLine writes directly while no manager exists.
    return mEmojiTextHelper.enabled;
  }

  @Override
  public final InputFilter[] applyFilters(InputFilter[] filters) {
    if (EmojiManager.instance == null) {
      return filters;
    }
    return mEmojiTextHelper.applyFilters(filters);
  }

  @Override
  public final void setSingleLine(boolean singleLine) {
    if (EmojiManager.instance == null) {
      // With no manager, the flag is still recorded so isAllCaps reflects it.
      mEmojiTextHelper.enabled = singleLine;
      return;
    }
    mEmojiTextHelper.setSingleLine(singleLine);
  }

  @Override
  public final TransformationMethod applyTransformation(final TransformationMethod method) {
    if (EmojiManager.instance == null) {
      return method;
    }
    return mEmojiTextHelper.applyTransformation(method);
  }
}
