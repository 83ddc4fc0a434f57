/*
 * Base binding for a detail row with a title and a value text, holding a
 * RuotaLiberaDetailViewModel set through the abstract setter; it reserves two local field slots.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel;

public abstract class RuotaLiberaDetailBinding3 extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public RuotaLiberaDetailViewModel mViewModel;

    public final AppCompatTextView valueText;

    public RuotaLiberaDetailBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView valueText) {
        super(_bindingComponent, _root, 2);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setViewModel(RuotaLiberaDetailViewModel viewModel);
}
