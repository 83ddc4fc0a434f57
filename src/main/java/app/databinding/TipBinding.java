/*
 * Declares the data binding for a tip with a title and a message view, holding a TipViewModel and
 * a nullable Boolean visible flag that a subclass sets; 3 observable field slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brirevio.sara.ui.TipViewModel;

public abstract class TipBinding extends ViewDataBinding {
    public final AppCompatTextView messageView;
    public final AppCompatTextView titleView;
    public TipViewModel viewModel;
    public Boolean visible;

    public TipBinding(DataBindingComponent dataBindingComponent, View root, AppCompatTextView title, AppCompatTextView description) {
        super(dataBindingComponent, root, 3);
        this.titleView = title;
        this.messageView = description;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setViewModel(TipViewModel viewModel);
}
