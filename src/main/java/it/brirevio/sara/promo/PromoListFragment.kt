/*
 * Shows the promo list below a second-level header. The layout is inflated through data binding
 * and bound to a SecondLevelHeaderViewModel, whose owner comes from ParentFragmentAccessor. The
 * fragment observes the promo list of PromoListViewModel for as long as its view exists.
 */
package it.brirevio.sara.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.SecondLevelHeaderBinding
import it.brirevio.sara.R
import it.brirevio.sara.alert.BaseFirebaseMessagingService
import it.brirevio.sara.meteo.ParentFragmentAccessor
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class PromoListFragment : PromoListHiltBase() {

    private val promoViewModel: PromoListViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = ParentFragmentAccessor(this, 2))
    lateinit var binding: SecondLevelHeaderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val h4: SecondLevelHeaderBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_promo_list, container, false, null)
        val value = promoViewModel
        val value2 = headerViewModel
        h4.setViewModel(value2)

        // Binding updates then follow the view's lifecycle rather than the fragment's.
        h4.lifecycleOwner = viewLifecycleOwner
        binding = h4
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and isn't stacked again when the view is recreated.
        promoViewModel.promoList
            .observe(viewLifecycleOwner, BaseFirebaseMessagingService(this, 17)::invoke)
        return binding.root
    }

    companion object
}
