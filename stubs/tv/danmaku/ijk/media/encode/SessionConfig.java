// Stands in for the ijk player's encoding session config (tv.danmaku.ijk.media.encode.SessionConfig).
package tv.danmaku.ijk.media.encode;

public class SessionConfig {
}
