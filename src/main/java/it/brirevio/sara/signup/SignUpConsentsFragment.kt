/*
 * Shows the sign-up consents screen, binding its layout to a fragment-scoped
 * SignUpConsentsViewModel and driving the overlay owned by the parent fragment. onCreateView
 * registers a layout listener and a scroll listener that both receive this fragment, observes the
 * view model's outcome streams, and forwards navigation events to the overlay's showFragment.
 * logScrollState reads the bound scroll view, so it can only run after onCreateView has assigned
 * binding.
 */
package it.brirevio.sara.signup

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.SignUpConsentsBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.overlay.OverlayViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

class SignUpConsentsFragment : SignUpConsentsFragmentBase() {

    companion object {
        const val TAG = "SignUpConsentsFragment"
    }

    /** Injected member */

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /** Accessed members */

    private lateinit var binding: SignUpConsentsBinding

    private val viewModel: SignUpConsentsViewModel by viewModels()

    /**
     * Scoped to the parent fragment so the parent shares this instance; requireParentFragment
     * throws if this fragment is not nested in another fragment.
     */
    val overlayViewModel: OverlayViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Created once per fragment instance, so onDestroyView can remove the same object that
     * onCreateView added.
     */
    private val globalLayoutListener = ConsentsLayoutListener(this)

    /** Marks the consents as fully read once the scroll view cannot scroll further down */
    fun logScrollState() {
        // canScrollVertically(1) is false when the content is scrolled to the bottom or is too
        // short to scroll; only in that case is isLoading posted as true.
        if (!binding.scrollView.canScrollVertically(1)) {
            Log.d(TAG, "canScrollVertically(): FALSE")
            viewModel.isLoading.postValue(true)
        } else
            Log.d(TAG, "canScrollVertically(): TRUE")
    }


    /** Overrides */

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signup_consents, container, false)

        binding.setViewModel(viewModel)
        // Lets the LiveData expressions in the layout update, and stop updating, with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        overlayViewModel.setLoading(false)
        overlayViewModel.setPageColor(2131100333)

        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        binding.scrollView.setOnScrollChangeListener (ConsentsScrollListener(this))

        viewModel.apply {
            // The empty observers keep the mapped LiveData active. A map runs its lambda only
            // while observed, so without these observers the navigation and error side effects in
            // the view model would never fire.
            registrazioneResult.observe(viewLifecycleOwner) { }

            registrazioneErrorResult.observe(viewLifecycleOwner) { }

            navigationEvent.observe(viewLifecycleOwner) { overlayViewModel.showFragment(it) }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // A new binding is created and the listener is registered again on each onCreateView, so
        // it is removed here before the view goes away.
        binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.postValue(true)
    }
}
