/*
 * Calls onComplete on the owner's listener, skipping a null listener.
 */
package app.notify

class CompletionNotifier(val owner: AppUpdateAlertBindingBase) : Runnable {
    override fun run() {
        owner.listener?.onComplete()
    }
}
