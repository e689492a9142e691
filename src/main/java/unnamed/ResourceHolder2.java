package unnamed;

/**
 * What SharedInstances is; ResourceHolder names a class of caches elsewhere.
 */
public interface ResourceHolder2 {
}
