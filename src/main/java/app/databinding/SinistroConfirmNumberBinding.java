package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.brirevio.sara.sinistro.SinistroConfirmNumberViewModel;

public abstract class SinistroConfirmNumberBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MaterialButton confirmButton;
    public final AppCompatTextView title;
    public SinistroConfirmNumberViewModel viewModel;

    /**
     * The DataBindingComponent argument goes first to super and the View root second, the reverse of this
     * constructor's parameter order. 2 local field slots are reserved for the subclass.
     */
    public SinistroConfirmNumberBinding(View dataBindingComponent, AppCompatImageView icon, AppCompatTextView title, androidx.databinding.DataBindingComponent parent, MaterialButton confirmButton) {
        super(parent, dataBindingComponent, 2);
        this.icon = icon;
        this.confirmButton = confirmButton;
        this.title = title;
    }

    public abstract void setViewModel(SinistroConfirmNumberViewModel vm);
}
