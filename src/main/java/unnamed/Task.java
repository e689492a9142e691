/*
 * Each default forwards to another: complete to schedule, and schedule to attachCompleter. An
 * implementation overrides attachCompleter, as TimeoutResolver does, and the other two reach it
 * through this chain.
 */
package unnamed;

public interface Task {
    default Object attachCompleter(CompleterHolder completer) {
        return complete(completer);
    }

    default Object complete(CompleterHolder completer) {
        return schedule(completer);
    }

    default Object schedule(CompleterHolder completer) {
        return attachCompleter(completer);
    }
}
