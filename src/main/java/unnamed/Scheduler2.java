/*
 * An Executor that runs each command at once on the calling thread, with a shared instance slot.
 */
package unnamed;

import java.util.concurrent.Executor;

public class Scheduler2 implements Executor {
    public static volatile Scheduler2 instance;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    public final int kind;

    public Scheduler2() {
        this(0);
    }

    public Scheduler2(int kind) {
        this.kind = kind;
    }
}
