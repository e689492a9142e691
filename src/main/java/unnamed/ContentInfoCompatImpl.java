/*
 * Wrapper around the platform ContentInfo that plays two roles, chosen by flavor. Flavor 0 holds a
 * builder made from a clip and source. The setters and build act on it, and build returns a new
 * flavor-1 wrapper around the finished ContentInfo. Flavor 1 holds a built ContentInfo for the
 * getters and unwrap. Each method casts info to the type it needs, so calling a builder method on
 * flavor 1, or a getter on flavor 0, throws ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompatImpl implements RequestBuilder2, Label {
    public final int flavor;
    public final Object info;

    public ContentInfoCompatImpl(ClipData clip, int source) {
        this.flavor = 0;
        this.info = CompatBuilders.newContentInfoBuilder(clip, source);
    }

    @Override
    public ClipData getClip2() {
        return ((ContentInfo)this.info).getClip();
    }

    @Override
    public void setUri(Uri uri) {
        ((ContentInfo.Builder)this.info).setLinkUri(uri);
    }

    @Override
    public NamedWrapper build() {
        // Each call builds a fresh ContentInfo from the builder's current settings and wraps it in
        // a NamedWrapper.
        return new NamedWrapper(new ContentInfoCompatImpl(((ContentInfo.Builder)this.info).build()));
    }

    @Override
    public void setFlags2(int flags) {
        ((ContentInfo.Builder)this.info).setFlags(flags);
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo)this.info).getFlags();
    }

    @Override
    public ContentInfo unwrap() {
        return (ContentInfo) this.info;
    }

    @Override
    public int getSource() {
        return ((ContentInfo)this.info).getSource();
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder)this.info).setExtras(extras);
    }

    public ContentInfoCompatImpl(ContentInfo contentInfo) {
        this.flavor = 1;
        // getClass here serves as a null check: a null contentInfo throws NullPointerException
        // before it is stored.
        contentInfo.getClass();
        this.info = contentInfo;
    }

    @Override
    public String toString() {
        // Only flavor 1 gets the ContentInfoCompat form; the builder flavor prints the default
        // Object string.
        switch (this.flavor) {
            case 0:
            default:
                return super.toString();
            case 1:
                return "ContentInfoCompat{" + ((ContentInfo)this.info) + "}";
        }
    }
}
