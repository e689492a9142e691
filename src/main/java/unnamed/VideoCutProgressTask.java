/*
 * Polls the native editor every 250 ms while the session is running. It turns the current
 * compressed timestamp into a percentage of the cut span and reports it through the session's
 * callback.
 */
package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoCutCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoCutRsp;
import com.alipay.streammedia.video.editor.CutParam;
import com.alipay.streammedia.video.editor.NativeVideoEditor;

public final class VideoCutProgressTask implements Runnable {
    public final CutParam param;
    public final APVideoCutRsp rsp = new APVideoCutRsp();
    public final VideoCutSession owner;

    public VideoCutProgressTask(VideoCutSession owner, CutParam param) {
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final void run() {
        while (owner.state.running) {
            long curCompressPts;
            try {
                Thread.currentThread();
                Thread.sleep(250L);
                curCompressPts = NativeVideoEditor.getCurCompressPts(param.videoId);
            } catch (Exception e) {
                VideoEditorLog.logger.error(e, "");
                // A failed poll counts as 0, so nothing is reported for that round.
                curCompressPts = 0L;
            }

            if (curCompressPts > 0L) {
                // The timestamp is divided by the span from start to end. For example, startPts 0,
                // endPts 10000 and a current value of 2500 give 25.
                int progress = (int) ((float) curCompressPts * 1.0F / (float) (param.endPts - param.startPts) * 100.0F);
                // Values outside 0 to 100 are dropped instead of reported.
                if (progress >= 0 && progress <= 100) {
                    APVideoCutCallback callback = owner.callback;
                    if (callback != null) {
                        // The same response object is reused for every report, with only its
                        // progress overwritten.
                        rsp.progress = progress;
                        callback.onProgress(rsp);
                    }
                }
            }
        }
    }
}
