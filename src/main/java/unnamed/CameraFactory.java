package unnamed;

import android.content.Context;

import tv.danmaku.ijk.media.encode.CameraEncoder;
import tv.danmaku.ijk.media.encode.SessionConfig;
import tv.danmaku.ijk.media.widget.CameraView;

/**
 * 全局Camera环境配置工厂类
 */
public interface CameraFactory {
    /**
     * 获取相机参数配置器
     * 
     * @return 相机配置器
     */
    CameraSettings getSettings();

    /**
     * 创建自定义的CameraEncoder
     * 
     * @param config 会话配置
     * @return 相机编码器
     */
    CameraEncoder createEncoder(SessionConfig config);

    /**
     * 创建自定义的相机配置实例
     *
     * @param context 上下文
     * @param config 视图配置
     * @param surfaceType 视图类型
     * @return 相机视图
     */
    CameraView createCameraViewWithConfig(Context context, FalconConfig config, int surfaceType);

    /**
     * 创建自定义的相机视图
     *
     * @param context 上下文
     * @return 相机视图
     */
    CameraView createCameraView(Context context, int type, String key, String extra);
}
