package messaging

import android.util.Log
import app.integrations.SfmcReadyListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import it.brirevio.sara.main.activity.MainViewModel

/** Hands the device's messaging token, once it arrives at start-up, to the marketing cloud's push module. */
class MessagingTokenListener(private val viewModel: MainViewModel) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Log.w(MainViewModel.TAG, "messaging token: ${task.exception?.message}")
            return
        }
        SFMCSdk.requestSdk(SfmcReadyListener(task.result, viewModel.marketingCloudConnector))
    }
}
