// Stands in for the multimedia SDK's GL YUV converter (com.alipay.multimedia.gles.YUVConverter): converts NV21 to RGBA on the CPU at the input size.
package com.alipay.multimedia.gles;

import java.nio.ByteBuffer;

public class YUVConverter {
    public boolean checkSwitch;

    public void setCheckSwitch(boolean checkSwitch) {
        this.checkSwitch = checkSwitch;
    }

    /**
     * Writes the NV21 frame as RGBA into rgb, as far as it has room; scaling and rotation are not
     * applied.
     */
    public void converYuvToRGBA(byte[] yuv, int width, int height, ByteBuffer rgb, int outWidth, int outHeight, int orientation, boolean frontFacing) {
        int frame = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int index = (y * width + x) * 4;
                if (index + 4 > rgb.capacity()) {
                    return;
                }
                int lum = (yuv[y * width + x] & 0xff) - 16;
                int uv = frame + (y >> 1) * width + (x & ~1);
                int v = (yuv[uv] & 0xff) - 128;
                int u = (yuv[uv + 1] & 0xff) - 128;
                int c = Math.max(lum, 0) * 1192;
                rgb.put(index, (byte) clamp((c + 1634 * v) >> 10));
                rgb.put(index + 1, (byte) clamp((c - 833 * v - 400 * u) >> 10));
                rgb.put(index + 2, (byte) clamp((c + 2066 * u) >> 10));
                rgb.put(index + 3, (byte) 0xff);
            }
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }

    public void release() {
    }
}
