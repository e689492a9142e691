/*
 * Mutable job settings with defaults: no network required, an empty network request, all device
 * conditions off, both content timings at -1, and an empty insertion-ordered trigger set.
 */
package unnamed;

public final class Settings2 {
    public int limit;
    public String name;
    public int retries;
    public boolean enabled;

    public androidx.work.NetworkType networkType = androidx.work.NetworkType.NOT_REQUIRED;
    public NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
    public boolean charging;
    public boolean idle;
    public boolean batteryLow;
    public boolean batteryNotLow;
    public long contentUpdateDelay = -1L;
    public long contentTriggerMax = -1L;
    public java.util.Set triggers = new java.util.LinkedHashSet();
}
