/*
 * Abstract binding for a layout made of a button, an image, a plain view, a RecyclerView and a
 * text view, all fixed at construction. A single view-model variable is bound through
 * setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.appointment.AppointmentPromptTypeViewModel;

public abstract class AppointmentPromptTypeBinding extends androidx.databinding.ViewDataBinding {

    public AppointmentPromptTypeViewModel viewModel;
    public final MaterialButton button;
    public final AppCompatImageView image;
    public final View primeaParteAsset;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView105;


    public AppointmentPromptTypeBinding(DataBindingComponent component, View v, MaterialButton button, AppCompatImageView image, View primeaParteAsset, RecyclerView recyclerView, AppCompatTextView textView105) {
        // The 1 is the count of locally observed fields, so this binding can track one observable
        // source.
        super(component, v, 1);
        this.button = button;
        this.image = image;
        this.primeaParteAsset = primeaParteAsset;
        this.recyclerView = recyclerView;
        this.textView105 = textView105;
    }

    public abstract void setViewModel(@Nullable AppointmentPromptTypeViewModel viewModel) ;
}
