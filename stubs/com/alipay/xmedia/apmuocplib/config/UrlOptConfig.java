// Stands in for the multimedia SDK's URL-optimisation config (com.alipay.xmedia.apmuocplib.config.UrlOptConfig).
package com.alipay.xmedia.apmuocplib.config;

public class UrlOptConfig {
}
