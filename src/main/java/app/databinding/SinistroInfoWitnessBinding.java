/*
 * Abstract data binding base that keeps the button, image view and text view passed by a subclass
 * and leaves binding of the witness view model to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroInfoWitnessViewModel;

public abstract class SinistroInfoWitnessBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;
    public SinistroInfoWitnessViewModel viewModel;

    public abstract void setViewModel(SinistroInfoWitnessViewModel viewModel);

    /**
     * The binding component comes fourth here, but it is the first argument passed to the
     * superclass.
     */
    public SinistroInfoWitnessBinding(View view, AppCompatImageView imageView, AppCompatTextView textView, DataBindingComponent obj, MaterialButton button) {
        // The 3 tells ViewDataBinding how many local observable fields it should track.
        super(obj, view, 3);
        this.button = button;
        this.imageView = imageView;
        this.textView = textView;
    }
}
