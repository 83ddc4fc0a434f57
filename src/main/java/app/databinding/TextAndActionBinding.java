package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;

/**
 * Base of the clickable banner card (layout_card_banner_saratipremia): the card's link text and the
 * events it is posted on when the card is tapped.
 */
public abstract class TextAndActionBinding extends ViewDataBinding {

    public final View actionView;

    public String text;
    public LiveEventManager listener;

    public TextAndActionBinding(DataBindingComponent bindingComponent, View root, View actionView) {
        super(bindingComponent, root, 0);
        this.actionView = actionView;
    }

    public abstract void setText(String text);

    public abstract void setListener(LiveEventManager listener);
}
