/*
 * Declares a single public int constant, NOTIFICATION_AUTHORIZED, whose value is zero.
 */
package it.brirevio.sara.more;

public final class NotificationConstants {
    
    public static final int NOTIFICATION_AUTHORIZED = 0;
}
