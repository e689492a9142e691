package unnamed;

import android.app.Notification;

/**
 * A data class representing information required for a foreground service.  A service running
 * in the foreground displays an ongoing notification to indicate to users that the service
 * is running.
 */
public final class ForegroundInfo {

    /**
     * @param notificationId        The id of the notification.
     * @param notification          The notification shown to users.
     * @param foregroundServiceType The foreground service type.
     */
    public ForegroundInfo(int notificationId,
                          Notification notification,
                          int foregroundServiceType) {
        // The notification is not checked here, but equals and hashCode dereference it, so it must
        // be non-null.
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this exact match accepts the same objects instanceof would, apart
        // from null.
        if (o == null || ForegroundInfo.class != o.getClass()) return false;
        ForegroundInfo that = (ForegroundInfo) o;
        if (mNotificationId != that.mNotificationId) {
            return false;
        }
        if (mForegroundServiceType != that.mForegroundServiceType) {
            return false;
        }
        // Compared last, with Notification's own equals, after the cheap int checks.
        return mNotification.equals(that.mNotification);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields equals compares, so equal objects share a hash.
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        result = 31 * result + mNotification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ForegroundInfo{"
                + "mNotificationId=" + mNotificationId
                + ", mForegroundServiceType=" + mForegroundServiceType
                + ", mNotification=" + mNotification
                + '}';
    }

    public final int mNotificationId;

    public final int mForegroundServiceType;

    public final Notification mNotification;
}
