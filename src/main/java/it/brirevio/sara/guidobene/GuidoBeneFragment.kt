/*
 * Shows a two-tab screen whose tabs swap a score or a discount child fragment into R.id.container,
 * fed by LiveData from GuidoBeneViewModel. onCreateView binds the layout and hooks the tab
 * listener and all observers, then onViewCreated copies the arguments into the view model. Tab
 * choice flows through onTabSelected, with pageSelection overriding the value tabSelection emits.
 * onDestroyView writes the current tab back into pageSelection, so a recreated view reopens on the
 * same tab. Observers also fill the score widget, an error dialog and a footer of at most three
 * movement rows.
 */
package it.brirevio.sara.guidobene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import app.databinding.GuidoBeneBinding
import it.brirevio.sara.R
import javax.inject.Inject
import app.livedata.LiveEventManager

class GuidoBeneFragment : GuidoBeneFragmentBase() {
    val viewModel: GuidoBeneViewModel by viewModels()
    lateinit var binding: GuidoBeneBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    /**
     * Uses replace with the class name as tag, so the container holds one child at a time; the
     * commit is asynchronous, not immediate.
     */
    fun showFragment(fragment: Fragment) {
        childFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(R.id.container, fragment, fragment::class.java.name)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GuidoBeneBinding.inflate(inflater, container, false).apply {
            setViewModel(this@GuidoBeneFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
            // The tabs get their views (the first one selected) before the listener below.
            executePendingBindings()
        }

        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab gives a null position, which onTabSelected ignores.
                this@GuidoBeneFragment.onTabSelected(tab?.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        viewModel.apply {
            // Observed only to keep the source active while the view is alive
            titleLiveData.observe(viewLifecycleOwner) {
            }
            selectedItem.observe(viewLifecycleOwner) {
            }
            headerScore.observe(viewLifecycleOwner) { }
            // Null or false hides the header; only true shows it.
            octoAnomaly.observe(viewLifecycleOwner) { binding.headerView.root.visibility = if (it == true) View.VISIBLE else View.GONE }
            // The event is a pair: the flag decides whether the dialog appears, and the callback
            // becomes the dialog's listener.
            dialogLiveEvent.observe(viewLifecycleOwner) { (show, callback) ->
                if (show) {
                    showError(
                        getString(R.string.generic_error),
                        title = getString(R.string.guidobene_error_title),
                        negativeCta = getString(R.string.guidobene_error_back),
                        listener = callback
                    )
                }
            }
            movementsLiveEvent.observe(viewLifecycleOwner) { (list, callback) ->
                val rootViewFooter = binding.root.findViewById<LinearLayout>(R.id.listContainer)
                // The rows are cleared first so a new event replaces the old rows instead of
                // appending to them.
                rootViewFooter?.removeAllViews()
                // For example, a five-item list shows its first three; an empty list leaves the
                // container empty.
                list.take(3).forEach { movement ->
                    val itemView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_guido_bene_movement_details, rootViewFooter, false)
                    MovementSaraViewHolder(itemView).bind(movement)
                    itemView.setOnClickListener {
                        callback(movement)
                    }
                    rootViewFooter?.addView(itemView)
                }
            }

            // The page the link asks for (argPage), or the one saved with the view, is shown once the vehicle is set.
            tabSelection.observe(viewLifecycleOwner) {
                // A saved page wins: if pageSelection is 1 and the emitted value is 0, page 1 is
                // shown. Calling select() on an already selected tab only reaches the empty
                // onTabReselected, so that case calls onTabSelected directly.
                val page = pageSelection.value ?: it
                if (binding.tabLayout.selectedTabPosition == page) onTabSelected(page) else binding.tabLayout.getTabAt(page)?.select()
            }

            pageSelection.observe(viewLifecycleOwner) {
                onTabSelected(it)
            }

            scoreLiveEvent.observe(viewLifecycleOwner) {
                binding.scoreBene.setValue(it.clampedFrozenScore, it.now)
            }
            errorLiveEvent.observe(viewLifecycleOwner) {
                binding.scoreBene.setError()
            }

            resultLiveEvent.observe(viewLifecycleOwner) { result ->
                result.onSuccess {
                    // Falls back to tab 0 when no page is saved; selecting an already selected tab
                    // loads nothing new.
                    binding.tabLayout.getTabAt(pageSelection.value ?: 0)?.select()
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.apply {
            // This reads the outgoing view's TabLayout; the pageSelection observer uses the value
            // when the view is created again.
            pageSelection.value = binding.tabLayout.selectedTabPosition
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, not only the first.
        mLiveEventManager.resumeEvent.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        viewModel.apply {
            // Null if the argument is missing; position 1 then passes "" to its child, while
            // position 0 passes the null.
            selectedItem.value = args.getString("argIdBene")
            backTitle.value = args.getString("argBackTitle", "")
            // Defaults to 0 when argPage is absent.
            pageIndex = args.getInt("argPage", 0)
        }
        // Only a position saved by an earlier onDestroyView is re-selected here.
        if (viewModel.pageSelection.value != null) {
            binding.tabLayout.getTabAt(viewModel.pageSelection.value ?: 0)?.select()
        }
        binding.headerView.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                (binding.tabLayout.getChildAt(0) as? ViewGroup)?.forEach {
                    it.setPadding(0, 0, 0, 0)
                }
                binding.headerView.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    /**
     * Any position other than 0 or 1, including null, changes nothing.
     */
    fun onTabSelected(position: Int?) {
        when (position) {
            0 -> {
                val fragment = GuidoBeneScoreFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("argIdBene", viewModel.selectedItem.value)
                    }
                }
                showFragment(
                    fragment
                )
            }

            1 -> {
                val fragment = GuidoBeneDiscountFragment().apply {
                    arguments =
                        bundleOf("argIdBene" to (viewModel.selectedItem.value ?: ""))
                }
                showFragment(fragment)
            }
        }
    }

    companion object {
        /**
         * A fixed string that does not change if the class is renamed.
         */
        const val TAG = "GuidoBeneFragment"
    }
}
