package unnamed;

public final class IpRankDao {
    public Object store;

    public IpRankDao() {
    }

    public IpRankDao(Object store) {
        this.store = store;
    }

    /**
     * A sequence record: version 1, the two operator letters, the time (8 bytes, low first), the
     * payload's bytes and the sequence number (2 bytes, low first).
     */
    public static IpRankDao create(String operator, long time, ApPayload payload, short seq, ApDefaultExtra extra) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.write(1);
        out.write(operator.charAt(0) & 255);
        out.write(operator.charAt(1) & 255);
        for (int i = 0; i < 8; i++) {
            out.write((int) (time >> (i * 8)) & 255);
        }
        out.write(payload.bytes, 0, payload.bytes.length);
        out.write(seq & 255);
        out.write((seq >> 8) & 255);
        return new IpRankDao(out.toByteArray());
    }
}
