package unnamed;

public final class IpRankDao {
    public Object store;
}
