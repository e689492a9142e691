/*
 * Exposes the canonical name of UTF-8 as a shared string constant.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class CharsetHolder {
    public static final String charset = StandardCharsets.UTF_8.name();

    private CharsetHolder() {
    }
}
