/*
 * A serializer with three modes chosen by kind. Kind 0 wraps a MutableStateFlow: it encodes only
 * the current value with the given serializer, and its descriptor is named after MutableStateFlow.
 * Kind 1 turns a SparseArray into parallel key and value lists carried by SparseArrayData, and
 * back. Kind 2 is polymorphic: it writes a group whose element 0 is the concrete type's serial
 * name and element 1 is the value. The concrete serializer is looked up in the registry by runtime
 * class when writing and by name when reading, with default providers as a fallback.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialKind;

public final class WrappedSerializer implements DataBinder {
    /**
     * Kinds 0 and 1 store a descriptor here directly; kind 2 stores a Lazy that builds it on first
     * getTarget.
     */
    public final Object descriptorHolder;
    /**
     * 0 is state flow, 1 is sparse array, 2 is polymorphic; only the single-argument constructor
     * sets 2.
     */
    public final int kind;
    /**
     * Kind 0 holds the element serializer, kind 1 the SparseArrayData serializer, and kind 2 the
     * base class.
     */
    public final Object valueSerializer;

    @Override // unnamed.DataBinder
    public final void bind(Payload payload, Object value) {
        switch (this.kind) {
            case 0:
                ((MutableStateFlow) value).getClass();
                // Only the flow's current value is written, so collectors and flow identity are
                // not encoded.
                payload.writeValue((DataBinder) this.valueSerializer, ((MutableStateFlow) value).getValue());
                return;
            case 1:
                ((SparseArray) value).getClass();
                SparseArray sparseArray = (SparseArray) value;
                int size = sparseArray.size();
                ArrayList arrayList = new ArrayList(size);
                // Pairs are collected by index in the SparseArray's ascending-key order, so
                // {5:"a", 2:"b"} becomes keys [2, 5] and values ["b", "a"].
                for (int i = 0; i < size; i++) {
                    arrayList.add(Integer.valueOf(sparseArray.keyAt(i)));
                }
                int size2 = sparseArray.size();
                ArrayList arrayList2 = new ArrayList(size2);
                for (int i2 = 0; i2 < size2; i2++) {
                    arrayList2.add(sparseArray.valueAt(i2));
                }
                payload.writeValue((DataBinder) this.valueSerializer, new SparseArrayData(arrayList, arrayList2));
                return;
            default:
                value.getClass();
                IpRankStorage registry = payload.settings.registry;
                KClassHolder baseClass = (KClassHolder) this.valueSerializer;
                registry.getClass();
                baseClass.getClass();
                DataBinder serializer;
                // Only values that are instances of the base class get a lookup; anything else
                // keeps serializer null and reaches the not-registered path.
                if (((KotlinClassRef) baseClass).isInstance(value)) {
                    // The first lookup uses the per-base-class map, keyed by the value's exact
                    // runtime class.
                    Map map = (Map) ((Map) registry.serializersByClass).get(baseClass);
                    DataBinder found;
                    if (map != null) {
                        found = (DataBinder) map.get(Reflections.classRef(value.getClass()));
                    } else {
                        found = null;
                    }
                    if (found instanceof DataBinder) {
                        serializer = found;
                    } else {
                        serializer = null;
                    }
                    // The fallback is used only if the registered default for the base class is a
                    // one-argument function; it receives the value itself and may return null.
                    if (serializer == null) {
                        Object provider = ((Map) registry.defaultSerializers).get(baseClass);
                        UnaryFunction function = TraceUtils.isFunctionOfArity(1, provider) ? (UnaryFunction) provider : null;
                        if (function != null) {
                            serializer = (DataBinder) function.invoke(value);
                        } else {
                            serializer = null;
                        }
                    }
                } else {
                    serializer = null;
                }
                if (serializer == null) {
                    // The error names the class by its simple name, or by the class reference's
                    // string form when there is no simple name.
                    KotlinClassRef valueClass = Reflections.classRef(value.getClass());
                    String name = valueClass.simpleName();
                    if (name == null) {
                        name = String.valueOf(valueClass);
                    }
                    ImageQueryHelper.throwNotRegistered(name, baseClass);
                    throw null;
                }
                // The group layout is element 0 holding the concrete serial name, then element 1
                // holding the value encoded by that serializer; for a subclass named Circle,
                // "Circle" is written first and then its fields.
                Payload group = payload.beginGroup(getTarget());
                ElementType descriptor = getTarget();
                String serialName = serializer.getTarget().getSerialName();
                descriptor.getClass();
                serialName.getClass();
                group.writeElementMarker(descriptor, 0);
                group.writeString(serialName);
                group.writeElement(getTarget(), 1, serializer, value);
                group.endGroup(descriptor);
                return;
        }
    }

    @Override // unnamed.DataBinder
    public final Object create(NetUtils source) {
        switch (this.kind) {
            case 0:
                // Reads one element value and wraps it in a new flow, so a stored 7 comes back as
                // a flow whose value is 7.
                return StateFlowKt.MutableStateFlow(source.readValue((DataBinder) this.valueSerializer));
            case 1:
                SparseArrayData data = (SparseArrayData) source.readValue((DataBinder) this.valueSerializer);
                List list = data.keys;
                int size = list.size();
                List list2 = data.values;
                // Keys and values must have equal length; a mismatch goes to DebugLog.fail instead
                // of building an array.
                if (size == list2.size()) {
                    SparseArray sparseArray = new SparseArray(list.size());
                    int size2 = list.size();
                    for (int i = 0; i < size2; i++) {
                        // Keys and values are paired by position, so keys [2, 5] with ["b", "a"]
                        // rebuild {2:"b", 5:"a"}.
                        sparseArray.append(((Number) list.get(i)).intValue(), list2.get(i));
                    }
                    return sparseArray;
                }
                DebugLog.fail("Failed requirement.");
                return null;
            default:
                NetUtils group = source.beginGroup(getTarget());
                Object result = null;
                String className = null;
                // Elements are read in whatever order the decoder reports until it returns -1.
                while (true) {
                    int index = group.nextIndex(getTarget());
                    if (index == -1) {
                        // Reaching the end without an element 1 raises an error naming the type
                        // name read, which may be null.
                        if (result == null) {
                            DebugLog2.throwError(TextUtil.concat("Polymorphic value has not been read for class ", className));
                        }
                        group.endGroup(getTarget());
                        return result;
                    }
                    // Index 0 records the type name; a repeated index 0 overwrites it.
                    if (index == 0) {
                        getTarget().getClass();
                        className = group.readString();
                        continue;
                    }
                    // Any index other than -1, 0 or 1 throws, for example index 2 gives "...but
                    // found 2".
                    if (index != 1) {
                        StringBuilder sb = new StringBuilder("Invalid index in polymorphic deserialization of ");
                        sb.append(className == null ? "unknown class" : className);
                        sb.append("\n Expected 0, 1 or DECODE_DONE(-1), but found ");
                        sb.append(index);
                        throw new InvalidArgumentException(sb.toString());
                    }
                    // Element 1 before element 0 leaves the loop and fails with the type-token
                    // message below.
                    if (className == null) {
                        break;
                    }
                    IpRankStorage registry = group.getRegistry();
                    KClassHolder baseClass = (KClassHolder) this.valueSerializer;
                    registry.getClass();
                    baseClass.getClass();
                    // The lookup is by serial name within the base class's map; if that misses, a
                    // one-argument default provider receives the name.
                    Map map = (Map) ((Map) registry.serializersByName).get(baseClass);
                    DataBinder dataBinder;
                    if (map != null) {
                        dataBinder = (DataBinder) map.get(className);
                    } else {
                        dataBinder = null;
                    }
                    if (!(dataBinder instanceof DataBinder)) {
                        dataBinder = null;
                    }
                    DataBinder serializer;
                    if (dataBinder != null) {
                        serializer = dataBinder;
                    } else {
                        Object provider = ((Map) registry.defaultDeserializers).get(baseClass);
                        UnaryFunction function = TraceUtils.isFunctionOfArity(1, provider) ? (UnaryFunction) provider : null;
                        serializer = function != null ? (DataBinder) function.invoke(className) : null;
                    }
                    if (serializer == null) {
                        ImageQueryHelper.throwNotRegistered(className, baseClass);
                        throw null;
                    }
                    // If element 1 appears again, the later read replaces the result.
                    result = DecoderHelpers.readElement(group, getTarget(), serializer);
                }
                DebugLog.fail("Cannot read polymorphic value before its type token");
                return null;
        }
    }

    @Override // unnamed.DataBinder
    public final ElementType getTarget() {
        // Kinds 0 and 1 return the stored descriptor; kind 2 forces the Lazy, whose PUBLICATION
        // mode may run the supplier more than once under concurrent first access but keeps a
        // single value.
        switch (this.kind) {
            case 0:
                return (ElementType) this.descriptorHolder;
            case 1:
                return (ElementType) this.descriptorHolder;
            default:
                return (ElementType) ((Lazy) this.descriptorHolder).getValue();
        }
    }

    @Override
    public final String toString() {
        // Only the polymorphic kind has its own text; other kinds use the default Object form.
        switch (this.kind) {
            case 2:
                return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + ((KClassHolder) this.valueSerializer) + ')';
            default:
                return super.toString();
        }
    }

    /**
     * Builds the polymorphic kind; a null base class throws here through getClass.
     */
    public WrappedSerializer(KClassHolder baseClass) {
        this.kind = 2;
        baseClass.getClass();
        this.valueSerializer = baseClass;
        this.descriptorHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new PolymorphicDescriptorSupplier(this));
    }

    /**
     * Builds kind 0 or 1; a null serializer throws here through getClass.
     */
    public WrappedSerializer(DataBinder dataBinder, int kind) {
        this.kind = kind;
        dataBinder.getClass();
        switch (kind) {
            case 1:
                // For kind 1 the element serializer is wrapped into the SparseArrayData
                // serializer, and its descriptor is reused.
                DataBinder serializer = SparseArrayData.Companion.serializer(dataBinder);
                this.valueSerializer = serializer;
                this.descriptorHolder = serializer.getTarget();
                return;
            default:
                this.valueSerializer = dataBinder;
                SerialKind serialKind = dataBinder.getTarget().getKind();
                Object descriptor;
                // A primitive element kind gets a new primitive descriptor under the
                // MutableStateFlow name, but only if no built-in serializer already uses that
                // name.
                if (serialKind instanceof PrimitiveKind) {
                    PrimitiveKind primitiveKind = (PrimitiveKind) serialKind;
                    if (StringUtils4.isBlank("kotlinx.coroutines.flow.MutableStateFlow")) {
                        DebugLog.fail("Blank serial names are prohibited");
                        throw null;
                    }
                    // A primitive serial name must not clash with a built-in serializer.
                    Iterator iterator = BuiltinSerializers.serializers.values().iterator();
                    while (iterator.hasNext()) {
                        DataBinder builtin = (DataBinder) iterator.next();
                        if ("kotlinx.coroutines.flow.MutableStateFlow".equals(builtin.getTarget().getSerialName())) {
                            DebugLog.fail(TextFormat.trimIndent("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name kotlinx.coroutines.flow.MutableStateFlow there already exists "
                                    + Reflections.classRef(builtin.getClass()).simpleName()
                                    + ".\n                Please refer to SerialDescriptor documentation for additional information.\n            "));
                            throw null;
                        }
                    }
                    descriptor = new PrimitiveDescriptor("kotlinx.coroutines.flow.MutableStateFlow", primitiveKind);
                } else {
                    ElementType original = dataBinder.getTarget();
                    original.getClass();
                    if (StringUtils4.isBlank("kotlinx.coroutines.flow.MutableStateFlow")) {
                        DebugLog.fail("Blank serial names are prohibited");
                        throw null;
                    }
                    if (original.getKind() instanceof PrimitiveKind) {
                        DebugLog.fail("For primitive descriptors please use 'PrimitiveSerialDescriptor' instead");
                        throw null;
                    }
                    if ("kotlinx.coroutines.flow.MutableStateFlow".equals(original.getSerialName())) {
                        ThrowHelper.failWithSuffix(41, "The name of the wrapped descriptor (kotlinx.coroutines.flow.MutableStateFlow) cannot be the same as the name of the original descriptor (", original.getSerialName());
                        throw null;
                    }
                    descriptor = new WrappedDescriptor(original);
                }
                this.descriptorHolder = descriptor;
                return;
        }
    }
}
