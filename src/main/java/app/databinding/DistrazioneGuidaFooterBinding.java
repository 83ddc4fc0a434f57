package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel;

/**
 * Base of item_distrazioneguida_movements_footer: the "load more" text under the movement list.
 * One observed LiveData slot (the list view model's canLoadMore).
 */
public abstract class DistrazioneGuidaFooterBinding extends ViewDataBinding {
    /** The load-more text (slot 1). */
    public final View titleView;
    /** The movement-list view model (variable 173) the footer reloads through. */
    public DistrazioneGuidaMovementListViewModel lifecycleOwner;

    protected DistrazioneGuidaFooterBinding(Object bindingComponent, View root, View titleView) {
        super(bindingComponent, root, 1);
        this.titleView = titleView;
    }
}
