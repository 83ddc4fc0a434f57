/*
 * Declares the abstract binding for a chooser screen. It holds direct references to a button, an
 * image, a list and a title text, along with the chooser view model. Turning the model's state
 * into view updates is left to a concrete subclass through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroBeneChooserViewModel;

public abstract class BeneChooserBinding2 extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public SinistroBeneChooserViewModel viewModel;

    public abstract void setViewModel(SinistroBeneChooserViewModel sinistroBeneChooserViewModel);

    /**
     * Only stores the four views passed in by the subclass. The argument order differs from the
     * field order, so callers must match the parameter list exactly.
     */
    public BeneChooserBinding2(View _root, AppCompatImageView imageView2, AppCompatTextView titleText2, DataBindingComponent _bindingComponent, RecyclerView recyclerView2, MaterialButton button2) {
        // Reserves three observable local field slots: selection, group and items.
        super(_bindingComponent, _root, 3);
        this.imageView = imageView2;
        this.button = button2;
        this.recyclerView = recyclerView2;
        this.titleText = titleText2;
    }
}
