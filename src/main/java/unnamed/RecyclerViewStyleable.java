/*
 * Holds a styleable attribute array and the position of each attribute within it, all set once by
 * the static initializer for code that reads styled attributes.
 */
package unnamed;

public abstract class RecyclerViewStyleable {
    public static int RecyclerView_android_clipToPadding;
    public static int RecyclerView_android_descendantFocusability;
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable;
    public static int RecyclerView_fastScrollVerticalThumbDrawable;
    public static int RecyclerView_fastScrollVerticalTrackDrawable;
    public static int RecyclerView_layoutManager;
    public static int RecyclerView_reverseLayout;
    public static int RecyclerView_spanCount;
    public static int RecyclerView_stackFromEnd;
    /**
     * Twelve entries; each index field names one position in this array.
     */
    public static int[] RecyclerView;

    static {
        // Each value is a position in RecyclerView, e.g. RecyclerView_spanCount is 10, so its
        // attribute id is RecyclerView[10].
        RecyclerView_android_clipToPadding = 1;
        RecyclerView_android_descendantFocusability = 2;
        RecyclerView_fastScrollEnabled = 3;
        RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        RecyclerView_fastScrollVerticalThumbDrawable = 6;
        RecyclerView_fastScrollVerticalTrackDrawable = 7;
        RecyclerView_layoutManager = 8;
        RecyclerView_reverseLayout = 9;
        RecyclerView_spanCount = 10;
        RecyclerView_stackFromEnd = 11;
        RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969167, 2130969168, 2130969169,
                2130969170, 2130969171, 2130969373, 2130969745, 2130969836, 2130969910};
    }
}
