/*
 * Bridges three callback interfaces to one stored target, cast on each call to the type that
 * callback needs: as a task continuation it counts down a latch, as a marker click listener it can
 * flag the find-car camera for centering, and as an activity result callback it can clear the
 * take-picture result value.
 */
package app.callback3

import androidx.activity.result.ActivityResultCallback
import app.maps.GoogleMap
import app.maps.model.LookupRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import it.brirevio.sara.findcar.FindCarFragment
import it.brirevio.sara.operations.CaseDocumentsFragment
import java.util.concurrent.CountDownLatch

class CallbackAdapter(@JvmField val target: Any) :
    Continuation<Any?, Any?>,
    GoogleMap.OnMarkerClickListener,
    ActivityResultCallback<Any?> {

    // Continuation
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    // OnMarkerClickListener
    override fun onMarkerClick(marker: LookupRequest): Boolean {
        if ("markerTagPosition" == marker.tag) (target as FindCarFragment).viewModel.setShouldCenterCamera(true)
        return false
    }

    // ActivityResultCallback
    override fun onActivityResult(result: Any?) {
        if (result as Boolean) (target as CaseDocumentsFragment).viewModel.activityResultRequestTakePicture.setValue(null)
    }
}
