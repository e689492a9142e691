/*
 * Static pass-throughs to NotificationChannel conversation getters and one setter.
 */
package unnamed;

import android.app.NotificationChannel;

// NotificationChannel's conversation members, added in API 30.
public final class ChannelExtras {
    private ChannelExtras() {
    }

    public static String getConversationId(NotificationChannel channel) {
        return channel.getConversationId();
    }

    public static String getParentId(NotificationChannel channel) {
        return channel.getParentChannelId();
    }

    /**
     * Only reads whether the channel is marked as an important conversation; nothing is changed.
     */
    public static boolean applyConversation(NotificationChannel channel) {
        return channel.isImportantConversation();
    }

    public static void setConversation(NotificationChannel channel, String conversationId, String parentChannelId) {
        // The platform method takes the parent channel id first and the conversation id second,
        // which is the order used here.
        channel.setConversationId(parentChannelId, conversationId);
    }
}
