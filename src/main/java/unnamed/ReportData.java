package unnamed;

import java.util.Map;

// The device identifiers sent in an apdid report.
public final class ReportData {
    public String os;
    public String rpcVersion;
    public String apdid;
    public String apdidToken;
    public String umidToken;
    public String dynamicKey;
    public Map<String, String> deviceData;
}
