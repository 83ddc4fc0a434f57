package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.services.DocumentFilter;
import it.brirevio.sara.services.TopDocumentsViewModel;

/** Base of the document filter card (item_card_document_filter): its title and its two variables. */
public abstract class DocumentFilterCardBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public DocumentFilter data;
    public TopDocumentsViewModel viewModel;

    public DocumentFilterCardBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText) {
        // One observed field: the filter's isSelected.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
    }
}
