package unnamed;

/**
 * One cached upload result: the file's md5 and the result as JSON.
 */
public class UpCacheEntry {
    public String md5;
    public String json;
    public long time = System.currentTimeMillis();
}
