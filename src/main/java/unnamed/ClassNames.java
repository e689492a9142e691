package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class ClassNames {

    public static final ReflectionFactory factory;

    // Falls back to the basic factory when the full reflection implementation is not available.
    static {
        ReflectionFactory reflectionFactory;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException e) {
            reflectionFactory = null;
        } catch (ClassNotFoundException e) {
            reflectionFactory = null;
        } catch (InstantiationException e) {
            reflectionFactory = null;
        } catch (IllegalAccessException e) {
            reflectionFactory = null;
        }
        // Each of the four caught failures leaves null, so factory is never null once the class is
        // initialized.
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
    }

    /**
     * Builds a new ClassReference on every call; refs are not cached.
     */
    public static ClassReference createClassRef(Class cls) {
        return new ClassReference(cls);
    }
}
