/*
 * Abstract binding for the meteo fragment layout: it holds a header item binding, a forecast list,
 * a title view and the view model that a subclass sets. inflate delegates to DataBindingUtil,
 * which builds the generated subclass for fragment_meteo.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.meteo.MeteoViewModel;

public abstract class MeteoBinding extends ViewDataBinding {
    public final MeteoItemBinding header;
    public final RecyclerView forecastList;
    public final AppCompatTextView title;
    public MeteoViewModel viewModel;

    public MeteoBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View resource, MeteoItemBinding header, RecyclerView forecastList, AppCompatTextView title) {
        // 5 local field slots are reserved for the observables that the subclass registers.
        super(dataBindingComponent, resource, 5);
        this.header = header;
        this.forecastList = forecastList;
        this.title = title;
    }

    public abstract void setViewModel(MeteoViewModel vm);

    /** Inflates fragment_meteo and returns its binding. */
    public static MeteoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_meteo, root, attachToRoot);
    }
}
