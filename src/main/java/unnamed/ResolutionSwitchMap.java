/*
 * Lookup from a Resolution ordinal to a switch case number: V360P maps to 1, V540P to 2, V720P to
 * 3, and every other constant to 0.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.Resolution;

public abstract class ResolutionSwitchMap {
    public static final int[] $SwitchMap$com$alipay$android$phone$mobilecommon$multimedia$video$data$Resolution = new int[Resolution.values().length];

    static {
        // Each entry sits in its own try, so if a constant is missing at run time and
        // NoSuchFieldError is thrown, only that slot stays 0 and class initialization still
        // succeeds.
        try {
            $SwitchMap$com$alipay$android$phone$mobilecommon$multimedia$video$data$Resolution[Resolution.V360P.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alipay$android$phone$mobilecommon$multimedia$video$data$Resolution[Resolution.V540P.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alipay$android$phone$mobilecommon$multimedia$video$data$Resolution[Resolution.V720P.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
