// Stands in for the multimedia engine's native video editor (com.alipay.streammedia.video.editor.NativeVideoEditor); no native editor runs here.
package com.alipay.streammedia.video.editor;

public class NativeVideoEditor {
    /**
     * The presentation time the compression of videoId has reached: 0, as nothing compresses here.
     */
    public static long getCurCompressPts(int videoId) {
        return 0L;
    }
}
