/*
 * Computes one value from its owner descriptor when invoked, chosen by kind. Kind 0 returns the
 * child nodes' siblings. Kind 1 returns an array of the children's targets. Every other kind
 * returns a hash computed from the owner and its element types.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredValue implements NullaryFunction {
    // Selects which value invoke() computes
    public final int kind;
    /**
     * Fields are read on each invoke, so the result reflects the owner's state at call time.
     */
    public final GeneratedDescriptor owner;

    public DeferredValue(GeneratedDescriptor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind){
            case 0: {
                ChildNodes descendants = owner.childNodes;
                // With no child nodes the shared QuirkAndZipUtils.EMPTY_ARRAY is returned instead
                // of null.
                return (descendants != null ? descendants.getSiblings() : QuirkAndZipUtils.EMPTY_ARRAY);
            }
            case 1:
                {
                    ChildNodes descendants = owner.childNodes;
                    ArrayList targetPositions;
                    if (descendants != null) {
                        DataBinder[] children = descendants.getChildren();
                        // The list is presized to the child count, and targets keep the children's
                        // order.
                        targetPositions = new ArrayList(children.length);
                        for (DataBinder bindingKey : children) {
                            targetPositions.add(bindingKey.getTarget());
                        }
                    } else {
                        targetPositions = null;
                    }
                    return CommonUtils4.listToArray(targetPositions);
                }
                default:
                    // The element types come from the owner's elementTypes holder and are cast to
                    // ElementType[].
                    ElementType[] types = (ElementType[]) owner.elementTypes.getValue();
                    return WorkUtils.computeHash(owner, types);
        }
    }
}
