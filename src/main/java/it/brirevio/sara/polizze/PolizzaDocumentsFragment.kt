/*
 * Shows the documents of one asset's policy. It inflates a data-bound layout tied to
 * PolizzaDocumentsViewModel and fills a list through a BindingListAdapter whose rows also receive
 * the view model. The observers are registered in onCreateView, and the arguments are written into
 * the view model in onViewCreated. So the view model's mapped chains already have observers when
 * beneId and expired first get their values.
 */
package it.brirevio.sara.polizze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PolizzaDocumentsBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class PolizzaDocumentsFragment : HiltPolizzaDocumentsFragment() {

    companion object {}

    /**
     * Assigned in onCreateView; reading it before then throws, as it is lateinit.
     */
    lateinit var binding: PolizzaDocumentsBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Starts with an empty list; only the documents observer fills it.
     */
    lateinit var adapter: BindingListAdapter

    val viewModel: PolizzaDocumentsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_polizza_documents, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Each row inflates item_document and is bound under BR.item. The extra variable map also
        // gives each row the view model, whose onResult starts the PDF download.
        adapter = BindingListAdapter(
            emptyList(),
            R.layout.item_document,
            BR.item,
            viewLifecycleOwner,
            hashMapOf(47 to viewModel) // the row (DocumentCardBinding) reads its listener under 47, as TopDocumentsFragment hands it
        )

        binding.documentsList.adapter = adapter

        // The bottom spacing is read in pixels, so the decoration needs no further conversion.
        val paddingPx =
            binding.documentsList.resources.getDimensionPixelSize(R.dimen.list_bottom_padding)

        binding.documentsList.addItemDecoration(BottomSpacingItemDecoration(paddingPx))

        // Mapped sources only stay active while they are observed
        viewModel.beneTitle.observe(viewLifecycleOwner) { }
        viewModel.expired.observe(viewLifecycleOwner) { }
        // A null list is replaced with an empty one, so the adapter is never handed null.
        viewModel.documents.observe(viewLifecycleOwner) { adapter.updateItems(it ?: emptyList()) }
        viewModel.walletData.observe(viewLifecycleOwner) { }
        viewModel.customerData.observe(viewLifecycleOwner) { }
        // Each date event is copied into selectedDate, which refilters the documents and updates
        // the month labels.
        viewModel.dateEvents.observe(viewLifecycleOwner) { viewModel.selectedDate.value = it }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without arguments. A missing
        // "argIdBene" leaves beneId null, and a missing expiry flag defaults to false.
        requireArguments().let {
            viewModel.beneId.value = it.getString("argIdBene")
            viewModel.expired.value = it.getBoolean("argIdScaduto", false)
        }
    }
}
