/*
 * Shows a policy's detail screen: a header bound to PolizzaHeaderViewModel sits above a tab strip,
 * and the selected tab swaps one of five child fragments into a single container. newInstance
 * packs an asset or policy id, the expired flag, a back title and a tab index into the arguments.
 * onViewCreated resolves the asset id and writes it into both view models. Setting detailText
 * fires the observer registered in onCreateView, which selects the tab index held in errorCode or
 * shows tab 0. onDestroyView writes the current tab and header progress back into the
 * fragment-scoped view models, so a recreated view restores them.
 */
package it.brirevio.sara.polizze

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.databinding.PolizzaHeaderBinding
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import javax.inject.Inject
import kotlin.math.roundToInt
import app.livedata.LiveEventManager

class PolizzaDetailFragment : PolizzaDetailFragmentBase() {
    /**
     * Injected before onCreateView runs, which touches it; it carries the shared back,
     * back-enabled and resume events.
     */
    @Inject
    lateinit var mLiveEventManager: LiveEventManager
    /**
     * Assigned in onCreateView; onDestroyView reads it, so it depends on onCreateView having run
     * first.
     */
    lateinit var binding: PolizzaHeaderBinding

    val detailViewModel: PolizzaDetailViewModel by viewModels()
    private val headerViewModel: PolizzaHeaderViewModel by viewModels()
    /**
     * Lets the argument tab reach errorCode once per fragment instance, so later view recreations
     * keep the tab saved by onDestroyView instead.
     */
    private var argTabApplied = false

    /**
     * Starts enabled and consumes back presses; when backEnabled is anything but true, including
     * null, a press disables the callback and clears backEvent, so later presses go to the
     * dispatcher's other callbacks.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (mLiveEventManager.backEnabled.value != true) {
                isEnabled = false
                mLiveEventManager.backEvent.value = null
            }
        }
    }

    companion object {
        val TAG: String = "PolizzaDetailFragment"

        /**
         * A non-empty idBene stores argIdBene and argIdScaduto; otherwise only argIdPolizza is
         * stored, possibly null, and scaduto is dropped, so onViewCreated reads false. Example:
         * tabCode "L" gives tab 2; null or an unknown code gives 0.
         */
        fun newInstance(
            backTitle: String,
            idBene: String? = null,
            scaduto: Boolean,
            idPolizza: String? = null,
            tabCode: String?
        ): PolizzaDetailFragment {
            val polizzaDetailFragment = PolizzaDetailFragment()
            val bundle = Bundle()
            if (idBene != null) {
                if (idBene.isNotEmpty()) {
                    bundle.putSerializable("argIdBene", idBene)
                    bundle.putSerializable("argIdScaduto", scaduto)
                } else {
                    bundle.putSerializable("argIdPolizza", idPolizza)
                }
            } else {
                bundle.putSerializable("argIdPolizza", idPolizza)
            }
            bundle.putString("argBackTitle", backTitle)
            // maps the section code to the index of the tab to open
            val tab = when (tabCode) {
                "I" -> {
                    0
                }

                "P" -> {
                    1
                }

                "S", "L" -> {
                    2
                }

                "D" -> {
                    3
                }

                "A" -> {
                    4
                }

                else -> {
                    0
                }
            }
            bundle.putInt("argTab", tab)
            polizzaDetailFragment.setArguments(bundle)
            return polizzaDetailFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_polizza_detail, container, false, null)
        // touched only to create the view model and to check the injection
        detailViewModel
        binding.setLifecycleOwner(getViewLifecycleOwner())
        binding.setViewModel(headerViewModel)
        mLiveEventManager
        // Restores the progress snapped in onDestroyView; it is 0 on the first show.
        binding.motionLayout.progress = headerViewModel.alpha.value ?: 0.0f
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(getViewLifecycleOwner(), backPressedCallback)
        binding.tabLayout.addOnTabSelectedListener(
            PolizzaDetailTabListener(
                this
            )
        )
        // A stored tab other than the first is selected again; otherwise the first tab is shown.
        detailViewModel.detailText.observe(getViewLifecycleOwner()) {
            // Example: errorCode 3 selects the tab at index 3; getTabAt gives null for an index
            // past the last tab, and then nothing is shown.
            val tab = detailViewModel.errorCode.value
            if (tab != null && tab != 0) binding.tabLayout.getTabAt(tab)?.select() else showTabFragment(0)
        }
        // These empty observers keep the LiveData active for the view's lifetime but take no UI
        // action.
        detailViewModel.loadingFlag.observe(getViewLifecycleOwner()) { }
        detailViewModel.statusText.observe(getViewLifecycleOwner()) { }
        headerViewModel.titleText.observe(getViewLifecycleOwner()) { }
        headerViewModel.showError.observe(getViewLifecycleOwner()) { }
        headerViewModel.loading.observe(getViewLifecycleOwner()) { }
        // A tap on the header's icon opens the quick actions of the policy's asset (observed so
        // that the asset is there to hand on).
        headerViewModel.detail.observe(getViewLifecycleOwner()) { }
        // A null asset leaves argIdBene null in the bottom sheet's arguments.
        headerViewModel.detailEvent.observe(getViewLifecycleOwner()) { asset ->
            PolizzaActionsFragment().apply { arguments = Bundle().apply { putString("argIdBene", asset?.id) } }
                .show(childFragmentManager, PolizzaActionsFragment.TAG)
        }
        // The review flow is launched once its info arrives; its outcome is not used.
        detailViewModel.reviewEvent.observe(getViewLifecycleOwner()) { reviewInfo ->
            detailViewModel.reviewManager.launchReviewFlow(requireActivity(), reviewInfo)
        }
        // Empty observer; it keeps mappedDetail active while the view lives.
        detailViewModel.mappedDetail.observe(getViewLifecycleOwner()) { }
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<PolizzaDetailFragmentBase>.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no bundle was set, so the fragment must be built with
        // newInstance or given arguments.
        val frag = requireArguments()

        val idBeneArg = frag.getString("argIdBene")
        // Example: with argIdBene missing or empty and argIdPolizza "P1", this takes the id of the
        // first asset whose polizza.idSara equals "P1". With no match or no policy id the result
        // is "".
        val idBene: String? = if (idBeneArg == null || idBeneArg.isEmpty()) {
            val idPolizza = frag.getString("argIdPolizza")
            val customerRepository = detailViewModel.walletRepository
            // looks up the asset covered by the given policy
            val asset = if (idPolizza != null) {
                // String?.equals is null-safe, so assets without a policy or without idSara never
                // match.
                customerRepository.getAllBeni().firstOrNull { it.polizza?.idSara.equals(idPolizza) }
            } else null
            asset?.id ?: ""
        } else frag.getString("argIdBene")
        headerViewModel.title.value = frag.getString("argBackTitle", "")
        headerViewModel.titleSource.value = idBene
        // loadingFlag carries the expired flag, which the tab fragments receive as argIdScaduto.
        detailViewModel.loadingFlag.value = frag.getBoolean("argIdScaduto", false)
        // The observer on detailText runs only once the view lifecycle is started, so it already
        // sees the errorCode written just below.
        detailViewModel.detailText.value = idBene
        // On first creation opens the tab stored by newInstance, or 0 when absent.
        if (savedInstanceState == null && !argTabApplied) {
            // errorCode holds a tab index here, not an error; the detailText observer reads it.
            detailViewModel.errorCode.value = frag.getInt("argTab", 0)
            argTabApplied = true
        }
    }

    override fun onDestroyView() {
        super<PolizzaDetailFragmentBase>.onDestroyView()
        val selectedTab = binding.tabLayout.selectedTabPosition
        // Stored in the fragment-scoped view model, which outlives the view, so the detailText
        // observer re-selects this tab after recreation.
        detailViewModel.errorCode.value = selectedTab.toInt()
        // keeps the header progress snapped to its nearest end state
        headerViewModel.alpha.value = binding.motionLayout.progress.roundToInt().toFloat()
    }

    override fun onResume() {
        super<PolizzaDetailFragmentBase>.onResume()
        // postValue delivers the event on the main thread later, not during onResume.
        mLiveEventManager.resumeEvent.postValue(true)
    }

    /**
     * Each call replaces whatever child sits in the fixed container, fading it in and tagging it
     * with the fragment's class name.
     */
    fun showFragment(detailFragment: Fragment) {
        getChildFragmentManager().commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(2131362903, detailFragment, detailFragment.javaClass.name)
        }
    }

    /**
     * Indices follow newInstance's mapping: 0 PolizzaInfoFragment, 1 PolizzaRenewalListFragment, 2
     * PolizzaSinistriFragment, 3 PolizzaDocumentsFragment, 4 PolizzaActivitiesFragment. Null or
     * any other value shows nothing.
     */
    fun showTabFragment(item: Int?) {
        when (item) {
            0 -> {
                val idBene = detailViewModel.detailText.value ?: ""
                // Only tab 0 defaults the expired flag to false; tabs 1 to 4 pass the raw value,
                // which may be null.
                val argIdScaduto = detailViewModel.loadingFlag.value ?: false
                val detailFragment = PolizzaInfoFragment()
                val requireArguments = Bundle()
                requireArguments.putSerializable("argIdBene", idBene)
                requireArguments.putSerializable("argIdScaduto", argIdScaduto)
                detailFragment.setArguments(requireArguments)
                this.showFragment(detailFragment)
            }

            1 -> {
                val idBene = detailViewModel.detailText.value ?: ""
                // Each tab gets a fresh instance built from the current view-model values, so an
                // id changed after creation reaches the next tab shown.
                val argIdScaduto = detailViewModel.loadingFlag.value

                val detailFragment = PolizzaRenewalListFragment()
                val requireArguments = Bundle()
                requireArguments.putSerializable("argIdBene", idBene)
                requireArguments.putSerializable("argIdScaduto", argIdScaduto)
                detailFragment.setArguments(requireArguments)
                this.showFragment(detailFragment)
            }

            2 -> {
                val idBene = detailViewModel.detailText.value ?: ""
                val argIdScaduto = detailViewModel.loadingFlag.value

                val detailFragment = PolizzaSinistriFragment()
                val requireArguments = Bundle()
                requireArguments.putSerializable("argIdBene", idBene)
                requireArguments.putSerializable("argIdScaduto", argIdScaduto)
                detailFragment.setArguments(requireArguments)
                this.showFragment(detailFragment)
            }

            3 -> {
                val idBene = detailViewModel.detailText.value ?: ""
                val argIdScaduto = detailViewModel.loadingFlag.value

                val detailFragment = PolizzaDocumentsFragment()
                val requireArguments = Bundle()
                requireArguments.putSerializable("argIdBene", idBene)
                requireArguments.putSerializable("argIdScaduto", argIdScaduto)
                detailFragment.setArguments(requireArguments)
                this.showFragment(detailFragment)
            }

            4 -> {
                val idBene = detailViewModel.detailText.value ?: ""
                val argIdScaduto = detailViewModel.loadingFlag.value

                val detailFragment = PolizzaActivitiesFragment()
                val requireArguments = Bundle()
                requireArguments.putSerializable("argIdBene", idBene)
                requireArguments.putSerializable("argIdScaduto", argIdScaduto)
                detailFragment.setArguments(requireArguments)
                this.showFragment(detailFragment)
            }
        }
    }
}
