package it.brirevio.sara.operations;

/**
 * Declares an empty interface with no methods or constants.
 */
public interface OperationsMarkerW {
}
