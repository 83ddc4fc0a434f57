package i0

import androidx.lifecycle.T_2

/**
 * A class and the corresponding factory function that is used to create an instance of it.
 */
class e_2<T : T_2>(
    val clazz: Class<T>,
    val initializer: (a_2) -> T
)
