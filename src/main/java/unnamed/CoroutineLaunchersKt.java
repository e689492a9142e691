/*
 * Starts asynchronous work and exposes it as a Guava ListenableFuture through
 * CallbackToFutureAdapter. Each method hands its arguments to a FutureResolver whose last argument
 * picks the mode: 4 for a coroutine scope with a block, and 3 for an executor with a description
 * and a no-argument block.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineLaunchersKt {
   public static ListenableFuture launchWithDefaultStart(final CoroutineScope scope, final BinaryInvoker block) {
      // CoroutineStart.DEFAULT is fixed here, so callers cannot choose another start mode.
      CoroutineStart start = CoroutineStart.DEFAULT;
      return CallbackToFutureAdapter.getFuture(new FutureResolver(scope, start, block, 4));
   }

   public static final ListenableFuture launchOnExecutor(final Executor executor, final String description, final Function0 block) {
      return CallbackToFutureAdapter.getFuture(new FutureResolver(executor, description, block, 3));
   }
}
