/*
 * Adapts one target object, held in e, to four callback interfaces, with d choosing the branch
 * inside each one that has several. onActivityResult reads d to decide both the shape of the
 * result (a permission map, a Boolean or a Uri) and which fragment e is cast to. then turns a
 * finished Task into true or false and handles a report file along the way. onSuccess ignores d
 * and passes the result straight on. Each method casts e to a different type, so an instance only
 * works through the callback that matches the target it was built with; any other pairing throws
 * ClassCastException.
 */
package com.google.android.exoplayer2

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import app.dispatch.CallbackDispatcher
import dispatch.FragmentActionDispatcher
import it.brirevio.sara.alert.ActionDispatcher
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptFragment
import it.brirevio.sara.findcar.FindCarFragment
import it.brirevio.sara.findcar.FindCarSuccessListener
import it.brirevio.sara.operations.CaseDocumentsFragment
import it.brirevio.sara.utils.getFileFromUri
import it.brirevio.sara.utils.isPermissionBlocked
import location.LocationClientProvider

// Each instance serves a single call site, selected by [d].
class D_2(
    @JvmField val e: Any?,
    @JvmField val d: Int,
) : V_2.e_2,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        val target = e
        when (d) {
            3 -> {
                // The result maps permission names to grant flags. Using == true treats a missing
                // key or a non-Boolean value as denied, so {FINE=true, COARSE=false} takes the
                // message branch.
                val map = result as Map<*, *>
                val fineGranted = map["android.permission.ACCESS_FINE_LOCATION"] == true
                val fragment = target as CarroattrezziRequestMapFindLocationFragment
                if (fineGranted && map["android.permission.ACCESS_COARSE_LOCATION"] == true) {
                    // A location request is made only when both fine and coarse are granted; the
                    // location arrives through app.callback3.O_2, which wraps a
                    // FragmentActionDispatcher built with code 9.
                    val task = LocationClientProvider.requestLocation(fragment.requireActivity())
                    task.addOnSuccessListener(app.callback3.O_2(FragmentActionDispatcher(fragment, 9), 2))
                } else {
                    // If either permission is denied, no location is requested and only the string
                    // resource is posted to messageEvent.
                    val liveEventManager = fragment.mLiveEventManager
                    val string = fragment.getString(2131886926)
                    liveEventManager.messageEvent.postValue(string)
                }
            }
            4 -> {
                // For d 4 the contract returns a single Boolean, for one permission.
                val granted = result as Boolean
                val fragment = target as DistrazioneGuidaPermissionActivityFragment
                if (granted) {
                    fragment.viewModel.stateManager.permissionGranted.l(null)
                } else if (isPermissionBlocked(fragment, "android.permission.ACTIVITY_RECOGNITION")) {
                    val title = fragment.getString(2131886826)
                    val message = fragment.getString(2131886825)
                    // The prompt is attached to the child fragment manager and tagged with the
                    // prompt class name.
                    DistrazioneGuidaPermissionSettingsBottomPromptFragment.newInstance(title, message)
                        .s(
                            fragment.childFragmentManager,
                            DistrazioneGuidaPermissionSettingsBottomPromptFragment::class.java.name,
                        )
                }
            }
            5 -> {
                val map = result as Map<*, *>
                val fineGranted = map["android.permission.ACCESS_FINE_LOCATION"] == true
                // This works like d 3, but the location goes to FindCarSuccessListener, which
                // wraps an ActionDispatcher built with code 6.
                val fragment = target as FindCarFragment
                if (fineGranted && map["android.permission.ACCESS_COARSE_LOCATION"] == true) {
                    val task = LocationClientProvider.requestLocation(fragment.requireActivity())
                    task.addOnSuccessListener(FindCarSuccessListener(ActionDispatcher(fragment, 6)))
                } else {
                    val liveEventManager = fragment.mLiveEventManager
                    val string = fragment.getString(2131886926)
                    liveEventManager.messageEvent.postValue(string)
                }
            }
            else -> {
                // Every d other than 3, 4 and 5 reads the result as a nullable Uri; a null Uri
                // ends the call without touching the fragment.
                val uri = result as Uri?
                if (uri != null) {
                    val fragment = target as CaseDocumentsFragment
                    val model = fragment.viewModel
                    val context = fragment.requireContext()
                    // The picked content is first turned into a File through getFileFromUri, and
                    // its path is stored before fileSelectedEvent is fired, so listeners see the
                    // new document.
                    model.addDocument(getFileFromUri(context, uri).path)
                    fragment.viewModel.fileSelectedEvent.l(null)
                }
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return if (task.isSuccessful) {
            // On success the result is cast to app.callback3.A_2: c() supplies the text for the
            // log line and b() supplies the file to delete.
            val reportWithFileId = task.result as app.callback3.A_2

            b5.e_2.b.b(
                "Crashlytics report successfully enqueued to DataTransport: ${reportWithFileId.c()}",
                null,
            )
            val fileToRemove = reportWithFileId.b()
            // A failed delete is only logged. The method still returns true, because the return
            // value follows the task, not the deletion.
            if (fileToRemove.delete()) {
                b5.e_2.b.b("Deleted report file: ${fileToRemove.path}", null)
            } else {
                b5.e_2.b.e("Crashlytics could not delete report file: ${fileToRemove.path}", null)
            }
            true
        } else {
            // On failure task.exception goes to the log call with the message, and no file is
            // deleted.
            b5.e_2.b.e(
                "Crashlytics report could not be enqueued to DataTransport",
                task.exception,
            )
            false
        }
    }

    /**
     * Every d ends here the same way, so e must be a CallbackDispatcher whenever this instance is
     * used as a success listener.
     */
    override fun onSuccess(result: Any?) {
        (e as CallbackDispatcher).invoke(result)
    }
}
