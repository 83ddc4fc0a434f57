package it.brirevio.sara.signup;

// Hilt: members-injection hook for SignUpStep2Fragment
public interface SignUpStep2FragmentInjector {
  /**
   * The Step2 base casts its generated component to this interface.
   */
  void injectSignUpStep2Fragment(SignUpStep2Fragment fragment);
}
