/*
 * Abstract holder for a list of RuotaLiberaCard items. Subclasses set three card lists and a
 * RecyclerView.ItemDecoration, stored under the name layoutManager, through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import it.brirevio.sara.ruotalibera.RuotaLiberaCard;

public abstract class RuotaLiberaListBinding extends ViewDataBinding {

    public List<RuotaLiberaCard> availableItems;

    public List<RuotaLiberaCard> items;

    public RecyclerView.ItemDecoration layoutManager;

    public List<RuotaLiberaCard> selectedItems;

    public abstract void setAvailableItems(List<RuotaLiberaCard> list);

    public abstract void setItems(List<RuotaLiberaCard> list);

    public abstract void setLayoutManager(RecyclerView.ItemDecoration layoutManager);

    public abstract void setSelectedItems(List<RuotaLiberaCard> list);

    /**
     * The caller passes in the number of observed fields.
     */
    public RuotaLiberaListBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
