/*
 * Holds four color resource ids in non-final static ints, which any code may reassign.
 */
package unnamed;

public abstract class QuickieColors {
    public static int quickie_accent_fallback = 2131100681;

    public static int quickie_gray = 2131100682;

    public static int quickie_transparent = 2131100683;

    public static int quickie_white = 2131100684;


}
