/*
 * The four kinds a pixel can be: light, dark, background or logo.
 */
package unnamed;

public enum PixelType {
    LightPixel,
    DarkPixel,
    Background,
    Logo
}
