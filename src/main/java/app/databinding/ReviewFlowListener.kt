package app.databinding

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Ends the in-app review flow of the policy detail. The review API never says whether the user
 * reviewed, so success and failure both just let the screen go on.
 */
class ReviewFlowListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
    }
}
