/*
 * Runs one of several unrelated actions selected by kind, casting target and argument to the types
 * that action needs, so a wrong pairing fails with ClassCastException at run time. Kind 0 notifies
 * execution listeners, and kind 1 builds a camera preview and an image analysis use case, binds
 * them and wires the scanner overlay. Kinds 2 to 10 wait on a future, hand on a typeface, list,
 * event or surface release, run a task with a completion signal, or stamp view tags; any other
 * kind goes to an SDK call.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.util.Size
import android.view.ScaleGestureDetector
import android.view.View
import androidx.camera.view.PreviewView
import androidx.lifecycle.LiveData
import androidx.work.multiprocess.RemoteWorkManagerClient
import com.alipay.face.api.ZIMResponse
import com.alipay.mobile.android.verify.bridge.protocol.BridgeEvent
import com.example.tools.util.UpdateUtil
import com.example.tools.util.`UpdateUtil$startDownload$1`
import io.github.g00fy2.quickie.QROverlayView
import io.github.g00fy2.quickie.QRScannerActivity
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicReference

class ScannerTask(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val host = target as ListenerHost
                val workKey = argument as WorkKey

                // size is read once before the loop, so the loop relies on host.lock keeping the
                // list unchanged while each listener gets workKey and false.
                synchronized(host.lock) {
                    val listeners = host.listeners
                    val size = listeners.size
                    var index = 0
                    while (index < size) {
                        val listener = listeners[index]
                        index++
                        (listener as ExecutionListener).onExecuted(workKey, false)
                    }
                }
            }
            1 -> {
                val IpR = target as DnsProvider
                val finObj = argument as QRScannerActivity

                // A failure to get the camera provider is passed to finObj.i and nothing else is
                // set up.
                val a3 = try {
                    IpR.get() as CameraProviderHandle
                } catch (exc: Exception) {
                    finObj.i(exc)
                    return
                }

                val previewBuilder = ConfigBuilder(10)
                // The preview settings are a frozen copy of the builder's options, validated
                // before the use case is built.
                val previewSettings = PreviewSettings(FrozenOptions.copyOf(previewBuilder.config as MutableOptions))
                OutputConfigs.validate(previewSettings)
                val preview = PreviewUseCase(previewSettings)
                preview.surfaceProviderExecutor = PreviewUseCase.DEFAULT_EXECUTOR
                preview.setSurfaceProvider((finObj.binding.previewView as PreviewView).surfaceProvider)

                // The analysis config gets backpressure strategy 0 and a resolution choice aimed
                // at 1280×720 with the default aspect rule, then is frozen and validated like the
                // preview.
                val analysisBuilder = AnalysisConfigBuilder()
                (analysisBuilder.config as MutableOptions).insert(AnalysisSettings.BACKPRESSURE_STRATEGY, 0)
                val aspectRule = AspectRatioRule.DEFAULT
                val resolutionRule = ResolutionRule(Size(1280, 720))
                val resolutionChoice = ResolutionChoice(aspectRule, resolutionRule)
                (analysisBuilder.config as MutableOptions).insert(OutputConfigs.RESOLUTION_SELECTOR, resolutionChoice)
                val analysisSettings = AnalysisSettings(FrozenOptions.copyOf(analysisBuilder.config as MutableOptions))
                OutputConfigs.validate(analysisSettings)
                val analysis = AnalysisUseCase(analysisSettings)

                val executor = finObj.analysisExecutor
                val analyzer = QrAnalyzer(
                    finObj.e,
                    AnalysisCallback(6, analysis, finObj),
                    ScannerCallback(finObj, 3),
                    ScannerCallback(finObj, 4)
                )
                // Installs the analyzer together with the executor it runs on.
                synchronized(analysis.analysisLock) {
                    val runner = analysis.analyzerRunner
                    val wrapped = AnalyzerAdapter(analyzer, 6)
                    synchronized(runner.lock) {
                        runner.analyzerWrapper = wrapped
                        runner.executor = executor
                    }
                    // notifyActive runs only when no analyzer was installed before, so replacing
                    // one analyzer with another does not signal again.
                    if (analysis.analyzer == null) {
                        analysis.notifyActive()
                    }
                    analysis.analyzer = analyzer
                }

                // Unbinds all use cases before binding the new ones.
                Trace.beginSection(TraceUtils.sectionName("CX:unbindAll"))
                try {
                    // The setup must run on the main thread, and the trace section is closed in
                    // finally even when unbinding throws.
                    ThreadChecks.checkMainThread()
                    CameraProviderHandle.setOperatingMode(a3, 0)
                    a3.cameraRepository.unbindAll()
                } finally {
                    Trace.endSection()
                }

                // The selector is CameraSelection.FRONT when finObj.i is true and BACK otherwise.
                val selector = if (finObj.i) {
                    CameraSelection.FRONT
                } else {
                    CameraSelection.BACK
                }
                try {
                    val camera = a3.bindUseCases(finObj, selector, preview, analysis)
                    val zoomListener = PinchZoomListener(camera)
                    val detector = ScaleGestureDetector(finObj, zoomListener)
                    (finObj.binding.overlayView as QROverlayView).setOnTouchListener(TouchForwarder(detector, 0))
                    (finObj.binding.overlayView as QROverlayView).visibility = View.VISIBLE
                    (finObj.binding.overlayView as QROverlayView).setCloseVisibilityAndOnClick(finObj.h, ActivityAction(finObj, 13))
                    // The torch button is shown only when finObj.g is set and the camera has a
                    // flash unit; its torch state is observed with finObj as the lifecycle owner.
                    if (finObj.g && camera.cameraInternal.infoHolder.cameraInfo.hasFlashUnit()) {
                        (finObj.binding.overlayView as QROverlayView).setTorchVisibilityAndOnClick(true, CameraAction(camera, 9))
                        val data: LiveData<*> = camera.cameraInternal.infoHolder.cameraInfo.getTorchState()
                        val torchCallback = ScannerCallback(finObj, 0)
                        data.observe(finObj, ObserverAdapter(torchCallback))
                    } else {
                        (finObj.binding.overlayView as QROverlayView).setTorchVisibilityAndOnClick(false)
                    }
                    (finObj.binding.overlayView as QROverlayView).setGalleryVisibilityAndOnClick(true, ScannerCallback(finObj, 1))
                } catch (e: Exception) {
                    (finObj.binding.overlayView as QROverlayView).visibility = View.INVISIBLE
                    // If binding or any overlay wiring throws, the overlay is hidden and the
                    // exception is passed to finObj.i.
                    finObj.i(e)
                }
            }
            2 -> {
                val SVs = target as RemoteWorkManagerClient
                val future2 = argument as TaskExecutor2

                try {
                    // Both a failed and an interrupted wait lead to SVs.a(); a normal completion
                    // does nothing more.
                    future2.get()
                } catch (e1: ExecutionException) {
                    SVs.a()
                } catch (e2: InterruptedException) {
                    SVs.a()
                }
            }
            3 -> {
                val c = target as FontRetrievalCallback
                val rt = argument as Typeface

                c.onFontRetrieved(
                    rt
                )
            }
            4 -> {
                val holder = target as DispatchHolder
                val objectList = argument as List<*>

                // The list is delivered only while the holder's executor has not been shut down.
                if (!(holder.executor as ExecutorService).isShutdown) {
                    val callback: DispatchCallback = holder.handler as DispatchCallback
                    callback.invoke(objectList)
                }
            }
            5 -> {
                val remove =
                    target as ResultHolder
                val my_cb_page = argument as AtomicReference<*>

                // The consumer is read from the reference when the task runs, so the one set at
                // that moment receives the event.
                val con = my_cb_page.get() as ResultConsumer
                con.accept(SurfaceEvent(remove))
            }
            6 -> {
                val vcp = target as TextureViewImpl
                val pkg = argument as SurfaceHandle

                val i = vcp.surfaceHandle
                // The handle fields are cleared only when the current handle is the same instance
                // as pkg, so a newer surface set in the meantime is left alone.
                if (i != null && i === pkg) {
                    vcp.surfaceHandle = null
                    vcp.pendingSurface = null
                }
                val softKeyboardController = vcp.releaseCallback
                // The release callback runs whenever present, whatever the handle match, and is
                // cleared once it returns.
                if (softKeyboardController != null) {
                    softKeyboardController.release()
                    vcp.releaseCallback = null
                }
            }
            7 -> {
                val pm: DispatchHolder = target as DispatchHolder
                val manager: WorkEvent = argument as WorkEvent
                (pm.handler as EventSink).dispatch(manager, 3)
            }
            8 -> {
                val task = target as Runnable
                val signal = argument as CompletionSignal
                // signal.onDone runs in finally, so it fires even when task throws, and the
                // exception still propagates.
                try {
                    task.run()
                } finally {
                    signal.onDone()
                }
            }
            9 -> {
                val obj = target as Context
                val cb: UpdateUtil = argument as UpdateUtil

                `UpdateUtil$startDownload$1`.showEmptyFileError(obj, cb)
            }
            10 -> {
                val workers = target as ViewTagConfig
                val twnrArray: Array<View> = argument as Array<View>

                // An id of -1 skips that pass; each view gets its own System.nanoTime reading, so
                // stamps can differ slightly across the array.
                if (workers.timestampTagId != -1) {
                    for (view in twnrArray) {
                        view.setTag(workers.timestampTagId, System.nanoTime())
                    }
                }

                // A set clearedTagId resets that tag to null on every view in the array.
                if (workers.clearedTagId != -1) {
                    val size = twnrArray.size
                    for (i in 0..size - 1) {
                        twnrArray[i].setTag(workers.clearedTagId, null)
                    }
                }
            }
            else -> {
                // Every kind outside 0 to 10 ends here, with target cast to ZIMResponse and
                // argument to BridgeEvent.
                com.alipay.mobile.android.verify.sdk.s.b(target as ZIMResponse, argument as BridgeEvent)
            }
        }
    }
}
