/*
 * Takes one network quality sample, smooths it if a setting allows, and feeds it into
 * per-network-type statistics. It then checks whether the service should be forced to a fixed
 * quality. Smoothing and the interference check run only when config key NET_QOS_INTERFER equals
 * "T"; otherwise the raw sample is used as is. The sample history and counters live in the
 * QosInterfereHelper singleton and in the service's Qoe stats array, so every task shares and
 * updates them.
 */
package unnamed;

import android.text.TextUtils;

public final class QosSampleTask implements Runnable {
    public final QosService manager;
    public final double sample;

    public QosSampleTask(QosService service, double sample, byte marker) {
        this.manager = service;
        this.sample = sample;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QosInterfereHelper helper = QosInterfereHelper.getInstance();
        double value = this.sample;
        helper.getClass();
        double smoothed;
        try {
            if (TextUtils.equals("T", ConfigManager.getInstance().getValue(ConfigKey.NET_QOS_INTERFER))) {
                long count = helper.sampleCount;
                // On the very first sample, both history slots are filled with it, so the weighted
                // average starts out equal to the sample.
                if (count == 0L) {
                    helper.olderSample = value;
                    helper.lastSample = value;
                }
                double older = helper.olderSample;
                // Shifts the history: the older slot takes the previous last sample, then the last
                // slot takes the new value.
                double previous = helper.olderSample = helper.lastSample;
                helper.lastSample = value;
                // Weighted average of the last three samples, rounded to two decimals
                double weighted = QosInterfereHelper.oldestWeight * older + (0.27d * previous + 0.68d * value);
                helper.sampleCount = count + 1L;
                // Rounds to two decimals. For example, 123.456 times 100 is 12345.6, which rounds
                // to 12346 and divides back to 123.46.
                smoothed = Math.round(weighted * 100.0d) / 100.0d;
                LogUtils.info("QosInterfereHelper");
            } else {
                smoothed = value;
            }
        } catch (Throwable th) {
            th.toString();
            LogUtils.warn("QosInterfereHelper");
            smoothed = value;
        }
        QosService service = this.manager;
        manage(service.qoe, smoothed);
        QosInterfereHelper interfereHelper = QosInterfereHelper.getInstance();
        double current = service.getQosValue();
        try {
            if (TextUtils.equals("T", ConfigManager.getInstance().getValue(ConfigKey.NET_QOS_INTERFER))) {
                // The counter grows only while the current level is 4 and the raw sample is below
                // 200. Any other case resets it to zero.
                if (QosService.getInstance().getQosLevel(current) != 4) {
                    interfereHelper.interfereCount = 0;
                } else if (value >= 200.0d) {
                    interfereHelper.interfereCount = 0;
                } else if (++interfereHelper.interfereCount >= 5) {
                    LogUtils.info("QosInterfereHelper");
                    QosService.getInstance().updateQos(100.0d, (byte) 6);
                    QosService.getInstance().getQosValue();
                    LogUtils.info("QosInterfereHelper");
                    interfereHelper.interfereCount = 0;
                }
            }
        } catch (Throwable th) {
            th.toString();
            LogUtils.warn("QosInterfereHelper");
        }
    }

    // Smoothed average and deviation per network type, combined like a retransmission timeout estimate
    private static void manage(Qoe qoe, double value) {
        Vector3D[] stats = (Vector3D[]) qoe.stats;
        try {
            int networkType = NetworkUtils.getNetworkType(CommonUtils3.getApplicationContext());
            // The network type indexes the stats array directly. An index out of range or any
            // other failure is caught and only logged.
            Vector3D vector3D = stats[networkType];
            // A zero average marks a slot not yet used. It starts at the sample, with a deviation
            // of a quarter of the sample but never less than 500.
            if (vector3D.xComponent == 0.0d) {
                vector3D.xComponent = value;
                vector3D.yComponent = value * 0.25d;
                double deviation = vector3D.yComponent;
                vector3D.yComponent = deviation > 500.0d ? deviation : 500.0d;
            } else {
                // Moves the average 10% of the way toward the sample, then gives the absolute gap
                // a weight of 0.25 in the deviation. For example, average 100 and sample 200 give
                // a new average of 110 and a gap of 90. With a deviation of 500, that becomes 375
                // + 22.5 = 397.5.
                vector3D.xComponent = ((value - vector3D.xComponent) * 0.1d) + vector3D.xComponent;
                double diff = value - vector3D.xComponent;
                if (diff < 0.0d) {
                    diff = -diff;
                }
                vector3D.yComponent = (vector3D.yComponent * 0.75d) + (diff * 0.25d);
            }
            // Adds four deviations to the average. Continuing the example, 110 + 4 × 397.5 gives
            // 1700.
            vector3D.zComponent = (vector3D.xComponent * 1.0d) + (vector3D.yComponent * 4.0d);
            if (StringUtils2.isDebuggable(CommonUtils3.getApplicationContext())) {
                Vector3D current = stats[networkType];
                double timeout = current.zComponent;
                double average = current.xComponent;
                double deviation = current.yComponent;
                LogUtils.verbose("QoeManager");
            }
        } catch (Throwable th) {
            th.toString();
            LogUtils.warn("QoeManager");
        }
    }
}
