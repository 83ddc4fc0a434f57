package it.brirevio.sara.more;

/**
 * AgenciesFragmentBase casts its generated component to this type and injects the
 * AgenciesFragment.
 */
public interface AgenciesFragmentInjector {
    void inject(AgenciesFragment agenciesFragment);
}
