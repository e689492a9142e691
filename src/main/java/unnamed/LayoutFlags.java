package unnamed;

/**
 * A layout's dependency graph state: dirty means it must be built again.
 */
public final class LayoutFlags {
    public boolean dirty;
}
