/*
 * Supplies a CaptureRequestBuilder through getSession for code that builds capture requests.
 */
package unnamed;

public interface CaptureConfigSource {
    CaptureRequestBuilder getSession();
}
