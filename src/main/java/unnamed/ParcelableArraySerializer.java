/*
 * Reads a Parcelable array from a Bundle during decoding, but only when the decoder is a
 * BundleDecoder, which supplies both the bundle and the key. The static descriptor names the array
 * type.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

public abstract class ParcelableArraySerializer implements DataBinder {

    /**
     * Built with no element types; its serialName feeds the mismatch message below.
     */
    public static final BuiltSerialDescriptor descriptor = ArrayDescriptors.create("kotlin.Array<android.os.Parcelable>", new ElementType[0]);

    public static Parcelable[] deserializeParcelableArray(NetUtils decoder) {
        Parcelable[] parcelableArray = null;
        if (decoder instanceof BundleDecoder) {
            BundleDecoder bundleDecoder = (BundleDecoder) decoder;
            Bundle bundle = bundleDecoder.bundle;
            String key = bundleDecoder.key;
            KotlinClassRef kotlinClassRef = Reflections.createClass(Parcelable.class);
            Class javaClass = VectorMath.toJavaClass(kotlinClassRef);
            // From API level 34, the typed BundleCompat read is used with Parcelable's Java class;
            // earlier levels use the untyped Bundle call.
            if (Build.VERSION.SDK_INT >= 34) {
                parcelableArray = (Parcelable[]) BundleCompat.getParcelableArray(bundle, key, javaClass);
            } else {
                parcelableArray = bundle.getParcelableArray(key);
            }
            if (parcelableArray == null) {
                parcelableArray = null;
            }
            if (parcelableArray != null) {
                return parcelableArray;
            }
            // A missing array is reported through NetUtils.throwMissingSavedState with the key.
            NetUtils.throwMissingSavedState(key);
            throw null;
        }
        // Any other decoder type logs a mismatch message built from the serial name and returns
        // null instead of throwing.
        DebugLog2.logError(Base64Alphabet.mismatch(descriptor.serialName, decoder));
        return parcelableArray;
    }


}
