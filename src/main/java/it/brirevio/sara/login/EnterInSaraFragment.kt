/*
 * Inflates the enter-in-Sara layout through data binding and hands it three sources: its own view
 * model, a header view model taken from the parent fragment, and the injected live event manager.
 * Setting the view lifecycle owner lets the bound LiveData values update the views only while the
 * view exists.
 */
package it.brirevio.sara.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EnterInSaraBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class EnterInSaraFragment : EnterInSaraFragmentBase() {

    companion object

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    private val enterInSaraViewModel: EnterInSaraViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this and the parent share one instance;
     * requireParentFragment throws if the fragment is not nested.
     */
    private val secondLevelHeaderViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<EnterInSaraBinding>(inflater, R.layout.fragment_enter_in_sara, container, false).apply {
            this.enterInSaraViewModel = this@EnterInSaraFragment.enterInSaraViewModel
            this.headerViewModel = this@EnterInSaraFragment.secondLevelHeaderViewModel
            this.dataModel = mLiveEventManager
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }
}
