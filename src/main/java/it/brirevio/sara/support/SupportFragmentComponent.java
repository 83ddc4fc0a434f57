/*
 * SupportFragmentBase casts its component to this to call injectSupportFragment on attach.
 */
package it.brirevio.sara.support;

public interface SupportFragmentComponent {
    void injectSupportFragment(SupportFragment fragment);
}
