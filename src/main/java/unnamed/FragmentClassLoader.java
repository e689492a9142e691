package unnamed;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

/**
 * Small helper class for loading Fragment classes that caches the result of looking up
 * those classes from a ClassLoader.
 */
public final class FragmentClassLoader {
    public final androidx.fragment.app.FragmentManager mHost;

    public FragmentClassLoader(androidx.fragment.app.FragmentManager host) {
        mHost = host;
    }

    /**
     * Cache keyed first by ClassLoader, then by class name.
     */
    public static final SimpleArrayMap sClassMap =
            new SimpleArrayMap(0);

    public static Class loadClass(String fname, ClassLoader loader)
            throws ClassNotFoundException {
        // Only found classes are cached, so a missing name calls Class.forName again on every
        // lookup; initialize is false, so static initializers don't run yet.
        SimpleArrayMap classMap = (SimpleArrayMap) sClassMap.get(loader);
        if (classMap == null) {
            classMap = new SimpleArrayMap(0);
            sClassMap.put(loader, classMap);
        }
        Class<?> clazz = (Class<?>) classMap.get(fname);
        if (clazz == null) {
            // Class not found in the cache, see if it's real, and try to add it
            clazz = Class.forName(fname, false, loader);
            classMap.put(fname, clazz);
        }
        return clazz;
    }

    public static Class loadFragmentClass(String className,
                                          ClassLoader classLoader) {
        try {
            return loadClass(className, classLoader);
        } catch (ClassNotFoundException e) {
            // Both failures become FragmentInstantiationException, with the class name in the
            // message and the original as cause.
            throw new Fragment.InstantiationException(StringUtil.concatThree("Unable to instantiate fragment ", className,
                    ": make sure class name exists"), e);
        } catch (ClassCastException e) {
            throw new Fragment.InstantiationException(StringUtil.concatThree("Unable to instantiate fragment ", className,
                    ": make sure class is a valid subclass of Fragment"), e);
        }
    }
}
