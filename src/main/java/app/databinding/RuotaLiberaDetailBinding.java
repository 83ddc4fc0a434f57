/*
 * Abstract binding for a detail screen, made of a container, an included card binding and a title,
 * plus a view model and a LiveEventManager callback. The 11 passed to ViewDataBinding reserves
 * observable field slots. A concrete subclass implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livedata.LiveEventManager;
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel;

public abstract class RuotaLiberaDetailBinding
extends ViewDataBinding {
    public final LinearLayout contentContainer;
    public final DetailBinding movementsCard;
    public final AppCompatTextView titleView;
    public RuotaLiberaDetailViewModel mViewModel;
    /**
     * Both variables stay null until a subclass setter stores them.
     */
    public LiveEventManager mCallback;

    public RuotaLiberaDetailBinding(DataBindingComponent bindingComponent, View view, LinearLayout container, DetailBinding detailItem, AppCompatTextView titleText) {
        super(bindingComponent, view, 11);
        this.contentContainer = container;
        this.movementsCard = detailItem;
        this.titleView = titleText;
    }

    public abstract void setViewModel(RuotaLiberaDetailViewModel viewModel);

    public abstract void setCallback(LiveEventManager callback);
}
