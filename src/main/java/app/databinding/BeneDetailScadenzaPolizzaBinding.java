/*
 * Abstract data-binding holder for a layout with one button and two text views, exposing them as
 * final fields next to a BeneSubDetailViewModel slot whose setter is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.beni.BeneSubDetailViewModel;

public abstract class BeneDetailScadenzaPolizzaBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public BeneSubDetailViewModel viewModel;

    public abstract void setViewModel(BeneSubDetailViewModel beneSubDetailViewModel);

    public BeneDetailScadenzaPolizzaBinding(androidx.databinding.DataBindingComponent dVar, View view, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // The 3 is the local field count handed to ViewDataBinding, the number of observable slots
        // it reserves for this layout.
        super(dVar, view, 3);
        this.button = materialButton;
        // The first text view argument becomes titleText and the second subtitleText, so callers
        // must pass them in that order.
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }
}
