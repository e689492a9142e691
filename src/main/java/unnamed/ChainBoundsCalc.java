/*
 * Finds the extreme offsets reached by walking a layout dependency graph outward from an anchor.
 * Offsets add up along edges through each dependent anchor's margin. A HelperRun stops the walk
 * and returns the offset unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainBoundsCalc {
    public LayoutRun run;
    public ArrayList runs;

    /**
     * Returns the smallest offset reached from root. Dependents that belong to root's own run are
     * skipped, so the walk leaves the run only through its ends.
     */
    public static long computeMinOffset(AnchorNode root, long offset) {
        LayoutRun rootInfo = root.run;
        ArrayList children = root.dependents;
        if (rootInfo instanceof HelperRun) {
            return offset;
        }
        int size = children.size();
        long min = offset;
        for (int i = 0; i < size; i++) {
            Dependency child = (Dependency)children.get(i);
            if (child instanceof AnchorNode) {
                AnchorNode anchor = (AnchorNode)child;
                if (anchor.run != rootInfo) {
                    long start = offset + anchor.margin;
                    min = Math.min(min, computeMinOffset(anchor, start));
                }
            }
        }
        AnchorNode tail = rootInfo.tail;
        AnchorNode head = rootInfo.head;
        // From a run's tail, the walk crosses back to its head by subtracting the wrap size. For
        // example, offset 100, wrap size 40 and head margin 8 give end 60, and 52 becomes a
        // candidate alongside the head's own walk.
        if (root == tail) {
            long end = offset - rootInfo.getWrapSize();
            long endMin = computeMinOffset(head, end);
            min = Math.min(Math.min(min, endMin), end - head.margin);
        }
        return min;
    }

    /**
     * Mirror of computeMinOffset that keeps the largest offset. It crosses a run from head to tail
     * by adding the wrap size.
     */
    public static long computeMaxOffset(AnchorNode root, long offset) {
        LayoutRun rootInfo = root.run;
        ArrayList children = root.dependents;
        if (rootInfo instanceof HelperRun) {
            return offset;
        }
        int size = children.size();
        long max = offset;
        for (int i = 0; i < size; i++) {
            Dependency child = (Dependency)children.get(i);
            if (child instanceof AnchorNode) {
                AnchorNode anchor = (AnchorNode)child;
                if (anchor.run != rootInfo) {
                    long start = offset + anchor.margin;
                    max = Math.max(max, computeMaxOffset(anchor, start));
                }
            }
        }
        AnchorNode head = rootInfo.head;
        AnchorNode tail = rootInfo.tail;
        if (root == head) {
            // For example, offset 100 and wrap size 40 give end 140; with a tail margin of 8, 132
            // becomes a candidate alongside the tail's walk.
            long end = rootInfo.getWrapSize() + offset;
            long endMin = computeMaxOffset(tail, end);
            max = Math.max(Math.max(max, endMin), end - tail.margin);
        }
        return max;
    }
}
