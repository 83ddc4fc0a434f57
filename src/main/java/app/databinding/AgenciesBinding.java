/*
 * Declares the view holder for a screen with a back image, a title, an action button, a container
 * and a RecyclerView list. A concrete subclass supplies these views and implements setViewModel,
 * which stores the AgenciesViewModel in the public viewModel field and binds it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.more.AgenciesViewModel;

public abstract class AgenciesBinding extends ViewDataBinding {

    // Field
    public final AppCompatImageView backImage;
    public final AppCompatTextView titleText;
    public final MaterialButton actionButton;
    public final ConstraintLayout container;
    public final RecyclerView agencyList;

    // Variable
    public AgenciesViewModel viewModel;

    public AgenciesBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView backImage, AppCompatTextView titleText, MaterialButton actionButton, ConstraintLayout container, RecyclerView agencyList) {
        // The third argument is the number of observable slots ViewDataBinding tracks for change
        // notifications, and this layout reserves one.
        super(_bindingComponent, _root, 1);
        this.backImage = backImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.container = container;
        this.agencyList = agencyList;
    }

    public abstract void setViewModel(AgenciesViewModel viewModel);
}
