/*
 * Resolves a CallbackToFutureAdapter future in one of three ways chosen by kind, which also
 * decides what the untyped fields hold. Kind 1 forwards a surface-list future and drops null
 * entries. Kind 3 runs a Function0 on an executor. Every other kind, 4 included, launches the
 * BinaryInvoker as a coroutine with async and maps its outcome onto the completer. Each branch
 * ties the adapter's cancellation to the work it started, and the value attachCompleter returns is
 * the adapter's debug tag.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * Completes a future from work it starts; kind 3 runs a block on an executor, kind 4 runs a
 * suspend block in a coroutine scope.
 */
public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    /**
     * Selects the branch in attachCompleter: 1, 3, or any other value for the coroutine path.
     */
    public final int kind;
    /**
     * Holds the scope, the future or the executor, depending on the constructor; option holds the
     * start mode, the executor or the description, and block holds the suspend block, the list or
     * the Function0.
     */
    public final Object source;
    public final Object option;
    public final Object block;

    public FutureResolver(CoroutineScope scope, CoroutineStart start, BinaryInvoker block, int kind) {
        this.kind = kind;
        this.source = scope;
        this.option = start;
        this.block = block;
    }

    public FutureResolver(com.google.common.util.concurrent.ListenableFuture future, Executor executor, java.util.List surfaces, int kind) {
        this.kind = kind;
        this.source = future;
        this.option = executor;
        this.block = surfaces;
    }

    public FutureResolver(Executor executor, String description, Function0 block, int kind) {
        this.kind = kind;
        this.source = executor;
        this.option = description;
        this.block = block;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 1: {
                // Kind 1: the surfaces of a timed surface-list future; a timeout fails the result,
                // any other failure gives an empty list.
                com.google.common.util.concurrent.ListenableFuture future = (com.google.common.util.concurrent.ListenableFuture) this.source;
                Executor executor = (Executor) this.option;
                // Cancelling the adapter's future cancels the source future with interruption; the
                // listener runs on the given executor.
                completer.addCancellationListener(() -> future.cancel(true), executor);
                future.addListener(() -> {
                    try {
                        // The source future is done when this listener runs, so get returns at
                        // once. Copying into a new ArrayList lets nulls be removed without
                        // touching the source's list.
                        java.util.ArrayList surfaces = new java.util.ArrayList((java.util.List) future.get());
                        // Removing a singleton of null drops every null entry, e.g. [a, null, b]
                        // becomes [a, b].
                        surfaces.removeAll(java.util.Collections.singleton(null));
                        completer.set(surfaces);
                    } catch (java.util.concurrent.ExecutionException e) {
                        if (e.getCause() instanceof java.util.concurrent.TimeoutException) {
                            completer.setException(e.getCause());
                        } else {
                            completer.set(java.util.Collections.emptyList());
                        }
                    } catch (Exception e) {
                        completer.set(java.util.Collections.emptyList());
                    }
                }, executor);
                return "surfaceList";
            }
            case 3: {
                // Cancelling the future before the executor gets to the block skips the block.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                // Runnable::run sets the flag on the cancelling thread itself, so it is set before
                // cancel returns.
                completer.addCancellationListener(() -> cancelled.set(true), Runnable::run);
                Function0 task = (Function0) this.block;
                ((Executor) this.source).execute(() -> {
                    // The flag is checked only once, before the block starts; a cancel that comes
                    // later does not stop a block that is already running.
                    if (cancelled.get()) {
                        return;
                    }
                    try {
                        // Any Throwable from the block, errors included, fails the future instead
                        // of escaping to the executor's thread.
                        completer.set(task.invoke());
                    } catch (Throwable t) {
                        completer.setException(t);
                    }
                });
                // The description string becomes the adapter's debug tag.
                return this.option;
            }
            default: {
                BinaryInvoker suspendBlock = (BinaryInvoker) this.block;
                // Wraps the BinaryInvoker as the Kotlin Function2 of scope and continuation that
                // async takes as its suspend block.
                Function2 body = (scope, continuation) -> suspendBlock.invoke(scope, continuation);
                // Starts the block in the given scope with no extra context; the given
                // CoroutineStart decides when it begins running.
                Deferred deferred = BuildersKt.async((CoroutineScope) this.source, EmptyCoroutineContext.INSTANCE, (CoroutineStart) this.option, body);
                deferred.invokeOnCompletion(cause -> {
                    if (cause == null) {
                        // getCompleted may be called here because a null cause means the deferred
                        // finished normally.
                        completer.set(deferred.getCompleted());
                    } else if (cause instanceof CancellationException) {
                        // Coroutine cancellation, whether from the scope or from deferred.cancel
                        // below, cancels the adapter's future instead of failing it.
                        completer.setCancelled();
                    } else {
                        completer.setException(cause);
                    }
                    return Unit.INSTANCE;
                });
                // Cancelling the future cancels the coroutine.
                completer.addCancellationListener(() -> deferred.cancel(null), Runnable::run);
                // The Deferred itself serves as the debug tag.
                return deferred;
            }
        }
    }
}
