// Stands in for the ijk media SDK's microphone encoder (tv.danmaku.ijk.media.encode.MicrophoneEncoder).
package tv.danmaku.ijk.media.encode;

public class MicrophoneEncoder {
}
