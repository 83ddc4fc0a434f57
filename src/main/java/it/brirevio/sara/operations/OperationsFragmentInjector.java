package it.brirevio.sara.operations;

/**
 * Injection method that OperationsFragmentHiltBase calls on first attach.
 */
public interface OperationsFragmentInjector {
        void injectOperationsFragment(OperationsFragment operationsFragment);
}
