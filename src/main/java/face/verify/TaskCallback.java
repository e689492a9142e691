package face.verify;

/**
 * Callback of a verification task (TaskParam.callback).
 */
public interface TaskCallback {
}
