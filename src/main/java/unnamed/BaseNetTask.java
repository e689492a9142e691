package unnamed;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;

import java.io.File;
import java.util.ArrayList;

/**
 * A display task that loads over the network: startNet queues the load tasks and runTask runs them.
 */
public abstract class BaseNetTask extends DisplayTask {
    public final DisplayImageOptions loadOptions;
    public final ArrayList<RequestGroup> tasks = new ArrayList<>();

    public BaseNetTask(DownloadRequest2 request, CallbackWrapper callback) {
        super(request, callback);
        this.loadOptions = request.options;
    }

    public Object call() {
        if (!startNet()) {
            runTask();
        }
        return null;
    }

    /**
     * Queues a plain network load; true would mean the request was served without one.
     */
    public boolean startNet() {
        addTask(new NetworkTask(request, callback));
        return false;
    }

    public final void addTask(RequestGroup task) {
        if (task != null) {
            tasks.add(task);
        }
    }

    public final void runTask() {
        for (RequestGroup task : tasks) {
            task.executeTask();
        }
        tasks.clear();
    }

    /**
     * A local image needs no network: true when the request's path is a file that exists.
     */
    public final boolean isOfflineHandled() {
        return request.isLocalRequest() && new File(request.path.replaceFirst("^file:(//)?", "")).isFile();
    }

    public final boolean needsCutTask() {
        return loadOptions != null && (loadOptions.getCutScaleType().isRegionCrop() || loadOptions.getCutScaleType().isSmartCrop());
    }
}
