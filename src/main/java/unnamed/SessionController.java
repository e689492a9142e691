package unnamed;

// A capture session's state (an R8-unboxed enum: 1 + ordinal) and how it is opened and closed.
public abstract class SessionController {
    public final Object sessionLock = new Object();
    public SessionOpener sessionOpener;
    public int state = 1;

    public abstract void finishClose();
}
