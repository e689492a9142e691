/*
 * Immutable value for a text color. Equality and hashing depend on the color alone, and toString
 * always reports bold, italic, underline and strikethrough as false.
 */
package unnamed;

public final class ColorStyleSpan {
    public final int color;

    public ColorStyleSpan(int color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyleSpan) || this.color != ((ColorStyleSpan) other).color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal colors give equal hashes because the multiplier is constant.
        return Integer.hashCode(this.color) * 923521;
    }

    @Override
    public final String toString() {
        return StringUtils3.wrapInt(this.color, "StyleSpan(color=", ", bold=false, italic=false, underline=false, strikethrough=false)");
    }
}
