// Stand-in for Toothpick's Kotlin module (toothpick.ktp, not served by the registry): the calls the SDK makes, over toothpick-runtime.
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

object KTP {
    fun openRootScope(): Scope = Toothpick.openRootScope()

    fun openScope(name: Any): Scope = Toothpick.openScope(name)

    fun isScopeOpen(name: Any): Boolean = Toothpick.isScopeOpen(name)

    fun closeScope(name: Any) = Toothpick.closeScope(name)
}
