package it.brirevio.sara.signup;

// Hilt: members-injection hook for SignUpStep4Fragment
public interface SignUpStep4FragmentInjector {
  /**
   * The Step4 base casts its generated component to this interface.
   */
  void injectSignUpStep4Fragment(SignUpStep4Fragment fragment);
}
