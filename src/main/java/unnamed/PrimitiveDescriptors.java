/*
 * Factory that rejects blank serial names before building a PrimitiveDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

public final class PrimitiveDescriptors {
    private PrimitiveDescriptors() {
    }

    public static SerialDescriptor create(String serialName, PrimitiveKind kind) {
        // Trims first, so a name made only of spaces is rejected as blank.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new PrimitiveDescriptor(serialName, kind);
    }
}
