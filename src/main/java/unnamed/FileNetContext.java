package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * What the file-net service shares: the context, its task scheduler and its handler.
 */
public final class FileNetContext {
    public static FileNetContext instance;
    public Context context;
    public ExecutorService scheduler;
    public FileNetHandler handler;
}
