// Stands in for the multimedia SDK's image display options (com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions).
package com.alipay.android.phone.mobilecommon.multimedia.graphics.load;

import android.graphics.drawable.Drawable;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.APImageMarkRequest;
import com.alipay.android.phone.mobilecommon.multimedia.graphics.data.CutScaleType;

import java.io.InputStream;

public class DisplayImageOptions {
    public String bizType;
    public APImageMarkRequest imageMarkRequest;
    public CutScaleType cutScaleType = CutScaleType.KEEP_RATIO;
    public Drawable imageOnLoading;
    public Object displayer;

    public String getBizType() {
        return bizType;
    }

    public APImageMarkRequest getImageMarkRequest() {
        return imageMarkRequest;
    }

    public CutScaleType getCutScaleType() {
        return cutScaleType;
    }

    public Drawable getImageOnLoading() {
        return imageOnLoading;
    }

    public Object getDisplayer() {
        return displayer;
    }

    public interface DrawableDecoder {
        Drawable decode(InputStream in);
    }

    public String businessId;

    public String getBusinessId() {
        return businessId;
    }
}
