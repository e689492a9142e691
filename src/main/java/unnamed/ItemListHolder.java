package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/**
 * The group values of one regex match: index 0 is the whole match; a group that took no part
 * gives "".
 */
public final class ItemListHolder extends AbstractList<String> {
    public final MultiTypeHolder result;
    public final int kind;

    public ItemListHolder(MultiTypeHolder result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public int size() {
        return ((Matcher) result.payload).groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = ((Matcher) result.payload).group(index);
        return group == null ? "" : group;
    }
}
