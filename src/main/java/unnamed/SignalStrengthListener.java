/*
 * Copies signal readings into a ContentInfoBuilder on each signal-strength change, reading them
 * through reflection on SignalStrength.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import java.lang.reflect.Method;

public final class SignalStrengthListener extends PhoneStateListener {
    public final ContentInfoBuilder signalInfo;

    public SignalStrengthListener(ContentInfoBuilder contentInfoBuilder) {
        this.signalInfo = contentInfoBuilder;
    }

    @Override
    public final void onSignalStrengthsChanged(final SignalStrength signalStrength) {
        ContentInfoBuilder contentInfoBuilder = this.signalInfo;
        super.onSignalStrengthsChanged(signalStrength);
        try {
            // getDbm's value goes to flags and getLevel's value to source. flags is written first,
            // so a failure in getLevel can leave flags updated and source unchanged.
            Class<?> cls = Class.forName(SignalStrength.class.getName());
            Method method = cls.getDeclaredMethod("getLevel", null);
            Method method2 = cls.getDeclaredMethod("getDbm", null);
            method.setAccessible(true);
            method2.setAccessible(true);
            contentInfoBuilder.flags = (Integer) method2.invoke(signalStrength, null);
            contentInfoBuilder.source = (Integer) method.invoke(signalStrength, null);
            LogUtils.debug("SSMonitor");
        } catch (Throwable th) {
            th.getMessage();
            LogUtils.warn("SSMonitor");
        }
    }
}
