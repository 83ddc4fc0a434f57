package app.transaction;

/** A cache item has no backend call to refresh it. */
public class TransactionUnavailableException extends RuntimeException {
}
