/*
 * Abstract holder for an icon, a title and a button that a subclass binds to
 * SinistroInfoPassengersViewModel through setViewModel. The base class is told to track three
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroInfoPassengersViewModel;

public abstract class SinistroInfoPassengersBinding extends ViewDataBinding {

    public SinistroInfoPassengersViewModel viewModel;
    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public SinistroInfoPassengersBinding(View view, AppCompatImageView icon, AppCompatTextView title, DataBindingComponent bindingComponent, MaterialButton button) {
        super(bindingComponent, view, 3);
        this.button = button;
        this.icon = icon;
        this.title = title;
    }

    public abstract void setViewModel(SinistroInfoPassengersViewModel sinistroInfoPassengersViewModel);
}
