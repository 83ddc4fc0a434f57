/*
 * Abstract binding for a card with a title and a subtitle text view. It holds an item, a title
 * string and a view model as bound variables, and subclasses apply each one through its abstract
 * setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.radio.AciRadioCardViewModel;

public abstract class AciRadioCardBinding extends ViewDataBinding {

    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public LiveEventManager mItem;
    public String mTitle;
    public AciRadioCardViewModel mViewModel;

    public AciRadioCardBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatTextView subtitleView, AppCompatTextView titleView) {
        // Tells the base class that this layout has 4 observable local fields, which subclasses
        // register and react to.
        super(_bindingComponent, _root, 4);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setItem(LiveEventManager Item);

    public abstract void setTitle(String Title);

    public abstract void setViewModel(AciRadioCardViewModel ViewModel);
}
