// Stands in for the multimedia SDK's Django host config (com.alipay.xmedia.apmutils.config.Net).
package com.alipay.xmedia.apmutils.config;

public class Net {
    public String dlHost = "django.example";
    public String dlHttpsHost = "django.example";
    public long dsFileDownloadTimeOut = 60000;
    public int downloadServiceHttpCodeSwitch = 1;

    /**
     * Whether 206 and 304 also count as a successful download.
     */
    public boolean getDownloadServiceHttpCodeSwitch() {
        return downloadServiceHttpCodeSwitch == 1;
    }
}
