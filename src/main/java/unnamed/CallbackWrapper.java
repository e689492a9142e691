/*
 * Bundles several unrelated callback and helper roles in one class: the int type picks the role,
 * and the two untyped slots target and extra hold that role's objects, which each method casts to
 * what it expects. The roles include a future-style result callback, a camera capture-session
 * creator, a seek-bar drawable styler and a weakly held view with a tag. They also include a
 * process-wide task and cache registry built by getInstance, a forwarding video download callback
 * with a cancellation check, and font and JSON result dispatch. Calling a method on an instance
 * built for another role can fail with ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsSeekBar;

import com.alipay.android.phone.mobilecommon.multimedia.api.data.APMultimediaTaskModel;
import com.alipay.android.phone.mobilecommon.multimedia.video.APVideoDownloadCallback;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.APVideoDownloadRsp;
import com.alipay.xmedia.common.biz.utils.ParamChecker;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CallbackWrapper implements APVideoDownloadCallback, ServiceCallbackBase
{
    /**
     * Fixed by the constructor; onSuccess and onFailure branch only on 8, toString only on 10, and
     * every other method ignores it and relies on the slots instead.
     */
    public final int type;
    /**
     * Main object of the role, for example the result consumer, camera device, seek bar, task map
     * or a WeakReference to a view; its meaning changes with the constructor used.
     */
    public Object target;
    /**
     * Second object of the role, for example the surface, handler holder, cache map, executor
     * holder or nested wrapper; for a seek bar it is filled lazily with the first bitmap
     * wrapDrawable meets.
     */
    public Object extra;
    /**
     * Volatile so the unsynchronized first read in getInstance never sees a half-built wrapper.
     */
    public static volatile CallbackWrapper instance;
    /**
     * Order matters: applyDrawables reads index 0 as the indeterminate drawable and index 1 as the
     * progress drawable.
     */
    public static final int[] DRAWABLE_ATTRS = { android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable };

    /**
     * The argument is ignored. Type 8 completes the holder in target with the value stored in
     * extra; every other type reports code 0 together with the surface in extra.
     */
    @Override
    public void onSuccess(final Object o) {
        switch (this.type) {
            default: {
                final ResultConsumer resultConsumer = (ResultConsumer)this.target;
                final Surface surface = (Surface)this.extra;
                resultConsumer.accept(new SurfaceResult(0, surface));
                break;
            }
            case 8: {
                ((CompleterHolder)this.target).set((CompletionValue)this.extra);
                break;
            }
        }
    }
    
    @Override
    public void onFailure(final Throwable t) {
        switch (this.type) {
            default: {
                // Passes Checks a condition that holds only when the failure is a
                // RequestCancelledException, with a message naming the actual cause; the consumer
                // then gets code 1 and the same surface.
                Checks.checkArgument("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + t, t instanceof RequestCancelledException);
                final ResultConsumer resultConsumer = (ResultConsumer)this.target;
                final Surface surface = (Surface)this.extra;
                resultConsumer.accept(new SurfaceResult(1, surface));
                break;
            }
            // Type 8 hands the throwable to the holder instead, with no check on its kind.
            case 8: {
                ((CompleterHolder)this.target).setException(t);
                break;
            }
        }
    }
    
    /**
     * Both the Animator and Animation constructors use type 5; which slot is non-null tells them
     * apart, the Animator being wrapped in a new AnimatorSet held in extra.
     */
    public CallbackWrapper(final Animator animator) {
        this.type = 5;
        this.target = null;
        this.extra = new AnimatorSet();
        ((AnimatorSet)this.extra).play(animator);
    }
    
    public CallbackWrapper(final Animation target) {
        this.type = 5;
        this.target = target;
        this.extra = null;
    }
    
    @Override
    public String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            // Prints the view's hash code while the weak reference still holds it and null after
            // collection, followed by the tag in extra.
            case 10: {
                final StringBuilder sb = new StringBuilder("ViewWrapper{");
                final WeakReference<View> reference = (WeakReference<View>)this.target;
                return sb.append(reference.get() == null ? null : Integer.valueOf(reference.get().hashCode())).append(", tag=").append(this.extra).append('}').toString();
            }
        }
    }
    
    /**
     * Rejects a null camera at once; the handler holder's handler later receives camera session
     * callbacks.
     */
    public CallbackWrapper(final CameraDevice cameraDevice, final HandlerHolder handlerHolder) {
        this.type = 3;
        Objects.requireNonNull(cameraDevice);
        this.target = cameraDevice;
        this.extra = handlerHolder;
    }
    
    /**
     * Picks one of three session kinds: reprocessable when an input configuration is present,
     * constrained high-speed when the session type is 1, otherwise a plain session from the output
     * configurations. Null outputs or a null executor only log and return, so no session and no
     * callback follow; CameraAccessException is rethrown wrapped in CameraAccessWrapperException.
     */
    public void createCaptureSession(final SessionParams sessionParams) throws CameraAccessWrapperException {
        final CameraDevice cameraDevice = (CameraDevice)this.target;
        Objects.requireNonNull(cameraDevice);
        final SessionConfig mImpl = sessionParams.config;
        Objects.requireNonNull(mImpl.getStateCallback());
        final List<OutputEntry> outputConfigs = mImpl.getOutputConfigurations();
        if (outputConfigs == null) {
            DebugLog.log("Invalid output configurations");
            return;
        }
        if (mImpl.getExecutor() == null) {
            DebugLog.log("Invalid executor");
            return;
        }
        final String id = cameraDevice.getId();
        // Physical camera ids are only logged; no session path below applies them.
        for (final OutputEntry outputEntry : outputConfigs) {
            final String mPhysicalCameraId = outputEntry.impl.getPhysicalCameraId();
            if (mPhysicalCameraId != null && !mPhysicalCameraId.isEmpty()) {
                Logs.logWarn("CameraDeviceCompat", "Camera " + id + ": Camera doesn't support physicalCameraId " + mPhysicalCameraId + ". Ignoring.");
            }
        }
        // The adapter carries the caller's executor, while the camera itself posts to the handler.
        final StateCallbackAdapter mStateCallback = new StateCallbackAdapter(mImpl.getExecutor(), mImpl.getStateCallback());
        final List<OutputEntry> outputs = mImpl.getOutputConfigurations();
        final Handler mHandler = ((HandlerHolder)this.extra).handler;
        final InputHolder input = mImpl.getInputConfiguration();
        try {
            // An input configuration takes precedence over the session type, so a reprocessable
            // request is never made high-speed.
            if (input != null) {
                final InputConfiguration mInputConfiguration = input.impl.inputConfiguration;
                Objects.requireNonNull(mInputConfiguration);
                cameraDevice.createReprocessableCaptureSessionByConfigurations(mInputConfiguration, SessionParams.convertConfigs(outputs), mStateCallback, mHandler);
            }
            else if (mImpl.getSessionType() == 1) {
                // The high-speed call takes bare surfaces, so any other per-output settings are
                // dropped on this path.
                final ArrayList<Surface> surfaces = new ArrayList<>(outputs.size());
                for (final OutputEntry outputEntry : outputs) {
                    surfaces.add(((OutputConfiguration)outputEntry.impl.getOutputConfiguration()).getSurface());
                }
                cameraDevice.createConstrainedHighSpeedCaptureSession(surfaces, mStateCallback, mHandler);
            }
            else {
                cameraDevice.createCaptureSessionByOutputConfigurations(SessionParams.convertConfigs(outputs), mStateCallback, mHandler);
            }
        }
        catch (CameraAccessException ex) {
            throw new CameraAccessWrapperException(ex);
        }
    }
    
    /**
     * Null or empty names do nothing. The inner map is emptied before removal, so code still
     * holding it sees no stale entries.
     */
    public void removeCache(final String s) {
        if (!TextUtils.isEmpty((CharSequence)s)) {
            final Map map = this.getMap(s);
            if (map != null) {
                map.clear();
            }
            ((ConcurrentHashMap<String, Map>)this.extra).remove(s);
        }
    }
    
    /**
     * Double-checked locking: the lock is taken only while no instance exists. The new wrapper has
     * type 0, a task map in target keyed by task id and a cache map in extra keyed by cache name.
     * If pmdCheck throws, nothing is published and the next call retries.
     */
    public static CallbackWrapper getInstance(final Context context) {
        if (CallbackWrapper.instance == null) {
            synchronized (CallbackWrapper.class) {
                if (CallbackWrapper.instance == null) {
                    // Published only after the maps are set and the check has passed.
                    final CallbackWrapper wrapper = new CallbackWrapper(0);
                    wrapper.target = new ConcurrentHashMap<>();
                    wrapper.extra = new ConcurrentHashMap<>();
                    ParamChecker.pmdCheck(context);
                    CallbackWrapper.instance = wrapper;
                }
            }
        }
        return CallbackWrapper.instance;
    }
    
    /**
     * Builds one JSON object with success, random taken from extra as a String, code and status,
     * and hands it to the callback in target; on JSONException nothing is sent.
     */
    public void sendResult(final boolean success, final JSONObject jsonObject, final String s) {
        try {
            ((ResultCallback)this.target).send(new JSONObject().put("success", success).put("random", (String)this.extra).put("code", (Object)jsonObject).put("status", s));
        }
        catch (JSONException ex) {}
    }
    
    /**
     * The manager argument is not stored; extra is the wrapper that onDownloadFinished checks for
     * cancellation.
     */
    public CallbackWrapper(final VideoUploadManager videoUploadManager, final APVideoDownloadCallback target, final CallbackWrapper extra) {
        this.type = 7;
        this.target = target;
        this.extra = extra;
    }
    
    public CallbackWrapper(final DecoratedBarcodeView extra, final CaptureHolder target) {
        this.type = 4;
        this.extra = extra;
        this.target = target;
    }
    
    /**
     * Returns null once the view has been collected; valid only on instances built with a View.
     */
    public View getView() {
        return ((WeakReference<View>)this.target).get();
    }
    
    public CallbackWrapper(final View view, final Object extra) {
        this.type = 10;
        this.target = new WeakReference<>(view);
        this.extra = extra;
    }
    
    /**
     * Null models and empty ids are skipped, a repeated id replaces the earlier model, and any
     * exception is swallowed.
     */
    public void putTask(final APMultimediaTaskModel apMultimediaTaskModel) {
        try {
            if (apMultimediaTaskModel != null) {
                if (!TextUtils.isEmpty((CharSequence)apMultimediaTaskModel.getTaskId())) {
                    ((ConcurrentHashMap<String, APMultimediaTaskModel>)this.target).put(apMultimediaTaskModel.getTaskId(), apMultimediaTaskModel);
                }
            }
        }
        catch (Exception ex) {}
    }
    
    /**
     * Returns null for a null or empty name and for a name with no cache.
     */
    public Map getMap(final String s) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            return null;
        }
        return ((ConcurrentHashMap<String, Map>)this.extra).get(s);
    }
    
    /**
     * extra starts null and later keeps the first bitmap that wrapDrawable sees.
     */
    public CallbackWrapper(final AbsSeekBar target) {
        this.type = 1;
        this.target = target;
    }
    
    /**
     * Reads the two theme drawables, rebuilds them and installs them on the seek bar, then
     * recycles the attributes, so recycle must stay last. An indeterminate AnimationDrawable is
     * copied frame by frame, keeping durations and one-shot mode, with each frame wrapped and
     * clipped; any other indeterminate drawable is used as is.
     */
    public void applyDrawables(final AttributeSet set, final int defStyleAttr) {
        final AbsSeekBar absSeekBar = (AbsSeekBar)this.target;
        final StyledAttributes attributes = StyledAttributes.obtain(absSeekBar.getContext(), set, CallbackWrapper.DRAWABLE_ATTRS, defStyleAttr, 0);
        final Drawable drawable = attributes.getDrawable(0);
        if (drawable != null) {
            Drawable indeterminate;
            if (drawable instanceof AnimationDrawable) {
                final AnimationDrawable animationDrawable = (AnimationDrawable)drawable;
                final int numberOfFrames = animationDrawable.getNumberOfFrames();
                final AnimationDrawable wrapped = new AnimationDrawable();
                wrapped.setOneShot(animationDrawable.isOneShot());
                for (int i = 0; i < numberOfFrames; ++i) {
                    final Drawable frame = this.wrapDrawable(animationDrawable.getFrame(i), true);
                    // 10000 is the highest drawable level, so a clipped frame shows in full; at
                    // 5000 only the left half would show.
                    frame.setLevel(10000);
                    wrapped.addFrame(frame, animationDrawable.getDuration(i));
                }
                wrapped.setLevel(10000);
                indeterminate = wrapped;
            }
            else {
                indeterminate = drawable;
            }
            absSeekBar.setIndeterminateDrawable(indeterminate);
        }
        final Drawable progressDrawable = attributes.getDrawable(1);
        if (progressDrawable != null) {
            // The top level is not clipped; inside a LayerDrawable only the progress and
            // secondaryProgress layers are.
            absSeekBar.setProgressDrawable(this.wrapDrawable(progressDrawable, false));
        }
        attributes.recycle();
    }
    
    /**
     * Recurses through LayerDrawable layers, passing clip only for layers whose id is progress or
     * secondaryProgress, and copies each layer's id, gravity, size and insets to the new
     * LayerDrawable. A BitmapDrawable becomes a rounded ShapeDrawable painted with its bitmap and
     * color filter, wrapped in a ClipDrawable when clip is set; any other drawable is returned
     * unchanged.
     */
    public Drawable wrapDrawable(final Drawable drawable, final boolean clip) {
        if (drawable instanceof LayerDrawable) {
            final LayerDrawable layerDrawable = (LayerDrawable)drawable;
            final int numberOfLayers = layerDrawable.getNumberOfLayers();
            final Drawable[] array = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; ++i) {
                final int id = layerDrawable.getId(i);
                array[i] = this.wrapDrawable(layerDrawable.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
            }
            final LayerDrawable layerDrawable2 = new LayerDrawable(array);
            for (int j = 0; j < numberOfLayers; ++j) {
                layerDrawable2.setId(j, layerDrawable.getId(j));
                layerDrawable2.setLayerGravity(j, layerDrawable.getLayerGravity(j));
                layerDrawable2.setLayerWidth(j, layerDrawable.getLayerWidth(j));
                layerDrawable2.setLayerHeight(j, layerDrawable.getLayerHeight(j));
                layerDrawable2.setLayerInsetLeft(j, layerDrawable.getLayerInsetLeft(j));
                layerDrawable2.setLayerInsetRight(j, layerDrawable.getLayerInsetRight(j));
                layerDrawable2.setLayerInsetTop(j, layerDrawable.getLayerInsetTop(j));
                layerDrawable2.setLayerInsetBottom(j, layerDrawable.getLayerInsetBottom(j));
                layerDrawable2.setLayerInsetStart(j, layerDrawable.getLayerInsetStart(j));
                layerDrawable2.setLayerInsetEnd(j, layerDrawable.getLayerInsetEnd(j));
            }
            return layerDrawable2;
        }
        if (!(drawable instanceof BitmapDrawable)) {
            return drawable;
        }
        final BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
        final Bitmap mBitmap = bitmapDrawable.getBitmap();
        // Only the first bitmap is remembered; later ones never replace it.
        if ((Bitmap)this.extra == null) {
            this.extra = mBitmap;
        }
        // The eight values are x and y radii for the four corners, all 5 pixels.
        final ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[] { 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f }, null, null));
        // The bitmap repeats horizontally and its edge pixels stretch vertically.
        shapeDrawable.getPaint().setShader(new BitmapShader(mBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP));
        shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
        if (clip) {
            // Gravity 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the shape is revealed
            // from the left as the level rises.
            return new ClipDrawable(shapeDrawable, 3, 1);
        }
        return shapeDrawable;
    }
    
    public CallbackWrapper(final ServiceFactory target, final int type) {
        this(type, target, null);
    }

    /**
     * Leaves both slots null; getInstance fills them after construction.
     */
    public CallbackWrapper(final int type) {
        this.type = type;
    }
    
    /**
     * Result code 0 delivers the typeface; any other code is passed on together with 1. Both cases
     * go through the executor holder in extra with the progress state in target.
     */
    public void dispatchResult(final FontResult fontResult) {
        final ExecutorHolder executorHolder = (ExecutorHolder)this.extra;
        final ProgressState progressInstance = (ProgressState)this.target;
        final int resultCode = fontResult.resultCode;
        if (resultCode == 0) {
            executorHolder.execute(new ProgressRunnable(fontResult.typeface, progressInstance));
        }
        else {
            executorHolder.execute(new ProgressRunnable(resultCode, 1, progressInstance));
        }
    }
    
    // A font request's outcome as the font loader hands it on.
    public void dispatchResult(final OperationResult result) {
        // Copies only the typeface and result code, so both entry points share one dispatch path.
        this.dispatchResult(new FontResult(result.typeface, result.resultCode));
    }

    public CallbackWrapper(final int type, final Object target, final Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }
    
    /**
     * The download callbacks forward to the wrapped callback in target and drop events silently
     * when it is null.
     */
    @Override
    public void onDownloadError(final APVideoDownloadRsp apVideoDownloadRsp) {
        final APVideoDownloadCallback apVideoDownloadCallback = (APVideoDownloadCallback)this.target;
        if (apVideoDownloadCallback != null) {
            apVideoDownloadCallback.onDownloadError(apVideoDownloadRsp);
        }
    }
    
    @Override
    public void onDownloadFinished(final APVideoDownloadRsp apVideoDownloadRsp) {
        final APVideoDownloadCallback apVideoDownloadCallback = (APVideoDownloadCallback)this.target;
        if (apVideoDownloadCallback != null) {
            final CallbackWrapper wrapper = (CallbackWrapper)this.extra;
            final VideoUploadManager manager = VideoUploadManager.INSTANCE;
            // A finished download whose task wrapper is cancelled is turned into an error with
            // return code 8 instead of a success.
            if (TaskManager.getDefault().isCancelled(wrapper)) {
                apVideoDownloadRsp.setRetCode(8);
                apVideoDownloadCallback.onDownloadError(apVideoDownloadRsp);
                return;
            }
            apVideoDownloadCallback.onDownloadFinished(apVideoDownloadRsp);
        }
    }
    
    @Override
    public void onDownloadProgress(final APMultimediaTaskModel apMultimediaTaskModel, final int n) {
        final APVideoDownloadCallback apVideoDownloadCallback = (APVideoDownloadCallback)this.target;
        if (apVideoDownloadCallback != null) {
            apVideoDownloadCallback.onDownloadProgress(apMultimediaTaskModel, n);
        }
    }
    
    @Override
    public void onDownloadStart(final APMultimediaTaskModel apMultimediaTaskModel) {
        final APVideoDownloadCallback apVideoDownloadCallback = (APVideoDownloadCallback)this.target;
        if (apVideoDownloadCallback != null) {
            apVideoDownloadCallback.onDownloadStart(apMultimediaTaskModel);
        }
    }
    
    @Override
    public void onThumbDownloadFinished(final APVideoDownloadRsp apVideoDownloadRsp) {
        final APVideoDownloadCallback apVideoDownloadCallback = (APVideoDownloadCallback)this.target;
        if (apVideoDownloadCallback != null) {
            apVideoDownloadCallback.onThumbDownloadFinished(apVideoDownloadRsp);
        }
    }

    // Keeps a download's record under its key, in the "download_record" cache map.
    public void save(final DownloadRecord record) {
        final ConcurrentHashMap<String, Map> caches = (ConcurrentHashMap<String, Map>)this.extra;
        // putIfAbsent keeps an existing map and its records, and on the concurrent map two threads
        // cannot both install one.
        caches.putIfAbsent("download_record", new ConcurrentHashMap());
        // A null key is skipped because ConcurrentHashMap rejects null keys; the map is still
        // created.
        if (record.key != null) {
            caches.get("download_record").put(record.key, record);
        }
    }
}
