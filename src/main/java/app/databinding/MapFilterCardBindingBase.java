package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.map.MapFilter;
import it.brirevio.sara.map.MapViewModel;

/** A filter card of the map: the filter's icon and title, the filter and the map's view model. */
public abstract class MapFilterCardBindingBase extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public MapFilter filter;
    public MapViewModel viewModel;

    public MapFilterCardBindingBase(Object bindingComponent, View root, AppCompatImageView iconView,
            AppCompatTextView titleView, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
