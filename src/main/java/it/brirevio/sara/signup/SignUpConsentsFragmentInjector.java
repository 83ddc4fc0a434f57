package it.brirevio.sara.signup;

// Hilt: members-injection hook for SignUpConsentsFragment
public interface SignUpConsentsFragmentInjector {
  /**
   * The consents base casts its generated component to this interface.
   */
  void injectSignUpConsentsFragment(SignUpConsentsFragment fragment);
}
