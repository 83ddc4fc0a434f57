package pushretry

import android.content.Context
import app.wakeup.CompletionListener
import com.galnotix.PushTokenUploader

/** Registers the push token again when the retry wake-up fires after a failed registration. */
class PushRegistrationRetry(
    private val uploader: PushTokenUploader,
    private val context: Context
) : CompletionListener {
    override fun onComplete() {
        uploader.refreshTokens(context, true)
    }
}
