/*
 * Declares one inject method that takes a CaseDocumentsFragment instance.
 */
package it.brirevio.sara.operations;

public interface CaseDocumentsFragmentInjector {
        void injectCaseDocumentsFragment(CaseDocumentsFragment caseDocumentsFragment);
}
