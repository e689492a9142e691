/*
 * Gives a TextView emoji handling by forwarding calls to an EmojiHelperImpl, but only while
 * EmojiCompat is configured. Otherwise filters and transformation methods come back unchanged,
 * setAllCaps is ignored, and setSingleLine only stores its flag.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class TextViewEmojiHelper extends EmojiHelperBase {

  public final EmojiHelperImpl mEmojiTextHelper;

  public TextViewEmojiHelper(TextView textView) {
    mEmojiTextHelper = new EmojiHelperImpl(textView);
  }

  @Override
  public final void setAllCaps(boolean allCaps) {
    if (!EmojiCompat.isConfigured()) {
      return;
    }
    mEmojiTextHelper.setAllCaps(allCaps);
  }

  @Override
  public final boolean isAllCaps() {
    // Reads the impl's enabled flag, which setSingleLine writes directly when EmojiCompat is not
    // configured.
    return mEmojiTextHelper.enabled;
  }

  @Override
  public final InputFilter[] applyFilters(InputFilter[] filters) {
    if (!EmojiCompat.isConfigured()) {
      return filters;
    }
    return mEmojiTextHelper.applyFilters(filters);
  }

  @Override
  public final void setSingleLine(boolean singleLine) {
    if (!EmojiCompat.isConfigured()) {
      // Without EmojiCompat the flag is stored but no further setup is forwarded.
      mEmojiTextHelper.enabled = singleLine;
      return;
    }
    mEmojiTextHelper.setSingleLine(singleLine);
  }

  @Override
  public final TransformationMethod applyTransformation(final TransformationMethod method) {
    if (!EmojiCompat.isConfigured()) {
      return method;
    }
    return mEmojiTextHelper.applyTransformation(method);
  }
}
