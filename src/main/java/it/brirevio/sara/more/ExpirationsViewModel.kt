/*
 * Builds the expired-asset list for the expirations screen and handles item actions. At
 * construction it reads all assets once and keeps those whose policy exists and is not in an
 * active expiration state. It then posts a flat list in which each kept asset adds a section
 * header holding its label, followed by its policy. Refresh only sets the overlay title, and the
 * primary action opens the asset detail.
 */
package it.brirevio.sara.more

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.home.combine.getStringResource
import app.livedata.LiveEventManager
import app.ui.model.Asset
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentActionHandler
import it.brirevio.sara.network.customer.BeniRepository
import it.brirevio.sara.ui.ItemActionListener
import it.brirevio.sara.ui.RefreshListener
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject

class ExpirationsViewModel @Inject constructor(
    application: Application,
    val liveEventManager: LiveEventManager,
    walletRepository: BeniRepository,
    ) : AndroidViewModel(application), ItemActionListener, RefreshListener {

    companion object {
        const val defaultIndex: Int = 0
    }

    val items: MutableLiveData<List<Any>>
    val busy: MutableLiveData<Boolean> = MutableLiveData(false)
    val walletSummary: LiveData<Any?> = walletRepository.beniLiveData.map(AppointmentActionHandler(10))

    init {
        items = MutableLiveData()
        val output = ArrayList<Any>()
        // Assets with no policy are dropped here, which keeps the later non-null assertion valid;
        // for example, active A, inactive B and policy-less C yield [Section(B label), B policy].
        val expiredBeni = walletRepository.getAllBeni().filter { bene ->
            val policy = bene.policy
            policy != null && !policy.isStatoScadenzaAttivo()
        }
        expiredBeni.forEach { bene ->
            val label = bene.displayName

            // 152 is the data-binding variable id that receives the label
            val fieldsHashMap = hashMapOf(152 to label)

            val bindingItem = BindingListAdapter.Section(fieldsHashMap)
            output.add(bindingItem)
            output.add(bene.policy!!)
        }
        // Posted only once, so the list does not follow later repository changes.
        items.postValue(output)
    }

    override fun onRefresh() {
        liveEventManager.overlayTitle.postValue(getStringResource(R.string.beni_screen_title))
    }

    override fun onPrimaryAction(bene: Asset) {
        liveEventManager.openAssetDetail.setValue(bene.id)
    }

    override fun onSecondaryAction(bene: Asset) {
        //nothing
    }
}
