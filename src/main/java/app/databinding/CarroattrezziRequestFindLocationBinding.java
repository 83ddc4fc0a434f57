/*
 * Declares the binding contract for a location-search screen. A concrete subclass resolves the
 * back button, search field, icon, result list and two text views from the layout and passes them
 * to the constructor, which keeps them as final fields for callers to use directly. Only
 * setViewModel is left abstract, so the concrete binding decides how the view model reaches these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel;

public abstract class CarroattrezziRequestFindLocationBinding extends ViewDataBinding {

    /**
     * Assigned by the concrete setViewModel; it stays null until that setter runs.
     */
    public CarroattrezziRequestFindLocationViewModel viewModel;

    public final AppCompatImageView backButton;

    public final TextInputEditText searchInput;

    public final ImageView locationIcon;

    public final RecyclerView locationList;

    public final AppCompatTextView emptyText;

    public final AppCompatTextView resultText;

    public CarroattrezziRequestFindLocationBinding(DataBindingComponent component, View root, AppCompatImageView backButton, TextInputEditText searchInput, ImageView locationIcon, RecyclerView locationList, AppCompatTextView emptyText, AppCompatTextView resultText) {
        // The 2 is the number of observable slots ViewDataBinding reserves, so a subclass can
        // register observed values only at indexes 0 and 1.
        super(component, root, 2);
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.locationIcon = locationIcon;
        this.locationList = locationList;
        this.emptyText = emptyText;
        this.resultText = resultText;
    }

    /**
     * Abstract here, so view-model data reaches the views only through the concrete binding the
     * layout produces.
     */
    public abstract void setViewModel(CarroattrezziRequestFindLocationViewModel viewModel);

}
