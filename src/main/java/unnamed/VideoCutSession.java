package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoCutCallback;

/**
 * One video cut: its callback and whether it still runs.
 */
public final class VideoCutSession {
    public final State state = new State();
    public APVideoCutCallback callback;

    public static final class State {
        public volatile boolean running;
    }
}
