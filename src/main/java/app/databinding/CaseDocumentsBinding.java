/*
 * Holds the views of a documents screen and the view model they show; the binding logic is
 * implemented by a concrete subclass. The two OptionItemBinding fields are included layouts that
 * carry their own bindings. The constructor only stores the views it is given. The 9 passed to
 * ViewDataBinding is the number of observable field slots a subclass may register.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.operations.CaseDocumentsViewModel;

public abstract class CaseDocumentsBinding
extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final ConstraintLayout topContainer;
    public final MaterialButton addButton;
    public final MaterialButton cancelButton;
    public final OptionItemBinding firstOption;
    public final ConstraintLayout bottomContainer;
    public final RecyclerView documentList;
    public final OptionItemBinding secondOption;
    public final AppCompatTextView emptyText;
    /**
     * Nothing in this class writes this field, so it stays null unless a subclass sets it.
     */
    public CaseDocumentsViewModel mViewModel;

    public CaseDocumentsBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView iconView, ConstraintLayout topContainer, MaterialButton addButton, MaterialButton cancelButton, OptionItemBinding firstOption, ConstraintLayout bottomContainer, RecyclerView documentList, OptionItemBinding secondOption, AppCompatTextView emptyText) {
        super(bindingComponent, view, 9);
        this.iconView = iconView;
        this.topContainer = topContainer;
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.firstOption = firstOption;
        this.bottomContainer = bottomContainer;
        this.documentList = documentList;
        this.secondOption = secondOption;
        this.emptyText = emptyText;
    }

    /**
     * A concrete subclass must supply this; the abstract type cannot bind anything by itself.
     */
    public abstract void setViewModel(CaseDocumentsViewModel viewModel);
}
