package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binding of layout activity_web_view (the in-app browser), built by DataBinderMapperImpl; its
 * screen-side type is WebViewBinding (imageView = backButton, progressBar, titleView =
 * titleTextView, webView).
 */
public final class ActivityWebViewBinding extends WebViewBinding {
    /** Slot of each view id in the mapBindings array. Slot 0 is the root (tag layout/activity_web_view_0). */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(ViewIds.backButton, 1);
        viewsWithIds.put(ViewIds.titleTextView, 2);
        viewsWithIds.put(ViewIds.progressBar, 3);
        viewsWithIds.put(ViewIds.webView, 4);
    }

    public ActivityWebViewBinding(View root) {
        this(root, BaseViewHolder2.mapBindings(root, 5, viewsWithIds));
    }

    private ActivityWebViewBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (ProgressBar) bindings[3], (TextView) bindings[2], (WebView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
