/*
 * Mutable holder of loose string fields, two objects and a flag.
 */
package unnamed;

public final class CameraConfig {
    public String key;
    public String value;
    public String label;
    public String extra;
    public String code;
    public Object data;
    public Object tag;
    public boolean flag;
}
