/*
 * Measures how reachable a host is, using one of three probe kinds picked by an integer type. Type
 * 0 runs a one-packet ping command. Type 1 times a TCP connect to port 80. Any other value hands
 * the probe to an implementation loaded by reflection. getWeight maps the same type to a ranking
 * weight.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class IpRankProbe {

    public final int type;

    public IpRankProbe(int i) {
        this.type = i;
    }

    /**
     * Type 0 gives 0, type 1 gives 10, and any other type gives 100.
     */
    public final int getWeight() {
        int i = this.type;
        if (i == 0) {
            return 0;
        }
        if (i != 1) {
            return 100;
        }
        return 10;
    }

    public final int probe(String host) {
        int i = this.type;
        // If a probe fails or throws, -1 stays as the returned result.
        int result = -1;
        if (i == 0) {
            try {
                result = ConfigUtils.runCommand("ping -c1 -s1 -w1 ".concat(String.valueOf(host)));
            } catch (Exception ignored) {
                LogUtils.error("IPR_PingTest");
            }
            return result;
        } else if (i != 1) {
            try {
                ExtTransportOffice.acquire().getClass();
                IpRankProbe speedTest;
                try {
                    // If this load fails, speedTest stays null, the probe call below throws, and
                    // the outer catch keeps the result at -1.
                    speedTest = (IpRankProbe) ReflectUtils.newInstance(Class.forName("com.alipay.mobile.common.transportext.biz.iprank.SpeeTestImpl"));
                } catch (Exception ignored) {
                    LogUtils.error("ExtTransportOffice");
                    speedTest = null;
                }
                result = speedTest.probe(host);
            } catch (Exception ignored) {
                LogUtils.error("IPR_SocketTestImpl");
            }
            return result;
        } else {
            try (Socket socket = new Socket()) {
                long currentTimeMillis = System.currentTimeMillis();
                // The connect waits at most 5000 ms. The wall-clock time it took becomes the
                // result, so a connect that takes 42 ms returns 42.
                socket.connect(new InetSocketAddress(host, 80), 5000);
                result = (int) (System.currentTimeMillis() - currentTimeMillis);
            } catch (Exception e) {
                LogUtils.printException("IPR_socketTest", e);
            } catch (Throwable th) {
                throw th;
            }
            return result;
        }
    }
}
