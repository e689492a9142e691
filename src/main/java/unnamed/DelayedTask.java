package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedTask implements Runnable {
    public final MspConfig owner;
    public final int kind;

    public DelayedTask(MspConfig owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kind 0 marks the owner's delay as elapsed (its tag flag).
     */
    @Override
    public void run() {
        if (kind == 0) {
            ((AtomicBoolean) owner.tag).set(true);
        }
    }
}
