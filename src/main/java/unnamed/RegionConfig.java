/*
 * Holds one process-wide region string, volatile so other threads see updates; it starts as "cn".
 */
package unnamed;

public final class RegionConfig {
    public static volatile String region = "cn";

    private RegionConfig() {
    }
}
