package unnamed;

import java.util.HashMap;

public final class HttpHeaders {
    public final HashMap<String, String> headers = new HashMap<>();

    /**
     * The value of the named header, matched without regard to case, or null.
     */
    public String getHeader(String name) {
        for (HashMap.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
