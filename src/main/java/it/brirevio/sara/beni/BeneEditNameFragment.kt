package it.brirevio.sara.beni

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.BeneNameEditBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class BeneEditNameFragment : BeneEditNameFragmentBase() {

    private lateinit var binding: BeneNameEditBinding

    private val viewModel: BeneEditNameViewModel by viewModels()

    @Inject
    lateinit var mLiveEventManager: LiveEventManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The page takes the answer to its save once: a page left earlier keeps its map on the
        // repository's event, so the steps are not in the map.
        viewModel.aliasResult.observe(this) { viewModel.onSaved() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data bindings
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_bene_edit_name,
            container, false
        )

        // Add main view model
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, the bound LiveData values would not update the layout.
        binding.setLifecycleOwner(getViewLifecycleOwner())

        // Observed only to keep the mapped data active while the view exists
        viewModel.selectedBene.observe(getViewLifecycleOwner(),
            Observer { })

        // The empty observer keeps this mapped value computed while the view exists.
        viewModel.aliasStatus.observe(
            getViewLifecycleOwner(),
            Observer { })

        // Refresh the bindings when the bene id changes
        viewModel.nameInput.observe(
            getViewLifecycleOwner(),
            Observer { binding.invalidateAll() })
        return binding.getRoot()
    }

    override fun onViewCreated(
        root: View, savedInstanceState: Bundle?
    ) {
        // The id is set only after every observer from onCreateView is in place. When "argIdBene"
        // is missing, the id is null.
        super.onViewCreated(root, savedInstanceState)
        // Get the bene id to be edited
        val bundle = requireArguments()
        val beneId = bundle.getString("argIdBene")
        viewModel.nameInput.setValue(beneId)
    }

    companion object
}
