/*
 * Declares one inject method that takes a CaseContainerFragment instance.
 */
package it.brirevio.sara.operations;

public interface CaseContainerFragmentInjector {
        void injectCaseContainerFragment(CaseContainerFragment caseContainerFragment);
}
