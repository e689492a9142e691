package unnamed;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final ResultCallback target;

    @Override
    public final void run() {
        int kind;
        ResultCallback target;
        kind = this.kind;
        target = this.target;
        // Kind 0 finishes the callback with false. Every other kind, including negative ones,
        // cancels it.
        switch (kind) {
            case 0: {
                target.finish(false);
                break;
            }
            default: {
                target.cancel();
            }
        }
    }

    public ActionRunnable(ResultCallback resultCallback, int kind) {
        this.kind = kind;
        this.target = resultCallback;
    }
}
