/*
 * Abstract binding for a row with icon, title and subtitle views and an ItemMeteoBene. It reserves
 * no observable fields and leaves setMeteoItem to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.meteo.ItemMeteoBene;

public abstract class MeteoItemBinding extends ViewDataBinding {
    public ItemMeteoBene meteoItem;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public MeteoItemBinding(final View view, final AppCompatImageView iconView, final AppCompatTextView titleView, final AppCompatTextView subtitleView, final DataBindingComponent dataBindingComponent) {
        // The constructor takes the root view first and the binding component last, then passes
        // them to the superclass in its order with 0 observable slots.
        super(dataBindingComponent, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setMeteoItem(final ItemMeteoBene p0);
}
