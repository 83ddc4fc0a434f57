package it.brirevio.sara.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SignUpStep2Binding
import it.brirevio.sara.R
import it.brirevio.sara.utils.DateFormatUtils
import java.util.Calendar
import it.brirevio.sara.ui.overlay.OverlayViewModel
import app.livedata.LiveEventManager
import javax.inject.Inject

/**
 * Second step of the sign-up.
 */
@AndroidEntryPoint
class SignUpStep2Fragment : SignUpStep2FragmentBase() {
    lateinit var binding: SignUpStep2Binding

    val viewModel: SignUpStep2ViewModel by viewModels()

    /**
     * The store owner comes from ParentFragmentSupplier, so the overlay state lasts as long as
     * that owner and can outlive this fragment's view.
     */
    private val overlayViewModel: OverlayViewModel by viewModels({ requireParentFragment() })

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Inflates the binding, configures the overlay and observes the view model.
     * @return the root view of the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate<SignUpStep2Binding>(inflater, R.layout.fragment_signup_step2, container, false).apply {
            setViewModel(this@SignUpStep2Fragment.viewModel)
            // Binding LiveData to the view lifecycle stops layout updates once the view is
            // destroyed, even if the fragment itself is kept.
            lifecycleOwner = viewLifecycleOwner
        }

        overlayViewModel.apply {
            setLoading(true)
            setPageColor(2131099835)
            setActive(true)
            emitIndex(1)
        }

        viewModel.run {
            // Observers are tied to the view lifecycle, so a recreated view does not stack
            // duplicate observers on the same LiveData.
            val owner = viewLifecycleOwner

            customerResult.observe(owner) { }

            customerStatus.observe(owner) { }

            navigationEvent.observe(owner) { overlayViewModel.showFragment(it) }

            dateEvent.observe(owner) { date ->
                // The error flag is reset even when no date is returned; a date from today on is
                // not a birth date.
                hasError.value = false
                date?.let {
                    isValid.value = it >= Calendar.getInstance().time
                    birthDate = it
                    birthDateText.value = DateFormatUtils.formatDayMonthAndYearWithSlash(it.time)
                }
            }

            statusState.observe(owner) { binding.root.clearFocus() }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Clears the shared flag each time this screen comes back to the foreground.
        mLiveEventManager.navigationVisible.postValue(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after the observers are registered. A missing key gives false, but
        // requireArguments throws when the fragment has no arguments bundle at all.
        viewModel.businessFlag.value = requireArguments().getBoolean("argTypeBusiness", false)
    }

    companion object
}
