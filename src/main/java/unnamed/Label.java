/*
 * Each pair of default getters calls the other, so an implementation must override one of every
 * pair, or the call recurses until the stack overflows.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface Label {
    default ClipData getClip2() {
        return getClip();
    }

    default ClipData getClip() {
        return getClip2();
    }

    default int getFlags2() {
        return getFlags();
    }

    default int getFlags() {
        return getFlags2();
    }

    int getSource();

    default ContentInfo unwrap() {
        return getContentInfo();
    }

    default ContentInfo getContentInfo() {
        return unwrap();
    }
}
