package unnamed;

import android.view.View;
import android.view.Window;

/** 窗口策略
 */
public abstract class WindowPolicy {

    /** 应用窗口样式
     */
    public abstract void applyWindowStyle(RangeEntry previous, RangeEntry current, Window window, View view, boolean flag, boolean secondFlag);

    /** 初始化窗口. */
    public void setupWindow(Window window){

    }
}
