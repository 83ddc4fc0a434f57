package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ruotalibera.RuotaLiberaCard;

/**
 * Base of the pay-per-km card binding (item_card_ruotalibera): an icon and four texts, fed by one
 * RuotaLiberaCard. The texts arrive bottom-up (slots 5 to 2 of the layout).
 */
public abstract class RuotaLiberaBinding extends ViewDataBinding {

    public final AppCompatImageView ruotaIcon;
    public final AppCompatTextView ruotaTitle;
    public final AppCompatTextView ruotaSubtitle;
    public final AppCompatTextView ruotaValue;
    public final AppCompatTextView ruotaAction;

    public RuotaLiberaCard ruotaLiberaViewModel;

    public RuotaLiberaBinding(View root, AppCompatImageView ruotaIcon, AppCompatTextView ruotaAction,
            AppCompatTextView ruotaValue, AppCompatTextView ruotaSubtitle, AppCompatTextView ruotaTitle,
            DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        this.ruotaIcon = ruotaIcon;
        this.ruotaAction = ruotaAction;
        this.ruotaValue = ruotaValue;
        this.ruotaSubtitle = ruotaSubtitle;
        this.ruotaTitle = ruotaTitle;
    }
}
