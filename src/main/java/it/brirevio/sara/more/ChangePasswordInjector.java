/*
 * Declares the hook through which a change-password fragment receives its injected dependencies.
 */
package it.brirevio.sara.more;

public interface ChangePasswordInjector {
    void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
