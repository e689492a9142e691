// Stands in for the ijk player's camera view (tv.danmaku.ijk.media.widget.CameraView).
package tv.danmaku.ijk.media.widget;

public class CameraView {
}
