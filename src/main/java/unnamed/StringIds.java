package unnamed;

// String resource ids of androidx.preference.
public final class StringIds {
    public static int not_set = androidx.preference.R.string.not_set;

    private StringIds() {
    }
}
