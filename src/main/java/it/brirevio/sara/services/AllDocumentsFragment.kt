/*
 * Shows one asset's documents in a list. The view inflates its binding, gives it this screen's
 * view model and the parent fragment's header view model, and fills a RecyclerView from the view
 * model's documents. The asset id arrives as the "argId" argument once the view exists, and that
 * starts the view model's chain from id to policy to documents. Every observer is tied to the view
 * lifecycle, so each one stops when the view is destroyed.
 */
package it.brirevio.sara.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AllDocumentsBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import it.brirevio.sara.utils.binding.BindingListAdapter
import java.util.Date
import javax.inject.Inject
import app.livedata.LiveEventManager

class AllDocumentsFragment : AllDocumentsFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    /**
     * Scoped to this fragment, so it survives recreation of the view and is cleared only with the
     * fragment itself.
     */
    private val viewModel: AllDocumentsViewModel by viewModels({ this })
    /**
     * Scoped to the parent fragment so the header state is shared with it; requireParentFragment
     * throws if this fragment is not nested inside another.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(
        { requireParentFragment() }
    )
    lateinit var binding: AllDocumentsBinding
    private var adapter: BindingListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_documents, container, false)
        binding.setDocumentsViewModel(viewModel)
        binding.setHeaderViewModel(headerViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter starts empty. Each row binds its entry as listInfo and the documents view
        // model as listInfoViewModel, and the footer layout serves as the empty-state row.
        adapter = BindingListAdapter(
            myModel = emptyList<Any>(),
            layoutId = R.layout.item_document,
            variableId = BR.listInfo,
            lifecycleOwner = viewLifecycleOwner,
            extraVariables = hashMapOf(Pair(BR.listInfoViewModel, viewModel)),
            footerLayoutId = R.layout.item_document_empty
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            BottomSpacingItemDecoration(
                binding.recyclerView.resources.getDimensionPixelSize(R.dimen.recycler_bottom_34)
            )
        )

        // Each emission replaces all of the adapter's items; the null-safe call covers an adapter
        // that is not set yet.
        viewModel.documents.observe(viewLifecycleOwner) { list -> adapter?.updateItems(list) }

        // Observed only to keep the mapped sources active
        viewModel.customerWallet.observe(
            viewLifecycleOwner
        ) {
        }
        viewModel.pdfShown.observe(viewLifecycleOwner) { }
        viewModel.customerPolizze.observe(
            viewLifecycleOwner
        ) {
        }
        // The picker's date (dateEvent) becomes the filter's date (dateInput), which the filter
        // buttons and the empty pages read; the null the picker sends on closing keeps the date.
        viewModel.dateEvent.observe(viewLifecycleOwner
        ) { date: Date? -> date?.let { viewModel.dateInput.value = it } }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments; a missing key
        // gives null, which is passed on as the id.
        val getId = requireArguments().getString("argId")
        viewModel.documentIdInput.value = getId
    }

    companion object

}
