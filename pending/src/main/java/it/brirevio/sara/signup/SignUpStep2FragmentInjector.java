package it.brirevio.sara.signup;

// Hilt: members-injection hook for SignUpStep2Fragment
public interface SignUpStep2FragmentInjector {
  /**
   * The Step2 base casts its generated component to this interface.
   */
  void injectStep2(SignUpStep2Fragment fragment);
}
