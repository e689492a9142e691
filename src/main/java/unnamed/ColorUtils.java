package unnamed;

import android.graphics.Color;

/**
 * A set of color-related utility methods, building upon those available in {@code Color}.
 */
public abstract class ColorUtils {

    public static final ThreadLocal tlsCache = new ThreadLocal<>();

    /**
     * Converts CIE XYZ with Y on a 0 to 100 scale to sRGB using the standard D65 matrix. White is
     * about (95.047, 100, 108.883).
     */
    public static int xyzToColor(
            final double x,
            final double y,
            final double z) {
        double r = ((3.2406 * x) + (-1.5372 * y) + (-0.4986 * z)) / 100.0;
        double g = ((-0.9689 * x) + (1.8758 * y) + (0.0415 * z)) / 100.0;
        double b = ((0.0557 * x) + (-0.2040 * y) + (1.0570 * z)) / 100.0;

        // sRGB transfer curve: linear below 0.0031308, power 1/2.4 above it.
        r = r > 0.0031308 ? ((1.055 * (Math.pow(r, 1 / 2.4))) - 0.055) : (12.92 * r);
        g = g > 0.0031308 ? ((1.055 * (Math.pow(g, 1 / 2.4))) - 0.055) : (12.92 * g);
        b = b > 0.0031308 ? ((1.055 * (Math.pow(b, 1 / 2.4))) - 0.055) : (12.92 * b);

        // Out-of-gamut input gives channels below 0 or above 1, so the values are clamped to 0 to
        // 255.
        r = Math.max(0, Math.min(255, Math.round(255 * r)));
        g = Math.max(0, Math.min(255, Math.round(255 * g)));
        b = Math.max(0, Math.min(255, Math.round(255 * b)));

        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Blend two colors resulting in a color that appears to be drawn using the provided
     * {@code alpha}.
     */
    public static int blend(final int start, final int end, final float alpha) {
        // Alpha 0 gives start and alpha 1 gives end. The int casts truncate, so 0 and 255 blended
        // at 0.5 give 127.
        final float antiAlpha = 1.f - alpha;

        final float a = ((float) Color.alpha(start) * antiAlpha + ((float) Color.alpha(end) * alpha));
        final float r = ((float) Color.red(start) * antiAlpha + ((float) Color.red(end) * alpha));
        final float g = ((float) Color.green(start) * antiAlpha + ((float) Color.green(end) * alpha));
        final float b = ((float) Color.blue(start) * antiAlpha + ((float) Color.blue(end) * alpha));

        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Returns a new color representing {@code color} with the given {@code alpha} value.
     *
     * <p>This method is not affected by the given color's existing alpha value; it is a constant
     * that replaces any existing alpha. E.g. passing {@code alpha=128} will always return a color
     * that represents a 50% transparent version of the given color.
     *
     * @param color The color to modify
     * @param alpha The new alpha component in range [0..255]
     */
    public static int withAlpha(final int color, final int alpha) {
        if (alpha < 0 || alpha > 255) {
            // If fail returns, the result is 0, which is transparent black.
            DebugLog.fail("alpha must be between 0 and 255.");
            return 0;
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /**
     * Composite two potentially translucent colors over each other and returns the result.
     */
    public static int compositeOver(final int foreground,
                                    final int background) {
        final int bgAlpha = Color.alpha(background);
        final int fgAlpha = Color.alpha(foreground);
        // Alpha of foreground over background. Example: 128 over 128 gives 255 - 127*127/255 = 192
        // after integer division.
        final int a = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;

        final int r = compositeChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        final int g = compositeChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        final int b = compositeChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);

        return Color.argb(a, r, g, b);
    }

    public static int compositeChannel(final int fc, final int fa, final int bc, final int ba,
                                       final int a) {
        // A fully transparent result returns 0 instead of dividing by zero. The division
        // truncates.
        if (a == 0) return 0;
        return ((0xff * fc * fa) + (bc * ba * (0xff - fa))) / (a * 0xff);
    }

}
