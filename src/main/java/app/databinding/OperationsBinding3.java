/*
 * Declares the abstract binding for an operations screen with five recycler lists and an icon. It
 * holds a status listener and a view model variable set through abstract setters, plus public
 * fields for quick-action lists.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.LiveEventManager;

import it.brirevio.sara.operations.OperationsViewModel;

public abstract class OperationsBinding3 extends ViewDataBinding {

    public LiveEventManager mStatusListener;
    public OperationsViewModel mViewModel;
    public final RecyclerView tripsList;
    public final RecyclerView bannerList;
    public final AppCompatImageView iconImage;
    public final RecyclerView filterList;
    public final RecyclerView detailsList;
    public final RecyclerView actionsList;
    /** The quick actions the fragment last received for each list. */
    public java.util.List<app.cards.ThemeOption> quickActions, vehicleQuickActions, homeQuickActions, personQuickActions, otherQuickActions;

    public OperationsBinding3(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            RecyclerView tripsList, RecyclerView bannerList, AppCompatImageView iconImage,
            RecyclerView filterList, RecyclerView detailsList, RecyclerView actionsList) {
        // Reserves six observable local fields, indexed 0 to 5, for a subclass.
        super(_bindingComponent, _root, 6);
        this.tripsList = tripsList;
        this.bannerList = bannerList;
        this.iconImage = iconImage;
        this.filterList = filterList;
        this.detailsList = detailsList;
        this.actionsList = actionsList;
    }

    /**
     * Abstract; storing the value and rebinding are left to the subclass.
     */
    public abstract void setStatusListener(LiveEventManager statusListener);

    public abstract void setViewModel(OperationsViewModel viewModel);
}
