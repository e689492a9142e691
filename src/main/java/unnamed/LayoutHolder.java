/*
 * Mutable node record for an owning LayoutSpec. Depth and root flag are fixed at construction. The
 * state flags, size, weight, neighbour links on four sides plus next and prev, and children are
 * set later.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutHolder {
    public final LayoutSpec owner;
    public final int depth;
    public final boolean root;

    public boolean enabled;
    public boolean selected;
    public boolean focusable;
    public boolean visible;
    public int width;
    public int height;

    public float weight = 0f;

    public LayoutSpec left;
    public LayoutSpec top;
    public LayoutSpec right;
    public LayoutSpec bottom;
    public LayoutSpec next;
    public LayoutSpec prev;

    /**
     * Not created by the constructor, so it is null until assigned.
     */
    public ArrayList children;

    public LayoutHolder(LayoutSpec owner, int level, boolean isRoot) {
        this.owner = owner;
        depth = level;
        root = isRoot;
    }
}
