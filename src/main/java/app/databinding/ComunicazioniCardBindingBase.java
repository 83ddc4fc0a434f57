package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.ComunicazioniCardViewModel;

/**
 * Abstract binding of layout_card_comunicazioni: the close icon, the title and the card's view
 * model (variable 173, set through setVariable). One observed local field (cardVisible).
 */
public abstract class ComunicazioniCardBindingBase extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public ComunicazioniCardViewModel mViewModel;

    public ComunicazioniCardBindingBase(View root, AppCompatImageView iconView, AppCompatTextView titleView, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
