package it.brirevio.sara.sinistro;

/**
 * Declares no methods, so attaching SinistroDialogBaseFragment injects nothing.
 */
public interface SinistroFAQAccidentInjector {}
