package unnamed;

/**
 * A Kotlin class reference (KClass).
 */
public interface KotlinClassRef {
    boolean isInstance(Object value);

    String simpleName();
}
