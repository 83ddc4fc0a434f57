package i0

import androidx.lifecycle.ViewModel

/**
 * A class and the corresponding factory function that is used to create an instance of it.
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
