package it.brirevio.sara.signup;

// Hilt: members-injection hook for SignUpStep3Fragment
public interface SignUpStep3FragmentInjector {
  /**
   * The Step3 base casts its generated component to this interface.
   */
  void injectSignUpStep3Fragment(SignUpStep3Fragment fragment);
}
