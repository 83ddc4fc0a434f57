/*
 * Base binding holding a GuidoBeneInfoViewModel variable, which concrete subclasses bind through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.guidobene.GuidoBeneInfoViewModel;

public abstract class GuidoBeneInfoBinding3 extends ViewDataBinding {
    public GuidoBeneInfoViewModel viewModel;

    public abstract void setViewModel(GuidoBeneInfoViewModel viewModel);

    public GuidoBeneInfoBinding3(Object object, View view, int i) {
        super(object, view, i);
    }
}
