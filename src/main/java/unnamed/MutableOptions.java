/*
 * CaptureOptions backed by a new HashMap; insert forwards to insertOption, which overwrites any
 * earlier value for the key.
 */
package unnamed;

import java.util.HashMap;

public class MutableOptions extends CaptureOptions {
    public MutableOptions() {
        super(new HashMap());
    }

    public void insertOption(Key key, Object value) {
        options.put(key, value);
    }

    public void insert(Key key, Object value) {
        insertOption(key, value);
    }
}
