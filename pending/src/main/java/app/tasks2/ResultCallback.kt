/*
 * One callback object serves three listener interfaces, and type picks the behaviour. Activity
 * results come through onActivityResult, which forwards to a. There type 2 copies a picked Uri
 * into a file for the profile photo, and every other type reads a Boolean permission result to
 * open the camera or post a message. ListenerSet events come through invoke, where type 1 passes
 * target to C0_2.c_2.j and all other types report a rendered first frame with the stored eventInfo
 * and time.
 */
package app.tasks2

import android.net.Uri
import android.util.Log
import com.google.android.exoplayer2.C0_2
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.more.ProfileViewModel
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment
import it.brirevio.sara.utils.FileUtils
import media.EventPayload
import playback.PlaybackListener
import com.google.android.exoplayer2.util.ListenerSet

class ResultCallback(
    val target: Any?,      // ProfileFragment, SinistroAccidentCircumstancePhotosFragment или EventPayload
    val type: Int          // Тип операции/действия
) : com.google.android.exoplayer2.source.rtsp.b_2.a_2, ListenerSet.Event<Any>, androidx.activity.result.ActivityResultCallback<Any?> {

    /**
     * Only the secondary constructor sets eventInfo and time. With the primary constructor they
     * stay null and 0, and invoke passes those values on unchanged.
     */
    private var eventInfo: PlaybackListener.EventInfo? = null
    private var time: Long = 0L

    /**
     * Type 4: invoke hands eventInfo, target (the rendered output) and time to the listener.
     */
    constructor(eventInfo: PlaybackListener.EventInfo?, target: Any?, time: Long) : this(target, 4) {
        this.eventInfo = eventInfo
        this.time = time
    }

    override fun a(result: Any?) {
        when (type) {
            2 -> {
                // A null Uri leaves both the view model and the profile photo untouched.
                val nullableUri = result as Uri?

                if (nullableUri != null) {
                    with(target as ProfileFragment) {
                        val pathToFile = FileUtils.copyUriToFile(requireContext(), nullableUri)
                        val savedPath = pathToFile.path
                        Log.d(ProfileViewModel.TAG, "saveFilePath: $savedPath")
                        // openProfilePhoto still runs when the copied file has no path, and
                        // photoPath then keeps its previous value.
                        savedPath?.let { profileViewModel.photoPath = it }
                        profileViewModel.openProfilePhoto()
                    }
                }
            }
            else -> {
                // This branch expects a non-null Boolean; a null result makes the cast throw
                // before the fragment is touched.
                val granted = result as Boolean
                val fragment = target as SinistroAccidentCircumstancePhotosFragment

                if (granted) {
                    fragment.launchCamera()
                } else {
                    fragment.mLiveEventManager.messageEvent.postValue(fragment.getString(2131886380))
                }
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        a(result)
    }

    override fun invoke(p1: Any) {
        when (type) {
            1 -> {
                (p1 as C0_2.c_2).j(target as EventPayload?)
            }
            else -> {
                // Every other type, including 4, treats p1 as a PlaybackListener, or throws
                // ClassCastException.
                (p1 as PlaybackListener).onRenderedFirstFrame(eventInfo, target, time)
            }
        }
    }
}
