/*
 * Gathers small static helpers that build an exception message by appending values to a prefix and
 * then throw it, so a call site needs one call. It also has accessors for java.nio copy and open
 * options and casts to notification channel types. The class doubles as a stateless Material
 * corner-size operator and insets listener. No throwing helper returns normally, but each is
 * declared void, so a caller still needs its own return or throw to satisfy the compiler.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import io.github.g00fy2.quickie.QRScannerActivity;

import java.io.IOException;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;

public final class ThrowHelper implements ShapeAppearanceModel.CornerSizeUnaryOperator, InsetsListener {
    /**
     * The option accessors return the standard enum constants as they are.
     */
    public static StandardCopyOption atomicMoveOption() {
        return StandardCopyOption.ATOMIC_MOVE;
    }

    public static StandardOpenOption createNewOption() {
        return StandardOpenOption.CREATE_NEW;
    }

    public static StandardOpenOption createOption() {
        return StandardOpenOption.CREATE;
    }

    public static StandardOpenOption readOption() {
        return StandardOpenOption.READ;
    }

    /**
     * Example: prefix "Invalid size: ", width 640 and height 480 give "Invalid size: 640x480".
     */
    public static void throwIllegalArgumentSize(String prefix, int width, int height) {
        throw new IllegalArgumentException(new StringBuilder(prefix)
                .append(width)
                .append('x')
                .append(height)
                .toString());
    }

    /**
     * Values are appended with no separators: prefix "p" with 1, 2, 3 gives "p123", so any spacing
     * must be inside the prefix or the values.
     */
    public static void throwIllegalArgumentValues(String prefix, Object x, Object y, Object w) {
        StringBuilder builder = new StringBuilder(prefix).append(x).append(y).append(w);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * value is appended as a char after x: value 41, prefix "f(" and x "a" give "f(a)".
     */
    public static void throwIllegalArgumentWithChar(int value, String prefix, Object x) {
        StringBuilder builder = new StringBuilder(prefix).append(x).append((char) value);
        throw new IllegalArgumentException(builder.toString());
    }

    /**
     * In this and the other (message, prefix) helpers the prefix still comes first in the text,
     * although it is the second parameter.
     */
    public static void throwIllegalArgumentWithObject(Object message, String prefix) {
        StringBuilder builder = new StringBuilder(prefix).append(message);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwIllegalState(Object message, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(message).toString());
    }

    public static void throwIllegalStateValues(String prefix, Object x, Object y, Object w, Object h) {
        StringBuilder builder = new StringBuilder(prefix).append(x).append(y).append(w).append(h);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalStateWithMessage(Object message, String prefix) {
        StringBuilder builder = new StringBuilder(prefix).append(message);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalStateWithObject(Object message, String prefix) {
        StringBuilder builder = new StringBuilder(prefix).append(message);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIoException(int value, String prefix) throws IOException {
        StringBuilder builder = new StringBuilder(prefix).append(value);
        throw new IOException(builder.toString());
    }

    public static void throwIoExceptionWithObject(Object message, String prefix) throws IOException {
        StringBuilder builder = new StringBuilder(prefix).append(message);
        throw new IOException(builder.toString());
    }

    /**
     * Throws the fastjson JSONException, an unchecked exception, with the message as given.
     */
    public static void throwJsonException(String message) {
        throw new JSONException(message);
    }

    public static void throwJsonExceptionWithObject(Object message, String prefix) {
        StringBuilder builder = new StringBuilder(prefix).append(message);
        throw new JSONException(builder.toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /**
     * The cause is kept on the RuntimeException. wrapInRuntime below has no message of its own and
     * takes the cause's toString.
     */
    public static void throwRuntimeWithCause(String message, Throwable th2) {
        throw new RuntimeException(message, th2);
    }

    public static void wrapInRuntime(Throwable th) {
        throw new RuntimeException(th);
    }

    public static StandardCopyOption replaceExistingOption() {
        return StandardCopyOption.REPLACE_EXISTING;
    }

    /**
     * Unchecked casts; an object of another type throws ClassCastException.
     */
    public static NotificationChannel toNotificationChannel(Object obj) {
        return (NotificationChannel) obj;
    }

    public static NotificationChannelGroup toNotificationChannelGroup(Object obj) {
        return (NotificationChannelGroup) obj;
    }

    @Override
    public CornerSize apply(CornerSize f) {
        return f instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) f) : f;
    }

    @Override
    public InsetsState onApplyWindowInsets(View view, InsetsState insets) {
        Object i = QRScannerActivity.Companion;
        view.getClass();
        InsetValues values = insets.impl.getInsets(519);
        view.setPadding(values.left, values.top, values.right, values.bottom);
        return InsetsState.CONSUMED;
    }

    /**
     * Same message shape as throwIllegalArgumentWithChar but joined with + and with a String
     * value: suffix 93, prefix "a[" and value "0" give "a[0]".
     */
    public static void failWithSuffix(int suffix, String prefix, String value) {
        throw new IllegalArgumentException(prefix + value + (char) suffix);
    }
}
