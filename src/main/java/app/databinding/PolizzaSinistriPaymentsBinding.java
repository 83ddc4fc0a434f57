/*
 * Abstract base binding that holds an icon, a placeholder view, a RecyclerView, a title text and
 * an included TitleSectionBinding, leaving setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.polizze.PolizzaSinistriPaymentsViewModel;

public abstract class PolizzaSinistriPaymentsBinding extends ViewDataBinding {
    public PolizzaSinistriPaymentsViewModel viewModel;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;
    public final AppCompatTextView title;
    public final TitleSectionBinding titleSection;

    /**
     * Typed as a plain View, so the layout may use any view class here.
     */
    public final View placeholder;

    public PolizzaSinistriPaymentsBinding(DataBindingComponent component, View root, AppCompatImageView icon,
                                          View placeholder, RecyclerView recyclerView,
                                          AppCompatTextView title, TitleSectionBinding titleSection) {
        // Reserves two local field ids for the LiveData or child bindings a subclass registers.
        super(component, root, 2);
        this.icon = icon;
        this.placeholder = placeholder;
        this.recyclerView = recyclerView;
        this.title = title;
        this.titleSection = titleSection;
    }

    public abstract void setViewModel(PolizzaSinistriPaymentsViewModel viewModel);
}
