/*
 * Shows the simulator screen: onCreateView binds the layout to the view model and resets the
 * slider inputs and the result and confirm flags, then onViewCreated posts the bene id and back
 * title from the arguments. Each resume sets the shared resume event to true. requireArguments
 * throws if the fragment was created without arguments.
 */
package it.brirevio.sara.guidobene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.GuidoBeneSimulatorBinding
import app.livedata.LiveEventManager
import javax.inject.Inject

class GuidoBeneSimulatorFragment : HiltGuidoBeneSimulatorFragment() {

    @Inject lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: GuidoBeneSimulatorBinding
    private val viewModel: GuidoBeneSimulatorViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // postValue applies later on the main thread; a missing id posts null, and a missing back
        // title posts "" because of the default.
        viewModel.idBeneLiveData.postValue(args.getString(ARG_ID_BENE))
        viewModel.backTitleLiveData.postValue(args.getString(ARG_BACK_TITLE, ""))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<GuidoBeneSimulatorBinding>(inflater, 2131558659, container, false, null).apply {
            this@apply.viewModel = this@GuidoBeneSimulatorFragment.viewModel
            // With the view's lifecycle, bound LiveData updates stop when the view is destroyed,
            // even though the fragment may live on.
            lifecycleOwner = viewLifecycleOwner
        }

        // A new view's sliders start from the binding's first values (500 km, 0,5): the inputs sent and the
        // answer shown start with them, as a moved slider hides the answer for other inputs.
        viewModel.inputDistance = 500
        viewModel.inputPoints = 0.5f
        // Set directly rather than posted, as onCreateView runs on the main thread, so the binding
        // reads false and true at once.
        viewModel.resultVisible.value = false
        viewModel.confirmEnabled.value = true

        // Observing keeps the mapped source active.
        viewModel.detailLiveData.observe(viewLifecycleOwner) { }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mLiveEventManager.resumeEvent.value = true
    }

    companion object {
        const val ARG_ID_BENE = "argIdBene"
        const val ARG_BACK_TITLE = "argBackTitle"
    }
}
