package handlers

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** A failure listener of a lookup task; [kind] names the lookup in the log (7: place autocomplete). */
class EnumHashHelper(private val kind: Int) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Log.e("EnumHashHelper", "lookup $kind failed", exception)
    }
}
