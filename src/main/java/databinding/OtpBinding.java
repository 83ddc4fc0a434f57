package databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import app.databinding.ContactFormBinding;
import app.dispatch.ContactFormModel;

/**
 * Binding of fragment_otp, the six-digit page shared by the OTP screens ({@link app.dispatch.OtpFragment});
 * it holds the page's view model, which the screens set. The layout carries none of the form's views.
 */
public class OtpBinding extends ContactFormBinding {

    public OtpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, null, null, null, null, null, null, null, null, null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(ContactFormModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
