package session

import app.util2.ScopeUtils
import com.core.CoreProvider

/** The SDK session in force: the CoreProvider the core scope was opened with. */
object Session {
    /** The current session's provider; throws when the core scope holds none (the SDK is not set up). */
    @JvmStatic
    fun current(): CoreProvider =
        checkNotNull(ScopeUtils.getInstanceSafely(CoreProvider::class.java, ScopeUtils.openCoreScope())) { "No SDK session" }
}
