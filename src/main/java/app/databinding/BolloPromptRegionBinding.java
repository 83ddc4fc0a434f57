/*
 * Abstract binding for a region prompt layout with a button, an icon, a divider, a list and a
 * subtitle. It carries one BolloPromptRegionViewModel variable, which subclasses apply through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.beni.BolloPromptRegionViewModel;

public abstract class BolloPromptRegionBinding extends ViewDataBinding {

    public final MaterialButton button;
    public final AppCompatImageView icon;
    public final View divider;
    public final RecyclerView list;
    public final AppCompatTextView subtitle;
    public BolloPromptRegionViewModel mViewModel;

    public BolloPromptRegionBinding(DataBindingComponent _bindingComponent, View _root
        , MaterialButton button, AppCompatImageView icon, View divider, RecyclerView list
        , AppCompatTextView subtitle) {
        // Passes 1 as the observable local field count, so a subclass can register one observable
        // whose changes reach onFieldChange.
        super(_bindingComponent, _root, 1);
        this.button = button;
        this.icon = icon;
        this.divider = divider;
        this.list = list;
        this.subtitle = subtitle;
    }

    public abstract void setViewModel(BolloPromptRegionViewModel ViewModel);
}
