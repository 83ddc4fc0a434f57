package app.home.combine

import androidx.lifecycle.AndroidViewModel

/**
 * The string [resource] of [model]'s application: the view model passed as an argument, as the
 * dispatch classes call it, for [AndroidViewModel.getStringResource].
 */
fun getStringResource(model: AndroidViewModel, resource: Int): String = model.getStringResource(resource)
