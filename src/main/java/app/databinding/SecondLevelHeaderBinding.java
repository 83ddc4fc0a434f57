/*
 * Abstract binding for a header layout whose only captured view is a RecyclerView. It declares no
 * local observable fields and takes a SecondLevelHeaderViewModel through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SecondLevelHeaderBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView headerList;

    public SecondLevelHeaderBinding(DataBindingComponent _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView headerList
    ) {
        super(_bindingComponent, _root, 0);
        this.headerList = headerList;
    }

    public abstract void setViewModel(it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel item);

    public it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel fieldViewModel;
}
