/*
 * Integer style resource ids for the app themes, dialogs and their animation, loading dialog,
 * slide control and splash screen; the fields are mutable statics.
 */
package unnamed;

public abstract class StyleResources {
    public static int Base_Theme_VpnTools = 2131886208;
    public static int BottomSheetDialog_FullScreen = 2131886381;
    public static int DialogAnimation = 2131886385;
    public static int DialogTheme = 2131886386;
    public static int LoadingDialogStyle = 2131886387;   /* 加载中的样式 */
    public static int SlideToActView = 2131886577;   /* 滑动条 */
    public static int SplashTheme = 2131886579;  /* 开屏页 */
    public static int Theme_VpnTools = 2131886835;
}
