package it.brirevio.sara.sarapass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import databinding.SarapassToChargeBinding
import javax.inject.Inject
import app.livedata.LiveEventManager

class SarapassToChargeFragment : InjectableChargeFragment() {

    companion object {

    }

    /**
     * The view model is scoped to this fragment and is kept across view recreation.
     */
    private val viewModel: SarapassToChargeViewModel by viewModels()

    @Inject lateinit var mLiveEventManager: LiveEventManager

    private lateinit var binding: SarapassToChargeBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = SarapassToChargeBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // The binding needs the view lifecycle owner to observe LiveData in layout expressions.
        binding.lifecycleOwner = getViewLifecycleOwner()


        // No action on change.
        viewModel.beneficiaryLabel.observe(getViewLifecycleOwner(), { })
        // The empty layout shows when items are null or empty and hides as soon as one group
        // exists.
        viewModel.sarapassItems.observe(getViewLifecycleOwner(), { items ->
            binding.listItems.updateWith(
                items,
                binding.emptyLayout.apply { isGone = !items.isNullOrEmpty() }
            )
        })
        viewModel.navigationEvents.observe(getViewLifecycleOwner(), { mLiveEventManager.post(it) })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the view exists, so the observers above get the first label. "argIdBene" must
        // match the key used by openExport.
        viewModel.beneficiaryId.setValue(requireArguments().getString("argIdBene"))
    }


}
