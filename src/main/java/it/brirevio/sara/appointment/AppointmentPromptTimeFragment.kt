/*
 * Shows a bottom sheet with two lists of appointment time slots: morning slots in dateList and
 * afternoon slots in timeList, both fed by AppointmentPromptTimeViewModel. Each list observes its
 * LiveData. On the first emission it creates an AppointmentTimeAdapter, and after that it swaps
 * the items of the existing adapter. When the view model's selectItem runs, it posts
 * firstSlotEvent or secondSlotEvent with the index. The handlers here then redraw the old
 * highlight in both lists and write the new index back to the view model. Confirming posts
 * confirmEvent, which dismisses the sheet.
 */
package it.brirevio.sara.appointment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.AppointmentPromptTimeBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

class AppointmentPromptTimeFragment : AppointmentHiltBottomSheet() {
    /**
     * Scoped to this fragment through viewModels(), so the adapters and the event handlers all
     * share this one instance.
     */
    val viewModel by viewModels<AppointmentPromptTimeViewModel>()
    lateinit var binding: AppointmentPromptTimeBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun getTheme(): Int {
        return R.style.BaseBottomSheetDialog
    }

    /**
     * Uses the same style that getTheme returns, so the dialog and the fragment agree on the
     * theme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BaseBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_prompt_time, container, false)
        binding.setAppointmentPromptTimeViewModel(viewModel)
        // Needed so the LiveData bound in the layout update the views while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs after the view model has stored the choice, and returns to the step that opened the sheet.
        viewModel.confirmEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Unit?> { dismiss() })

        // Keep the bound LiveData sources active while the view exists.
        viewModel.selectedItem.observe(viewLifecycleOwner) {}
        viewModel.summaryText.observe(viewLifecycleOwner) {}
        viewModel.timeSlots.observe(viewLifecycleOwner) {}
        viewModel.selectedTimeLabel.observe(viewLifecycleOwner) {}

        viewModel.morningTimes.observe(viewLifecycleOwner) {
            binding.dateList.apply {
                // isInvisible keeps the list's space in the layout when it has no slots.
                isInvisible = it.isNullOrEmpty()
                // toMutableList makes a new list that holds the same AppointmentItem objects as
                // the view model's list. Changes that selectItem makes to isSelected therefore
                // also reach these adapter items.
                if (adapter is AppointmentTimeAdapter) {
                    (adapter as AppointmentTimeAdapter).apply {
                        items = it.toMutableList()
                        notifyDataSetChanged()
                    }
                } else {
                    // First emission: the adapter gets the view model so rows can call back into
                    // it.
                    adapter = AppointmentTimeAdapter(viewModel).apply {
                        items = it.toMutableList()
                    }
                }
            }
        }

        viewModel.afternoonTimes.observe(viewLifecycleOwner) {
            binding.timeList.apply {
                isInvisible = it.isNullOrEmpty()
                if (adapter is AppointmentTimeAdapter) {
                    (adapter as AppointmentTimeAdapter).apply {
                        items = it.toMutableList()
                        notifyDataSetChanged()
                    }
                } else {
                    adapter = AppointmentTimeAdapter(viewModel).apply { items = it.toMutableList() }
                }
            }
        }

        // Only one slot is selected across both lists. Any afternoon highlight is cleared, and the
        // previously selected morning row is redrawn. If the view model's selectedMorningIndex is
        // null, the morning step is skipped.
        viewModel.firstSlotEvent.observe(viewLifecycleOwner) {
            (binding.dateList.adapter as AppointmentTimeAdapter).apply {
                viewModel.selectedAfternoonIndex?.let { afternoonIndex ->
                    (binding.timeList.adapter as AppointmentTimeAdapter).items[afternoonIndex].isSelected = false
                    binding.timeList.adapter?.notifyItemChanged(afternoonIndex)
                }
                viewModel.selectedMorningIndex?.let { morningIndex ->
                    items[morningIndex].isSelected = morningIndex == it
                    binding.dateList.adapter?.notifyItemChanged(morningIndex)
                }
                // These fields still hold the old selection until this point, so selectItem can
                // clear it first.
                viewModel.selectedAfternoonIndex = null
                viewModel.selectedMorningIndex = it
            }
        }

        // Mirror of the morning handler, with the two lists swapped.
        viewModel.secondSlotEvent.observe(viewLifecycleOwner) {
            (binding.timeList.adapter as AppointmentTimeAdapter).apply {
                viewModel.selectedMorningIndex?.let { morningIndex ->
                    (binding.dateList.adapter as AppointmentTimeAdapter).items[morningIndex].isSelected = false
                    binding.dateList.adapter?.notifyItemChanged(morningIndex)
                }
                viewModel.selectedAfternoonIndex?.let { afternoonIndex ->
                    items[afternoonIndex].isSelected = afternoonIndex == it
                    binding.timeList.adapter?.notifyItemChanged(afternoonIndex)
                }
                viewModel.selectedMorningIndex = null
                viewModel.selectedAfternoonIndex = it
            }
        }

        binding.confirmButton.text = getString(R.string.BUTTON_CONFIRM_APPOINTMENT)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog exists only after onCreateDialog has run, so the show listener is attached here.
        dialog?.setOnShowListener(BottomSheetShowListener())
    }

    /** Redraws the rows of the current selection; the shared appointment callback calls it. */
    fun updateSelection() = notifyAdapters()

    /**
     * Redraws only the rows at the stored indices and does nothing when both are null.
     */
    private fun notifyAdapters() {
        viewModel.selectedMorningIndex?.let { morningIndex ->
            binding.dateList.adapter?.notifyItemChanged(morningIndex)
        }
        viewModel.selectedAfternoonIndex?.let { afternoonIndex ->
            binding.timeList.adapter?.notifyItemChanged(afternoonIndex)
        }
    }


    companion object {
        const val INITIAL_INDEX = 0
    }
}
