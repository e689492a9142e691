/*
 * Immutable value holding one back-navigation gesture sample (progress, touch position, swipe edge
 * and frame time), with value equality, hashing and a readable string form.
 */
package unnamed;

public final class NavigationEvent
{
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public NavigationEvent(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis)
    {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        // Requires exactly this class rather than a subclass, so a.equals(b) and b.equals(a)
        // agree.
        if (other == null || NavigationEvent.class != other.getClass()) {
            return false;
        }
        NavigationEvent that = (NavigationEvent) other;
        // Every field takes part, the same fields that hashCode folds together.
        return touchX == that.touchX
                && touchY == that.touchY
                && progress == that.progress
                && swipeEdge == that.swipeEdge
                && frameTimeMillis == that.frameTimeMillis;
    }

    @Override
    public final int hashCode()
    {
        // touchX, touchY and progress are folded in the usual multiply-by-31 chain; swipeEdge,
        // that sum and 31 go to ConfigSwitch.hashCombineInts, and the frame time's hash is added
        // last.
        return Long.hashCode(frameTimeMillis)
                + ConfigSwitch.hashCombineInts(swipeEdge,
                (Float.hashCode(progress)
                        + ((Float.hashCode(touchY) + (Float.hashCode(touchX) * 31)) * 31)
                ) * 31, 31);
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("NavigationEvent(touchX=");
        sb.append(touchX);
        sb.append(", touchY=");
        sb.append(touchY);
        sb.append(", progress=");
        sb.append(progress);
        sb.append(", swipeEdge=");
        sb.append(swipeEdge);
        sb.append(", frameTimeMillis=");
        // StringUtils3.appendClosing adds the frame time and the closing parenthesis, and its
        // result is the returned string.
        return StringUtils3.appendClosing(sb, frameTimeMillis, ')');
    }
}
