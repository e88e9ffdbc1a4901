/*
 * Sets a BigPictureStyle's large icon from an Icon.
 */
package app.iptv;

import android.app.Notification;
import android.graphics.drawable.Icon;

public abstract class NotificationStyles {

  public static void setBigLargeIcon(Notification.BigPictureStyle style, Icon icon) {
    style.bigLargeIcon(icon);
  }
}
