/*
 * Abstract binding that holds a web screen's image view, progress bar, title text and WebView, all
 * passed in by the subclass constructor along with the root view.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class WebViewBinding extends BaseViewHolder2 {
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView titleView;
    public final WebView webView;

    public WebViewBinding(View object, ImageView imageView, ProgressBar progressBar, TextView textView, WebView webView) {
        super(null, object, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.titleView = textView;
        this.webView = webView;
    }
}
