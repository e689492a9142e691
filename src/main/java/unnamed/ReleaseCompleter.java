/*
 * Links a release step to a ReleaseSession: it stores the session's completer and finishes the
 * session on release, both under the session lock.
 */
package unnamed;

public final class ReleaseCompleter implements Task {
    public final ReleaseSession session;

    public ReleaseCompleter(ReleaseSession session) {
        this.session = session;
    }

    public void onRelease() {
        ReleaseSession session = this.session;
        synchronized (session.lock) {
            // finish runs only in state 5; in any other state onRelease does nothing.
            if (session.state == 5) {
                session.finish(session.pendingSession);
            }
        }
    }

    @Override
    public Object attachCompleter(CompleterHolder completer) {
        ReleaseSession session = this.session;
        synchronized (session.lock) {
            // Attaching twice fails the state check rather than replacing the first completer. The
            // returned string is only a label.
            StateChecks.checkState("Release completer expected to be null", session.releaseCompleter == null);
            session.releaseCompleter = completer;
            return "Release[session=" + session + "]";
        }
    }
}
