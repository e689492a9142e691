// Stands in for the multimedia SDK's colour statistics (com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.effect.APCalcColorResult).
package com.alipay.android.phone.mobilecommon.multimedia.api.data.image.processor.effect;

public class APCalcColorResult {
    public int black;
    public int red;
    public int green;
    public int blue;
}
