/*
 * Abstract data-binding holder for a promo layout with a button, four labels and two divider
 * views, plus fields for a LiveEventManager, a PromoDTO and a title string; it declares no setters
 * of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.livedata.LiveEventManager;
import it.brirevio.sara.network.model.response.PromoDTO;

public abstract class PromoBinding4 extends ViewDataBinding {
    public final MaterialButton button;
    public final View divider;
    public final View dividerTwo;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public LiveEventManager mItemViewModel;
    public PromoDTO mPromo;
    public String mTitle;

    public PromoBinding4(androidx.databinding.DataBindingComponent dVar, View view, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2, AppCompatTextView appCompatTextView3, View view3, AppCompatTextView appCompatTextView4) {
        // No local observable slots are reserved.
        super(dVar, view, 0);
        this.button = materialButton;
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        // The constructor's view arguments interleave labels and dividers: label one, label two,
        // divider, label three, second divider, label four, and they are stored by that position.
        this.divider = view2;
        this.labelThree = appCompatTextView3;
        this.dividerTwo = view3;
        this.labelFour = appCompatTextView4;
    }
}
