/*
 * Declares the abstract binding for an event-type screen with two options. Each option has a
 * button and a nested OptionItemBinding, and a card, an image and a title complete the layout.
 * Setting the view model is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import it.brirevio.sara.sinistro.SinistroEventTypeViewModel;

public abstract class EventTypeBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final MaterialButton firstButton;
    public final OptionItemBinding firstItem;
    public final AppCompatImageView imageView;
    public final MaterialButton secondButton;
    public final OptionItemBinding secondItem;
    public final AppCompatTextView titleText;
    public SinistroEventTypeViewModel viewModel;

    public abstract void setViewModel(SinistroEventTypeViewModel sinistroEventTypeViewModel);

    public EventTypeBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView imageView2, MaterialButton firstButton2, MaterialButton secondButton2, MaterialCardView card2, OptionItemBinding firstItem2, OptionItemBinding secondItem2, AppCompatTextView titleText2) {
        // Reserves eight observable local field slots, so the subclass can watch up to eight
        // observable sources of the view model.
        super(_bindingComponent, _root, 8);
        this.imageView = imageView2;
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
        this.card = card2;
        this.firstItem = firstItem2;
        this.secondItem = secondItem2;
        this.titleText = titleText2;
    }
}
