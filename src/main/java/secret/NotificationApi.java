/*
 * Static helpers around NotificationManager that read the current interruption filter and list the
 * active notifications. @DoNotInline keeps each platform call in its own method.
 */
package secret;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import androidx.annotation.DoNotInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class NotificationApi {

    @DoNotInline
    public static int getInterruptionFilter(NotificationManager manager) {
        return manager.getCurrentInterruptionFilter();
    }

    @DoNotInline
    public static List<StatusBarNotification> getActiveNotificationList(NotificationManager manager) {
        StatusBarNotification[] notifications = manager.getActiveNotifications();
        // A null array becomes a new, mutable empty list. A non-null array is wrapped as a
        // fixed-size list backed by it, so adding to that list throws.
        return (notifications == null) ? new ArrayList<StatusBarNotification>() :
                Arrays.asList(notifications);
    }
}
