/*
 * Immutable pair of a String key and a Long value, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class Preference2 {

    public final String key;
    public final Long value;

    public Preference2(String str, Long l) {
        this.key = str;
        this.value = l;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Preference2)) {
                return false;
            }
            Preference2 preference = (Preference2) obj;
            // Both fields are compared with equals, so different objects holding equal keys and
            // values still match.
            if (!this.key.equals(preference.key) || !this.value.equals(preference.value)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Example: key "a" (hash 97) and value 1L (hash 1) give 97 * 31 + 1 = 3008.
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
