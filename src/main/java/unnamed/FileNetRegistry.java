/*
 * A static initialiser builds one FileServiceImpl and publishes it as fileNetManager. It wires the
 * service to the process-wide FileNetContext and to a FileNetSettings holding the application
 * context. FileNetContext is created once, by double-checked locking on its class, with a FileNet
 * task scheduler from APMTaskManager and a FileNetHandler. If it is already set, it is reused.
 */
package unnamed;

import android.content.Context;

import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.serviceapi.task.APMTaskManager;

public abstract class FileNetRegistry {

  public static final FileServiceImpl fileNetManager;

  static {
    final FileServiceImpl manager = new FileServiceImpl(7);
    Context appContext = AppUtils.getApplicationContext();
    // lazily create the shared file net context
    if (FileNetContext.instance == null) {
      synchronized (FileNetContext.class) {
        if (FileNetContext.instance == null) {
          FileNetContext netContext = new FileNetContext();
          netContext.context = appContext;
          netContext.scheduler =
              AppUtils.getService(APMTaskManager.class).createTaskScheduler("FileNet", null);
          netContext.handler = new FileNetHandler(8);
          FileNetContext.instance = netContext;
        }
      }
    }
    manager.store = FileNetContext.instance;
    FileNetSettings delegate = new FileNetSettings();
    delegate.context = appContext;
    manager.delegate = delegate;
    fileNetManager = manager;
  }
}
