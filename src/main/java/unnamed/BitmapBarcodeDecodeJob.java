/*
 * Decodes a barcode from an Android Bitmap with ZXing inside a coroutine body, and reports the
 * decoded text through onSuccess or an error through onFailure. invoke builds a fresh job through
 * create, runs invokeSuspend once right away and returns Unit. invokeSuspend first turns the
 * requested codes into ZXing formats and sets the reader hints. It then decodes the pixels as they
 * are. If ZXing reports NotFoundException, it retries once on colour-inverted pixels with the same
 * reader, so light-on-dark codes can still be read; any other error goes straight to onFailure.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class BitmapBarcodeDecodeJob extends SuspendLambdaBase implements BinaryFunction {
    /**
     * Filled in by create on each copy; invokeSuspend only casts it to CoroutineScope.
     */
    public Object scope;

    public final int[] formats;

    public final Bitmap bitmap;

    public final UnaryFunction onSuccess;

    public final UnaryFunction onFailure;

    public BitmapBarcodeDecodeJob(int[] formats, Bitmap bitmap, UnaryFunction onSuccess, UnaryFunction onFailure, Continuation continuation) {
        // The 2 matches the two arguments that invoke accepts: the scope and the continuation.
        super(2, continuation);
        this.formats = formats;
        this.bitmap = bitmap;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        UnaryFunction onSuccess = this.onSuccess;
        UnaryFunction onFailure = this.onFailure;
        // Each run gets its own instance that shares the formats, bitmap and callbacks, so setting
        // scope on the copy leaves this instance untouched.
        BitmapBarcodeDecodeJob copyAllFields = new BitmapBarcodeDecodeJob(formats, bitmap, onSuccess, onFailure, continuation);
        copyAllFields.scope = scope;
        return copyAllFields;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BitmapBarcodeDecodeJob job = (BitmapBarcodeDecodeJob) create((CoroutineScope) scope, (Continuation) continuation);
        UnitValue unit2 = UnitValue.INSTANCE;
        job.invokeSuspend(unit2);
        return unit2;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        Object firstAttempt;
        Object decode;
        UnaryFunction onSuccess = this.onSuccess;
        Bitmap bitmap = this.bitmap;
        UnitValue unitValue = UnitValue.INSTANCE;
        StateUtils.throwOnFailure(previousResult);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        final MultiFormatReader multiFormatReader = new MultiFormatReader();
        DecodeHintType decodeHintType = DecodeHintType.CHARACTER_SET;
        // Keep only the requested codes that map to a zxing format.
        Iterable formatCodes = ArrayExtensions.asIterable(this.formats);
        ArrayList possibleFormats = new ArrayList();
        for (Number number : (Iterable<Number>) formatCodes) {
            // A code whose entry has a null format is dropped. For example, if codes {a, b} are
            // requested and only a's entry has a format, the list holds just a's format.
            BarcodeFormat format = ((FormatEntry) FormatEntry.byCode.get(number.intValue())).format;
            if (format != null) {
                possibleFormats.add(format);
            }
        }
        // TRY_HARDER trades speed for accuracy. If possibleFormats ends up empty,
        // MultiFormatReader falls back to its default set of readers.
        HintPair[] pairs = {new HintPair(decodeHintType, CharsetHolder.charset), new HintPair(DecodeHintType.TRY_HARDER, Boolean.TRUE), new HintPair(DecodeHintType.POSSIBLE_FORMATS, possibleFormats)};
        LinkedHashMap hints = new LinkedHashMap(MapHelpers.mapCapacity(3));
        MapHelpers.putAll(hints, pairs);
        // The hints must be set before decodeWithState, because decodeWithState reuses the readers
        // that setHints configured; the retry below relies on this too.
        multiFormatReader.setHints(hints);
        try {
            // This holds the pixel count, not a width: a 640x480 bitmap gives 307200 ints.
            int width = bitmap.getWidth() * bitmap.getHeight();
            int[] pixels = new int[width];
            // The stride equals the width, so the ARGB pixels are packed row after row with no
            // padding.
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource luminanceSource = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            String textResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(luminanceSource))).getText();
            // The callback runs inside the try, so an exception it throws is caught and handled
            // like a decode error. Unless it is a NotFoundException, it ends up in onFailure.
            onSuccess.invoke(textResult);
            firstAttempt = unitValue;
        } catch (Throwable decodeError) {
            firstAttempt = new FailureResult(decodeError);
        }
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(firstAttempt);
        if (exceptionOrNull != null) {
            if (exceptionOrNull instanceof NotFoundException) {
                // Retry with inverted colours.
                int[] invertedPixels = new int[bitmap.getWidth() * bitmap.getHeight()];
                bitmap.getPixels(invertedPixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                int i = 0;
                // XOR with -1 flips every bit. Opaque black 0xFF000000 becomes 0x00FFFFFF, and
                // RGBLuminanceSource reads only the colour channels, so dark and light swap.
                for (int length = invertedPixels.length; i < length; length = length) {
                    invertedPixels[i] = invertedPixels[i] ^ (-1);
                    i++;
                }
                RGBLuminanceSource invertedSource = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), invertedPixels);
                try {
                    BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(invertedSource));
                    decode = multiFormatReader.decodeWithState(binaryBitmap);
                } catch (Throwable retryError) {
                    decode = new FailureResult(retryError);
                }
                Throwable exceptionOrNull2 = ResultUtils.exceptionOrNull(decode);
                // When the retry also fails, onFailure receives the retry's error, not the first
                // NotFoundException.
                if (exceptionOrNull2 != null) {
                    this.onFailure.invoke(exceptionOrNull2);
                }
                // A failure wrapper becomes null here, so onSuccess runs only when the retry
                // produced a real Result.
                if (decode instanceof FailureResult) {
                    decode = null;
                }
                Result result = (Result) decode;
                if (result != null) {
                    String textResult2 = result.getText();
                    onSuccess.invoke(textResult2);
                }
            } else {
                // Errors such as a checksum or format failure skip the inverted retry.
                this.onFailure.invoke(exceptionOrNull);
            }
        }
        return unitValue;
    }

}
