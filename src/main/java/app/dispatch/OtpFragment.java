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
import app.livedata.SingleLiveEvent;
import it.brirevio.sara.R;
import it.brirevio.sara.utils.CallbackCountDownTimer;
import kotlin.Unit;

/**
 * Base of the OTP pages (sign-up, password recovery, e-mail change, policy consents): the
 * fragment_otp layout bound to the page's {@link ContactFormModel}. A code has just been sent when the
 * page opens, so its resend link waits {@link #RESEND_DELAY_MS} before it can ask for another, and
 * again after each resend.
 */
public abstract class OtpFragment extends Fragment {

    public static final long RESEND_DELAY_MS = 30_000L;

    public ContactFormBinding binding;

    private final SingleLiveEvent<Unit> resendReady = new SingleLiveEvent<>();
    private CallbackCountDownTimer resendTimer;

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
        binding.errorText.setOnClickListener(v -> {
            viewModel.sendOtpRequest();
            waitToResend();
        });
        resendReady.observe(getViewLifecycleOwner(), done -> binding.errorText.setEnabled(true));
        waitToResend();
    }

    private void waitToResend() {
        binding.errorText.setEnabled(false);
        if (resendTimer != null) resendTimer.cancel();
        resendTimer = new CallbackCountDownTimer(RESEND_DELAY_MS, resendReady);
        resendTimer.start();
    }

    @Override
    public void onDestroyView() {
        if (resendTimer != null) resendTimer.cancel();
        super.onDestroyView();
    }
}
