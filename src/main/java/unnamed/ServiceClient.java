/*
 * Wraps each operation in a call object tagged with a numeric code and runs it on the ServiceHost
 * through QueryRunner.invoke. Query methods pass true, false and cast the returned value. Write
 * methods pass false, true and discard it.
 */
package unnamed;

import java.util.List;

public final class ServiceClient {
    public final ServiceHost handler;

    public final LruCache3 cache;

    public ServiceClient(ServiceHost handler) {
        this.handler = handler;
        this.cache = new LruCache3(5);
    }

    public final void execute(String key) {
        // Code 17 with only the key; the result is discarded.
        StringCallTask stringCall = new StringCallTask(key, 17);
        QueryRunner.invoke(handler, false, true, stringCall);
    }

    public final ConfigEntry queryHost(String key) {
        StringCallTask stringCall = new StringCallTask(key, 9);
        return (ConfigEntry) QueryRunner.invoke(handler, true, false, stringCall);
    }

    public final AccountInfo queryAccount(String key) {
        StringCallTask stringCall = new StringCallTask(key, 8);
        return (AccountInfo) QueryRunner.invoke(handler, true, false, stringCall);
    }

    public final List queryList(String key) {
        StringCallTask stringCall = new StringCallTask(key, 18);
        return (List) QueryRunner.invoke(handler, true, false, stringCall);
    }

    public final void updateLong(long value, String key) {
        // Mode 0 marks this as the update variant of the long call, and insertLong uses mode 1.
        // The returned value must be a Number here, and its int value is dropped.
        LongParamCall longCall = new LongParamCall(0, key, value);
        ((Number) QueryRunner.invoke(handler, false, true, longCall)).intValue();
    }

    public final void updateInt(int value, String key) {
        IntParamCall intCall = new IntParamCall(key, value, 1);
        QueryRunner.invoke(handler, false, true, intCall);
    }

    public final void insertLong(long value, String key) {
        LongParamCall longCall = new LongParamCall(1, key, value);
        QueryRunner.invoke(handler, false, true, longCall);
    }

    /**
     * Code 13 carries the whole entry with its key. As with updateLong, the result must be a
     * Number and its int value is dropped.
     */
    public final void updateEntry(ConfigEntry entry, String key) {
        ObjectParamCall call = new ObjectParamCall(13, entry, key);
        ((Number) QueryRunner.invoke(handler, false, true, call)).intValue();
    }

    public final void insertInt(int value, String key) {
        IntParamCall intCall = new IntParamCall(value, key);
        QueryRunner.invoke(handler, false, true, intCall);
    }
}
