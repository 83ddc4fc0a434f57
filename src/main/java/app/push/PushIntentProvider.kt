/*
 * Serves two roles, and what tag and source hold depends on the role. As a Firebase component
 * factory, tag is a trace section name and source is a Component whose factory call runs inside
 * that section. As a Marketing Cloud launch-intent provider, tag is the connector that supplies
 * the log tag and source is the Application. Notifications open MainActivity, and a non-empty
 * message URL travels as the PUSH_ANCHOR extra.
 */
package app.push

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Trace
import android.util.Log
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import it.brirevio.sara.MarketingCloudConnector
import it.brirevio.sara.main.activity.MainActivity
import java.util.Random

class PushIntentProvider(val tag: Any, val source: Any) : ComponentFactory<Any?>, NotificationManager.NotificationLaunchIntentProvider {

    override fun create(chain: ComponentContainer): Any? {
        val sectionName = tag as String
        val component = source as Component<*>
        try {
            Trace.beginSection(sectionName)
            return component.factory.create(chain)
        } finally {
            // The finally block closes the section even when the factory throws, so begin and end
            // calls stay paired on this thread.
            Trace.endSection()
        }
    }

    override fun getNotificationPendingIntent(context: Context, notificationMessage: NotificationMessage): PendingIntent {
        with(tag as MarketingCloudConnector) { Log.d(tag, "[getNotificationPendingIntent] notificationMessage = $notificationMessage") }
        notificationMessage.url().apply {
            Log.d((tag as MarketingCloudConnector).tag, "[getNotificationPendingIntent] url = $this")
            // A random request code keeps each notification's PendingIntent separate, so
            // FLAG_UPDATE_CURRENT does not replace another notification's extras. Collisions are
            // possible but unlikely.
            val notificationId = Random().nextInt()
            if (this.isNullOrEmpty()) {
                val pendingIntent = Intent(source as Application, MainActivity::class.java)
                return PendingIntent.getActivity(source as Application, notificationId, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                val url = this
                val pendingIntent = Intent(source as Application, MainActivity::class.java).apply {
                    putExtra("PUSH_ANCHOR", url)
                }
                return PendingIntent.getActivity(source as Application, notificationId, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        }
    }
}
