/*
 * Empty abstract subclass of BaseConfig that adds no members of its own.
 */
package unnamed;

import com.alipay.xmedia.apmutils.config.BaseConfig;

public abstract class AbstractBaseConfig extends BaseConfig {

}
