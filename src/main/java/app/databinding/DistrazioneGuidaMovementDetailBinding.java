package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel;

/**
 * Abstract base that exposes five text views plus the movement and view model variables. A
 * subclass implements the setters.
 */
public abstract class DistrazioneGuidaMovementDetailBinding
extends ViewDataBinding {
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public DistrazioneGuidaMovementDetail mMovement;
    public DistrazioneGuidaMovementDetailViewModel mViewModel;

    public DistrazioneGuidaMovementDetailBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5) {
        // Reserves no local observer slots. Both variables arrive only through the setters.
        super(bindingComponent, view, 0);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public abstract void setMovement(DistrazioneGuidaMovementDetail movement);

    public abstract void setViewModel(DistrazioneGuidaMovementDetailViewModel viewModel);
}
