/*
 * Carries a single int kind, set once in the constructor.
 */
package unnamed;

public final class FileNetHandler {
    public final int kind;

    public FileNetHandler(int kind) {
        this.kind = kind;
    }
}
