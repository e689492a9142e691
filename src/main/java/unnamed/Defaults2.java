package unnamed;

public final class Defaults2 {
    public static final IpRankStorage DEFAULT = new IpRankStorage();
}
