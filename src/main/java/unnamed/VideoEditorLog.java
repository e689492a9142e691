/*
 * Shares one logger tagged VideoEditor for the video editor code.
 */
package unnamed;

public final class VideoEditorLog {
    public static final TaggedLogger logger = TaggedLogger.getLogger("VideoEditor");

    private VideoEditorLog() {
    }
}
