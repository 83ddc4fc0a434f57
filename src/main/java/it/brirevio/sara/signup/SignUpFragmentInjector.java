package it.brirevio.sara.signup;

// Hilt: members-injection hook for SignUpFragment
public interface SignUpFragmentInjector {
  /**
   * The sign-up base casts its generated component to this interface.
   */
  void injectSignUpFragment(SignUpFragment fragment);
}
