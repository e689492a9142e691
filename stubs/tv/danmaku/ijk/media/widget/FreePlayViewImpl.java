// Stands in for the ijk media SDK's free-play video view (tv.danmaku.ijk.media.widget.FreePlayViewImpl).
package tv.danmaku.ijk.media.widget;

public class FreePlayViewImpl {
}
