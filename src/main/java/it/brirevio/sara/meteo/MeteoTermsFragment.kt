/*
 * Backs the meteo terms screen by inflating a data-bound layout, binding it to this fragment's own
 * view model and signalling a resume event each time the fragment resumes. Dependencies come
 * through Hilt field injection and through an inject override that casts the supplied component.
 * The header view model is shared with the parent fragment.
 */
package it.brirevio.sara.meteo

import it.brirevio.sara.map.InjectedFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MeteoTermsBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel
import javax.inject.Inject
import app.livedata.LiveEventManager

@AndroidEntryPoint
class MeteoTermsFragment : InjectedFragment(){
    /**
     * The cast throws ClassCastException if the supplied component is not a
     * MeteoTermsFragmentInjector.
     */
    override fun inject(component: Any) = (component as MeteoTermsFragmentInjector).injectMeteoTermsFragment(this)


    @Inject lateinit var mLiveEventManager: LiveEventManager

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel: MeteoTermsViewModel by viewModels()
    /**
     * Scoping to the parent fragment shares one instance with it and its other children;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val headerViewModel: SecondLevelHeaderViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<MeteoTermsBinding>(
            inflater,
            R.layout.fragment_meteo_terms,
            container,
            false,
            null
        )
        binding.setMeteoTermsViewModel(viewModel)
        // Creates the shared header view model; it is not bound to the layout
        headerViewModel
        // Lets LiveData bound in the layout update the views, and stops that observation when the
        // view, not the fragment, is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on the main thread, as setValue requires, and fires on every resume, not just the
        // first.
        mLiveEventManager.resumeEvent.setValue(true)
    }
}
