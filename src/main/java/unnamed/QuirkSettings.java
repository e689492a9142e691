/*
 * Holds quirk overrides: a flag that turns a quirk on when the device has it, plus sets of quirk
 * classes forced on or forced off. isEnabled combines the three. equals, hashCode and toString
 * cover all three fields, so two settings with the same flag and equal sets compare equal and hash
 * alike.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set forceEnabledQuirks;
    public final Set forceDisabledQuirks;

    /**
     * Copies each given set, so later changes by the caller do not reach this object. A null
     * argument becomes the shared empty set.
     */
    public QuirkSettings(boolean z, HashSet hashSet, HashSet hashSet2) {
        this.enabledWhenDeviceHasQuirk = z;
        this.forceEnabledQuirks = (Set) (hashSet == null ? Collections.EMPTY_SET : new HashSet(hashSet));
        this.forceDisabledQuirks = (Set) (hashSet2 == null ? Collections.EMPTY_SET : new HashSet(hashSet2));
    }

    /**
     * A force-enabled class wins even if it is also force-disabled. Otherwise the result is true
     * only when the class is not force-disabled, the flag is true and z is true. For example, a
     * class in neither set with the flag true and z false gives false.
     */
    public final boolean isEnabled(Class cls, boolean z) {
        if (this.forceEnabledQuirks.contains(cls) || (!this.forceDisabledQuirks.contains(cls) && this.enabledWhenDeviceHasQuirk && z)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // The type check comes before the identity check, so a null argument returns false at
        // once.
        if (!(obj instanceof QuirkSettings)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        QuirkSettings quirkSettings = (QuirkSettings) obj;
        boolean enabledWhenDeviceHasQuirk = this.enabledWhenDeviceHasQuirk;
        boolean enabledWhenDeviceHasQuirk2 = quirkSettings.enabledWhenDeviceHasQuirk;
        Set forceEnabledQuirks = this.forceEnabledQuirks;
        Set forceEnabledQuirks2 = quirkSettings.forceEnabledQuirks;
        Set forceDisabledQuirks = this.forceDisabledQuirks;
        Set forceDisabledQuirks2 = quirkSettings.forceDisabledQuirks;
        if (enabledWhenDeviceHasQuirk != enabledWhenDeviceHasQuirk2) {
            return false;
        } else if (!Objects.equals(forceEnabledQuirks, forceEnabledQuirks2)) {
            return false;
        } else {
            return Objects.equals(forceDisabledQuirks, forceDisabledQuirks2);
        }
    }

    @Override
    public final int hashCode() {
        // The boolean is boxed to Boolean so that Objects.hash can combine it with the hash codes
        // of both sets.
        Object obj = this.enabledWhenDeviceHasQuirk;
        Set set = this.forceEnabledQuirks;
        Set set2 = this.forceDisabledQuirks;
        int hash = Objects.hash(new Object[]{obj, set, set2});
        return hash;
    }

    @Override
    public final String toString() {
        boolean enabledWhenDeviceHasQuirk = this.enabledWhenDeviceHasQuirk;
        Set forceEnabledQuirks = this.forceEnabledQuirks;
        Set forceDisabledQuirks = this.forceDisabledQuirks;
        StringBuilder builder = new StringBuilder("QuirkSettings{enabledWhenDeviceHasQuirk=");
        builder.append(enabledWhenDeviceHasQuirk);
        builder.append(", forceEnabledQuirks=");
        builder.append(forceEnabledQuirks);
        builder.append(", forceDisabledQuirks=");
        builder.append(forceDisabledQuirks);
        builder.append('}');
        return builder.toString();
    }
}
