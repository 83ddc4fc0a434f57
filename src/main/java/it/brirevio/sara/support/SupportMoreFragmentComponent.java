/*
 * SupportMoreFragmentBase casts its component to this to call injectSupportMoreFragment on attach.
 */
package it.brirevio.sara.support;

public interface SupportMoreFragmentComponent {
    void injectSupportMoreFragment(SupportMoreFragment fragment);
}
