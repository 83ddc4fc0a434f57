/*
 * Abstract binding for a row showing a title, a subtitle and a divider view, bound to a
 * DistrazioneGuidaMovementDetail supplied through the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetail;

public abstract class DistractionBinding extends ViewDataBinding {

    public final View divider;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public DistrazioneGuidaMovementDetail viewModel;

    public DistractionBinding(DataBindingComponent bindingComponent, View view, View divider, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        // A local field count of zero means this binding can register no observed values by slot.
        super(bindingComponent, view, 0);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(DistrazioneGuidaMovementDetail distrazioneGuidaMovementDetail);
}
