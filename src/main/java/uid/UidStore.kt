package uid

import android.content.Context
import android.content.SharedPreferences
import java.util.UUID

/** The uid derived from the user identifier, kept in its own preferences file. */
object UidStore {
    @JvmStatic
    fun getInstance(): UidStore = this

    /** The same identifier always gives the same uid; an empty one gives "". */
    @JvmStatic
    fun deriveUid(key: String?): String =
        if (key.isNullOrEmpty()) "" else UUID.nameUUIDFromBytes(key.toByteArray()).toString()

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("uid_store", Context.MODE_PRIVATE)
}
