/*
 * Shows a bottom sheet with month and year pickers bound to MonthYearPickerBottomPromptViewModel.
 * The caller sets selectedDate and onDateSelected before the view is created. onCreateView seeds
 * both pickers, and the view model's selectedMonth and selectedYear, from that date. It then
 * observes the view model's dateSelectedEvent to pass the result to onDateSelected, and its
 * dismissEvent to close the sheet.
 */
package it.brirevio.sara.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.MonthYearPickerPromptBinding
import app.livedata.LiveEventManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.brirevio.sara.R
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class MonthYearPickerBottomPromptFragment : HiltBottomSheetFragment() {
    companion object{
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: MonthYearPickerBottomPromptViewModel by viewModels()

    var selectedDate : Date? = null
    var onDateSelected: (Date?) -> Unit = {}

    /**
     * The same theme is used for the BottomSheetDialog built below.
     */
    override fun getTheme() = R.style.TransparentBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?) = BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_month_year_picker_bottom_prompt,
            container,
            false
            )
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        val caller = this
        viewModel.dismissEvent.observe(viewLifecycleOwner) { caller.dismiss() }
        viewModel.dateSelectedEvent.observe(viewLifecycleOwner) { onDateSelected(it) }


        val pickerMonth = binding.monthPicker
        val monthCalendar = viewModel.calendar
        // Without a selectedDate, the calendar keeps whatever time the view model gave it.
        selectedDate?.let { monthCalendar.time = it }
        // The range 0 to 11 matches the zero-based Calendar.MONTH, so the value is used as it is.
        pickerMonth.minValue = 0
        pickerMonth.maxValue = 11
        pickerMonth.value = monthCalendar.get(Calendar.MONTH)
        // Italian month names with capitalized first letter
        pickerMonth.displayedValues = DateFormatSymbols(Locale.ITALIAN).months
            .map { month -> month.replaceFirstChar { it.uppercase() } }
            .toTypedArray()
        pickerMonth.setOnValueChangedListener(PrimaryPickerListener(viewModel))
        // Seeded directly, because a NumberPicker listener reports only user changes, not this
        // initial value.
        viewModel.selectedMonth = pickerMonth.value

        val pickerYear = binding.yearPicker
        val yearCalendar = viewModel.calendar
        selectedDate?.let { yearCalendar.time = it }
        // The newest selectable year is the current one, so future years cannot be chosen.
        pickerYear.minValue = 1970
        pickerYear.maxValue = Calendar.getInstance().get(Calendar.YEAR)
        pickerYear.value = yearCalendar.get(Calendar.YEAR)
        pickerYear.setOnValueChangedListener(SecondaryPickerListener(viewModel))
        viewModel.selectedYear = pickerYear.value

        return binding.root
    }

    lateinit var binding: MonthYearPickerPromptBinding
}
