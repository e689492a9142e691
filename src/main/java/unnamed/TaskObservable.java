package unnamed;

import java.util.Observable;

// Tells its observers about a task's progress; kind tells the kinds of task apart.
public class TaskObservable extends Observable {
    public final int kind;

    public TaskObservable(int kind) {
        this.kind = kind;
    }

    public void notifyChanged(Object state) {
        setChanged();
        notifyObservers(state);
    }
}
