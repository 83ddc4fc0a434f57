/*
 * Declares a base binding that holds one count text view plus count, items, subtitle and title
 * variables, and leaves the four abstract setters to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.common.Holder;
import app.model.Entry;

public abstract class PromoListItemBinding extends ViewDataBinding {

    public final AppCompatTextView countText;

    public Integer count;

    public Holder<Entry> items;

    public String subtitle;

    public String title;

    public PromoListItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView countText) {
        // Zero local fields: this base reserves no observable slot for any of the variables.
        super(_bindingComponent, _root, 0);
        this.countText = countText;
    }

    public abstract void setCount(Integer Count);

    public abstract void setTitle(String Title);

    public abstract void setItems(Holder<Entry> Items);

    public abstract void setSubtitle(String Subtitle);
}
