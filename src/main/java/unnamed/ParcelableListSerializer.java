/*
 * Converts a List of Parcelable to and from a Bundle entry. bind writes the list under the
 * encoder's key, and create reads it back from a BundleInput by its key. A decoder of any other
 * type is reported as a mismatch through DebugLog2, and create then returns null. An encoder that
 * is not a Payload would get the same report. One shared INSTANCE and DESCRIPTOR serve every use.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableListSerializer implements DataBinder {
    public static final ParcelableListSerializer INSTANCE = new ParcelableListSerializer();
    public static final Descriptor DESCRIPTOR =
            DescriptorFactory.createDescriptor(
                    "kotlin.collections.List<android.os.Parcelable>",new ElementType[0]);

    @Override
    public final void bind(Payload encoder, Object value) {
        this.bindList(encoder, (List)value);
    }

    @Override
    public final ElementType getTarget() {
        return DESCRIPTOR;
    }

    @Override
    public final ArrayList create(NetUtils decoder) {
        if (decoder instanceof BundleInput) {
            BundleInput input = (BundleInput) decoder;
            Bundle bundle = input.bundle;
            String key = input.key;
            KotlinClassRef classRef = Reflections.createClass(Parcelable.class);
            key.getClass();
            Class elementClass = VectorMath.toJavaClass(classRef);
            ArrayList list;
            // API 34 and above uses the typed getter with the Parcelable element class; older
            // versions use the untyped getParcelableArrayList.
            if (Build.VERSION.SDK_INT >= 34) {
                list = BundleApi34.getParcelableArrayList(bundle, key, elementClass);
            } else {
                list = bundle.getParcelableArrayList(key);
            }
            // A missing or null entry never returns null. The throw after the helper ensures the
            // method leaves by exception even if the helper returns.
            if (list == null) {
                // reports the missing key; the helper does not return normally
                NetUtils.throwMissingKey(key);
                throw null;
            }
            return list;
        }
        DebugLog2.logException(Base64Alphabet.mismatchIn(DESCRIPTOR.serialName, decoder));
        return null;
    }

    public final void bindList(Payload encoder, List list) {
        // Throws NullPointerException at once on a null list, before anything is written.
        list.getClass();
        if (encoder instanceof Payload) {
            encoder.bundle.putParcelableArrayList(encoder.key, SeqPreferences.toParcelables(list));
        } else {
            DebugLog2.logException(Base64Alphabet.mismatchOut(DESCRIPTOR.serialName, encoder));
        }

    }
}
