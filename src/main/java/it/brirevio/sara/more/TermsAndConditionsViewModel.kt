package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.map
import it.brirevio.sara.utils.FileUtils
import it.brirevio.sara.network.customer.CustomerRepository2
import javax.inject.Inject
import app.livedata.LiveEventManager

/**
 * Holds no state of its own; the injected dependencies and the privacy notice once downloaded.
 */
class TermsAndConditionsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    val customerRepository: CustomerRepository2
) : AndroidViewModel(application) {

    /** The privacy notice that the page's link downloads, as the viewer opens it. */
    val pdfUri = customerRepository.pdfFileResult.map { (file, _) ->
        liveEventManager.loading.postValue(false)
        FileUtils.getUriFromFile(getApplication(), file)?.toString()
    }

    /** The document, handed to the viewer, is taken: a page opened later doesn't open it again. */
    fun onPdfOpened() = customerRepository.pdfFileResult.clear()

    override fun onCleared() {
        customerRepository.pdfFileResult.clear()
        super.onCleared()
    }

    companion object
}
