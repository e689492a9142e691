/*
 * Mirrors the settings of a platform NotificationChannel in plain fields and can rebuild an
 * equivalent channel from them. The constructor reads each setting through ApiCompat, and reads
 * conversation ids only on API level 30 and above. build() writes the settings back and returns
 * null below API level 26, where notification channels do not exist.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class NotificationChannelCompat {
    public Uri sound;
    public final String id;
    public final int importance;
    public boolean showBadge;
    public final boolean lights;
    public final boolean vibrate;
    public final String groupId;
    public final CharSequence name;
    public final String description;
    public String conversationId;
    public String conversationParentId;
    public AudioAttributes audioAttributes;
    public int lightColor;
    public final long[] vibrationPattern;

    public NotificationChannelCompat(NotificationChannel channel) {
        String channelId = ApiCompat.getChannelId(channel);
        int channelImportance = ApiCompat.getChannelImportance(channel);
        // All of these defaults are replaced by the channel's own values read further down.
        this.showBadge = true;
        this.sound = Settings.System.DEFAULT_NOTIFICATION_URI;
        this.lightColor = 0;
        // getClass() rejects a null channel id with NullPointerException before it is stored.
        channelId.getClass();
        this.id = channelId;
        this.importance = channelImportance;
        this.audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        this.name = ApiCompat.getChannelName(channel);
        this.description = ApiCompat.getChannelDescription(channel);
        this.groupId = ApiCompat.getChannelGroupId(channel);
        this.showBadge = ApiCompat.canShowBadge(channel);
        this.sound = ApiCompat.getChannelSound(channel);
        this.audioAttributes = ApiCompat.getChannelAudioAttributes(channel);
        this.lights = ApiCompat.shouldShowLights(channel);
        this.lightColor = ApiCompat.getChannelLightColor(channel);
        this.vibrate = ApiCompat.shouldVibrate(channel);
        this.vibrationPattern = ApiCompat.getChannelVibrationPattern(channel);
        if (Build.VERSION.SDK_INT >= 30) {
            // Below API level 30 both conversation ids stay null, so build() skips the
            // conversation settings.
            this.conversationId = ChannelExtras.getConversationId(channel);
            this.conversationParentId = ChannelExtras.getParentId(channel);
        }

        ApiCompat.canBypassDnd(channel);
        ApiCompat.getChannelLockscreenVisibility(channel);
        if (Build.VERSION.SDK_INT >= 29) {
            StringUtils2.readApi29Setting(channel);
        }

        if (Build.VERSION.SDK_INT >= 30) {
            ChannelExtras.applyConversation(channel);
        }

    }

    public final NotificationChannel build() {
        // Callers on older platforms must handle a null channel.
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }

        NotificationChannel channel = ApiCompat.createNotificationChannel(this.importance, this.name, this.id);
        ApiCompat.setChannelDescription(channel, this.description);
        ApiCompat.setChannelGroup(channel, this.groupId);
        ApiCompat.setChannelShowBadge(channel, this.showBadge);
        // Sound and audio attributes are applied in one call, using the pair read from the source
        // channel.
        ApiCompat.setChannelSound(channel, this.sound, this.audioAttributes);
        ApiCompat.enableChannelLights(channel, this.lights);
        ApiCompat.setChannelLightColor(channel, this.lightColor);
        ApiCompat.setChannelVibrationPattern(channel, this.vibrationPattern);
        ApiCompat.enableChannelVibration(channel, this.vibrate);
        // Conversation settings are applied only on API level 30 and above and only when both ids
        // are non-null; otherwise the channel is returned without them.
        if (Build.VERSION.SDK_INT >= 30 && this.conversationId != null && this.conversationParentId != null) {
            ChannelExtras.setConversation(channel, this.conversationId, this.conversationParentId);
        }

        return channel;
    }
}
