/*
 * Hosts a tab header whose two tabs swap a child fragment into a container and pass it the current
 * search query under ARG_BENE_ID. onViewCreated copies the launch arguments into the two view
 * models. After that, changes to searchQuery or pageIndex call openChargeScreen, which builds the
 * child and hands it to replaceFragment. onDestroyView writes the selected tab and MotionLayout
 * progress back to the view models, and onCreateView reads them again, so both survive the view
 * being recreated.
 */
package it.brirevio.sara.sarapass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SarapassHeaderBinding
import it.brirevio.sara.R
import javax.inject.Inject
import kotlin.math.roundToInt
import app.livedata.LiveEventManager

@AndroidEntryPoint
class SarapassFragment : InjectableSarapassFragment() {

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: SarapassHeaderBinding

    val viewModel: SarapassViewModel by viewModels()
    private val headerViewModel: SarapassHeaderViewModel by viewModels()

    fun replaceFragment(fragment: Fragment) {
        // The commit is asynchronous, and the child is tagged with its class name, replacing
        // whatever fragment the container currently holds.
        childFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .replace(R.id.view_7f0a0457, fragment, fragment.javaClass.name)
            .commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = SarapassHeaderBinding.inflate(inflater, container, false).apply {
        bindViewModel(viewModel)
        lifecycleOwner = viewLifecycleOwner
        bindHeaderViewModel(this@SarapassFragment.headerViewModel)

        // Progress stays null until onDestroyView first saves it, so a fresh view starts at 0f.
        motionLayout.progress = headerViewModel.progress.value ?: 0f

        // The tab is restored before the listener is attached below, so this selection does not
        // reach SarapassTabSelectedListener.
        viewModel.pageIndex.value?.let { tabLayout.getTabAt(it)?.select() }

        tabLayout.addOnTabSelectedListener(SarapassTabSelectedListener(this@SarapassFragment))

        // binding is only assigned at the end of this block, but LiveData delivers to these
        // observers once the view lifecycle has started, after onCreateView returns, so binding is
        // set by then.
        viewModel.searchQuery.observe(viewLifecycleOwner, {
            openChargeScreen(binding.tabLayout.selectedTabPosition)
        })

        //apro sarapay o da cariare
        viewModel.pageIndex.observe(
            viewLifecycleOwner
        ) {
            openChargeScreen(it)
        }

        headerViewModel.beneName.observe(viewLifecycleOwner, {
        })

        binding = this
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Progress is rounded so the header comes back at one end of its motion: 0.7 becomes 1f
        // and 0.3 becomes 0f.
        viewModel.pageIndex.value = binding.tabLayout.selectedTabPosition
        headerViewModel.progress.value = binding.motionLayout.progress.roundToInt().toFloat()
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.isToolbarVisibile.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without arguments.
        val beneId = requireArguments()

        headerViewModel.backTitle.value = beneId.getString(ARG_BACK_TITLE, "")
        headerViewModel.beneId.value = beneId.getString(ARG_BENE_ID)

        // Setting the query fires the searchQuery observer, which reopens the child for the
        // selected tab.
        viewModel.searchQuery.value = beneId.getString(ARG_BENE_ID)
    }

    fun openChargeScreen(selectedTabPosition: Int?) {
        // Tab 0 shows SarapassToChargeFragment and tab 1 shows SarapassChargedFragment; null or
        // any other position leaves the container unchanged.
        when (selectedTabPosition) {
            0 -> {

                val query: String? = viewModel.searchQuery.value
                val fragment = SarapassToChargeFragment()
                val bundle = Bundle()
                bundle.putSerializable(ARG_BENE_ID, query)
                fragment.arguments = bundle
                replaceFragment(fragment)
            }
            1 -> {

                val query: String? = viewModel.searchQuery.value
                val fragment = SarapassChargedFragment()
                val bundle = Bundle()
                bundle.putSerializable(ARG_BENE_ID, query)
                fragment.arguments = bundle
                replaceFragment(fragment)
            }
        }
    }

    companion object {
        const val ARG_BACK_TITLE = "argBackTitle"
        const val ARG_BENE_ID = "argIdBene"
    }
}
