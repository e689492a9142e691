/*
 * Holds image size, quality and scale settings, and also serves as a process-wide instance bound
 * to the "ip_rank" shared preferences. getInstance builds that instance once under the class lock
 * and attaches the store; remove only deletes a key when a store is attached.
 */
package unnamed;

public class ImageConfig extends BaseConfig2 {
    public String label;
    public Integer width;
    public Integer height;
    public Integer quality;

    public int minScale = 5;
    public int maxScale = 80;

    public int defaultWidth = 100;
    public int defaultHeight = 100;

    public ImageConfig(String type, String label) {
        super(type, label);
    }

    public ImageConfig() {
        this("image", null);
    }

    private static ImageConfig shared;
    public android.content.SharedPreferences store;

    /**
     * The process's stored IP-rank entries, by key.
     */
    public static synchronized ImageConfig getInstance(android.content.Context context) {
        if (shared == null) {
            shared = new ImageConfig();
            // The store is attached only when the instance is first created, so later calls ignore
            // the context they pass.
            shared.store = context.getSharedPreferences("ip_rank", android.content.Context.MODE_PRIVATE);
        }
        return shared;
    }

    /**
     * Does nothing on instances built with the constructors directly, because only getInstance
     * sets store. apply() writes the edit asynchronously.
     */
    public void remove(String key) {
        if (store != null) {
            store.edit().remove(key).apply();
        }
    }

    /**
     * As the IP-rank manager: its location id source (a TimeProvider), context and storage (an
     * IpRankStorage).
     */
    public Object timeProvider;
    public Object context;
    public Object storage;
}
