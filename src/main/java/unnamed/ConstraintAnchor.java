/*
 * Models one anchor of a layout item, which can connect to an anchor of another item with a margin
 * and a fallback margin. connectAnchor checks the pair through isValidConnection, stores the
 * target and adds this anchor to the target's dependents set. reset undoes that registration and
 * clears the margins and the resolved value. collectDependents and hasDependentConnections walk
 * the dependents set, so the set must stay in step with target. setValue and getMargin hold a
 * separately resolved value, which counts only once valid is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    public ConstraintAnchor target;
    public SolverVariable solverVariable;
    public final LayoutSpec owner;
    public final int type;
    /**
     * Integer.MIN_VALUE means no gone margin is set.
     */
    public int goneMargin = Integer.MIN_VALUE;
    public int margin = 0;
    /**
     * Holds the anchors whose target is this one; it is null rather than empty when there are
     * none.
     */
    public HashSet dependents = null;
    public int value;
    public boolean valid;

    public ConstraintAnchor(LayoutSpec layoutSpec, int i) {
        this.owner = layoutSpec;
        this.type = i;
    }

    public final void connect(ConstraintAnchor constraintAnchor, int i) {
        // Connects with no gone margin and with the type check applied.
        connectAnchor(constraintAnchor, i, Integer.MIN_VALUE, false);
    }

    public final boolean connectAnchor(ConstraintAnchor constraintAnchor, int margin,
            int goneMargin, boolean force) {
        // A null target disconnects instead of failing.
        if (constraintAnchor == null) {
            reset();
            return true;
        }
        // force skips the type check, so any pair can connect.
        if (!force && !isValidConnection(constraintAnchor)) {
            return false;
        }
        this.target = constraintAnchor;
        // The set is created on the target the first time something connects to it.
        if (constraintAnchor.dependents == null) {
            constraintAnchor.dependents = new HashSet();
        }
        HashSet hashSet = this.target.dependents;
        if (hashSet != null) {
            hashSet.add(this);
        }
        this.margin = margin;
        this.goneMargin = goneMargin;
        return true;
    }

    public final void collectDependents(int i, SolverContext solverContext, ArrayList arrayList) {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet != null) {
            Iterator<ConstraintAnchor> it = hashSet.iterator();
            while (it.hasNext()) {
                // Passes each dependent's owner, not the anchor itself, to
                // ImageQueryHelper.findDependents, along with the same int, list and context.
                ImageQueryHelper.findDependents(it.next().owner, i, arrayList, solverContext);
            }
        }
    }

    public final int getMargin() {
        // Returns 0 until setValue has run, and again after reset clears valid.
        return !this.valid ? 0 : this.value;
    }

    /**
     * Example: margin 16 and goneMargin 4 give 4 when the target's owner has visibility 8, and 16
     * otherwise. An owner that itself has visibility 8 gives 0 whatever the margins.
     */
    public final int getResolvedMargin() {
        if (this.owner.visibility == 8) {
            return 0;
        }
        int i = this.goneMargin;
        return i != Integer.MIN_VALUE
                && this.target != null
                && this.target.owner.visibility == 8
                        ? i
                        : this.margin;
    }

    // Maps this anchor's type to the matching anchor of the owner, or null where there is none.
    public final ConstraintAnchor getSideAnchor() {
        // Keyed on the ordinal of type: 1 gives rightAnchor, 2 gives bottomAnchor, 3 gives
        // leftAnchor and 4 gives topAnchor.
        switch (StringUtils3.ordinal(this.type)) {
            case 1:
                return this.owner.rightAnchor;
            case 2:
                return this.owner.bottomAnchor;
            case 3:
                return this.owner.leftAnchor;
            case 4:
                return this.owner.topAnchor;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                // Any other ordinal is reported before null is returned.
                DebugLog2.reportUnknown(StringUtils3.name(this.type));
                return null;
        }
    }

    /**
     * True as soon as one dependent's side anchor is connected; a null or empty set gives false.
     */
    public final boolean hasDependentConnections() {
        HashSet<ConstraintAnchor> hashSet = this.dependents;
        if (hashSet == null) {
            return false;
        }
        Iterator<ConstraintAnchor> it = hashSet.iterator();
        while (it.hasNext()) {
            if (it.next().getSideAnchor().isConnected()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isConnected() {
        return this.target != null;
    }

    public final boolean isValidConnection(ConstraintAnchor constraintAnchor) {
        if (constraintAnchor == null) {
            return false;
        }
        LayoutSpec layoutSpec = constraintAnchor.owner;
        int targetType = constraintAnchor.type;
        int ownType = this.type;
        // The same type always connects, except type 6, which needs hasBaseline on both owners.
        if (targetType == ownType) {
            if (ownType != 6) {
                return true;
            }
            return layoutSpec.hasBaseline && this.owner.hasBaseline;
        }
        // From here the cases use the ordinal of this anchor's type, while targetType is compared
        // as a raw value.
        switch (StringUtils3.ordinal(ownType)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3: {
                boolean matchesHorizontal = targetType == 2 || targetType == 4;
                // A Guideline target also accepts type 8 here, just as it accepts type 9 in the
                // next case.
                if (layoutSpec instanceof Guideline) {
                    return matchesHorizontal || targetType == 8;
                }
                return matchesHorizontal;
            }
            case 2:
            case 4: {
                boolean matchesVertical = targetType == 3 || targetType == 5;
                if (layoutSpec instanceof Guideline) {
                    return matchesVertical || targetType == 9;
                }
                return matchesVertical;
            }
            // Case 5 rejects targets of type 2 or 4 and accepts the rest; case 6 rejects 6, 8 and
            // 9.
            case 5:
                if (targetType == 2 || targetType == 4) {
                    return false;
                }
                return true;
            case 6:
                if (targetType == 6 || targetType == 8 || targetType == 9) {
                    return false;
                }
                return true;
            default:
                DebugLog2.reportUnknown(StringUtils3.name(ownType));
                return false;
        }
    }

    public final void reset() {
        ConstraintAnchor constraintAnchor = this.target;
        if (constraintAnchor != null) {
            HashSet hashSet = constraintAnchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                // An emptied set is dropped, so the target goes back to null dependents, which
                // collectDependents and hasDependentConnections treat as none.
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        // Only this anchor's own set is dropped; anchors that pointed at it keep their target
        // field.
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.valid = false;
        this.value = 0;
    }

    /**
     * An existing SolverVariable is reset and reused rather than replaced.
     */
    public final void ensureSolverVariable() {
        SolverVariable solverVariable = this.solverVariable;
        if (solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            solverVariable.reset();
        }
    }

    public final void setValue(int i) {
        this.value = i;
        this.valid = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + StringUtils3.name(this.type);
    }
}
