// Stands in for the multimedia SDK's video resolution levels (com.alipay.android.phone.mobilecommon.multimedia.video.data.Resolution).
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public enum Resolution {
    V360P,
    V540P,
    V720P
}
