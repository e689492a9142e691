// Stands in for the multimedia SDK's AFTS link config (com.alipay.xmedia.apmutils.config.AftsLinkConf); every switch off by default.
package com.alipay.xmedia.apmutils.config;

public class AftsLinkConf {
    public int aftsTokenExpireTime = 3600;
    public int imageDlHttpSwitch = 0;
    public int buildAftsUrlSwitch = 0;
    public int aftsUriSwitch = 0;
    public int needTraceIdSwitch = 1;
    public String onlineDomain = "media.example";
    public String onlineMassDomain = "mass.example";

    public boolean checkBuildAftsUrl() {
        return buildAftsUrlSwitch == 1;
    }

    public String getOnlineDomain(boolean normal) {
        return onlineDomain;
    }

    public String getOnlineMassDomain() {
        return onlineMassDomain;
    }

    public boolean checkForceMass(String bizId) {
        return false;
    }

    public boolean needTraceId() {
        return needTraceIdSwitch == 1;
    }

    public boolean checkAftsUriSwitch() {
        return aftsUriSwitch == 1;
    }

    public boolean checkUrlWithEmptyZoom(String url, String bizType) {
        return false;
    }

    public boolean isAftsImageSwitchOn(String bizType) {
        return false;
    }

    public boolean checkExtractAftsId(String url, String bizType) {
        return false;
    }

    public boolean checkAftsSupportHost(String host, String bizType, String url) {
        return false;
    }

    public boolean checkAftsCompositeKey(String url, String bizType) {
        return false;
    }

    public boolean checkDjangoOriginalTaskOpt(String bizType) {
        return false;
    }

    public boolean checkFileUrlHostSupportAfts(String host, String bizType, String url) {
        return false;
    }
}
