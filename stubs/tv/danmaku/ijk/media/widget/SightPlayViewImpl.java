// Stands in for the ijk media SDK's sight video view (tv.danmaku.ijk.media.widget.SightPlayViewImpl).
package tv.danmaku.ijk.media.widget;

public class SightPlayViewImpl {
}
