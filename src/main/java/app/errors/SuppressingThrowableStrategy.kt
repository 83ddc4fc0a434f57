/*
 * Attaches a suppressed exception natively when the SDK level allows, otherwise defers to
 * SuppressHelper.
 */
package app.errors

import app.util.suppress.SuppressHelper

open class SuppressingThrowableStrategy : SuppressHelper() {
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        val sdk = SdkVersionHolder.sdkInt
        // A null level, from a failed reflective lookup such as off Android, also takes the native
        // path.
        if (sdk == null || sdk >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    object SdkVersionHolder {
        val sdkInt: Int? = run {
            var version: Int? = null
            try {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val sdkIntField = buildClass.getField("SDK_INT")
                version = sdkIntField.get(null) as? Int
            } catch (ignored: Throwable) {
                // Ignore
            }
            // Zero or negative readings count as unknown and become null.
            if (version != null && version > 0) version else null
        }
    }
}
