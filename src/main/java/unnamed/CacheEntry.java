/*
 * Immutable record pairing an image response with its header map and a timestamp fixed at
 * construction.
 */
package unnamed;

import java.util.Map;

public final class CacheEntry {
    
    public final ImageDescriptor response;

    public final Map headers;

    public final long timestamp;
    
    /**
     * 构造方法. 
     */
    public CacheEntry(ImageDescriptor aResponse, Map aHeaders, long aTimestamp) {
        this.response = aResponse;
        this.headers = aHeaders;
        timestamp = aTimestamp;
    }

}
