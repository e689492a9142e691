/*
 * Holds the CameraX config key for use case priority, typed Integer.
 */
package unnamed;

public final class UseCaseOptions {
    public static final Key OPTION_PRIORITY = new Key("camerax.core.useCase.priority", Integer.class, null);

    private UseCaseOptions() {
    }
}
