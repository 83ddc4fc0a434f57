package app.databinding

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The end of the in-app review flow. The flow tells nothing about the outcome (whether the user
 * reviewed or not), so the screen goes on as it was.
 */
class ReviewFlowListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) = Unit
}
