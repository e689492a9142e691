/*
 * Walks a descriptor's elements in order, stopping at each one whose name is a key in the bundle
 * and remembering that key so the following typed get reads it; a nested value gets a fresh
 * decoder over the child bundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * Reads a value out of a Bundle: each element is read from under its name, skipping the names
 * the bundle does not hold.
 */
public class BundleDecoder extends BundleInput {
    public final IpRankStorage registry;
    /**
     * Next element index to try; it only grows, so each element is yielded at most once per
     * decoder.
     */
    private int index;

    public BundleDecoder(Bundle bundle, IpRankStorage registry) {
        super(bundle);
        this.registry = registry;
    }

    @Override
    public IpRankStorage getDescriptor() {
        return registry;
    }

    @Override
    public int decodeIndex(ElementType descriptor) {
        // A descriptor whose single element is named "0" takes its size from the bundle's entry
        // count, e.g. 3 for a 3-entry bundle, so getElementName is asked for indices 0 to 2.
        int size = descriptor.getElementsCount() == 1 && descriptor.getElementName(0).equals("0") ? bundle.size() : descriptor.getElementsCount();
        while (index < size) {
            String name = descriptor.getElementName(index);
            if (bundle.containsKey(name)) {
                key = name;
                return index++;
            }
            index++;
        }
        // -1 tells the caller no further present element remains.
        return -1;
    }

    @Override
    public NetUtils setDescriptor(ElementType descriptor) {
        descriptor.getClass();
        // With no current key, as at the root, this same decoder reads the structure.
        if (key.isEmpty()) {
            return this;
        }
        Bundle child = bundle.getBundle(key);
        if (child == null) {
            // A missing child bundle is passed, with its key, to throwMissingSavedState.
            throwMissingSavedState(key);
        }
        return new BundleDecoder(child, registry);
    }

    @Override
    public boolean isNullable() {
        // True when the key holds a non-null value, so a stored null reads as absent.
        return bundle.get(key) != null;
    }

    @Override
    public boolean getBoolean() {
        return bundle.getBoolean(key);
    }

    @Override
    public byte getByte() {
        return bundle.getByte(key);
    }

    @Override
    public char getChar() {
        return bundle.getChar(key);
    }

    @Override
    public short getShort() {
        return bundle.getShort(key);
    }

    @Override
    public int getInt() {
        return bundle.getInt(key);
    }

    @Override
    public long getLong() {
        return bundle.getLong(key);
    }

    @Override
    public float getFloat() {
        return bundle.getFloat(key);
    }

    @Override
    public double getDouble() {
        return bundle.getDouble(key);
    }

    @Override
    public String getString() {
        // getString gives null both for a missing key and a stored null; both go to
        // throwMissingSavedState.
        String value = bundle.getString(key);
        if (value == null) {
            throwMissingSavedState(key);
        }
        return value;
    }
}
