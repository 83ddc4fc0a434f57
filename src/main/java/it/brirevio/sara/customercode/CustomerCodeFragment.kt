/*
 * Inflates the customer code layout through data binding and hands it a view model scoped to this
 * fragment, so the layout's expressions read their state from that view model.
 */
package it.brirevio.sara.customercode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CustomerCodeBinding
import it.brirevio.sara.R

class CustomerCodeFragment : CustomerCodeBaseFragment() {

    private val viewModel: CustomerCodeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CustomerCodeBinding>(inflater, R.layout.fragment_customer_code, container, false, null)
        binding.setViewModel(viewModel)
        // Using the view's lifecycle stops LiveData-bound expressions once the view is destroyed,
        // even while the fragment itself stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {
    }
}
