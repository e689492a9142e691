/*
 * Kinds of change to apply: none, an addition or a removal.
 */
package unnamed;

public enum ModificationAction {
    NO_OP,
    ADD,
    REMOVE;
}
