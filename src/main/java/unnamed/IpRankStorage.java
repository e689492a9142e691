package unnamed;

public class IpRankStorage {
}
