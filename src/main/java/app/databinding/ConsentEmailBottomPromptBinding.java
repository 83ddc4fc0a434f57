/*
 * Declares the abstract binding holding a title, an email input with its layout, three nested
 * RadioOptionBinding rows, a divider and a confirm button, with a view model that a concrete
 * subclass assigns in setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.brirevio.sara.more.ConsentEmailBottomPromptViewModel;

public abstract class ConsentEmailBottomPromptBinding extends ViewDataBinding {
    public ConsentEmailBottomPromptBinding(DataBindingComponent component, View view,
            AppCompatTextView title, MaterialButton confirmButton, RadioOptionBinding anagraficaItem, RadioOptionBinding contractItem, TextInputEditText emailInput, TextInputLayout emailLayout, RadioOptionBinding thirdItem, View divider) {
        // 13 is the local field count given to ViewDataBinding, the number of observable slots a
        // concrete subclass may register.
        super(component, view, 13);
        this.title = title;
        this.confirmButton = confirmButton;
        // The three rows come from included layouts and arrive as their own bindings, so their
        // inner views are reached through these fields rather than directly.
        this.anagraficaItem = anagraficaItem;
        this.contractItem = contractItem;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.thirdItem = thirdItem;
        this.divider = divider;
    }
    public ConsentEmailBottomPromptViewModel viewModel;
    public final AppCompatTextView title;
    public final MaterialButton confirmButton;
    public final RadioOptionBinding anagraficaItem;
    public final RadioOptionBinding contractItem;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final RadioOptionBinding thirdItem;
    public final View divider;

    public abstract void setViewModel(ConsentEmailBottomPromptViewModel viewModel);
}
