/*
 * Builds a screen that shows a list of documents and a row of filters. It inflates a data-bound
 * layout wired to this screen's own view model and to a header view model shared with the parent
 * fragment. The document adapter is made once per view and takes each new documents value through
 * updateItems. The filter row gets a new adapter each time filters emit. Observers follow the view
 * lifecycle, so they stop when the view is destroyed.
 */
package it.brirevio.sara.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.TopDocumentsBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.RightSpacingItemDecoration
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import app.livedata.LiveEventManager
import javax.inject.Inject

class TopDocumentsFragment : TopDocumentsFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: TopDocumentsBinding

    private val topDocumentsViewModel by viewModels<TopDocumentsViewModel>()
    /**
     * Scoped to the parent fragment, so page titles written here reach the header it owns;
     * requireParentFragment throws IllegalStateException if this fragment has no parent.
     */
    private val headerViewModel by viewModels<SecondLevelHeaderViewModel>(ownerProducer = { requireParentFragment() })

    private var adapter: BindingListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TopDocumentsBinding.inflate(inflater, container, false).apply {
            documentsViewModel = topDocumentsViewModel
            headerViewModel = this@TopDocumentsFragment.headerViewModel
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not refresh the views.
            lifecycleOwner = viewLifecycleOwner
        }

        // Starts empty; rows arrive only when the documents observer below fires.
        adapter = BindingListAdapter(
            myModel = emptyList(),
            layoutId = R.layout.item_document,
            variableId = 87,
            lifecycleOwner = viewLifecycleOwner,
            extraVariables = hashMapOf(47 to topDocumentsViewModel),
            itemLayoutId = R.layout.item_document_section,
        )

        binding.documentsList.apply {
            adapter = this@TopDocumentsFragment.adapter
            var bottomSpacing = resources.getDimensionPixelSize(R.dimen.screen_padding)
            addItemDecoration(BottomSpacingItemDecoration(bottomSpacing))
        }

        // A null label is passed through unchanged, so the header title becomes null too.
        topDocumentsViewModel.selectedFilterLabel.observe(viewLifecycleOwner) { newValue  ->
            headerViewModel.pageTitle.value = newValue as String?
        }

        // Each emission builds a new adapter from the new filter list.
        topDocumentsViewModel.filters.observe(viewLifecycleOwner) { value ->
            binding.headerList.addItemDecoration(RightSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.document_filter_spacing)))
            binding.headerList.adapter = BindingListAdapter(value, R.layout.item_card_document_filter, 58, viewLifecycleOwner,
                hashMapOf(173 to topDocumentsViewModel, 56 to mLiveEventManager))
        }

        topDocumentsViewModel.documents.observe(viewLifecycleOwner) { adapter?.updateItems(it) }

        topDocumentsViewModel.isLoadingFirst.observe(viewLifecycleOwner) { }

        topDocumentsViewModel.isLoadingSecond.observe(viewLifecycleOwner) { }

        topDocumentsViewModel.isEmptyState.observe(viewLifecycleOwner) { }

        topDocumentsViewModel.isErrorState.observe(viewLifecycleOwner) { }

        topDocumentsViewModel.pdfShown.observe(viewLifecycleOwner) { }

        topDocumentsViewModel.allDocumentsShown.observe(viewLifecycleOwner) { }

        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
