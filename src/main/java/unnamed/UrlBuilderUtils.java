package unnamed;

public final class UrlBuilderUtils {
    private UrlBuilderUtils() {
    }

    /**
     * The AFTS download URL of url for bizId; idAsIs false Base64-encodes url (an http address).
     */
    public static String buildUrl(String url, String bizId, AftsParams params, boolean idAsIs) {
        return AftsUrlConvertor.buildDownloadUrl(url, bizId, params, idAsIs);
    }
}
