// Stands in for the ijk player's camera encoder (tv.danmaku.ijk.media.encode.CameraEncoder).
package tv.danmaku.ijk.media.encode;

public class CameraEncoder {
}
