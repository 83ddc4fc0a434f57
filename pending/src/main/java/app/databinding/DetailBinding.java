package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import model.CardItem;

/**
 * Base binding taking a CardItem and a label. Subclasses implement both setters.
 */
public abstract class DetailBinding extends ViewDataBinding {
    public CardItem item;
    public String label;

    public abstract void setItem(CardItem item);
    public abstract void setLabel(String label);

    public DetailBinding(Object object, View view, int i) {
        super(object, view, i);
    }
}
