/*
 * Base binding for the map screen. It holds the bottom-sheet include, the search field and its
 * layout, the results list, the floating button and the map's fragment container, plus the view
 * model that a generated subclass binds through setViewModel. The view references are fixed at
 * construction.
 */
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

public abstract class MapFragmentBindingBase extends ViewDataBinding {

    /**
     * The bottom sheet is itself a binding, so its views are reached through it and not through
     * this class.
     */
    public final MapBinding entityBottomSheet;
    public final TextInputEditText searchEditText;
    public final RecyclerView resultsList;
    public final FloatingActionButton floatingButton;
    public final FragmentContainerView mapContainer;
    public final TextInputLayout textInputLayout;

    public MapViewModel viewModel;

    public MapFragmentBindingBase(
            DataBindingComponent bindingComponent, View view,
            MapBinding entityBottomSheet,
            TextInputEditText searchEditText,
            RecyclerView resultsList,
            FloatingActionButton floatingButton,
            FragmentContainerView mapContainer,
            TextInputLayout textInputLayout) {
        // 6 is the number of observable slots the subclass may register.
        super(bindingComponent, view, 6);
        this.entityBottomSheet = entityBottomSheet;
        this.searchEditText = searchEditText;
        this.resultsList = resultsList;
        this.floatingButton = floatingButton;
        this.mapContainer = mapContainer;
        this.textInputLayout = textInputLayout;
    }

    public abstract void setViewModel(MapViewModel viewModel);

}
