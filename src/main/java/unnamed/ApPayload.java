package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The device part of a sequence record: its apdid as bytes.
 */
public final class ApPayload {
    public final String apdid;
    public final byte[] bytes;

    public ApPayload(String apdid) {
        this.apdid = apdid == null ? "" : apdid;
        this.bytes = this.apdid.getBytes(StandardCharsets.UTF_8);
    }
}
