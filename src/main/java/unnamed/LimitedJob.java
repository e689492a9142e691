/*
 * Decodes an image source into a bitmap while holding a permit from a shared semaphore, so
 * concurrent decodes stay bounded by the semaphore's permits.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import coil3.Image_androidKt;
import coil3.decode.DecodeResult;
import coil3.decode.ImageSource;
import coil3.request.Options;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.Semaphore;

/**
 * Decodes one source into a bitmap while holding a permit of the shared limiter.
 */
public final class LimitedJob implements Converter {
    public final ImageSource source;
    public final Options options;
    public final Semaphore limiter;
    public final CodeHolder exifOrientation;

    public LimitedJob(ImageSource source, Options options, Semaphore limiter, CodeHolder exifOrientation) {
        this.source = source;
        this.options = options;
        this.limiter = limiter;
        this.exifOrientation = exifOrientation;
    }

    @Override
    public final Object convert(Continuation continuation) {
        try {
            // Blocks the calling thread until a permit is free, instead of suspending through the
            // given continuation.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, waiting) -> limiter.acquire((Continuation) waiting));
        } catch (InterruptedException e) {
            // Restores the interrupt flag before failing; no permit was taken, so none is
            // released.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        try {
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            // No sample size is set, so the full image is decoded in the config the request
            // options give.
            decodeOptions.inPreferredConfig = BitmapConfigs.getBitmapConfig(options);
            Bitmap bitmap = BitmapFactory.decodeStream(source.source().inputStream(), null, decodeOptions);
            if (bitmap == null) {
                throw new IllegalStateException("BitmapFactory returned a null bitmap.");
            }
            // Marked as not sampled, matching the unscaled decode.
            return new DecodeResult(Image_androidKt.asImage(bitmap), false);
        } finally {
            // Runs on success and failure alike: the source is closed with errors ignored, then
            // the permit is returned so other decodes can proceed.
            try {
                source.close();
            } catch (Exception ignored) {
            }
            limiter.release();
        }
    }
}
