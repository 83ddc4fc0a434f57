package it.brirevio.sara.more;

/**
 * Injection entry point whose inject takes a PolizzeExpiredListFragment, despite the binding-style
 * name.
 */
public interface CaseSummaryBinding {
    void inject(PolizzeExpiredListFragment polizzeExpiredListFragment);
}
