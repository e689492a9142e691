/*
 * Holds the anchor of a FlexboxLayoutManager layout pass: a position, a flex line index, a pixel
 * coordinate, a perpendicular coordinate and whether layout runs from the end. assignDefaults
 * resets the anchor to unset sentinels and derives layoutFromEnd from the manager's fields a and b
 * and from i(). assignCoordinate then fills coordinate from the manager's helper m. It reads
 * layoutFromEnd, so it depends on that flag being set first. Both static methods work only through
 * the manager stored at construction.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public int flexLinePosition;
    public final FlexboxLayoutManager layoutManager;
    public int position;
    public int coordinate = 0;
    public boolean layoutFromEnd = false;
    public boolean valid = false;
    public boolean assignedFromSavedState = false;
    public int perpendicularCoordinate;

    public AnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        this.perpendicularCoordinate = 0;
    }

    public static void assignCoordinate(AnchorInfo anchorInfo) {
        m71 orientationHelper;
        m71 orientationHelper2;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // When i() is false and e is true, a start coordinate is mirrored against the width: width
        // 1080 with m.k() at 40 gives 1040. When layoutFromEnd is set, both branches take m.g()
        // instead.
        if (!flexboxLayoutManager.i() && flexboxLayoutManager.e) {
            if (anchorInfo.layoutFromEnd) {
                orientationHelper2 = flexboxLayoutManager.m;
                anchorInfo.coordinate = orientationHelper2.g();
                return;
            }
            anchorInfo.coordinate = flexboxLayoutManager.getWidth() - flexboxLayoutManager.m.k();
            return;
        }
        if (anchorInfo.layoutFromEnd) {
            orientationHelper = flexboxLayoutManager.m;
            anchorInfo.coordinate = orientationHelper.g();
            return;
        }
        anchorInfo.coordinate = flexboxLayoutManager.m.k();
    }

    public static void assignDefaults(AnchorInfo anchorInfo) {
        // The -1 and Integer.MIN_VALUE sentinels mark position, line and coordinate as unset until
        // a later step assigns them; valid and assignedFromSavedState are cleared with them.
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        boolean z = false;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        // layoutFromEnd is true when b is 2 in either branch, or when b is 0 and a equals 1 (i()
        // true) or 3 (i() false); every other combination leaves it false.
        if (flexboxLayoutManager.i()) {
            int i = flexboxLayoutManager.b;
            if (i == 0) {
                if (flexboxLayoutManager.a == 1) {
                    z = true;
                }
                anchorInfo.layoutFromEnd = z;
                return;
            }
            if (i == 2) {
                z = true;
            }
            anchorInfo.layoutFromEnd = z;
            return;
        }
        int i2 = flexboxLayoutManager.b;
        if (i2 == 0) {
            if (flexboxLayoutManager.a == 3) {
                z = true;
            }
            anchorInfo.layoutFromEnd = z;
            return;
        }
        if (i2 == 2) {
            z = true;
        }
        anchorInfo.layoutFromEnd = z;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        // The helper appends the last flag and the closing brace and returns the finished string.
        return CommonUtils6.appendBooleanAndChar(sb, this.assignedFromSavedState, '}');
    }
}
