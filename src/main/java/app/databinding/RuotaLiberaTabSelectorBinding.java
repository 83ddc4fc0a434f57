/*
 * Base binding for a two-card tab selector that holds a nullable detail view model of the same
 * type the detail content binding uses. Subclasses implement setViewModel. The constructor tells
 * ViewDataBinding to track two observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel;

public abstract class RuotaLiberaTabSelectorBinding extends ViewDataBinding {

    public final MaterialCardView cardOne;

    public final MaterialCardView cardTwo;
    @Nullable
    public RuotaLiberaDetailViewModel viewModel;

    public RuotaLiberaTabSelectorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, MaterialCardView materialCardView, MaterialCardView materialCardView2) {
        super(bindingComponent, root, 2);
        this.cardOne = materialCardView;
        this.cardTwo = materialCardView2;
    }

    public abstract void setViewModel(@Nullable RuotaLiberaDetailViewModel ruotaLiberaDetailViewModel);
}
