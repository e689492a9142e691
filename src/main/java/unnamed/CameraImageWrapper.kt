/*
 * Wraps one untyped delegate whose real type depends on how the object is used and on which
 * constructor built it. The image-reader methods cast it to ImageReader and pass each acquired
 * image through wrapImage. resolveAllByName chooses a host lookup route from config switches,
 * using a FileServiceImpl that getDnsResolver creates lazily and stores in the same delegate
 * field. scanBitmap treats the delegate as a QRScannerActivity and starts a barcode decode on
 * Dispatchers.Default. Every method casts the delegate, so calling one whose expected type does
 * not match the stored object throws ClassCastException.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.TextUtils
import android.util.Size
import android.view.Surface
import io.github.g00fy2.quickie.QRScannerActivity
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraImageWrapper : ImageReaderProxy, TaskInput {

    var delegate: Any? = null

    companion object {
        @JvmField
        var instance: CameraImageWrapper? = null

        /**
         * A null image gives null. Otherwise the image is paired with its width and height and
         * with a source that carries the image's timestamp.
         */
        @JvmStatic
        fun wrapImage(image: ImageProxy?): CameraImage? {
            if (image == null) return null
            return CameraImage(
                image,
                Size(image.width, image.height),
                DelegatingSource2(
                    ProgressCallbackTask(
                        null,
                        Request2.DEFAULT,
                        image.getImageInfo().getTimestamp()
                    )
                )
            )
        }
    }

    constructor()

    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * A value of 3 binds a UtdidManager to the main looper, and 5 leaves no delegate. Any other
     * value stores a CaptureRequestBuilder whose target class is forced to ContextHolder.
     */
    constructor(i: Int) {
        when (i) {
            3 -> this.delegate = UtdidManager.create(Looper.getMainLooper())
            5 -> this.delegate = null
            else -> {
                val options = CaptureRequestBuilder.create().also { this.delegate = it }
                // An IllegalArgumentException from the lookup is treated the same as no value
                // being set.
                val existingFactory = (try { options.get(CaptureKeys.TARGET_CLASS) } catch (e: IllegalArgumentException) { null }) as Class<*>?
                if (existingFactory != null && existingFactory != ContextHolder::class.java) {
                    DebugLog.logError("Invalid target class configuration for ", this, ": ", existingFactory)
                    throw NullPointerException()
                }
                val builder = delegate as CaptureRequestBuilder
                builder.set(CaptureKeys.TARGET_CLASS, ContextHolder::class.java)
                val existingWriterId = try { builder.get(CaptureKeys.TARGET_NAME) } catch (e: IllegalArgumentException) { null }
                // A name is generated only when none exists: the ContextHolder canonical name,
                // then "-", then a random UUID, so each builder gets a distinct name.
                if (existingWriterId == null) {
                    builder.set(CaptureKeys.TARGET_NAME, ContextHolder::class.java.canonicalName + "-" + UUID.randomUUID())
                }
            }
        }
    }

    override fun getImage(): ImageProxy? = wrapImage((delegate as ImageReader).acquireLatestImage())

    override fun getImageFormat(): Int = (delegate as ImageReader).imageFormat

    /**
     * Rotation, zoom and orientation requests are ignored.
     */
    override fun setRotation(i: Int) {}

    override fun close() = (delegate as ImageReader).close()

    override fun discard() = (delegate as ImageReader).discard()

    /**
     * The caller's listener is not registered directly. It is passed inside a Listener together
     * with this wrapper.
     */
    override fun setOnImageAvailableListener(listener: ImageAvailableListener?, executor: Executor) {
        (delegate as ImageReader).setOnImageAvailableListener(
            Listener(3, this, listener),
            executor
        )
    }

    override fun setZoom(i: Int) {}

    override fun getMaxImages(): Int = (delegate as ImageReader).maxImages

    override fun getHeight(): Int = (delegate as ImageReader).height

    override fun getSurface(): Surface = (delegate as ImageReader).surface

    override fun getWidth(): Int = (delegate as ImageReader).width

    override fun acquireNextImage(): ImageProxy? = wrapImage((delegate as ImageReader).acquireNextImage())

    override fun setOrientation(i: Int, f: Float) {}

    /**
     * When config type is 2 and the H5 switch is not "T", the lookup goes straight to the
     * resolver. When the model switch is "T", the AB switch chooses between DnsManager and
     * MiscUtils. In all other cases the lookup falls back to the resolver. For example, type 2
     * with the H5 switch "T" and the model switch "T" is decided by the AB switch.
     */
    fun resolveAllByName(config: RequestConfig?, s: String): Array<InetAddress>? {
        val resolver = getDnsResolver()
        val iprankSwitch = ConfigManager.getInstance().getString(ConfigKey.IPRANK_H5_SWITCH)
        if (config != null && config.type == 2 && !TextUtils.equals("T", iprankSwitch)) {
            LogUtils.e("HTTP_DNS")
            return resolver.lookupHost(s)
        } else if (TextUtils.equals("T", ConfigManager.getInstance().getString(ConfigKey.IPRANK_MODEL_SWITCH))) {
            if (StringUtils2.isEnabled(ConfigKey.IPRANK_AB_SWITCH)) {
                "httpdns getAllByName,use ip rank,host:$s"
                LogUtils.info("HTTP_DNS")
                return DnsManager.getInstance().resolve(s)
            }
            return MiscUtils.resolveHost(s)
        } else {
            return resolver.lookupHost(s)
        }
    }

    /**
     * A null delegate is replaced once with a FileServiceImpl, and later calls reuse that same
     * instance.
     */
    fun getDnsResolver(): FileServiceImpl {
        if (delegate == null) delegate = FileServiceImpl(this)
        return delegate as FileServiceImpl
    }

    fun scanBitmap(descriptor: ImageDescriptor) {
        val activity = delegate as QRScannerActivity
        val width = descriptor.width
        val height = descriptor.height
        val isBitmapSource = descriptor is BitmapSource
        var config: Bitmap.Config? = if (isBitmapSource) (descriptor as BitmapSource).bitmap.config else null
        if (config == null) config = Bitmap.Config.ARGB_8888
        var bitmap: Bitmap? = if (isBitmapSource) (descriptor as BitmapSource).bitmap else null
        // The source bitmap is reused only if its width, height and config all match. For example,
        // a 640x480 bitmap paired with a 320x240 descriptor causes a new 320x240 bitmap to be
        // created, and the descriptor draws into it.
        if (!isBitmapSource || bitmap!!.width != width || bitmap.height != height || bitmap.config != config) {
            bitmap = Bitmap.createBitmap(width, height, config)
            descriptor.draw(Canvas(bitmap))
        }
        val formats = activity.e
        // These adapters point at the activity's onSuccess(String) and onFailure(Throwable)
        // methods.
        val onSuccess = FunctionRefAdapter(1, activity, QRScannerActivity::class.java, "onSuccess", "onSuccess(Ljava/lang/String;)V", 0, 1)
        val onFailure = FunctionRefAdapter(1, activity, QRScannerActivity::class.java, "onFailure", "onFailure(Ljava/lang/Throwable;)V", 0, 2)
        // Each call creates a fresh scope, and nothing here keeps or cancels it.
        val coroutineScope = CoroutineScope(Dispatchers.Default)
        // The decode job is itself the coroutine body.
        coroutineScope.launch(block = BitmapBarcodeDecodeJob(formats, bitmap, onSuccess, onFailure, null) as suspend CoroutineScope.() -> Unit)
    }
}
