package unnamed;

import androidx.collection.ArrayMap;

// A parcel reader/writer over tagged blocks; the three caches are shared with its slices.
public abstract class ParcelReaderBase {
    public final ArrayMap primaryCache;
    public final ArrayMap secondaryCache;
    public final ArrayMap tertiaryCache;

    public ParcelReaderBase(ArrayMap primaryCache, ArrayMap secondaryCache, ArrayMap tertiaryCache) {
        this.primaryCache = primaryCache;
        this.secondaryCache = secondaryCache;
        this.tertiaryCache = tertiaryCache;
    }

    public abstract ParcelReaderBase slice();

    public abstract boolean seekTag(int tag);

    public abstract void beginSizedBlock(int tag);
}
