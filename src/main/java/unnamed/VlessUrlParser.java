/*
 * Parses a share URL into a VLESS ProfileItem, or returns null when the URL has no query string.
 * It repairs the string with fixIllegalUrl before building a URI. The decoded fragment becomes the
 * remarks, and host, port and user info become server, port and password. The encryption parameter
 * becomes the method, and the rest of the query is applied together with the allow-insecure
 * preference.
 */
package unnamed;

import com.example.tools.dto.ProfileItem;
import com.example.tools.util.Utils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedHashMap;

public final class VlessUrlParser {
    public static final VlessUrlParser INSTANCE = new VlessUrlParser();
    public ProfileItem parseUrl(String str) throws URISyntaxException {
        // Read before any parsing, defaulting to false when the preference is unset.
        boolean pref_allow_insecure = ProfileStore.getRuleStore().decodeBool("pref_allow_insecure", false);
        ProfileItem config = ProfileItem.Companion.create(ConfigType.VLESS);
        URI uri = new URI(Utils.INSTANCE.fixIllegalUrl(str));
        String rawQuery = uri.getRawQuery();
        // Both a URL without "?" and one ending in "?" give null, even when host and user info are
        // present.
        if (rawQuery == null || rawQuery.length() == 0) {
            return null;
        }
        LinkedHashMap parseQuery = UrlQueryUtils.queryParams(uri);
        String fragment = uri.getFragment();
        String decodeURIComponent = Utils.INSTANCE.decodeURIComponent(fragment == null ? "" : fragment);
        config.setRemarks(decodeURIComponent.length() == 0 ? "none" : decodeURIComponent);
        config.setServer(Strings.hostOf(uri));
        // URI.getPort returns -1 when no port is given, so serverPort then becomes "-1".
        config.setServerPort(String.valueOf(uri.getPort()));
        config.setPassword(uri.getUserInfo());
        String encryption = (String)parseQuery.get("encryption");
        // A missing encryption parameter falls back to "none".
        config.setMethod(encryption != null ? encryption : "none");
        UrlQueryUtils.applyQuery(config, parseQuery, pref_allow_insecure);
        return config;
    }
}
