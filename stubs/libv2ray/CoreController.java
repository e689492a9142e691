/*
 * Stand-in for libv2ray's CoreController (the V2Ray core's Android binding, a native library that
 * no registry serves). No proxying happens here: the controller takes the JSON configuration it is
 * given (an object with at least one outbound, else it refuses it), reports itself running through
 * its callback handler, and stops when asked. The tunnel descriptor is accepted and not read. Only
 * the members the app uses are here, and getConfig, which lets a test see what the core was given.
 */
package libv2ray;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class CoreController {
    private final CoreCallbackHandler handler;
    private volatile boolean running;
    private volatile String config;

    CoreController(CoreCallbackHandler handler) {
        this.handler = handler;
    }

    /** Starts the core with this configuration; tunFd is the VPN tunnel's descriptor, 0 without one. */
    public synchronized void startLoop(String configContent, int tunFd) throws Exception {
        if (running) {
            return;
        }
        JsonElement json;
        try {
            json = JsonParser.parseString(configContent);
        } catch (RuntimeException e) {
            throw new Exception("config: not JSON", e);
        }
        if (!json.isJsonObject() || !json.getAsJsonObject().has("outbounds")
                || json.getAsJsonObject().getAsJsonArray("outbounds").isEmpty()) {
            throw new Exception("config: no outbound");
        }
        this.config = configContent;
        running = true;
        handler.startup();
        handler.onEmitStatus(0, "V2Ray core started");
    }

    public synchronized void stopLoop() throws Exception {
        if (!running) {
            return;
        }
        running = false;
        handler.shutdown();
        handler.onEmitStatus(0, "V2Ray core stopped");
    }

    public boolean getIsRunning() {
        return running;
    }

    /** The configuration the running core was started with (null before the first start). */
    public String getConfig() {
        return config;
    }
}
