package unnamed;

/**
 * Holds the Java class that a class reference stands for.
 */
public interface JavaClassHolder {
    Class<?> getJClass();
}
