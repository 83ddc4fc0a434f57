// Stand-in for Toothpick's Kotlin module (toothpick.ktp.binding): module { } and reified bind/toClass over toothpick.config.
package toothpick.ktp.binding

import javax.inject.Provider
import toothpick.config.Binding
import toothpick.config.Module

fun module(bindings: Module.() -> Unit): Module = Module().apply(bindings)

inline fun <reified T> Module.bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.java))

open class CanBeBound<T>(@PublishedApi internal val delegate: Binding<T>.CanBeBound) {
    inline fun <reified P : T> toClass(): Binding<T>.CanBeSingleton = delegate.to(P::class.java)

    inline fun <reified P : T> to(): Binding<T>.CanBeSingleton = toClass<P>()

    fun toInstance(instance: T) = delegate.toInstance(instance)

    fun toProviderInstance(provider: Provider<out T>): Binding<T>.CanProvideSingleton = delegate.toProviderInstance(provider)

    fun toProviderInstance(provider: () -> T): Binding<T>.CanProvideSingleton =
        delegate.toProviderInstance(Provider { provider() })

    fun singleton(): Binding<T>.CanBeReleasable = delegate.singleton()
}

class CanBeNamed<T>(private val named: Binding<T>.CanBeNamed) : CanBeBound<T>(named) {
    fun withName(name: String): CanBeBound<T> = CanBeBound(named.withName(name))
}
