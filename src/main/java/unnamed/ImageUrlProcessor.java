/*
 * Rewrites image requests: the static helpers decide whether a URL may be processed and swap its
 * host for a configured converge domain. processImageUrl turns a requested width, height and
 * cut-scale type into a zoom string and hands it to ImageUrlBuilder. Every setting comes from the
 * config held by AppHolder, fetched anew on each getConfig call.
 */
package unnamed;

import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.decode.APProcessOption;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.Size;
import com.alipay.xmedia.apmutils.net.ConvergeDomainConf;
import com.alipay.xmedia.common.biz.utils.PathUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ImageUrlProcessor {
    /**
     * Per-instance switch that makes shouldUseHevc return true even when the option does not
     * report HEVC support.
     */
    public boolean forceHevc = false;

    /**
     * True only for a non-null option whose width and height are both positive; zero or -1 sizes
     * fail.
     */
    public static boolean hasValidSize(APProcessOption option) {
        return option != null && option.getWidth() > 0 && option.getHeight() > 0;
    }

    public static ImageProcessConfig getConfig() {
        return AppHolder.getInstance().getImageProcessConfig();
    }

    /**
     * Empty URLs and any URL containing .apng, contentapng.png or .gif are rejected before the
     * config is asked, so those never reach shouldProcess.
     */
    public static boolean isProcessable(String url) {
        return !TextUtils.isEmpty(url) && !url.contains(".apng") && !url.contains("contentapng.png") && !url.contains(".gif") ? getConfig().shouldProcess(url) : false;
    }

    /**
     * A null option counts as unsupported, so the result then falls back to forceHevc.
     */
    public final boolean shouldUseHevc(APProcessOption option) {
        getConfig();
        if (option == null ? false : option.supportHevc()) {
            return true;
        }
        return this.forceHevc;
    }

    /**
     * src comes back unchanged unless webpEnabled is exactly 1, the URL has no explicit port, and
     * the converge config maps its domain to a non-empty target; String.replace then swaps every
     * occurrence of that domain text.
     */
    public static String replaceConvergeDomain(String src) {
        if (1 != getConfig().webpEnabled) {
            return src;
        }
        String tag = SizeUtils.TAG;
        if (PathUtils.extractPort(src) > 0) {
            return src;
        }
        String extractedDomain = PathUtils.extractDomain(src);
        ConvergeDomainConf convergeDomainConf = AppHolder.getInstance().convergeDomainConf;
        String replaceDomain = convergeDomainConf != null ? convergeDomainConf.getConvergeTargetDomain(extractedDomain) : null;
        return !TextUtils.isEmpty(replaceDomain) ? src.replace(extractedDomain, replaceDomain) : src;
    }

    public final void processImageUrl(String zoom, String cropParam, APProcessOption levelOption) {
        String originalSaveFlow;
        // -1 marks a missing option; it, 0 and Integer.MAX_VALUE all skip the size calculation
        // below.
        int reqWidth = levelOption != null ? levelOption.getWidth() : -1;
        int reqHeight = levelOption != null ? levelOption.getHeight() : -1;
        // Oversized requests are clamped unless they mean "unlimited"
        if ((reqWidth > 16000 || reqHeight > 16000) && reqWidth != Integer.MAX_VALUE && reqHeight != Integer.MAX_VALUE) {
            // Both sides become 16000 whichever one overflowed, so 20000x100 turns into
            // 16000x16000.
            reqWidth = 16000;
            reqHeight = 16000;
        }
        CutScaleType cutScaleType = levelOption != null ? levelOption.getCutScaleType() : CutScaleType.KEEP_RATIO;
        boolean defaultMinWidth = false;
        // Only a bounded size with a scale type other than auto-limit gets a recomputed zoom;
        // otherwise the caller's zoom passes through as given.
        if (!(cutScaleType == CutScaleType.SCALE_AUTO_LIMIT || reqWidth == 0 || reqHeight == 0 || reqWidth == -1 || reqHeight == -1 || reqWidth == Integer.MAX_VALUE || reqHeight == Integer.MAX_VALUE)) {
            Size size;
            if (cutScaleType.isRegionCrop() || cutScaleType.isSmartCrop()) {
                size = ImageUrlBuilder.calcCropSize(reqWidth, reqHeight);
            } else {
                size = SizeUtils.calcSize(reqWidth, reqHeight);
            }
            // A non-empty zoom other than "original" has its sizes rewritten from the computed
            // size rather than being rebuilt.
            if (!TextUtils.isEmpty(zoom) && !"original".equals(zoom)) {
                String newUrl;
                // Replaces the first width token and the first height token independently, e.g.
                // 300w_200h_1l with size 150x100 becomes 150w_100h_1l.
                if (AppHolder.getInstance().getMediaConfig().checkZoomReplace()) {
                    HashMap urlCache = ImageUrlBuilder.urlCache;
                    newUrl = zoom;
                    Matcher wMatcher = Pattern.compile("([0-9]+w)").matcher(newUrl);
                    if (wMatcher.find()) {
                        newUrl = wMatcher.replaceFirst(String.format("%dw", new Object[]{Integer.valueOf(size.getWidth())}));
                    }
                    Matcher hMatcher = Pattern.compile("([0-9]+h)").matcher(newUrl);
                    if (hMatcher.find()) {
                        newUrl = hMatcher.replaceFirst(String.format("%dh", new Object[]{Integer.valueOf(size.getHeight())}));
                    }
                } else {
                    HashMap urlCache = ImageUrlBuilder.urlCache;
                    newUrl = zoom;
                    // Matches a combined pair in either order and writes it width-first, so
                    // 200h_300w becomes 150w_100h for size 150x100.
                    Matcher whMatcher = Pattern.compile("([0-9]+w_[0-9]+h)|([0-9]+h_[0-9]+w)").matcher(newUrl);
                    if (whMatcher.find()) {
                        newUrl = whMatcher.replaceFirst(String.format("%dw_%dh", new Object[]{Integer.valueOf(size.getWidth()), Integer.valueOf(size.getHeight())}));
                    }
                }
                zoom = newUrl;
            } else if (CutScaleType.KEEP_RATIO == cutScaleType) {
                zoom = String.format("%dw_%dh_1l", new Object[]{Integer.valueOf(size.getWidth()), Integer.valueOf(size.getHeight())});
            } else if (Math.abs(1.0f - (((float) reqWidth) / ((float) reqHeight))) > getConfig().qualityRatio) {
                // Enlarge by half when it still fits the configured maximum
                int _reqWidth = (reqWidth * 3) / 2;
                // Example: 400x200 gives |1 - 2.0| = 1.0; if that exceeds qualityRatio the request
                // grows to 600x300, reverting to 400x200 if either side tops maxSizeKb.
                int _reqHeight = (reqHeight * 3) / 2;
                if (_reqWidth > getConfig().maxSizeKb || _reqHeight > getConfig().maxSizeKb) {
                    _reqWidth = reqWidth;
                    _reqHeight = reqHeight;
                }
                boolean minWidthEnabled = 1 == getConfig().minWidth;
                shouldUseHevc(levelOption);
                zoom = ImageUrlBuilder.buildZoom(_reqWidth, _reqHeight, CutScaleType.KEEP_RATIO, cropParam, minWidthEnabled);
            } else {
                boolean minWidthEnabled = 1 == getConfig().minWidth;
                shouldUseHevc(levelOption);
                zoom = ImageUrlBuilder.buildZoom(reqWidth, reqHeight, cutScaleType, cropParam, minWidthEnabled);
            }
        }
        // An empty or "original" zoom, whether passed in or left after skipping, is replaced by
        // the media config's original-save flow.
        if (TextUtils.isEmpty(zoom) || "original".equals(zoom)) {
            originalSaveFlow = AppHolder.getInstance().getMediaConfig().getOriginalSaveFlow();
        } else {
            originalSaveFlow = zoom;
        }
        boolean minWidthEnabled = 1 == getConfig().minWidth ? true : defaultMinWidth;
        shouldUseHevc(levelOption);
        String tag = SizeUtils.TAG;
        // This method returns nothing, so any result is left to these two ImageUrlBuilder calls,
        // with applyFormat run before prepare.
        ImageUrlBuilder.applyFormat(originalSaveFlow, minWidthEnabled);
        ImageUrlBuilder.prepare();
    }
}
