/*
 * Shows one consent screen, bound to a consent view model owned by this fragment and a header view
 * model shared with the parent fragment. onCreateView inflates the binding and registers every
 * observer. onViewCreated then sets the consent type from the arguments, which re-renders the
 * layout and lets the type-dependent mappings choose their values. Save progress is copied to the
 * shared loading flag, and each resume posts a resume event.
 */
package it.brirevio.sara.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TermsAndConditionsConsentBinding
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class TermsAndConditionsConsentFragment : TermsAndConditionsConsentBaseFragment() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Scoped to the parent fragment, so the header state is shared with it; requireParentFragment
     * throws if this fragment has no parent.
     */
    private val headerViewModel by viewModels<SecondLevelHeaderViewModel>({requireParentFragment()})

    private val viewModel:TermsAndConditionsConsentViewModel by viewModels()

    /**
     * The consentViewModel property below gives its getter a different JVM name, so it does not
     * clash with this function's signature.
     */
    fun getConsentViewModel(): TermsAndConditionsConsentViewModel {
        return viewModel
    }

    /** The consent view model, as the shared observers read it. */
    @get:JvmName("consentViewModelProperty")
    val consentViewModel: TermsAndConditionsConsentViewModel get() = viewModel

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var binding: TermsAndConditionsConsentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            TermsAndConditionsConsentBinding.inflate(inflater, container, false).apply {
                setTcvm(this@TermsAndConditionsConsentFragment.getConsentViewModel())
                setSh(this@TermsAndConditionsConsentFragment.headerViewModel)
                // Setting the lifecycle owner lets LiveData used in the layout update the views
                // while the view lifecycle is active.
                lifecycleOwner = viewLifecycleOwner
            }

        // Invalidating makes every binding expression re-evaluate when the consent type changes.
        getConsentViewModel().consentLiveData.observe(viewLifecycleOwner, {
            binding.invalidateAll()
        })

        getConsentViewModel().saveInProgress.observe(viewLifecycleOwner) {
            mLiveEventManager.loading.value = it
        }

        // Observed so the mapped LiveData stays active
        getConsentViewModel().marketingConsent.observe(
            viewLifecycleOwner
        ) {
        }

        // Observed so the mapped LiveData stays active
        getConsentViewModel().profilingConsent.observe(
            viewLifecycleOwner
        ) {
        }
        return binding.getRoot()
    }

    override fun onResume() = super.onResume().also {
        mLiveEventManager.resumeEvent.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set; a missing value or one that is not a
        // ConsentType leaves the type null.
        val args = requireArguments()
        viewModel.consentLiveData.value = args.getSerializable("argConsentType") as? ConsentType

    }

    companion object {
    }
}
