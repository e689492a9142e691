/*
 * Factory that turns one image request into a loader task or a display task, based on an int task
 * type. create only stores the type, callback and request options. createTask and
 * createDisplayTask read them later and build a new task on each call. Both return null for a type
 * they do not handle. Some types also adjust the shared request options while the task is built.
 * For example, the dynamic-format flag and the task id for type 2, and the dynamic-format flag for
 * type 3.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.PathUtils;

public final class TaskFactory {
    public DownloadRequest2 options;
    public CallbackWrapper request;
    public int taskType;

    /**
     * Stores the arguments without checking them, so an unknown task type only shows up later as a
     * null task.
     */
    public static TaskFactory create(int taskType, CallbackWrapper requestCallback, DownloadRequest2 options) {
        TaskFactory creator = new TaskFactory();
        creator.options = options;
        creator.request = requestCallback;
        creator.taskType = taskType;
        return creator;
    }


    /**
     * Types 1 through 8 each map to one loader class. Any other value leaves downloaderTask null.
     */
    public RequestGroup createTask() {

        CallbackWrapper callback = request;
        DownloadRequest2 options2 = options;

        RequestGroup downloaderTask = null;

        switch (taskType) {

            case 1:
                downloaderTask = new PlainLoadTask(options2, callback);
                break;
            case 2:
                // The options are read back through the task's own field, and they are the request
                // object passed to create. So the changes below also show on that request.
                AftsUrlTask atfs = new AftsUrlTask(options2, callback);
                atfs.setTag("ImageAftsUrlTask");
                DownloadRequest2 req  = atfs.options;
                req.dynamicFormat = true;

                // dynamicFormat is set first, so applyFormat runs with dynamic format on.
                req.applyFormat();

                DownloadRequest2 r = atfs.options;

                String url = r.path;
                String tag = SizeUtils.TAG;
                // A new task id is assigned only for an http path when the config switch is on.
                // Otherwise, the request keeps the task id it already had.
                if (PathUtils.isHttp(url) && AppHolder.getInstance().getConfig().checkChangeAtfsTaskId()) {
                    String taskId = r.taskIdSource.newTaskId();
                    r.taskId = taskId;
                    AftsUrlTask.LOG.info("changeTaskId taskid=" + taskId);
                }

                downloaderTask = atfs;
                break;
            case 3:
                NbNetTask nbNet = new NbNetTask(options2, callback);
                nbNet.setTag("ImageNbNetTask");
                // Unlike type 2, the dynamic-format flag here comes from the runtime config
                // instead of being forced on.
                nbNet.options.dynamicFormat = AppHolder.getInstance().getConfig().isNbnetUseDynamicFormat();
                downloaderTask = nbNet;
                break;
            case 4:
                downloaderTask = new NetworkTask(options2, callback);
                break;
            case 5:
                DjgOriTask task = new DjgOriTask(options2, callback);
                // mode -1 is set right after construction, replacing whatever the constructor
                // left.
                task.mode = -1;
                task.setTag("ImgDjgOriTask");
                downloaderTask = task;
                break;
            case 6:
                ResetLoadTask task2 = new ResetLoadTask(options2, callback);
                // extra is cleared and mode is set to -1 before the task is returned.
                task2.extra = null;
                task2.mode = -1;
                downloaderTask = task2;
                break;
            case 7:
                FaceTask faceTask = new FaceTask(options2, callback);
                downloaderTask = faceTask;
                break;
            case 8:
                EduvisionFaceTask eduvisionFaceTask = new EduvisionFaceTask(options2, callback);
                downloaderTask = eduvisionFaceTask;
                break;
        }

        return downloaderTask;
    }


    /**
     * Only types 1 through 5 produce a display task; 6, 7, 8 and unknown values return null. Types
     * 2 and 5 both build an AftsLinkTask, with 1 or 0 as its first argument.
     */
    public DisplayTask createDisplayTask() {

        CallbackWrapper callback = request;
        DownloadRequest2 options2 = options;

        DisplayTask task = null;

        switch (taskType) {
            case 1:
                DisplayTask base1 = new PlainDisplayTask(options2, callback);
                task = base1;
                break;
            case 2:
                DisplayTask base2 = new AftsLinkTask(1, callback, options2);
                task = base2;
                break;
            case 3:
                DisplayTask base3 = new NbNetDisplayTask(options2, callback);

                // Type 3 also posts the request's loading placeholder to the UI thread, but only
                // when one is set.
                Drawable onLoadDrawable = options2.displayOptions.getImageOnLoading();
                if (null != onLoadDrawable) {
                    // A non-bitmap drawable with a constant state is replaced by a new instance
                    // from newDrawable, so the task does not draw through the caller's drawable
                    // object.
                    if (!(onLoadDrawable instanceof BitmapDrawable)
                            && null != onLoadDrawable.getConstantState()) {
                        onLoadDrawable = onLoadDrawable.getConstantState().newDrawable();
                    }
                    // Needed because newDrawable may return null; in that case the task is
                    // returned without posting a placeholder.
                    if (null == onLoadDrawable) {
                        task = base3;
                        break;
                    }

                    // With a displayer set, the task itself goes to the runnable, using code 12.
                    // Without one, only the task's target goes, using code 15. In both cases the
                    // task is returned at once, before the UI thread runs the posted runnable.
                    if (options2.displayOptions.getDisplayer() != null) {
                        AppUtils.runOnUiThread(new TaskRunnable2(base3, onLoadDrawable, 12, false));
                        task = base3;
                    } else {
                        Logger logger = DisplayHelper.LOGGER;
                        AppUtils.runOnUiThread(new TaskRunnable2(15, base3.target, onLoadDrawable));
                        task = base3;
                    }
                } else {
                    task = base3;
                }

                break;
            case 4:
                DisplayTask base4 = new NetworkDisplayTask(options2, callback);
                task = base4;
                break;
            case 5:
                DisplayTask base5 = new AftsLinkTask(0, callback, options2);
                task = base5;
                break;
            case 6:
            case 7:
            case 8:
                break;
        }

        return task;
    }

}
