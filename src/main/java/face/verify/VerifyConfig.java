package face.verify;

/**
 * The parameters of a verification task (TaskParam.param).
 */
public final class VerifyConfig {
}
