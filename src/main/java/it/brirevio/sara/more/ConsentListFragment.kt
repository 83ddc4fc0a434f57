/*
 * Shows the consent list screen: it inflates a data-bound layout, hands it the consent view model
 * and a header view model shared with the parent fragment, and fills its RecyclerView through a
 * BindingListAdapter. The adapter starts empty, and each emission of the view model's consents
 * replaces its items. All bindings and observers use viewLifecycleOwner, so they stop with the
 * view rather than with the fragment.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConsentListBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class ConsentListFragment : ConsentListFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val consentListViewModel: ConsentListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the header state is the same instance the parent sees;
     * requireParentFragment throws if this fragment is not nested in another.
     */
    private val secondLevelHeaderViewModel: SecondLevelHeaderViewModel by viewModels({ requireParentFragment() })
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsentListBinding
    lateinit var consentListAdapter : BindingListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_consent_list,
            container,
            false
        )

        val binding = binding



        binding.setConsentViewModel(consentListViewModel)
        binding.setHeaderViewModel(secondLevelHeaderViewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)


        // Rows also receive the event manager and this screen's view model under their BR ids,
        // besides their own consent item.
        this.consentListAdapter = BindingListAdapter(
            myModel = emptyList(),
            layoutId = R.layout.item_card_consent,
            variableId = 40, // the consent variable of item_card_consent's binding
            lifecycleOwner = this.viewLifecycleOwner,
            extraVariables = hashMapOf(
                BR.liveEventManager to mLiveEventManager,
                BR.viewModel to this.consentListViewModel,
            ),
        )

        binding.consentList.apply {
            val spacingInPixels =
                binding.consentList.resources.getDimensionPixelSize(R.dimen.app_margin)
            // Adds app_margin, converted to pixels, as bottom spacing for the list items.
            this.addItemDecoration(BottomSpacingItemDecoration(spacingInPixels))
            this.adapter = this@ConsentListFragment.consentListAdapter

        }




        consentListViewModel.consentsResponse.observe(viewLifecycleOwner){
        }

        // A null list, which comes from a null response upstream, is shown as an empty list.
        consentListViewModel.consents.observe(viewLifecycleOwner){ consents ->
            consentListAdapter.updateItems(consents.orEmpty())

        }



        return binding.getRoot()
    }


    companion object {

        const val NO_FLAGS = 0

    }
}
