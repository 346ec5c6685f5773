/*
 * Holds one shared NotificationState constant, built from 5 and "NULL".
 */
package app.text.codec;

import com.app.music.notification.NotificationState;

public abstract class NullValues
 {
    public static final NotificationState nullValue = new NotificationState(5, "NULL");
}
