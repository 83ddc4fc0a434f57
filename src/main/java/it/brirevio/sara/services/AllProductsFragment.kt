/*
 * Inflates the all-products layout through data binding and gives it this fragment's product view
 * model, a header view model shared with the parent fragment, and the injected event manager as
 * click handler.
 */
package it.brirevio.sara.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AllProductsBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class AllProductsFragment : AllProductsFragmentBase() {

    companion object

    /**
     * Must be injected before onCreateView runs, because reading a lateinit property that was
     * never set throws.
     */
    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val viewModel: AllProductsViewModel by viewModels()

    // The header view model is scoped to another owner instead of this fragment
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        with(DataBindingUtil.inflate<AllProductsBinding>(inflater, R.layout.fragment_products_all, container, false, null)) {
            setAllProductsViewModel(viewModel)
            setHeaderViewModel(headerViewModel)
            handler = mLiveEventManager
            // Ties observation to the view's lifecycle, so LiveData updates stop when the view is
            // destroyed even if the fragment itself survives.
            setLifecycleOwner(viewLifecycleOwner)
            return root
        }
    }
}
