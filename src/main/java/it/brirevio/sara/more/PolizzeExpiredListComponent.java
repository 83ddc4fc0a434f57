package it.brirevio.sara.more;

/**
 * Injection entry point whose inject takes a PolizzeExpiredListFragment.
 */
public interface PolizzeExpiredListComponent {
    void inject(PolizzeExpiredListFragment polizzeExpiredListFragment);
}
