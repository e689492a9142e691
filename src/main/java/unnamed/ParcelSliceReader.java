/*
 * Reads and writes tagged, size-prefixed blocks inside a window [start, end) of a Parcel, where
 * each block begins with an int size followed by an int tag. seekTag walks block headers forward
 * from position until it meets the wanted tag. beginSizedBlock writes a new header and back-fills
 * the size of the block before it. slice opens a child reader over the current block, sharing the
 * three caches and adding two spaces to the prefix.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelSliceReader extends ParcelReaderBase {
    public final int end;
    /**
     * Maps each tag given to beginSizedBlock to the parcel offset of its header, so its size slot
     * can be filled in later.
     */
    public final SparseIntArray positions = new SparseIntArray();
    public final String prefix;
    public final Parcel parcel;
    public final int start;
    /**
     * Offset of the next block header to read; seekTag advances it by each block's size.
     */
    public int position;
    /**
     * Tag of the block header read most recently, or -1 before any header has been read.
     */
    public int currentId = -1;
    /**
     * Tag of the block currently being written, or -1 before the first beginSizedBlock.
     */
    public int currentMark = -1;

    public ParcelSliceReader(Parcel parcel, int dataPosition, int endPosition, String prefix, ArrayMap primaryCache, ArrayMap secondaryCache, ArrayMap tertiaryCache) {
        super(primaryCache, secondaryCache, tertiaryCache);
        this.parcel = parcel;
        this.start = dataPosition;
        this.end = endPosition;
        this.position = dataPosition;
        this.prefix = prefix;
    }

    public ParcelSliceReader(Parcel p) {
        // Reads the whole parcel from its current data position, with an empty prefix and three
        // new empty caches.
        this(p, p.dataPosition(), p.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    @Override
    public final ParcelSliceReader slice() {
        Parcel p = this.parcel;
        // After seekTag the parcel sits just past the current header, so the slice covers that
        // block's contents, up to the next header at position.
        int start = p.dataPosition();
        int end = this.position;
        // If no header has been read yet, the slice runs to this reader's end instead of being
        // empty.
        if (end == this.start) {
            end = this.end;
        }
        return new ParcelSliceReader(p, start, end, StringUtils3.buildString(new StringBuilder(), this.prefix, "  "), this.primaryCache, this.secondaryCache, this.tertiaryCache);
    }

    @Override
    public final boolean seekTag(int tag) {
        do {
            // At the end of the window, the answer depends only on the last tag read.
            if (this.position >= this.end) return this.currentId == tag;
            if (this.currentId == tag) return true;
            // The search stops once the current tag sorts after the wanted one, with both compared
            // as decimal strings rather than as numbers.
            if (String.valueOf(this.currentId).compareTo(String.valueOf(tag)) > 0) {
                return false;
            }
            int startPosition = this.position;
            Parcel p = this.parcel;
            p.setDataPosition(startPosition);
            // The size counts the whole block including these two ints, so adding it to the
            // header's offset lands on the next header.
            int size = p.readInt();
            this.currentId = p.readInt();
            this.position += size;
        } while (true);
    }

    @Override
    public final void beginSizedBlock(int tag) {
        SparseIntArray array = this.positions;
        int startPosition;
        Parcel p = this.parcel;
        // Before a new block opens, the previous one is closed: its size slot gets the byte
        // distance from its header to the current offset, and the write position is then restored.
        if (this.currentMark >= 0) {
            startPosition = array.get(this.currentMark);
            int currentPosition = p.dataPosition();
            p.setDataPosition(startPosition);
            p.writeInt(currentPosition - startPosition);
            p.setDataPosition(currentPosition);
        }
        this.currentMark = tag;
        startPosition = p.dataPosition();
        array.put(tag, startPosition);
        // Writes a placeholder size of 0, which is filled in when the next block begins.
        p.writeInt(0);
        p.writeInt(tag);
    }
}
