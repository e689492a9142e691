/*
 * An abstract subclass of UrlOptConfig that adds no members of its own.
 */
package unnamed;

import com.alipay.xmedia.apmuocplib.config.UrlOptConfig;

public abstract class DefaultUrlOptConfig extends UrlOptConfig {
}
