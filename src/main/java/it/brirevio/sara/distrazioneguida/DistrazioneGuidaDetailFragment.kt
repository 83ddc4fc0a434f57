/*
 * Hosts a tabbed detail screen and swaps a child fragment into fl_container according to the
 * chosen tab. The tab listener and the view model's currentTab both lead to showTabFragment. An
 * alert event disables the score, movement and appointment tabs together, and the score, movement
 * or appointment event enables them again. The selected tab is saved to the view model when the
 * view is destroyed, so onViewCreated can restore it on the next view.
 */
package it.brirevio.sara.distrazioneguida

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.databinding.DistrazioneGuidaDetailBinding3 as DistrazioneGuidaDetailBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class DistrazioneGuidaDetailFragment : DistrazioneGuidaDetailBaseFragment() {

    companion object

    /**
     * Assigned in onCreateView and used up to onDestroyView; reading it before onCreateView
     * throws.
     */
    private lateinit var binding: DistrazioneGuidaDetailBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * viewModels() scopes this to the fragment, so currentTab and backTitle survive the view being
     * destroyed and recreated.
     */
    val viewModel: DistrazioneGuidaDetailViewModel by viewModels()

    /**
     * replace removes any child this manager holds in fl_container before adding the new one, so
     * the old tab's content does not stay underneath.
     */
    private fun showChildFragment(fragment: Fragment) {
        childFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(R.id.fl_container, fragment, fragment::class.java.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_distrazioneguida_detail, container, false)
        binding.viewModel = viewModel
        // Ties data-binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // The injected event manager has to be available before the view is set up
        if (!::mLiveEventManager.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property mLiveEventManager has not been initialized")
        }
        binding.tabLayout.addOnTabSelectedListener(DistrazioneGuidaTabSelectedListener(this))
        viewModel.apply {
            // Every observer uses viewLifecycleOwner, so it is dropped with the view and added
            // again in the next onCreateView without piling up duplicates.
            scoreEvent.observe(viewLifecycleOwner) {
                binding.scoreTab.isEnabled = true
                binding.movementTab.isEnabled = true
                binding.appointmentTab.isEnabled = true
            }
            currentTab.observe(viewLifecycleOwner) { tabPosition ->
                showTabFragment(tabPosition)
            }
            movementEvent.observe(viewLifecycleOwner) {
                binding.scoreTab.isEnabled = true
                binding.movementTab.isEnabled = true
                binding.appointmentTab.isEnabled = true
            }
            appointmentEvent.observe(viewLifecycleOwner) {
                binding.scoreTab.isEnabled = true
                binding.movementTab.isEnabled = true
                binding.appointmentTab.isEnabled = true
            }
            // Tabs stay disabled until a score, movement or appointment event arrives.
            alertEvent.observe(viewLifecycleOwner) {
                binding.scoreTab.isEnabled = false
                binding.movementTab.isEnabled = false
                binding.appointmentTab.isEnabled = false
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Remember the selected tab so it can be restored when the view is recreated
        viewModel.currentTab.value = binding.tabLayout.selectedTabPosition
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, the title is empty; requireArguments throws if the fragment
        // has no arguments at all.
        viewModel.backTitle.value = requireArguments().getString("argBackTitle", "")

        // A saved position is applied through the tab layout so the visible selection matches it;
        // with no saved position, the first view shows tab 0's content directly.
        if (viewModel.currentTab.value != null) {
            val currentTab = binding.tabLayout.getTabAt(viewModel.currentTab.value ?: 0)
            currentTab?.select()
        } else showTabFragment(0)
    }

    /**
     * Null and any position other than 0 or 1 do nothing. For example, position 2 leaves the
     * previous child fragment showing.
     */
    fun showTabFragment(tabPosition: Int?) {
        when (tabPosition) {
            0 -> DistrazioneGuidaScoreFragment().also(::showChildFragment)
            1 -> DistrazioneGuidaMovementListFragment().also(::showChildFragment)
            else -> {
            }
        }
    }
}
