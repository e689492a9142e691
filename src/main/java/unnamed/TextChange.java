/*
 * Value holder for one text edit: the new text, the old text and the start offset. equals,
 * hashCode and toString all use the three fields. equals and hashCode call newText's methods
 * directly, so newText must be non-null.
 */
package unnamed;

public final class TextChange {

    public String newText;

    public String oldText;
    public int start;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextChange)) {
            return false;
        }

        TextChange change = (TextChange) other;
        return this.newText.equals(change.newText) &&
               this.oldText.equals(change.oldText) &&
               this.start == change.start;
    }

    @Override
    public int hashCode() {
        int result = this.newText.hashCode();
        // Mixes oldText into the running hash with multiplier 31, and start is added last.
        result = CommonUtils6.combineStringHash(this.oldText, result * 31, 31);
        return Integer.hashCode(this.start) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = DebugStrings.newBuilderFive("TextChange(newText=", this.newText, ", oldText=",
                this.oldText, ", start=");
        return StringUtils3.appendAndClose(")", builder, this.start);
    }
}
