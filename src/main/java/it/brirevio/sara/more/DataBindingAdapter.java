package it.brirevio.sara.more;

/**
 * AgenciesFragmentBase casts its generated component to this type and injects the
 * AgenciesFragment.
 */
public interface DataBindingAdapter {
    void inject(AgenciesFragment agenciesFragment);
}
