/*
 * Declares the config option keyed camerax.core.thread.backgroundExecutor, whose value type is
 * Executor, for configs that read that option.
 */
package unnamed;

import java.util.concurrent.Executor;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

public interface BackgroundExecutorConfig extends ReadableConfig {
    Config.Option backgroundExecutorOption = Config.Option.create("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
