/*
 * Holds the state of one shared verification session: the id, capture options, file paths and the
 * captured frames, which makeVideo concatenates into a single byte array.
 */
package face.verify;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class VerifyState {
    public static final VerifyState INSTANCE = new VerifyState();

    public String zimId;
    public boolean recordVideo;
    public boolean attachFiles;
    public String firstFilePath;
    public String secondFilePath;
    public final List<byte[]> frames = new ArrayList<>();
    public byte[] video;

    /**
     * Joins the captured frames into the video; false when there is none.
     */
    public synchronized boolean makeVideo() {
        // With no frames, video keeps whatever value it had before.
        if (frames.isEmpty()) {
            return false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] frame : frames) {
            // Frames are appended in list order with no separators, so frame boundaries are not
            // kept in video.
            out.write(frame, 0, frame.length);
        }
        video = out.toByteArray();
        return true;
    }
}
