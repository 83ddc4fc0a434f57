/*
 * Abstract binding for the top-documents layout with a header list and a documents list, each
 * driven by its own view model set through abstract setters. The static inflate() builds it from
 * the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.services.TopDocumentsViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class TopDocumentsBinding extends ViewDataBinding {
    public final RecyclerView documentsList;
    public TopDocumentsViewModel documentsViewModel;
    public final RecyclerView headerList;
    public SecondLevelHeaderViewModel headerViewModel;

    public TopDocumentsBinding(DataBindingComponent bindingComponent, View root, RecyclerView headerList, RecyclerView documentsList) {
        // One local field may be observed by a subclass; neither view model is set here.
        super(bindingComponent, root, 1);
        this.headerList = headerList;
        this.documentsList = documentsList;
    }

    public abstract void setDocumentsViewModel(TopDocumentsViewModel topDocumentsViewModel);

    public abstract void setHeaderViewModel(SecondLevelHeaderViewModel secondLevelHeaderViewModel);

    /** Inflates fragment_top_documents and returns its binding. */
    public static TopDocumentsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic DataBindingUtil.inflate infers its return type from this method's, so the
        // created binding is cast to TopDocumentsBinding at this return.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_top_documents, root, attachToRoot);
    }
}
