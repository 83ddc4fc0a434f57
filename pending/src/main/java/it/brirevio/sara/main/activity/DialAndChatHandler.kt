package it.brirevio.sara.main.activity

import E8.r8_2
import E8.y8_2
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Handler
import android.os.Looper
import it.brirevio.sara.ChatErrorHandler
import it.brirevio.sara.ChatEventForwarder
import it.brirevio.sara.ChatUiLauncher
import it.brirevio.sara.StartChatCancelListener
import java.util.concurrent.Executors

/**
 * Mode 0 opens the dialer; any other value builds the chat client and starts the chat UI.
 */
class DialAndChatHandler(val activity: MainActivity, val mode: Int) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (mode) {
      0 -> {
        val number = it as String
        // Blank numbers are ignored. ACTION_DIAL only prefills the dialer, so no call permission
        // is needed.
        if (!number.isBlank()) {
          activity.startActivity(
              Intent(
                  Intent.ACTION_DIAL,
                  Uri.fromParts("tel", number, null)
              )
          )
        }
      }
      else -> {
        val connector = activity.mLiveChatConnector
        val chatConfiguration = connector.chatConfiguration
        // Without a chat configuration nothing is built or launched.
        if (chatConfiguration != null) {
          val uiConfigBuilder = L6.b_2.a_2()
          uiConfigBuilder.a = chatConfiguration
          uiConfigBuilder.c = false
          uiConfigBuilder.b = true
          val uiConfiguration = L6.b_2(uiConfigBuilder)
          val clientBuilder = O6.d_2.a_2()
          val result = J7.c_2<O6.d_2>()
          clientBuilder.a = activity
          clientBuilder.c = uiConfiguration
          // Fill in default components that were not set on the builder
          if (clientBuilder.d == null) {
            clientBuilder.d = M7.g_2()
          }
          if (clientBuilder.b == null) {
            val clientConfiguration = clientBuilder.c.a
            val sessionBuilder = J6.b_2.a_2()
            if (sessionBuilder.a == null) {
              sessionBuilder.a = y6.b_2.a_2()
            }
            if (sessionBuilder.b == null) {
              sessionBuilder.b = M7.g_2()
            }
            if (sessionBuilder.c == null) {
              sessionBuilder.c = J6.a_2()
            }
            val session = J6.b_2(sessionBuilder.a, sessionBuilder.b, sessionBuilder.c)
            clientBuilder.b = q6.g_2(clientConfiguration, session)
          }
          if (clientBuilder.e == null) {
            clientBuilder.e = f7.b_2()
          }
          if (clientBuilder.f == null) {
            clientBuilder.f = f7.a_2(clientBuilder.a)
          }
          if (clientBuilder.g == null) {
            clientBuilder.g = V6.d_2()
          }
          if (clientBuilder.h == null) {
            // The new listener is registered on the g instance before being stored, so it receives
            // that instance's events.
            val stateBuilder = V6.e_2.a_2()
            stateBuilder.a = clientBuilder.g
            val stateListener = V6.e_2()
            stateBuilder.a.f.add(stateListener)
            clientBuilder.h = stateListener
          }
          if (clientBuilder.i == null) {
            clientBuilder.i = e7.c_2.a_2()
          }
          if (clientBuilder.j == null) {
            clientBuilder.j = h7.d_2.a_2()
          }
          if (clientBuilder.k == null) {
            clientBuilder.k = I7.b_2()
          }
          if (clientBuilder.l == null) {
            clientBuilder.l = W6.a_2.a_3()
          }
          if (clientBuilder.o == null) {
            clientBuilder.o = c7.d_2.a_2()
          }
          if (clientBuilder.p == null) {
            val tracker = clientBuilder.k
            clientBuilder.p = M7.c_2(tracker, Handler(Looper.getMainLooper()))
          }
          if (clientBuilder.m == null) {
            val notificationBuilder = b7.a_2.a_3()
            notificationBuilder.c = clientBuilder.g
            notificationBuilder.d = clientBuilder.k
            notificationBuilder.b = clientBuilder.a
            if (notificationBuilder.e == null) {
              val tracker = notificationBuilder.d
              notificationBuilder.e = M7.c_2(tracker, Handler(Looper.getMainLooper()))
            }
            if (notificationBuilder.f == null) {
              val channelId = notificationBuilder.b.getString(2131886518)
              val channelName = notificationBuilder.b.getString(2131886519)
              notificationBuilder.f = N7.c_2(channelId, channelName, 4)
            }
            if (notificationBuilder.g == null) {
              val context = notificationBuilder.b
              val notifications = N7.f_2()
              notifications.a = androidx.core.app.E_2(context)
              notifications.b = context.getSystemService("notification") as NotificationManager?
              notificationBuilder.g = notifications
            }
            if (notificationBuilder.h == null) {
              val channelBuilder = N7.b_2.a_2()
              val channel = notificationBuilder.f
              if (channel != null) {
                channelBuilder.b = channel.a.id
              }
              notificationBuilder.h = channelBuilder.a(notificationBuilder.b)
            }
            if (notificationBuilder.i == null) {
              // Falls back to a second drawable if the first is not found.
              var drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(notificationBuilder.b, 2131231546)
              if (drawable == null) {
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(notificationBuilder.b, 2131231549)
              }
              // Rasterised at the drawable's intrinsic size, and createBitmap throws if either
              // dimension is not positive.
              val bitmap =
                  Bitmap.createBitmap(
                      drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
              val canvas = Canvas(bitmap)
              drawable.setBounds(0, 0, canvas.width, canvas.height)
              drawable.draw(canvas)
              notificationBuilder.i = bitmap
            }
            if (notificationBuilder.j == null) {
              // The "!!" throws if the package has no launchable activity.
              val launchIntentForPackage =
                  notificationBuilder.b.packageManager
                      .getLaunchIntentForPackage(notificationBuilder.b.packageName)
              val context = notificationBuilder.b
              notificationBuilder.j =
                  PendingIntent.getActivity(context, 0, launchIntentForPackage!!, 201326592)
            }
            clientBuilder.m = b7.a_2(notificationBuilder)
          }
          if (clientBuilder.n == null) {
            val transferBuilder = Q6.d_2.a_2()
            transferBuilder.a = clientBuilder.a
            if (transferBuilder.b == null) {
              transferBuilder.b = Q6.c_2()
            }
            if (transferBuilder.c == null) {
              val cacheBuilder = Q6.m_2.a_2()
              cacheBuilder.a = transferBuilder.a
              cacheBuilder.b = transferBuilder.b
              if (cacheBuilder.c == null) {
                cacheBuilder.c = U7.d_2(Executors.newCachedThreadPool(U7.e_2.a()))
              }
              transferBuilder.c = Q6.m_2(cacheBuilder)
            }
            if (transferBuilder.d == null) {
              val imageBuilder = Q6.h_2.a_2()
              imageBuilder.a = transferBuilder.a
              imageBuilder.g = K7.c_2(null)
              if (imageBuilder.b == null) {
                val composerBuilder = Q6.b_2.a_2()
                if (composerBuilder.a == null) {
                  composerBuilder.a = Q6.b_2.b_3()
                }
                imageBuilder.b = Q6.b_2(composerBuilder)
              }
              if (imageBuilder.c == null) {
                imageBuilder.c = imageBuilder.a.contentResolver
              }
              if (imageBuilder.d == null) {
                imageBuilder.d = M7.e_2()
              }
              if (imageBuilder.e == null) {
                imageBuilder.e = M7.f_2()
              }
              if (imageBuilder.f == null) {
                imageBuilder.f = Q6.a_2()
              }
              transferBuilder.d = Q6.h_2(imageBuilder)
            }
            if (transferBuilder.e == null) {
              val controllerBuilder = Q6.q_2.b_2()
              controllerBuilder.b = transferBuilder.b
              controllerBuilder.a = transferBuilder.c
              transferBuilder.e = Q6.q_2(controllerBuilder)
            }
            clientBuilder.n = Q6.d_2(transferBuilder)
          }
          if (clientBuilder.q == null) {
            clientBuilder.q = y8_2()
          }
          if (clientBuilder.r == null) {
            clientBuilder.r = r8_2()
          }
          if (clientBuilder.s == null) {
            clientBuilder.s = U6.c_2()
          }
          // The client is handed to result, and the forwarder, cancel listener and error handler
          // below are attached to that result in order.
          result.q_3(O6.d_2(clientBuilder))
          val launcher = ChatUiLauncher(connector, activity)
          result.c(ChatEventForwarder(launcher))
          val cancelListener = StartChatCancelListener(connector)
          // Run the listener now if the result is already available, otherwise queue it
          if (!result.c && result.b == null) {
            if (result.d) {
              cancelListener.a()
            } else {
              result.h.add(cancelListener)
            }
          }
          result.o(ChatErrorHandler(connector))
        }
      }
    }
  }
}
