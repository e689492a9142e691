/*
 * Stand-in for libv2ray's Libv2ray (the V2Ray core's Android binding, a native library that no
 * registry serves): the factory of the core controller. Only the members the app uses are here.
 */
package libv2ray;

public final class Libv2ray {
    private Libv2ray() {
    }

    public static CoreController newCoreController(CoreCallbackHandler handler) {
        return new CoreController(handler);
    }
}
