/*
 * Collects headers in insertion order as Apache BasicHeaders; duplicates are kept, so adding one
 * name twice gives two headers.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

/**
 * An RPC call's outgoing headers.
 */
public class HttpMessage {
    public final ArrayList<Header> headers = new ArrayList<>();

    public void addHeader(String name, String value) {
        headers.add(new BasicHeader(name, value));
    }
}
