package unnamed;

public final class ElementTypes {
    /**
     * The empty serializer registry.
     */
    public static final IpRankStorage DEFAULT = Defaults2.DEFAULT;

    private ElementTypes() {
    }
}
