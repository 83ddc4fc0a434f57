/*
 * Shows simulator info by inflating a data-bound layout and binding it to a view model scoped to
 * this fragment. The view model is made lazily from the fragment's own store, extras and factory,
 * so it is created on first use in onCreateView. The same instance then survives re-creation of
 * the view for as long as the fragment keeps its store.
 */
package it.brirevio.sara.guidobene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.databinding.GuidoBeneSimulatorInfoBinding

class GuidoBeneSimulatorInfoFragment : GuidoBeneInfoFragment() {

    companion object

    val viewModelProvider: Lazy<GuidoBeneSimulatorInfoViewModel?>

    init {
        // View model scoped to this fragment, resolved lazily
        val ownerProducer: () -> Fragment = { this }
        val ownerProvider: Lazy<ViewModelStoreOwner> = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelProvider = createViewModelLazy(
            GuidoBeneSimulatorInfoViewModel::class,
            { ownerProvider.value.viewModelStore },
            { (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
            { (ownerProvider.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Passing false leaves attaching the view to the container to the fragment manager.
        val binding = DataBindingUtil.inflate<GuidoBeneSimulatorInfoBinding>(inflater, 2131558660, viewGroup, false, null)
        binding.setViewModel(viewModelProvider.value)
        // Using the view's lifecycle stops binding updates when the view is destroyed, even if the
        // fragment itself is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
