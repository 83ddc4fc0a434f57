/*
 * Abstract binding base for a screen made of a RecyclerView, a title text, a NestedScrollView and
 * several included layouts, each kept as its own binding. A subclass sets the LiveEventManager
 * listener and the PolizzaInfoViewModel through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.LiveEventManager;
import it.brirevio.sara.polizze.PolizzaInfoViewModel;

public abstract class PolizzaInfoBinding3 extends ViewDataBinding {
    public final ClickActionBinding cardGuidoBene;
    public final BeneDetailBinding12 cardPolicyState;
    public final ContentBinding buttonGuidoBene;
    public final ContentBinding buttonGuidoBeneDetail;
    public final ContentBinding buttonMovements;
    public final IconTextBinding tipGeneric;
    public final ItemLabelBinding cardRuotaLibera;
    public LiveEventManager listener;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public PolizzaInfoViewModel viewModel;
    public final TextActionBinding tipError;
    public final AppCompatTextView titleText;

    public PolizzaInfoBinding3(androidx.databinding.DataBindingComponent bindingView, View root, RecyclerView recyclerView, AppCompatTextView appCompatTextView, IconTextBinding iconTextBinding, ClickActionBinding clickActionBinding, TextActionBinding textActionBinding, BeneDetailBinding12 beneDetailBinding, ContentBinding contentBinding, ItemLabelBinding itemLabelBinding, ContentBinding contentBinding2, NestedScrollView nestedScrollView, ContentBinding contentBinding3) {
        // Reserves 21 local observable slots for the implementing subclass.
        super(bindingView, root, 21);
        this.recyclerView = recyclerView;
        this.titleText = appCompatTextView;
        this.tipGeneric = iconTextBinding;
        this.cardGuidoBene = clickActionBinding;
        this.tipError = textActionBinding;
        this.cardPolicyState = beneDetailBinding;
        // The three ContentBinding arguments share one type and are assigned by position: the
        // first goes to buttonGuidoBene, the second to buttonGuidoBeneDetail, the third to
        // buttonMovements. Callers that swap them still compile.
        this.buttonGuidoBene = contentBinding;
        this.cardRuotaLibera = itemLabelBinding;
        this.buttonGuidoBeneDetail = contentBinding2;
        this.scrollView = nestedScrollView;
        this.buttonMovements = contentBinding3;
    }

    public abstract void setListener(LiveEventManager liveEventManager);

    public abstract void setPolizzaInfoViewModel(PolizzaInfoViewModel polizzaInfoViewModel);
}
