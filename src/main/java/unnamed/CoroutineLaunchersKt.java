package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineLaunchersKt {
   /**
    * Always passes CoroutineStart.DEFAULT, so callers cannot choose another start mode here.
    */
   public static FutureHolder launchWithDefaultStart(final LaunchScope scope, final BinaryInvoker block) {
      CoroutineStart start = CoroutineStart.DEFAULT;
      return FutureBuilder.executeWithResult(new FutureResolver(scope, start, block, 4));
   }

   public static final FutureHolder launchOnExecutor(final Executor executor, final String description, final TaskBlock block) {
      return FutureBuilder.executeWithResult(new FutureResolver(executor, description, block, 3));
   }
}
