/*
 * Packs one of many small deferred actions into a Runnable. run switches on kind and casts target
 * and argument to the types that branch expects. Kinds 0 through 28 each have a case and any other
 * kind falls through to the default branch. The actions cover activity launches, serial execution,
 * camera session and use-case state, surface creation and release, work cancellation, barcode scan
 * results, fragment effects, observer delivery and flow notifications. A kind paired with the
 * wrong object types fails with a ClassCastException when it runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.MutableLiveData;
import androidx.work.impl.WorkDatabase;

import com.example.tools.util.ActivityManager;
import com.example.tools.util.AlipayPayUtil;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.android.HandlerContext;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run. The meaning and types of target and argument depend entirely on
     * this value.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind 16, so run later passes rect and view to
     * FragmentTransitionHelper.getBoundsOnScreen. The owner is not stored.
     */
    public TaskRunnable(FragmentTransitionHelper owner, View view, Rect rect) {
        this.kind = 16;
        this.target = view;
        this.argument = rect;
    }

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0 -> ActivityManager.startHomeTaskActivity((Context) target, (Class<?>) argument);
            case 1 -> AlipayPayUtil.dispatchPayResult((AlipayPayUtil.AlipayPayResult) target, (AlipayPayUtil.AlipayPayCallback) argument);
            case 2 -> ((ValueConsumer) argument).accept((ConsumedItem) target);
            // The finally block makes scheduleNext run even when the task throws, so the executor
            // still moves on to its next queued task.
            case 3 -> {
                SerialExecutor executor = (SerialExecutor) target;
                Runnable runnable = (Runnable) argument;
                try {
                    runnable.run();
                } finally {
                    executor.scheduleNext();
                }
            }
            // Requests a session config update and builds a fresh completer holder backed by a
            // SettableFuture. It then registers a listener for that update id. If registration
            // throws, the new completer fails with that exception instead. Both completers, along
            // with the caller's holder, are then passed to ConfigSwitch.propagate.
            case 4 -> {
                CaptureControl captureControl = (CaptureControl) target;
                CompleterHolder completerHolder = (CompleterHolder) argument;
                long waitForSessionUpdateId = captureControl.updateSessionConfig();
                CompleterHolder completerHolderS = new CompleterHolder();
                completerHolderS.target = new SettableFuture();
                AsyncRequest completer2 = new AsyncRequest(completerHolderS);
                completerHolderS.completer = completer2;
                completerHolderS.tag = SessionUpdateResolver.class;
                try {
                    captureControl.addSessionUpdateListener(new SessionUpdateListener(waitForSessionUpdateId, completerHolderS));
                    completerHolderS.tag = "waitForSessionUpdateId:" + waitForSessionUpdateId;
                } catch (Exception e) {
                    completer2.setException(e);
                }
                ConfigSwitch.propagate(true, completer2, completerHolder, TraceUtils.getVzInstance());
            }
            // Removes the callback from both the listener set and the executor map, so neither
            // keeps a reference to it.
            case 5 -> {
                CaptureControl captureControl = (CaptureControl) target;
                CallbackBase callback = (CallbackBase) argument;
                ExecutorListener executorListener = captureControl.executorListener;
                ((HashSet) executorListener.listeners).remove(callback);
                ((ArrayMap) executorListener.executors).remove(callback);
            }
            // Callbacks whose onCaptureResult returns true are collected first and removed after
            // the loop. Removing them from the HashSet while iterating it would throw a
            // ConcurrentModificationException.
            case 6 -> {
                SessionCaptureCallback sessionCallback = (SessionCaptureCallback) target;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) argument;
                HashSet<CaptureCallback> set = new HashSet<>();
                HashSet<CaptureCallback> set1 = (HashSet<CaptureCallback>) sessionCallback.resultListeners;
                for (CaptureCallback captureCallback : set1) {
                    if (captureCallback.onCaptureResult(totalCaptureResult)) {
                        set.add(captureCallback);
                    }
                }
                if (!set.isEmpty()) {
                    set1.removeAll(set);
                }
            }
            // Releases the Surface before the SurfaceTexture it was created from.
            case 7 -> {
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                surface.release();
                surfaceTexture.release();
            }
            // Completes with false when there is no repeating use case. Otherwise it completes
            // with whether that use case's id is attached.
            case 8 -> {
                UseCaseCamera camera = (UseCaseCamera) target;
                CompleterHolder completer = (CompleterHolder) argument;
                RepeatingUseCase repeatingUseCase = camera.repeatingUseCase;
                if (repeatingUseCase == null) {
                    completer.set(Boolean.FALSE);
                } else {
                    String useCaseId = UseCaseCamera.useCaseId(repeatingUseCase);
                    completer.set(camera.attachState.isAttached(useCaseId));
                }
            }
            // Marks the use case inactive. Its entry is dropped only when it is also detached. The
            // session config is refreshed whether or not the id was present.
            case 9 -> {
                UseCaseCamera camera = (UseCaseCamera) target;
                String use = (String) argument;
                camera.debugLog("Use case " + use + " INACTIVE");
                LinkedHashMap stringStringElementMap = (LinkedHashMap) camera.attachState.attachedUseCases;
                if (stringStringElementMap.containsKey(use)) {
                    UseCaseAttachInfo stringStringElement = (UseCaseAttachInfo) stringStringElementMap.get(use);
                    stringStringElement.active = false;
                    if (!stringStringElement.attached) {
                        stringStringElementMap.remove(use);
                    }
                }
                camera.refreshSessionConfig();
            }
            case 10 -> {
                ((EventSink) target).deliver((SinkEvent) argument);
            }
            case 11 -> {
                WorkScheduler workScheduler = (WorkScheduler) target;
                String idString = ((UUID) argument).toString();
                StateUtils.cancel(workScheduler, idString);
            }
            // Cancels every id returned by the blocking query, then stores the current time under
            // "last_cancel_all_time_ms".
            case 12 -> {
                WorkDatabase workDatabase = (WorkDatabase) target;
                WorkScheduler workScheduler = (WorkScheduler) argument;
                for (String id : (List<String>) DrawableUtils.performBlocking(workDatabase.x().a, true, false, new QueryBlock(26))) {
                    StateUtils.cancel(workScheduler, id);
                }
                Long lTimeMillis = System.currentTimeMillis();
                Preference2 preference = new Preference2("last_cancel_all_time_ms", lTimeMillis);
                workDatabase.s().b(preference);
            }
            // Builds the scan result intent for the capture activity, optionally attaching a saved
            // image of the frame. The result is set and the session finished in every path,
            // including when saving the image fails.
            case 13 -> {
                DecodeCallback decodeCallback = (DecodeCallback) target;
                DecodedBarcode decodedBarcode = (DecodedBarcode) argument;
                Result rawResult = decodedBarcode.result;
                CaptureSession captureSession = (CaptureSession) decodeCallback.manager;
                CaptureActivity captureActivity = captureSession.activity;
                int i = 0;
                String path = null;
                // The value in left is passed as YuvImage's format argument, and top is used as a
                // rotation in degrees. The full frame is compressed to JPEG at quality 90, then
                // decoded with inSampleSize 2, which halves each dimension (1920x1080 becomes
                // 960x540).
                if (captureSession.saveBarcodeImage) {
                    YuvFrameSource yuvFrameSource = decodedBarcode.source;
                    RawImage data = yuvFrameSource.imageData;
                    int top = yuvFrameSource.top;
                    int imageWidth = data.width;
                    int imageHeight = data.height;
                    Rect rect = new Rect(0, 0, imageWidth, imageHeight);
                    YuvImage yuvImage = new YuvImage((byte[]) data.bytes, yuvFrameSource.left, data.width, data.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 2;
                    Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    if (top != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(top);
                        int width = bitmapDecodeByteArray.getWidth();
                        int height = bitmapDecodeByteArray.getHeight();
                        bitmapDecodeByteArray = Bitmap.createBitmap(bitmapDecodeByteArray, 0, 0, width, height, matrix, false);
                    }
                    // The rotated bitmap is written at quality 100 to a temp file in the activity
                    // cache dir. On an IOException only a warning is logged, and path stays null,
                    // so no image path extra is added.
                    try {
                        File file = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        bitmapDecodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        path = file.getAbsolutePath();
                    } catch (IOException e2) {
                        Log.w("bn", "Unable to create temporary file and store bitmap! " + e2);
                    }
                }
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(524288);
                intent.putExtra("SCAN_RESULT", rawResult.getText());
                intent.putExtra("SCAN_RESULT_FORMAT", rawResult.getBarcodeFormat().toString());
                // Raw bytes are added only when present and non-empty.
                byte[] rawBytes = rawResult.getRawBytes();
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map<ResultMetadataType, Object> resultMetadata = rawResult.getResultMetadata();
                if (resultMetadata != null) {
                    if (resultMetadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number orientation = (Number) resultMetadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) resultMetadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    // Each byte segment gets its own extra, numbered from 0 upward by the counter
                    // declared at the top of this case.
                    Iterable<byte[]> byteSegments = (Iterable<byte[]>) resultMetadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        for (byte[] segment : byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, segment);
                            i++;
                        }
                    }
                }
                if (path != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", path);
                }
                captureActivity.setResult(-1, intent);
                captureSession.finish();
            }
            // Attaches an observer to the activity's lifecycle, carrying the back-invoked
            // registrar and the activity.
            case 14 -> {
                ComponentActivity componentActivity = (FragmentActivity) target;
                OnBackInvokedRegistrar backInvokedRegistrar = (OnBackInvokedRegistrar) argument;
                int i = ComponentActivity.a;
                componentActivity.getLifecycle().addObserver(new ActivityLifecycleObserver(0, backInvokedRegistrar, componentActivity));
            }
            // For each subscription, evaluates its source against the tracker's current state. It
            // sends ConstraintNotMet with the source's reason when the source is constrained,
            // otherwise the ConstraintMet singleton. trySend does not suspend, and its result is
            // ignored.
            case 15 -> {
                List subscribers = (List) target;
                StateTracker flowEvent = (StateTracker) argument;
                for (FlowSubscription subscription : (Iterable<FlowSubscription>) subscribers) {
                    CallbackFlowSource callbackFlowSource = subscription.source;
                    Object state = flowEvent.state;
                    ConstraintState notification = callbackFlowSource.isConstrained(state) ? new ConstraintNotMet(callbackFlowSource.reason()) : ConstraintMet.INSTANCE;
                    subscription.scope.getChannel().trySend_JP2dKIU(notification);
                }
            }
            case 16 -> FragmentTransitionHelper.getBoundsOnScreen((Rect) argument, (View) target);
            // For each operation whose fragment currently has a view, applies that operation's
            // state to the view within the container. Operations without a view are skipped.
            case 17 -> {
                androidx.fragment.app.g effectsController = (androidx.fragment.app.g) target;
                ViewGroup container = (ViewGroup) argument;
                ArrayList operationInfos = effectsController.c;
                int size = operationInfos.size();
                int i = 0;
                while (i < size) {
                    Object item = operationInfos.get(i);
                    i++;
                    androidx.fragment.app.e0 operation = ((OperationInfo) item).operation;
                    View view = operation.c.getView();
                    if (view != null) {
                        OperationState.applyState(operation.a, view, container);
                    }
                }
            }
            // Gets the output surface with a close listener bound to this processor and holder. It
            // then registers the surface with the renderer and records it under the holder in
            // outputSurfaces.
            case 18 -> {
                SingleSurfaceProcessor processor = (SingleSurfaceProcessor) target;
                ResultHolder resultHolder = (ResultHolder) argument;
                Surface surface2 = resultHolder.getSurface(processor.glExecutor, new SurfaceCloseListener(1, processor, resultHolder));
                processor.renderer.registerOutputSurface(surface2);
                processor.outputSurfaces.put(resultHolder, surface2);
            }
            // Counts the new input, then checks that the renderer is initialized and that this is
            // its GL thread before creating a SurfaceTexture on the renderer's external texture.
            // The buffer size follows the requested resolution. Frames are reported to the
            // processor on its GL handler.
            case 19 -> {
                SingleSurfaceProcessor processor = (SingleSurfaceProcessor) target;
                InputSurfaceRequest request = (InputSurfaceRequest) argument;
                processor.inputSurfaceCount++;
                CaptureGraphicsHelper renderer = processor.renderer;
                int i = renderer.externalTextureId;
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkGlThread(renderer.glThread);
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(i);
                Size displaySize = request.resolution;
                surfaceTexture2.setDefaultBufferSize(displaySize.getWidth(), displaySize.getHeight());
                Surface surface3 = new Surface(surfaceTexture2);
                GlExecutor glExecutor = processor.glExecutor;
                request.setTransformationInfoListener(glExecutor, new TransformationListener(2, processor, request));
                request.provideSurface(surface3, glExecutor, new InputSurfaceReleaseListener(processor, request, surfaceTexture2, surface3));
                surfaceTexture2.setOnFrameAvailableListener(processor, processor.glHandler);
            }
            case 20 -> DispatchQueue.a((DispatchQueue) target, (Runnable) argument);
            // The request's isPrimary flag chooses the primary or secondary texture id and the
            // field that stores the new texture. Only the secondary texture gets a frame-available
            // listener.
            case 21 -> {
                DualInputSurfaceProcessor processor = (DualInputSurfaceProcessor) target;
                InputSurfaceRequest request = (InputSurfaceRequest) argument;
                processor.inputSurfaceCount++;
                DualCaptureGraphicsHelper renderer = processor.renderer;
                boolean t = request.isPrimary;
                Size displaySize2 = request.resolution;
                GlChecks.checkInitialized(renderer.initialized, true);
                GlChecks.checkGlThread(renderer.glThread);
                int i2 = t ? renderer.primaryTextureId : renderer.secondaryTextureId;
                SurfaceTexture surfaceTexture3 = new SurfaceTexture(i2);
                surfaceTexture3.setDefaultBufferSize(displaySize2.getWidth(), displaySize2.getHeight());
                Surface surface4 = new Surface(surfaceTexture3);
                GlExecutor glExecutor = processor.glExecutor;
                request.provideSurface(surface4, glExecutor, new DualInputSurfaceReleaseListener(processor, surfaceTexture3, surface4));
                if (t) {
                    processor.primaryTexture = surfaceTexture3;
                } else {
                    processor.secondaryTexture = surfaceTexture3;
                    surfaceTexture3.setOnFrameAvailableListener(processor, processor.glHandler);
                }
            }
            // Follows the same steps as kind 18 for the dual-input processor. The close listener
            // is built with tag 2 instead of 1.
            case 22 -> {
                DualInputSurfaceProcessor processor = (DualInputSurfaceProcessor) target;
                ResultHolder resultHolder2 = (ResultHolder) argument;
                Surface surface5 = resultHolder2.getSurface(processor.glExecutor, new SurfaceCloseListener(2, processor, resultHolder2));
                processor.renderer.registerOutputSurface(surface5);
                processor.outputSurfaces.put(resultHolder2, surface5);
            }
            case 23 -> HandlerContext.G((CancellableContinuation) target, (HandlerContext) argument);
            // The first resource is always released. The second is optional and released only when
            // non-null.
            case 24 -> {
                ScopedResource resource = (ScopedResource) target;
                ScopedResource resource2 = (ScopedResource) argument;
                resource.release();
                if (resource2 != null) {
                    resource2.release();
                }
            }
            case 25 -> {
                CameraManagerBase cameraManagerBase = (CameraManagerBase) target;
                ObserverAdapter observerAdapter = (ObserverAdapter) argument;
                ((MutableLiveData) cameraManagerBase.liveData).removeObserver(observerAdapter);
            }
            // Data is delivered only while the adapter's active flag is set, so a task that runs
            // after deactivation is dropped.
            case 26 -> {
                ObserverAdapter observerAdapter = (ObserverAdapter) target;
                ObservedResult observedResult = (ObservedResult) argument;
                if (observerAdapter.active.get()) {
                    observerAdapter.observer.onNewData(observedResult.value);
                }
            }
            case 27 -> {
                ConsumedResult consumedResult = (ConsumedResult) target;
                ValueConsumer consumer = (ValueConsumer) argument;
                consumer.accept(consumedResult);
            }
            case 28 -> {
                ((SurfaceRequestHandler) target).onSurfaceRequested((InputSurfaceRequest) argument);
            }
            // Reached by any kind other than 0 to 28. It hands the request to the preview view
            // held by the progress state.
            default -> {
                ProgressState progressState = (ProgressState) target;
                InputSurfaceRequest request = (InputSurfaceRequest) argument;
                ((PreviewView) progressState.previewView).m.a(request);
            }
        }
    }
}
