/*
 * Collects typed values for SQL arguments by index, storing a type code and the value in parallel
 * arrays.
 */
package unnamed;

import java.util.TreeMap;

public final class SqlRowBuffer implements FieldWriter {
    public static final TreeMap CACHE;
    public int count;
    public final String[] strings;
    // Per-index type codes: 1 null, 2 long, 3 double, 4 string, 5 blob.
    public final int[] types;
    public final long[] longs;
    public volatile String sql;
    public final byte[][] blobs;
    public final double[] doubles;

    static {
        CACHE = new TreeMap();
    }

    /**
     * Arrays are sized argCount + 1 so indexes 1 through argCount fit; for argCount 3, index 3 is
     * the last valid one and index 4 throws ArrayIndexOutOfBoundsException. An index never written
     * keeps type code 0.
     */
    public SqlRowBuffer(int argCount) {
        this.types = new int[argCount + 1];
        this.longs = new long[argCount + 1];
        this.doubles = new double[argCount + 1];
        this.strings = new String[argCount + 1];
        this.blobs = new byte[argCount + 1][];
    }

    @Override
    public final void close() {
    }

    @Override
    public final void clearField(int fieldIndex) {
        // Only the type code changes; an earlier value stays in its array.
        this.types[fieldIndex] = 1;
    }

    @Override
    public final void writeBytes(int index, byte[] bytes) {
        this.types[index] = 5;
        this.blobs[index] = bytes;
    }

    @Override
    public final void writeDouble(int index, double value) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    @Override
    public final void writeLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    @Override
    public final void writeString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }
}
