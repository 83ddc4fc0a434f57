/*
 * Builds and shows the foreground notification of a CoreService from four manifest metadata
 * entries: title, icon, large icon and content. The constructor reads and checks these entries,
 * and the first one missing throws a RuntimeException. It then shows the content through
 * updateContent and registers a locale receiver. On a locale change, that receiver resolves the
 * stored content resource again and posts it again, so the text follows the new language.
 * postNotification wraps the strings and resources in a NotificationInfo and hands it to the
 * service.
 */
package com.core;

import logging.Logger2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat.Action;

import com.melvirex.PushHandlerBase;
import com.drarorio.sdk.FloService;

import java.util.ArrayList;


/**
 * Builds the foreground notification of the client service from the title,
 * icon, large icon and content metadata of that service, asks the service to
 * show it, and shows it again when the locale changes.
 */
public class ForegroundNotifier {
    /** Service instance, passed in constructor and cast to FloService */
    public final CoreService service;
    /** Push handler */
    public final PushHandlerBase notifier;
    /** Truthy / falsy flag to indicate something has been shown */
    public boolean notificationShown = false;
    /** Title of notification obtained from metadata in context constructor */
    public final String title;
    /**
     * A value of 0 means the metadata entry was absent. The constructor rejects that case, so a
     * built instance always holds nonzero icon ids.
     */
    public final int iconResId;
    public final int largeIconResId;
    /**
     * Stays 0 until updateContent resolves a non-empty string. The locale receiver does nothing
     * while it is 0.
     */
    public int contentResId = 0;
    public final PendingIntent contentIntent;

    @SuppressWarnings("rawtypes")
    public ForegroundNotifier(final CoreService service,
                              PushHandlerBase notifier,
                              @SuppressWarnings("unused") Class activity) {
        this.service = service;
        this.notifier = notifier;
        // The fields are assigned first, but a null service aborts construction here, before any
        // metadata lookup.
        if (service == null) {
            Logger2.error("ForegroundInfoNotification", "Service absent");
            throw new RuntimeException("ForegroundInfoNotification" +
                    " depends on the client service implementing IPushService");
        }

        // The service must also be a FloService, because it is cast to one to read its metadata.
        Context clientContext = (FloService) service;
        int titleResId = FloService.getMetaDataInt(clientContext, "com.drarorio.notification.title");
        // A missing title id yields "", and the empty-title check below then rejects it.
        title = (titleResId != 0) ? clientContext.getString(titleResId) : "";
        iconResId = FloService.getMetaDataInt(clientContext, "com.drarorio.notification.icon");
        largeIconResId = FloService.getMetaDataInt(clientContext, "com.drarorio.notification.large_icon");
        contentIntent = service.getContentIntent();

        if (TextUtils.isEmpty(title)) {
            Logger2.error("ForegroundInfoNotification", "Title absent");
            throw new RuntimeException("Notification title missing - cannot start as a foreground service!");
        }
        if (iconResId == 0) {
            Logger2.error("ForegroundInfoNotification", "Icon absent");
            throw new RuntimeException("Notification icon resource missing - cannot start as a foreground service!");
        }
        if (largeIconResId == 0) {
            Logger2.error("ForegroundInfoNotification", "Large icon absent");
            throw new RuntimeException("Notification large icon resource missing - cannot start as a foreground service!");
        }
        
        // This local shadows the field of the same name. The field is set only inside
        // updateContent, and only once the string resolves to non-empty text.
        int contentResId = FloService.getMetaDataInt(clientContext, "com.drarorio.notification.content");
		if (contentResId == 0) {
		    throw new RuntimeException("Notification content resource missing - cannot start as a foreground service!");
		}
		updateContent(contentResId);
        
        // The localeReceiver field initializer has already run before this constructor body, so a
        // non-null receiver is registered.
        service.registerReceiver(localeReceiver, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }

    /**
     * Receiver for changing locale. Will take the existing resource id and
     * re-run the resID -> string resolution (thus respecting the new locale)
     * and re-display.
     */
	public final BroadcastReceiver localeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && 
            		intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED) &&
            		contentResId != 0) {
                // Clearing the flag forces updateContent into its posting branch, so it shows the
                // notification again instead of hiding it.
                notificationShown = false;
                updateContent(contentResId);
            }
        }
    };
    
    public final void updateContent(int resId) {
    	// When the flag is set, this call hides the notification, unless the preferences report
    	// notifications as enabled. In that case it only logs and returns.
    	if (notificationShown) {
            NotificationManager nm = (NotificationManager)service.getSystemService(Context.NOTIFICATION_SERVICE);
        	
            if (service.getPreferences().isNotificationEnabled()) {
            	Logger2.info("Service",
            		"Attempt to hide detection notification while autostart is enabled. Ignoring.");
                return;
            }
            
            service.stopForegroundNotification();
            nm.cancel(5081);
            
        } else {
        	try {
        		// A failed lookup, such as an unknown resource id, is caught below. Like an empty
        		// string, it leads to the warning, and both contentResId and the shown
        		// notification stay unchanged.
        		String content = service.getString(resId);
        		if (content.length() > 0) {
		        	contentResId = resId;
		    		postNotification(content);
		    		return;
        		}
        	} catch(Exception e) {
        		// Ignore
        	}
        	Logger2.warn("ForegroundInfoNotification", "Warning: Not showing notification with empty content");
        }
    }

    public final void postNotification(String content) {
        Logger2.debug("ForegroundInfoNotification", "Content: " + content);

        // The content string fills both of its text arguments.
        NotificationInfo info =
                new NotificationInfo(
                        title,
                        content,
                        content,
                        iconResId,
                        largeIconResId,
                        null,
                        contentIntent);
         ArrayList<Action> actions = new ArrayList<Action>();
         
         // The actions list is always empty here, so null is passed as the actions array.
         final Action[] actionsArray = actions.size() > 0 ? actions.toArray(new Action[0]) : null;
         service.showNotification(5081, info, 3, actionsArray);
     }
}
