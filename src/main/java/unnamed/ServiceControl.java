package unnamed;

import android.app.Service;

/**
 * What the core service manager needs of a running core service (the VPN one or the proxy-only
 * one): the service itself, starting and stopping it, and protecting a socket from the tunnel.
 */
public interface ServiceControl {
    Service getService();

    void startService();

    void stopService();

    boolean vpnProtect(int socket);
}
