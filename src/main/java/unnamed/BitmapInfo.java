/*
 * Captures a bitmap's width, height, pixel config, hash code and allocation size next to a
 * caller-supplied pointer value, and stamps the creation time as the last access. Only pointer and
 * lastAccessTime can change, so holders can update them after construction. toString reports these
 * fields plus a byte estimate derived from the dimensions.
 */
package unnamed;

import android.graphics.Bitmap;

import com.alipay.xmedia.common.biz.utils.ImageUtils;

public final class BitmapInfo {
    public final int allocSize;
    public final Bitmap.Config config;
    public final int height;
    public final int width;
    public final int bitmapHash;

    public long pointer;
    public long lastAccessTime;

    public BitmapInfo(long pointer, Bitmap bitmap) {
        this.pointer = pointer;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.config = bitmap.getConfig();
        this.bitmapHash = bitmap.hashCode();
        this.allocSize = ImageUtils.getImageAllocSize(bitmap);
        this.lastAccessTime = System.currentTimeMillis();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BitmapInfo{");
        sb.append("pointer=");
        sb.append(pointer);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", config=");
        sb.append(config);
        sb.append(", needBytes=");
        // Bytes per pixel are 4 for ARGB_8888, 2 for RGB_565 and ARGB_4444, and 1 for any other
        // config, including null. A 100x50 ARGB_8888 bitmap therefore reports 20000. This estimate
        // is computed here, independently of allocSize.
        int needBytes;
        Bitmap.Config config = this.config;
        if (config == Bitmap.Config.ARGB_8888) {
            needBytes = 4;
        } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            needBytes = 2;
        } else {
            needBytes = 1;
        }
        sb.append(width * height * needBytes);
        sb.append(", lastAccessTime=");
        sb.append(lastAccessTime);
        sb.append('}');
        return sb.toString();
    }
}
