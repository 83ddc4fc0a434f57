package it.brirevio.sara.polizze

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBindingBase
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import it.brirevio.sara.utils.binding.BindingListAdapter
import javax.inject.Inject

@AndroidEntryPoint
class PolizzaActionsFragment : PolizzaActionsBottomSheetBase() {
    lateinit var binding: RecyclerBindingBase

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel by viewModels<PolizzaActionsViewModel>()
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The sheet uses the theme from getTheme rather than the default dialog theme.
        return BottomSheetDialog(requireContext(), getTheme())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_polizza_actions,
            container,
            false
        )
        // Binding expressions can observe LiveData only while a lifecycle owner is set.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // Using viewLifecycleOwner detaches both observers when the view is destroyed, even if the
        // fragment stays.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { dismiss() }
        // Each quick action of the asset is a row bound to this view model and the event manager;
        // the row's binding takes its action as variable 29 (as the home's quick actions do). The
        // row reads no LiveData, so it gets no lifecycle owner: an owner would bind it before its
        // action is set, and an unset action has no title to describe the row with.
        viewModel.quickActions.observe(viewLifecycleOwner) {
            binding.list.adapter = BindingListAdapter(it as List<Any?>? ?: emptyList(), R.layout.layout_card_bene_quickaction, 29, null,
                hashMapOf(173 to viewModel, 56 to mLiveEventManager))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws if the fragment was created without arguments; a missing argIdBene key gives
        // null.
        val arguments = requireArguments()
        // Both observers are already registered in onCreateView, so they see what this value sets
        // off.
        viewModel.beneId.value = arguments.getString("argIdBene")
    }

    companion object {
        const val TAG = "PolizzaActionsFragment"
    }
}
