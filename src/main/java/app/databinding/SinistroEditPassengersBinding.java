/*
 * Abstract base for a generated binding of a layout with cancel and confirm buttons, an icon and a
 * title. All four views are captured once in the constructor, and a
 * SinistroEditPassengersViewModel variable is set through setVm.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroEditPassengersViewModel;

public abstract class SinistroEditPassengersBinding extends ViewDataBinding {
    public final MaterialButton cancelButton;
    public final MaterialButton confirmButton;
    public final AppCompatImageView icon;

    public SinistroEditPassengersViewModel vm;

    public abstract void setVm(SinistroEditPassengersViewModel sinistroEditPassengersViewModel);

    public final AppCompatTextView title;

    public SinistroEditPassengersBinding(DataBindingComponent bindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // Reserves three local observable slots in which the concrete subclass tracks what it
        // observes.
        super(bindingComponent, view, 3);
        this.cancelButton = materialButton;
        this.confirmButton = materialButton2;
        this.icon = appCompatImageView;
        this.title = appCompatTextView;
    }
}
