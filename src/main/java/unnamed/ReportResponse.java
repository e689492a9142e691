/*
 * Plain mutable fields with no logic; any string stays null until something sets it.
 */
package unnamed;

// The answer to an apdid report.
public final class ReportResponse {
    public boolean success;
    public String resultCode;
    public String apdid;
    public String apdidToken;
    public String dynamicKey;
    public String timeInterval;
    public String webrtcUrl;
    public String reserved;
    public String drmSwitchFirst;
    public String drmSwitchThird;
    public String apseDegrade;
}
