package it.brirevio.sara.guidobene;

/**
 * Injector interface for fragments.
 */
public interface GuidoBeneDiscountFragmentInjector {
    /**
     * The base casts its component to this type, so the component must implement it.
     */
    public void inject(GuidoBeneDiscountFragment fragment);
}
