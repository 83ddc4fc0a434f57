package app.dispatch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import app.databinding.ContactFormBinding;
import it.brirevio.sara.R;

/**
 * Base of the OTP pages (sign-up, password recovery, e-mail change, policy consents): the
 * fragment_otp layout bound to the page's {@link ContactFormModel}.
 */
public abstract class OtpFragment extends Fragment {

    public ContactFormBinding binding;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_otp, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    /** Binds the six digit fields, the resend link and the confirm button to the page's model. */
    public void bindViewModel(ContactFormModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
