/*
 * Lazy, synchronized singleton holding one FootprintRecord; getFootprint returns that same record
 * on each call, typed as Object, so callers cast it.
 */
package unnamed;

public class FootprintService {
    private static FootprintService instance;
    private final FootprintRecord footprint = new FootprintRecord();

    public static synchronized FootprintService getInstance() {
        if (instance == null) {
            instance = new FootprintService();
        }
        return instance;
    }

    public Object getFootprint() {
        return footprint;
    }
}
