/*
 * Turns an image file into a Drawable. A supplied custom decoder handles the file entirely, and
 * its result, or null after a caught exception, is returned. Without a decoder the file is decoded
 * with BitmapFactory and wrapped as a nine-patch or a plain bitmap drawable. Decoding exceptions
 * are logged and yield null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.load.DisplayImageOptions;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.IOUtils;
import com.alipay.xmedia.common.biz.utils.ImageUtils;
import com.alipay.xmedia.common.biz.utils.XFileUtils;

import java.io.File;
import java.io.FileInputStream;

public abstract class DrawableLoader {
    public static Drawable loadDrawable(File file, DisplayImageOptions.DrawableDecoder drawableDecoder) {
        Drawable drawable = null;
        // With a decoder, the BitmapFactory path below is skipped even when the decoder returns
        // null.
        if (drawableDecoder != null) {
            FileInputStream inputStream = null;
            try {
                try {
                    inputStream = new FileInputStream(file);
                    drawable = drawableDecoder.decode(inputStream);
                } catch (Exception e) {
                    Logger.E("CustomLoadHelper", "loadDrawable custom decode fail: ".concat(String.valueOf(file)));
                }
                // Closes the stream on success and after a caught exception. The outer handler
                // closes it when an Error escapes the inner catch.
                IOUtils.closeQuietly(inputStream);
                return drawable;
            } catch (Throwable th) {
                IOUtils.closeQuietly(inputStream);
                throw th;
            }
        }
        Bitmap bitmap = null;
        // Receives the bitmap's padding from decodeStream, which the nine-patch drawable takes as
        // its padding rect.
        Rect rect = new Rect();
        // A file that fails checkFile leaves bitmap null, so the method returns null.
        if (XFileUtils.checkFile(file)) {
            FileInputStream fileInputStream = null;
            try {
                try {
                    fileInputStream = new FileInputStream(file);
                    // Null options decode the full image with default settings.
                    bitmap = BitmapFactory.decodeStream(fileInputStream, rect, null);
                } finally {
                    IOUtils.closeQuietly(fileInputStream);
                }
            } catch (Throwable th2) {
                // Catches Errors as well, such as OutOfMemoryError from a large image, so they are
                // logged and give null.
                Logger.E("ao2", th2, "decodeBitmap file failed, file: " + file);
            }
        }
        if (ImageUtils.checkBitmap(bitmap) && ImageUtils.checkBitmap(bitmap)) {
            // A valid nine-patch chunk inside the bitmap gives a stretchable drawable. Otherwise
            // the bitmap is wrapped as is.
            if (NinePatch.isNinePatchChunk(bitmap.getNinePatchChunk())) {
                drawable = new NinePatchDrawable(AppUtils.getResources(), bitmap, bitmap.getNinePatchChunk(), rect, null);
            } else {
                drawable = new BitmapDrawable(AppUtils.getResources(), bitmap);
            }
        }
        return drawable;
    }
}
