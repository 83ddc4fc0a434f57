/*
 * Declares the method through which the simulator fragment receives injected dependencies.
 */
package it.brirevio.sara.guidobene;

/**
 * Injector interface for fragments.
 */
public interface GuidoBeneSimulatorFragmentInjector {
    public void injectGuidoBeneSimulatorFragment(GuidoBeneSimulatorFragment fragment);
}
