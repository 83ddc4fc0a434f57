// Stand-in for Toothpick's Kotlin module (toothpick.ktp.extension): reified bind on a Toothpick module.
package toothpick.ktp.extension

import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed

inline fun <reified T> Module.bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.java))
