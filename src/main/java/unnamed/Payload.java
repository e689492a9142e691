package unnamed;

import android.os.Bundle;

/**
 * Writes a value into a Bundle, each element under its name (the saved-state encoder).
 */
public class Payload {
    public final Bundle bundle;
    public final DefaultHolder settings;
    public String key = "";

    public Payload(Bundle bundle, DefaultHolder settings) {
        this.bundle = bundle;
        this.settings = settings;
    }

    /**
     * The next value goes under the name of the descriptor's element at index.
     */
    public boolean encodeElement(ElementType descriptor, int index) {
        key = descriptor.getElementName(index);
        return true;
    }

    public boolean startElement(ElementType descriptor, int index) {
        return encodeElement(descriptor, index);
    }

    public boolean beginElement(ElementType descriptor, int index) {
        return encodeElement(descriptor, index);
    }

    public boolean writeElementMarker(ElementType descriptor, int index) {
        return encodeElement(descriptor, index);
    }

    /**
     * At the root the value's elements go into this bundle; below it, into a new bundle under the key.
     */
    public Payload beginGroup(ElementType descriptor) {
        if (key.isEmpty()) {
            return this;
        }
        Bundle child = new Bundle();
        bundle.putBundle(key, child);
        return new Payload(child, settings);
    }

    /**
     * Ends what beginGroup began; a Bundle is whole once its values are put, so nothing is written.
     */
    public void endGroup(ElementType descriptor) {
    }

    public void encodeSerializable(DataBinder serializer, Object value) {
        serializer.bind(this, value);
    }

    public void writeValue(DataBinder serializer, Object value) {
        encodeSerializable(serializer, value);
    }

    public void writeElement(ElementType descriptor, int index, DataBinder serializer, Object value) {
        encodeElement(descriptor, index);
        encodeSerializable(serializer, value);
    }

    public void writeByte(byte value) {
        bundle.putByte(key, value);
    }

    public void writeShort(short value) {
        bundle.putShort(key, value);
    }

    public void encodeInt(int value) {
        bundle.putInt(key, value);
    }

    public void writeFloat(float value) {
        bundle.putFloat(key, value);
    }

    public void writeString(String value) {
        bundle.putString(key, value);
    }

    public void writeBoolean(boolean value) {
        bundle.putBoolean(key, value);
    }

    public void encodeDouble(double value) {
        bundle.putDouble(key, value);
    }
}
