/*
 * Immutable value holding a label name with min, level and type numbers, all fixed at
 * construction.
 */
package unnamed;

final public class LabelSpec {
    public final String name;
    public final int min;
    public final int level;
    public final int type;
    public LabelSpec(String name, int min, int level) {
        this.name = name;
        this.min = min;
        this.level = level;
        // The three-argument constructor sets type to -1.
        this.type = -1;
    }

    public LabelSpec(String name, int min, int level, int type) {
        this.name = name;
        this.min = min;
        this.level = level;
        this.type = type;
    }
}
