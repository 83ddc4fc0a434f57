/*
 * Shows the extended support screen, binding its own SupportMoreViewModel and a header view model
 * shared with the parent fragment into one data-binding layout. Like the basic support screen, it
 * posts true to showRandomChat on every resume.
 */
package it.brirevio.sara.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SupportMoreBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class SupportMoreFragment : SupportMoreFragmentBase() {

    @Inject lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: SupportMoreViewModel by viewModels()
    /**
     * Scoping to the parent fragment gives this screen the parent's header view model instance;
     * requireParentFragment throws if this fragment is not nested inside another fragment.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<SupportMoreBinding>(inflater, R.layout.fragment_support_more,
            container, false, null)
        binding.supportViewModel = viewModel
        binding.headerViewModel = headerViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        mLiveEventManager.showRandomChat.postValue(true)
    }
    companion object {
        const val defaultValue = 0
    }
}
