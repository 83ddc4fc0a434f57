/*
 * Keeps the ordered list of items that a MultiTypeAdapter shows and tells the adapter about each
 * insert, change and removal by index. The constructor copies settings from Config and sets
 * adapter.state to this object. Before an append, shouldGroup compares the new item with the
 * current last one; when they group, the view holder at the last position is told first if it is a
 * ListChangeListener. Removal likewise informs the holder then at the last position.
 */
package app.timeline;

import telletix.holders.AdapterConfig;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ui.recycler.adapter.Clock;
import ui.recycler.adapter.MultiTypeAdapter;

public final class TimelineItems implements CoreApi {
    public final MultiTypeAdapter<RecyclerView.ViewHolder> adapter;
    public final AdapterConfig notifier;
    public final Clock clock;
    public final ArrayList<Object> items = new ArrayList<>();
    public final long maxGapMillis;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;

    public TimelineItems(Config config) {
        this.notifier = config.notifier;
        this.clock = config.clock;
        this.adapter = config.adapter;
        this.adapter.state = this;
        // Unboxes the Long, so a null Config.maxGapMillis throws NullPointerException here.
        this.maxGapMillis = config.maxGapMillis;
    }

    public final void addItem(Object item) {
        int index = this.items.size() - 1;
        Object last = null;
        // On an empty list last stays null, so the first item never groups.
        if (!this.items.isEmpty() && index < this.items.size() && index >= 0) {
            last = this.items.get(index);
        }
        if (shouldGroup(last, item)) {
            // Looked up before the append, so this is the holder of the previous last item.
            RecyclerView.ViewHolder holder = this.findLastViewHolder();
            if(holder!=null && holder instanceof ListChangeListener){
                ((ListChangeListener) holder).onItemInserted();
            }
        }

        this.items.add(item);
        index = this.items.size() - 1;
        this.adapter.notifyItemInserted(index);
    }

    public final RecyclerView.ViewHolder findLastViewHolder() {
        if (this.recyclerView != null && !this.items.isEmpty()) {
            return this.recyclerView.G(this.items.size() - 1);
        } else {
            return null;
        }
    }



    // Two items are grouped when the second follows the first within maxGapMillis;
    // identified items must also share the same id.
    public final boolean shouldGroup(Object first, Object second) {
        if (first == null || second == null) return false;

        if (IdentifiedDated.class.isInstance(first) && IdentifiedDated.class.isInstance(second)) {
            IdentifiedDated o1 = (IdentifiedDated) first;
            IdentifiedDated o2 = (IdentifiedDated) second;
            long time1 = o1.getDate().getTime();
            long time2 = o2.getDate().getTime();
            long maxGap = maxGapMillis;
            // Only the upper bound is checked, so a second item dated earlier than the first
            // always passes; with maxGapMillis 60000, times 1000 and 50000 give diff 49000, which
            // groups when the ids match.
            long diff = time2 - time1;

            if (diff > maxGap) return false;

            return o1.getId().equals(o2.getId());

        } else if (
                Dated.class.isInstance(first) &&
                        Dated.class.isInstance(second) &&
                        !IdentifiedDated.class.isInstance(first) &&
                        !IdentifiedDated.class.isInstance(second)
        ) {
            long time1 = ((Dated)first).getDate().getTime();
            long time2 = ((Dated)second).getDate().getTime();
            long maxGap = maxGapMillis;
            long diff = time2 - time1;

            return diff <= maxGap;

        } else {
            // Mixing an IdentifiedDated with a plain Dated, or any item that is not Dated, lands
            // here.
            return false;
        }
    }


    public final void changeItem(Object item) {
        if (!this.items.contains(item)) {
            return;
        }

        // indexOf uses equals and takes the first match.
        int index = this.items.indexOf(item);
        this.adapter.notifyItemChanged(index);
    }

    public final void removeItem(Object item) {
        if (!this.items.contains(item)) {
            return;
        }

        int index = this.items.indexOf(item);
        this.items.remove(index);
        // Looked up after the removal, so it addresses the new last position.
        RecyclerView.ViewHolder holder = this.findLastViewHolder();
        if(holder!=null && holder instanceof ListChangeListener){
            ((ListChangeListener) holder).onItemRemoved();
        }

        this.adapter.notifyItemRemoved(index);
    }

    public static class Config {
        public MultiTypeAdapter<RecyclerView.ViewHolder> adapter;
        public Long maxGapMillis;
         public Clock clock;
         public AdapterConfig notifier;
    }
}
