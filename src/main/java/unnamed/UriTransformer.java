/*
 * Turns a string into another using request options; may throw URISyntaxException.
 */
package unnamed;

import java.net.URISyntaxException;

public interface UriTransformer {
    String transform(String str, Request3 fileRequestOptions) throws URISyntaxException;
}
