/*
 * A value type of two Dimensions, compared, hashed and printed by both fields.
 */
package unnamed;

// An image request's target size; ORIGINAL keeps the source size.
public final class Scheduler {
    /**
     * Both sides are UNDEFINED, so any Scheduler built from two UNDEFINED dimensions equals this
     * one.
     */
    public static final Scheduler ORIGINAL = new Scheduler(Dimension.UNDEFINED, Dimension.UNDEFINED);
    public final Dimension width;
    public final Dimension height;

    public Scheduler(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Scheduler && width.equals(((Scheduler) obj).width) && height.equals(((Scheduler) obj).height);
    }

    @Override
    public int hashCode() {
        // Width's hash times 31 plus height's, so swapped width and height usually hash
        // differently.
        return width.hashCode() * 31 + height.hashCode();
    }

    @Override
    public String toString() {
        return "Size(width=" + width + ", height=" + height + ")";
    }
}
