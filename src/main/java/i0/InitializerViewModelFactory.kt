package i0

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory that creates objects from the given [initializers], handing each
 * initializer the extras passed to [create].
 *
 * @see ViewModelInitializer
 */
class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<out ViewModel>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        super.create(modelClass)

    fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // the last initializer registered for the class wins
        var viewModel: T? = null
        // There is no early exit, so every entry is checked.
        for (entry in initializers) {
            // The class must match exactly. A subclass or superclass of modelClass does not match.
            if (entry.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = entry.initializer(extras) as? T
            }
        }
        // Throws instead of returning null when no entry matches.
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
