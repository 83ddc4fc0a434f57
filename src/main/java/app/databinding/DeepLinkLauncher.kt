@file:JvmName("DeepLinkLauncher")

package app.databinding

import androidx.lifecycle.MutableLiveData

/**
 * Opens a screen by its deep link: the link prefix, the page title, the back-title separator and
 * the back title are joined in that order and set on [event], which the activity navigates by.
 */
fun dispatchUrl(prefix: String, pageTitle: String?, separator: String, backTitle: String?, event: MutableLiveData<String>) {
    event.value = prefix + pageTitle.orEmpty() + separator + backTitle.orEmpty()
}
