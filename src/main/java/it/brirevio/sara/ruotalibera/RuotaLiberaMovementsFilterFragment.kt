/*
 * A bottom sheet that shows the movements filter layout, binds it to its view model and writes
 * each date picked in the dialog back into that view model. onCreateView inflates the layout,
 * attaches the view model and the view lifecycle, then observes the view model's two date events.
 * Each non-null date fills the matching date and text LiveData, and the view model's range checks
 * react to that change.
 */
package it.brirevio.sara.ruotalibera

import it.brirevio.sara.map.InjectedBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.RuotaLiberaMovementsFilterBinding
import app.livedata.LiveEventManager
import it.brirevio.sara.R
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Date

class RuotaLiberaMovementsFilterFragment : InjectedBottomSheet() {
    /**
     * The component is cast to RuotaLiberaInjector, so a component of any other type throws
     * ClassCastException here.
     */
    override fun inject(component: Any) = (component as RuotaLiberaInjector).injectRuotaLiberaMovementsFilterFragment(this)


    private lateinit var binding: RuotaLiberaMovementsFilterBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Created lazily and scoped to this fragment, so it survives configuration changes of the
     * sheet.
     */
    val viewModel: RuotaLiberaMovementsFilterViewModel by viewModels()

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ruotalibera_movements_filter, container, false, null)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner the bound LiveData fields would not push their later changes
        // into the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        // Each date the picker returns is passed to publishEvent with the field it fills.
        viewModel.fromDateEvent.observe(viewLifecycleOwner) { publishEvent(it, viewModel.fromDate, viewModel.fromDateText) }
        viewModel.toDateEvent.observe(viewLifecycleOwner) { publishEvent(it, viewModel.toDate, viewModel.toDateText) }

        return binding.root
    }

    /** A picked date (null when the picker is dismissed without one) becomes the field's date and text. */
    private fun publishEvent(date: Date?, target: MutableLiveData<Date?>, text: MutableLiveData<String?>) {
        date ?: return
        // Setting the date makes the view model recompute searchEnabled and rangeError.
        target.value = date
        text.value = DateFormatUtils.formatDayMonthAndYearWithSlash(date.time)
    }
}
