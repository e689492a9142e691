/*
 * Serializer that stores an Android Bundle under the descriptor name
 * androidx.savedstate.SavedState. Depending on ConfigSwitch.matchesKey for the key, bind either
 * merges all entries into the encoder's bundle or stores the value as a nested bundle under the
 * key. create mirrors this by returning either the decoder's own bundle or the nested bundle for
 * the key. Encoder or decoder types it cannot handle are reported through DebugLog2.fail.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateSaver implements DataBinder {
    public static final SavedStateSaver INSTANCE = new SavedStateSaver();
    /**
     * A descriptor with no child elements, returned by getTarget.
     */
    public static final NamedElementType DESCRIPTOR = DescriptorBuilders.build("androidx.savedstate.SavedState", new ElementType[0]);

    @Override
    public ElementType getTarget() {
        return DESCRIPTOR;
    }

    @Override
    public void bind(Payload encoder, Object obj) {
        Bundle value = (Bundle) obj;
        // A null value throws NullPointerException before anything is written.
        value.getClass();
        if (encoder instanceof Payload) {
            if (ConfigSwitch.matchesKey(encoder.key, "")) {
                encoder.bundle.putAll(value);
            } else {
                String str = encoder.key;
                str.getClass();
                encoder.bundle.putBundle(str, value);
            }
        } else {
            DebugLog2.fail(Base64Alphabet.unsupportedSave(DESCRIPTOR.name, encoder));
        }
    }

    @Override
    public Object create(NetUtils decoder) {
        if (decoder instanceof BundlePayload) {
            BundlePayload bundleDecoder = (BundlePayload) decoder;
            if (ConfigSwitch.matchesKey(bundleDecoder.key, "")) {
                return bundleDecoder.bundle;
            }
            // A lookup under the key goes through NetworkUtils.getRequiredBundle.
            return NetworkUtils.getRequiredBundle(bundleDecoder.bundle, bundleDecoder.key);
        }
        DebugLog2.fail(Base64Alphabet.unsupportedCreate(DESCRIPTOR.name, decoder));
        // Null is returned only after an unsupported decoder has been reported.
        return null;
    }
}
