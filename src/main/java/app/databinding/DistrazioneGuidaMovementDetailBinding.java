/*
 * Abstract binding for a movement detail screen, made of five text views and two bound variables:
 * a movement and a view model. It registers no observable fields, as the 0 passed to
 * ViewDataBinding shows. Both abstract setters are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel;

public abstract class DistrazioneGuidaMovementDetailBinding
extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView startAddressView;
    public final AppCompatTextView startDateView;
    public final AppCompatTextView endAddressView;
    public final AppCompatTextView endDateView;
    /**
     * Both variables stay null until a subclass setter stores them; the constructor leaves them
     * untouched.
     */
    public DistrazioneGuidaMovementDetail mMovement;
    public DistrazioneGuidaMovementDetailViewModel mViewModel;

    public DistrazioneGuidaMovementDetailBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5) {
        super(bindingComponent, view, 0);
        this.titleView = textView1;
        this.startAddressView = textView2;
        this.startDateView = textView3;
        this.endAddressView = textView4;
        this.endDateView = textView5;
    }

    public abstract void setMovement(DistrazioneGuidaMovementDetail movement);

    public abstract void setViewModel(DistrazioneGuidaMovementDetailViewModel viewModel);
}
