// Stands in for the multimedia SDK's config base class (com.alipay.xmedia.apmutils.config.BaseConfig).
package com.alipay.xmedia.apmutils.config;

public class BaseConfig {
}
