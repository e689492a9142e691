/*
 * Fixed compression settings on top of BaseConfig: unscaled on both axes, with quality 90.
 */
package unnamed;

import com.alipay.xmedia.apmutils.config.BaseConfig;

public final class CompressionConfig extends BaseConfig {

    public final int scaleX = 1;
    public final int scaleY = 1;
    public final int quality = 90;
}
