// Stands in for the multimedia engine's video cut parameters (com.alipay.streammedia.video.editor.CutParam).
package com.alipay.streammedia.video.editor;

public class CutParam {
    public int videoId;
    public long startPts;
    public long endPts;
}
