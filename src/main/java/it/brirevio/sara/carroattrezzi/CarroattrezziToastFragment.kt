/*
 * Shows the tow-truck status toast. onCreateView inflates the layout through data binding and
 * hands it this fragment's own CarroattrezziToastViewModel. It removes the fragment from its
 * parent's manager whenever the view model's closeEvent fires. Status text reaches the screen only
 * through the bound view model, not through code in this fragment.
 */
package it.brirevio.sara.carroattrezzi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CarroattrezziToastBinding
import it.brirevio.sara.R
import app.livedata.LiveEventManager
import javax.inject.Inject

class CarroattrezziToastFragment : CarroattrezziBaseFragment() {
    companion object {
        fun newInstance() = CarroattrezziToastFragment()
    }

    @Inject
    lateinit var liveEventManager: LiveEventManager

    lateinit var binding: CarroattrezziToastBinding
    val viewModel: CarroattrezziToastViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_carroattrezzi_toast, container, false
        )
        binding.apply {
            setViewModel(this@CarroattrezziToastFragment.viewModel)
            // Without the view lifecycle owner, the bound LiveData values would not refresh the
            // layout.
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.closeEvent.observe(viewLifecycleOwner) {
          // The fragment removes itself from the manager that holds it, so the toast disappears on
          // each close event.
          parentFragmentManager.beginTransaction().remove(this).commit()
        }
        return binding.root
    }


}
