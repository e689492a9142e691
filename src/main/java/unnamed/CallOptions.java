package unnamed;

import java.util.HashMap;

/**
 * The options an RPC proxy call goes out with; unset ones are filled from the session.
 */
public final class CallOptions {
    public static final int DEFAULT_MODE = 0;

    public CaseInsensitiveMap headers;
    public Boolean annotated;
    public boolean cancelled;
    public int mode;
    public int priority;
    public Object tag;
    public String label;
    public HashMap extras;
    public Boolean verbose;
    public Boolean retry;
    public String accessKey;
    public Boolean secure;
}
