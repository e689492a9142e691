package unnamed;

/**
 * A Kotlin class reference (KClass) as the serializers hold it.
 */
public interface KClassHolder {
}
