package it.brirevio.sara.findcar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.BeneChooserBinding3
import app.livedata.LiveEventManager
import dagger.hilt.android.AndroidEntryPoint
import it.brirevio.sara.R
import it.brirevio.sara.ui.BottomSpacingItemDecoration
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject

/**
 * Lets the user pick one of the assets an action applies to (deep link native/beneChooser,
 * argument argAction), then opens the action's screen for it.
 */
@AndroidEntryPoint
class BeneChooserFragment : BeneChooserHiltBase() {

    /** What the chosen asset is for; the name is the deep link's action parameter. */
    enum class BeneChooserAction { FIND_CAR, SARAPASS, GUIDO_BENE, BOLLO_PAYMENT }

    @Inject
    @JvmField
    var mLiveEventManager: LiveEventManager? = null
    lateinit var binding: BeneChooserBinding3
    val beneChooserViewModel: BeneChooserViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_car_chooser, container, false)
        binding.setModel(beneChooserViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        beneChooserViewModel.beneficiaries.value =
            requireArguments().getSerializable("argAction") as BeneChooserAction?
        binding.list.addItemDecoration(BottomSpacingItemDecoration(resources.getDimensionPixelSize(2131165297)))
        beneChooserViewModel.beneficiaryItems.observe(viewLifecycleOwner) { items ->
            binding.list.adapter = BindingListAdapter(
                items, R.layout.item_find_car_bene_chooser, 87, viewLifecycleOwner,
                hashMapOf(173 to beneChooserViewModel)
            )
        }
        // Kept observed, so the chosen asset is there when the button reads it.
        beneChooserViewModel.errorMessage.observe(viewLifecycleOwner) { }
        return binding.root
    }
}
