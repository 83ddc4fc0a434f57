/*
 * Shows the discount screen for one bene by inflating a data-bound layout and wiring the discount
 * view model's LiveData streams to handler objects. The lifecycle order matters. onCreateView
 * binds and observes, onViewCreated sets selectedId from the "argIdBene" argument, and onResume
 * calls loadDiscount, so the discount is requested again every time the fragment resumes.
 */
package it.brirevio.sara.guidobene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.GuidoBeneDiscountBinding
import it.brirevio.sara.R
import it.brirevio.sara.alert.ActionDispatcher
import it.brirevio.sara.alert.AlertActionHandler
import it.brirevio.sara.alert.AlertActionHandler2
import it.brirevio.sara.appointment.ParentFragmentProvider3
import it.brirevio.sara.appointment.ResultMapper
import javax.inject.Inject
import app.livedata.LiveEventManager

class GuidoBeneDiscountFragment() : GuidoBeneDiscountFragmentBase() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    lateinit var binding: GuidoBeneDiscountBinding
    val discountViewModel: GuidoBeneDiscountViewModel by viewModels()
    /**
     * The store owner comes from ParentFragmentProvider3 with argument 2, cast to
     * ViewModelStoreOwner. Both fragments that resolve the same owner therefore share this view
     * model instance.
     */
    val guidoBeneViewModel: GuidoBeneViewModel by viewModels(ownerProducer = { ParentFragmentProvider3(this, 2)() as androidx.lifecycle.ViewModelStoreOwner })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guido_bene_discount, container, false)
        binding.run {
            viewModel = discountViewModel
            // Using viewLifecycleOwner ties the binding and the observers below to the view. They
            // stop when the view is destroyed, even if the fragment instance survives.
            lifecycleOwner = viewLifecycleOwner

            discountViewModel.discountBody.observe(viewLifecycleOwner, Observer(ResultMapper(5)::invoke))
            discountViewModel.alertEvent.observe(viewLifecycleOwner, Observer(AlertActionHandler(this@GuidoBeneDiscountFragment, 10)::invoke))
            discountViewModel.actionEvent.observe(viewLifecycleOwner, Observer(ActionDispatcher(this@GuidoBeneDiscountFragment, 7)))
            discountViewModel.errorEvent.observe(viewLifecycleOwner, Observer(AlertActionHandler2(this@GuidoBeneDiscountFragment, 9)::invoke))

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments. A missing key yields null.
        discountViewModel.selectedId.value = requireArguments().getString("argIdBene")
    }

    override fun onResume() {
        super.onResume()
        discountViewModel.loadDiscount()
    }

    companion object
}
