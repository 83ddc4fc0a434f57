/*
 * Shows a page for one of the home's new features. Its arguments pick the card and a back title,
 * its view model finds the card, and data binding draws it. Observers are set in onCreateView,
 * before onViewCreated posts the arguments.
 */
package it.brirevio.sara.homepage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.NewFeatureInfoBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class NewFeatureInfoFragment : HiltNewFeatureInfoFragment() {

    private lateinit var binding: NewFeatureInfoBinding

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    val viewModel: NewFeatureInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_feature_info, container, false)
        binding.setNewFeatureInfoViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.argsLiveData.observe(viewLifecycleOwner) {
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Sets the shared infoShown flag back to false on every resume, not only the first one.
        mLiveEventManager.infoShown.value = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        with(viewModel) {
            // argCategory defaults to null here, not "", and the view model compares it exactly,
            // so without the key only cards with a null category match.
            argsLiveData.value = args.getString("argType", "") to args.getString("argCategory", null)
            backTitleLiveData.value = args.getString("argBackTitle", "")
        }
    }

    companion object
}
