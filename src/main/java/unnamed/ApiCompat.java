/*
 * Thin static wrappers around Android framework calls for notification builders, channels and
 * channel groups, menu items, scroll factors, camera session callbacks, broadcast receiver
 * registration and foreground services, so callers reach these APIs through one class. Most
 * methods forward their arguments unchanged and return the framework result. A few add logic. The
 * hardware-bitmap check and the bitmap size estimate branch on the API level.
 * registerReceiverWithFlags picks one of two registration paths from its flags, and
 * mergeConfigurationFlags copies colour-mode bit groups between configurations. The class keeps no
 * state, so its methods can be called in any order.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.MenuItem;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import java.util.List;

public abstract class ApiCompat {

    /**
     * Forwards the session to the callback's onCaptureQueueEmpty; a null callbacks argument throws
     * NullPointerException.
     */
    public static void dispatchCaptureQueueEmpty(CameraCaptureSession.StateCallback callbacks,
            CameraCaptureSession session) {
        callbacks.onCaptureQueueEmpty(session);
    }

    /**
     * True only when the device runs API level 26 or higher and config is the same object that
     * DebugLog2.getHardwareConfig() returns. On older levels that call is never made, because &&
     * short-circuits.
     */
    public static final boolean isBitmapConfigHardware(Bitmap.Config config) {
        boolean isHardware;
        if (Build.VERSION.SDK_INT >= 26 && config == DebugLog2.getHardwareConfig()) {
            isHardware = true;
        } else {
            isHardware = false;
        }

        return isHardware;
    }

    /**
     * Returns the bitmap's allocated byte count, or an estimate when getAllocationByteCount
     * throws. A recycled bitmap skips both and is rejected at the end.
     */
    public static final int getBitmapAllocationSize(Bitmap bitmap) {
        if (!bitmap.isRecycled()) {
            try {
                return bitmap.getAllocationByteCount();
            } catch (Exception e) {
                // The fallback estimate is width times height times a byte count chosen by config;
                // for example, a 100 x 50 RGB_565 bitmap gives 100 * 50 * 2 = 10000 bytes.
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap.Config config = bitmap.getConfig();
                byte bytesPerPixel;
                if (config == Bitmap.Config.ALPHA_8) {
                    bytesPerPixel = 1;
                } else if (config == Bitmap.Config.RGB_565 ? true : config == Bitmap.Config.ARGB_4444) {
                    bytesPerPixel = 2;
                } else if (Build.VERSION.SDK_INT >= 26) {
                    if (config == FrameworkApi.getRgbaF16Config()) {
                        bytesPerPixel = 8;
                    } else {
                        bytesPerPixel = 4;
                    }
                } else {
                    bytesPerPixel = 4;
                }

                return width * height * bytesPerPixel;
            }
        }

        // Reached only for a recycled bitmap; the message lists the bitmap, its width and height,
        // and its config.
        StringBuilder message = new StringBuilder("Cannot obtain size for recycled bitmap: ");
        message.append(bitmap);
        message.append(" [");
        message.append(bitmap.getWidth());
        message.append(" x ");
        message.append(bitmap.getHeight());
        message.append("] + ");
        message.append(bitmap.getConfig());
        throw new IllegalStateException(message.toString());
    }

    /**
     * These five builder setters pass fixed arguments (0, null or 0L) rather than caller values,
     * so every call sets that builder property to the same constant.
     */
    public static void setBuilderBadgeIconType(android.app.Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void setBuilderSettingsText(android.app.Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void setBuilderTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    public static void setBuilderShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void setBuilderGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    /**
     * Builds a Notification.Builder bound to the given service and channel id.
     */
    public static android.app.Notification.Builder createNotificationBuilder(Service service, String channelId) {
        return new Notification.Builder(service, channelId);
    }

    /**
     * Parameter order differs from the NotificationChannel constructor: importance comes first
     * here and last there, and channelId moves from last to first, so callers pass importance,
     * name, id.
     */
    public static NotificationChannel createNotificationChannel(int importance, CharSequence name, String channelId) {
        return new NotificationChannel(channelId, name, importance);
    }

    /**
     * Arguments are swapped on the way through, because the group constructor takes the id first
     * and the name second.
     */
    public static NotificationChannelGroup createNotificationChannelGroup(CharSequence name, String groupId) {
        return new NotificationChannelGroup(groupId, name);
    }

    /**
     * The channel and group getters below return the framework value unchanged.
     */
    public static String getChannelId(NotificationChannel channel) {
        return channel.getId();
    }

    public static CharSequence getChannelName(NotificationChannel channel) {
        return channel.getName();
    }

    public static String getChannelDescription(NotificationChannel channel) {
        return channel.getDescription();
    }

    public static int getChannelImportance(NotificationChannel channel) {
        return channel.getImportance();
    }

    public static Uri getChannelSound(NotificationChannel channel) {
        return channel.getSound();
    }

    public static String getChannelGroupId(NotificationChannel channel) {
        return channel.getGroup();
    }

    public static int getChannelLightColor(NotificationChannel channel) {
        return channel.getLightColor();
    }

    public static long[] getChannelVibrationPattern(NotificationChannel channel) {
        return channel.getVibrationPattern();
    }

    public static void getChannelLockscreenVisibility(NotificationChannel channel) {
        channel.getLockscreenVisibility();
    }

    public static void canBypassDnd(NotificationChannel channel) {
        channel.canBypassDnd();
    }

    public static void setChannelShowBadge(NotificationChannel channel, boolean showBadge) {
        channel.setShowBadge(showBadge);
    }

    public static boolean canShowBadge(NotificationChannel channel) {
        return channel.canShowBadge();
    }

    public static String getGroupId(NotificationChannelGroup channelGroup) {
        return channelGroup.getId();
    }

    public static CharSequence getGroupName(NotificationChannelGroup channelGroup) {
        return channelGroup.getName();
    }

    public static List getGroupChannels(NotificationChannelGroup channelGroup) {
        return channelGroup.getChannels();
    }

    public static AudioAttributes getChannelAudioAttributes(NotificationChannel channel) {
        return channel.getAudioAttributes();
    }

    public static void setChannelSound(NotificationChannel channel, Uri sound, AudioAttributes audioAttributes) {
        channel.setSound(sound, audioAttributes);
    }

    public static void setChannelVibrationPattern(NotificationChannel channel, long[] vibrationPattern) {
        channel.setVibrationPattern(vibrationPattern);
    }

    public static boolean shouldVibrate(NotificationChannel channel) {
        return channel.shouldVibrate();
    }

    public static void setChannelLightColor(NotificationChannel channel, int lightColor) {
        channel.setLightColor(lightColor);
    }

    public static boolean shouldShowLights(NotificationChannel channel) {
        return channel.shouldShowLights();
    }

    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    /**
     * The menu setters forward to the MenuItem and drop its return value, so these wrappers cannot
     * be chained.
     */
    public static void setMenuContentDescription(MenuItem menuItem, CharSequence description) {
        menuItem.setContentDescription(description);
    }

    public static void setMenuTooltipText(MenuItem menuItem, CharSequence tooltipText) {
        menuItem.setTooltipText(tooltipText);
    }

    public static void setMenuIconTintList(MenuItem menuItem, ColorStateList iconTintList) {
        menuItem.setIconTintList(iconTintList);
    }

    public static void setMenuIconTintMode(MenuItem menuItem, PorterDuff.Mode iconTintMode) {
        menuItem.setIconTintMode(iconTintMode);
    }

    /**
     * The modifier mask goes with the shortcut character in one call, so both change together.
     */
    public static void setMenuAlphabeticShortcut(MenuItem menuItem, char alphaShortcut, int alphaModifiers) {
        menuItem.setAlphabeticShortcut(alphaShortcut, alphaModifiers);
    }

    public static void setChannelDescription(NotificationChannel channel, String description) {
        channel.setDescription(description);
    }

    public static void setChannelGroup(NotificationChannel channel, String groupId) {
        channel.setGroup(groupId);
    }

    public static void enableChannelLights(NotificationChannel channel, boolean enable) {
        channel.enableLights(enable);
    }

    public static void enableChannelVibration(NotificationChannel channel, boolean enable) {
        channel.enableVibration(enable);
    }

    public static void setMenuNumericShortcut(MenuItem menuItem, char numericShortcut, int numericModifiers) {
        menuItem.setNumericShortcut(numericShortcut, numericModifiers);
    }

    /**
     * Registers the receiver by one of two paths, chosen by the bit with value 4 in flags and by
     * whether a permission was given.
     */
    public static Intent registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // Flag 4 without an explicit permission: guard the receiver with the app's own permission instead
        if ((flags & 4) != 0 && broadcastPermission == null) {
            // This path passes the full flags and a null permission to
            // ContextCompat.registerReceiver; for example, flags 4 with no permission arrive there
            // as 4.
            return ContextCompat.registerReceiver(context, receiver, filter, null, scheduler, flags);
        } else {
            // Every other case goes straight to the Context and keeps only the bit with value 1.
            // For example, flags 5 with a permission arrive as 1, and flags 4 with a permission
            // arrive as 0.
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & 1);
        }
    }

    /**
     * Unlike registerReceiverWithFlags, the flags reach the Context unmasked and the permission is
     * passed exactly as given.
     */
    public static Intent registerReceiverUnchecked(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
    }

    /**
     * Only bit groups that differ between base and override are touched; a group that is equal in
     * both leaves dest unchanged.
     */
    public static void mergeConfigurationFlags(Configuration base, Configuration override, Configuration dest) {
        // Copies each colour-mode bit group (masks 3 and 12) from override into dest where it differs from base
        int baseMode = FrameworkApi.getColorMode(base) & 3;
        int overrideMode = FrameworkApi.getColorMode(override) & 3;
        int destMode;
        // The override group is ORed into dest's current value, so dest's other bits stay set; for
        // example, base group 1, override group 2 and dest 4 give dest 6.
        if (baseMode != overrideMode) {
            destMode = FrameworkApi.getColorMode(dest);
            FrameworkApi.setColorMode(dest, destMode | overrideMode);
        }

        // dest is read again here so that the first group's write is kept.
        baseMode = FrameworkApi.getColorMode(base) & 12;
        overrideMode = FrameworkApi.getColorMode(override) & 12;
        if (baseMode != overrideMode) {
            destMode = FrameworkApi.getColorMode(dest);
            FrameworkApi.setColorMode(dest, destMode | overrideMode);
        }

    }

    /**
     * Forwards the intent unchanged to Context.startForegroundService.
     */
    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
