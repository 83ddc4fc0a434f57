/*
 * Shows the products for one BeneType, taken from the fragment arguments, as a list of bound cards
 * under a header. onCreateView inflates the layout, binds the parent's header view model and
 * starts observing the view model's products. onViewCreated then asks the view model to load them,
 * and every list it emits replaces the recycler's adapter.
 */
package it.brirevio.sara.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SecondLevelHeaderRecyclerBinding
import it.brirevio.sara.BR
import it.brirevio.sara.R
import it.brirevio.sara.network.model.response.ProductDTO
import it.brirevio.sara.utils.binding.BindingListAdapter
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import app.livedata.LiveEventManager
import app.ui.model.BeneType
import javax.inject.Inject

class ProductsFragment : ProductsFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: ProductsViewModel by viewModels()

    // The header view model is owned by another fragment, not by this one
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    })
    /**
     * Assigned in onCreateView, so any read before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SecondLevelHeaderRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_products, container, false, null)
        binding.setHeaderViewModel(headerViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to the view lifecycle so the observer is removed when the view is destroyed and is
        // not stacked on recreation.
        viewModel.products.observe(viewLifecycleOwner) { uiAction(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val arguments = requireArguments()
        // A missing or non-BeneType argument falls back to BeneType.TUTTI; requireArguments throws
        // if no bundle was set at all.
        viewModel.getProducts(
            arguments.getSerializable(ARG_TIPO_BENE) as? BeneType ?: BeneType.TUTTI
        )
    }

    /** Shows the products in the list, one product card each. */
    private fun uiAction(products: List<ProductDTO>) {
        // A new adapter is built for each emission, and the map hands the LiveEventManager to the
        // cards under BR.liveEventManager.
        binding.recyclerView.adapter =
            BindingListAdapter(products, R.layout.layout_card_product, BR.product, viewLifecycleOwner, hashMapOf(BR.liveEventManager to mLiveEventManager))
    }

    companion object {
        const val ARG_TIPO_BENE = "argTipoBene"
    }
}
