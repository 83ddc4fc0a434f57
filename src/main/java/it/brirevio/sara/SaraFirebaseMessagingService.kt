/*
 * Turns incoming push data messages into tappable system notifications that open MainActivity, and
 * forwards refreshed push tokens to the SFMC SDK. The injected MarketingCloudConnector supplies
 * the log tag and goes along with each new token, so it must be injected before either callback
 * runs, otherwise reading the lateinit field throws.
 */
package it.brirevio.sara

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import app.integrations.SfmcReadyListener
import it.brirevio.sara.main.activity.MainActivity
import java.util.Random
import javax.inject.Inject

class SaraFirebaseMessagingService : HiltMessagingServiceBase() {

    @Inject
    lateinit var mMarketingCloudConnector: MarketingCloudConnector

    override fun onMessageReceived(message: RemoteMessage) {

        Log.d(mMarketingCloudConnector.tag, "--------------- MarketingCloudConnector.onMessageReceived ---------------------")
        Log.w(mMarketingCloudConnector.tag, "handleMessage: " + message.data)

        // A message with an empty data map is only logged, and no notification is shown.
        if (message.data.isNotEmpty()) {
            val intent = Intent(this, MainActivity::class.java)
            // When present, the "_od" value travels to MainActivity as the PUSH_ANCHOR extra.
            if (message.data["_od"] != null) {
                intent.putExtra("PUSH_ANCHOR", message.data["_od"])
            }
            // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT does
            // not rewrite the extras of an earlier notification's intent; FLAG_IMMUTABLE is
            // required for apps targeting Android 12 and later.
            val pendingIntent = PendingIntent.getActivity(
                this, Random().nextInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // On Android 8 and later the notification appears only if a channel with id
            // "channel01" exists; a missing title or alert key leaves that text empty.
            val builder = NotificationCompat.Builder(this, "channel01")
                .setContentTitle(
                    message.data["title"]
                )
                .setContentIntent(pendingIntent)
                .setContentText(
                    message.data["alert"]
                )
            // BigTextStyle lets the full alert text show when the notification is expanded,
            // instead of a single truncated line.
            builder.setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    message.data["alert"]
                )
            )

            builder.priority = NotificationCompat.PRIORITY_DEFAULT
            builder.setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_launcher
                )
            )
            builder.setAutoCancel(true)
            builder.setSmallIcon(R.drawable.logo_sara)

            builder.color = resources.getColor(R.color.iccRed, null)

            val notificationManager = NotificationManagerCompat.from(this)
            // A result of 0 is PackageManager.PERMISSION_GRANTED; without it the notification is
            // built but never posted.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == 0) {
                // A random id means a new notification sits beside earlier ones instead of
                // replacing them.
                notificationManager.notify(Random().nextInt(), builder.build())
                Log.d(mMarketingCloudConnector.tag, "notification sent")
            } else {
                Log.w(mMarketingCloudConnector.tag, "notifications are disabled")
            }
        }
    }

    /**
     * The token and connector are wrapped in SfmcReadyListener and passed to SFMCSdk.requestSdk,
     * which calls the listener back with the SDK instance.
     */
    override fun onNewToken(token: String) {
        SFMCSdk.requestSdk(SfmcReadyListener(token, mMarketingCloudConnector))
    }

    companion object
}
