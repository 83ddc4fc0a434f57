/*
 * Adapts the shared TimelineItems state to a RecyclerView. The item list supplies the count and
 * the bound items, while state.config maps each item's exact class to a view type, each view type
 * to a factory that inflates a layout and creates the holder, and each view type to a registered
 * holder class that binding checks for. Every override reads state, so it must be assigned before
 * the RecyclerView calls the adapter. Attaching records the RecyclerView and its layout manager in
 * state, and detaching clears them. Binding also tells groupable holders whether their item is
 * grouped with the one after it.
 */
package ui.recycler.adapter;

import app.timeline.GroupableViewHolder;
import app.timeline.TimelineItems;

import telletix.holders.AdapterConfig;
import telletix.holders.Bindable;
import telletix.holders.ItemRenderer;
import telletix.holders.ProviderViewHolder;
import telletix.holders.ViewTypeFactory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that is driven by {@link TimelineItems}.
 */
public class MultiTypeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Holds the items, config, grouping rule, id provider and attached view that every override
     * reads.
     */
    public TimelineItems state;

    @Override
    public final int getItemViewType(int position) {
        Object item = state.items.get(position);
        int index = 0;
        // Look up the view type registered for the item's class
        while (true) {
            SparseArrayCompat<?> itemClasses = state.config.itemClasses;
            if (index >= itemClasses.size()) {
                throw new IllegalArgumentException("Unknown item type: " + item.getClass().getCanonicalName());
            }
            // Classes are compared with ==, so an instance of a subclass of a registered class is
            // not matched and ends in the exception above.
            if (itemClasses.valueAt(index) == item.getClass()) {
                return itemClasses.keyAt(index);
            }
            index++;
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        state.recyclerView = recyclerView;
        // The cast requires a LinearLayoutManager; any other layout manager makes it throw
        // ClassCastException.
        state.layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        Object item = state.items.get(position);
        int nextPosition = position + 1;
        ArrayList<?> items = state.items;
        // The last position has no next item: with 3 items, binding position 2 gives nextPosition
        // 3, which is not below the size, so next is null and the item counts as ungrouped unless
        // isGroupedWithNext says otherwise.
        Object next = !items.isEmpty() && nextPosition < items.size() && nextPosition >= 0 ? items.get(nextPosition) : null;
        if (state.isGroupedWithNext(item, next)) {
            if (holder instanceof GroupableViewHolder) {
                ((GroupableViewHolder) holder).markGrouped();
            }
        } else if (holder instanceof GroupableViewHolder) {
            ((GroupableViewHolder) holder).markUngrouped();
        }
        int itemViewType = holder.getItemViewType();
        // A holder class must be registered for the view type, or binding throws before bind runs.
        if (state.config.viewHolderClasses.get(itemViewType, null) == null) {
            throw new IllegalArgumentException("Unknown ViewHolder for viewType: " + itemViewType);
        }
        if (holder instanceof Bindable) {
            ((Bindable) holder).bind(item);
        }
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        AdapterConfig config = state.config;
        SparseArrayCompat<ViewTypeFactory> factories = config.viewTypeFactories;
        if (factories.get(viewType, null) == null) {
            throw new IllegalArgumentException("Unknown viewType: " + viewType);
        }
        ViewTypeFactory factory = factories.get(viewType, null);
        // Inflating with attachToRoot false applies the parent's layout params but leaves adding
        // the view to RecyclerView.
        View view = inflater.inflate(factory.getLayoutId(), parent, false);
        if (factory instanceof ItemRenderer) {
            ((ItemRenderer) factory).setHost(config.host);
        }
        // The provider and its listener are set on the factory before createHolder runs.
        if (factory instanceof ProviderViewHolder.Factory) {
            ProviderViewHolder.Factory providerFactory = (ProviderViewHolder.Factory) factory;
            providerFactory.provider = config.provider;
            providerFactory.providerListener = config.providerListener;
        }
        return (VH) factory.createHolder(view).getHolder();
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clears only when the detaching view is the recorded one, so detaching an earlier
        // RecyclerView does not drop a later attachment.
        if (state.recyclerView == recyclerView) {
            state.recyclerView = null;
            state.layoutManager = null;
        }
    }

    @Override
    public final int getItemCount() {
        return state.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return state.idProvider.getItemId(position);
    }
}
