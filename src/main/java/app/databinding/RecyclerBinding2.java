/*
 * Abstract binding base that holds a RecyclerView for its subclasses and observes no fields of its
 * own. It also has a static inflate helper that inflates a fixed layout into its binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public static final int sHeaderHeight = 0;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding2(@NonNull DataBindingComponent databindingComponent, @NonNull View root, RecyclerView recyclerView) {
        super(databindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    /** Inflates view_calendar and returns its binding. */
    public static RecyclerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to RecyclerBinding2, so if the layout's generated binding
        // does not extend this class, the call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.view_calendar, root, attachToRoot);
    }
}
