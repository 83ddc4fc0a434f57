package it.brirevio.sara.ruotalibera;

/**
 * The fragment component as the pay-per-km screens see it: one injection per screen.
 */
public interface RuotaLiberaInjector {
	void injectRuotaLiberaBeniFragment(RuotaLiberaBeniFragment fragment);

	void injectRuotaLiberaMovementsFilterFragment(RuotaLiberaMovementsFilterFragment fragment);

	void injectRuotaLiberaMovementsFragment(RuotaLiberaMovementsFragment fragment);
}
