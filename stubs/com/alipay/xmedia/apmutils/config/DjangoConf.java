// Stands in for the multimedia SDK's Django upload config (com.alipay.xmedia.apmutils.config.DjangoConf).
package com.alipay.xmedia.apmutils.config;

public class DjangoConf {
    public int useLocalRapidUpload = 0;
    public int localRapidMaxCount = 200;
    public int localRapidTrimCount = 50;
}
