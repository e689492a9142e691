package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IpRankStorage {
    public final Map serializersByClass = new HashMap();
    public final Map defaultSerializers = new HashMap();
    public final Map serializersByName = new HashMap();
    public final Map defaultDeserializers = new HashMap();

    public android.util.LruCache cache;
    public android.content.Context context;
}
