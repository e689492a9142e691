/*
 * Holds a task's configuration, id and callback; toString prints the configuration and the id,
 * with the status always shown as 0.
 */
package face.verify;

public final class TaskParam {

    public VerifyConfig param;
    public int taskId;
    public TaskCallback callback;

    @Override
    public String toString() {
        return "TaskParam{"
            + "param=" + param
            + ", taskId=" + taskId
            + ", status=" + 0
            + '}';
    }
}
