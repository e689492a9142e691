package unnamed;

import coil3.size.Size;

/**
 * Whether hardware bitmaps may be used: for a size on the main thread, and on a worker thread.
 */
public interface ProfileSupport {
    boolean bothExceedLimit(Size size);

    boolean isFileCountUnderLimit();
}
