package it.brirevio.sara.signup;

// Hilt: members-injection hook for SignUpOtpFragment
public interface SignUpOtpFragmentInjector {
  /**
   * The OTP base casts its generated component to this interface.
   */
  void injectSignUpOtpFragment(SignUpOtpFragment fragment);
}
