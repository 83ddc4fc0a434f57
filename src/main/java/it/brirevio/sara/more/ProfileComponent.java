/*
 * Declares one inject method that takes a ProfileFragment instance.
 */
package it.brirevio.sara.more;

public interface ProfileComponent {
    void inject(ProfileFragment profileFragment);
}
