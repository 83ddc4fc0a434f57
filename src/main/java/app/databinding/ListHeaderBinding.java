/*
 * Abstract binding for a screen with a title, a scroll view and two recycler lists, driven by a
 * list view model and a header view model. A subclass implements both setters. The static inflate
 * helper lets callers create the binding through DataBindingUtil, which supplies the concrete
 * subclass registered for the layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.brirevio.sara.services.BeneListViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;

public abstract class ListHeaderBinding extends ViewDataBinding {
    // views
    public final RecyclerView bottomList;
    public final NestedScrollView scrollView;
    public final RecyclerView topList;
    public final AppCompatTextView titleView;
    // variables
    public BeneListViewModel listViewModel;
    public SecondLevelHeaderViewModel headerViewModel;


    public ListHeaderBinding(final DataBindingComponent bindingComponent, final View root_
        , final RecyclerView bottomList
        , final NestedScrollView scrollView
        , final RecyclerView topList
        , final AppCompatTextView titleView
    ) {
        // Reserves two observable local field slots in the base class.
        super(bindingComponent, root_, 2);
        this.bottomList = bottomList;
        this.scrollView = scrollView;
        this.topList = topList;
        this.titleView = titleView;
    }

    // setters
    public abstract void setHeaderViewModel(SecondLevelHeaderViewModel headerViewModel_);
    public abstract void setListViewModel(BeneListViewModel listViewModel_);

    /** Inflates fragment_bene_list and returns its binding. */
    public static ListHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is inflated using root's layout params but not added
        // to it; the caller adds it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, it.brirevio.sara.R.layout.fragment_bene_list, root, attachToRoot);
    }
}
