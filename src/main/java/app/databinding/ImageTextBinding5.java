/*
 * Abstract data-binding holder for an image and a text view, with two variable slots, a
 * ThemeOption and a LiveEventManager, whose setters a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cards.ThemeOption;
import app.livedata.LiveEventManager;

public abstract class ImageTextBinding5 extends ViewDataBinding {
    public ThemeOption actionViewModel;
    public final AppCompatImageView image;
    public LiveEventManager itemViewModel;
    public final AppCompatTextView text;

    public abstract void setActionViewModel(ThemeOption themeOption);

    public abstract void setItemViewModel(LiveEventManager cardItem);

    public ImageTextBinding5(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, androidx.databinding.DataBindingComponent dVar) {
        // Reserves no local observable slots for this layout.
        super(dVar, view, 0);
        this.image = appCompatImageView;
        this.text = appCompatTextView;
    }
}
