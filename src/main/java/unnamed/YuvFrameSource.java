/*
 * Wraps a raw frame byte array with its width and height in an ImageBuffer, along with left/top
 * offsets, an optional crop rectangle and a mirrored flag. The constructor rejects arrays too
 * small for the stated resolution.
 */
package unnamed;

import android.graphics.Rect;

public final class YuvFrameSource {
    public Rect cropRect;
    public final ImageBuffer imageData;
    public final int left;
    public boolean mirrored;
    public final int top;

    public YuvFrameSource(byte[] bArr, int wid, int hgt, int l, int t) {
        this.imageData = new ImageBuffer(bArr, wid, hgt);
        this.top = t;
        this.left = l;

        int size = bArr.length;
        // Needs at least one byte per pixel. For example, 640x480 needs 307200 bytes. The
        // ImageBuffer is already built when this check throws.
        if (wid * hgt > size) {
            StringBuilder sb = new StringBuilder();
            sb.append("Image data does not match the resolution. ");
            sb.append(wid);
            sb.append('x');
            sb.append(hgt);
            sb.append(" > ");
            sb.append(size);
            throw new IllegalArgumentException(sb.toString());
        }
    }
}
