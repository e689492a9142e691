/*
 * Stand-in for libv2ray's CoreCallbackHandler (the V2Ray core's Android binding, a native library
 * that no registry serves): what the core calls back when it starts, stops and reports its status.
 * Only the members the app uses are here.
 */
package libv2ray;

public interface CoreCallbackHandler {
    long startup();

    long shutdown();

    long onEmitStatus(long code, String message);
}
