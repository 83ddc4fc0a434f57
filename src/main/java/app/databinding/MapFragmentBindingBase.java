package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.map.MapViewModel;

/**
 * Holds the map screen views, including the included toolbar binding, and the map view model.
 * Subclasses supply the binding logic.
 */
public abstract class MapFragmentBindingBase extends ViewDataBinding {

    public final ViewDataBinding toolbar;
    public final TextInputEditText searchInput;
    public final RecyclerView resultsList;
    public final FloatingActionButton fabButton;
    public final FragmentContainerView mapContainer;
    public final TextInputLayout searchInputLayout;

    public MapViewModel viewModel;

    public MapFragmentBindingBase(
            DataBindingComponent bindingComponent, View view,
            ViewDataBinding toolbar,
            TextInputEditText searchInput,
            RecyclerView resultsList,
            FloatingActionButton fabButton,
            FragmentContainerView mapContainer,
            TextInputLayout searchInputLayout) {
        // Reserves 6 observable registration slots.
        super(bindingComponent, view, 6);
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.resultsList = resultsList;
        this.fabButton = fabButton;
        this.mapContainer = mapContainer;
        this.searchInputLayout = searchInputLayout;
    }

    public abstract void setViewModel(MapViewModel viewModel);

}
