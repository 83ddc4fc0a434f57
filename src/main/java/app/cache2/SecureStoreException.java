/*
 * Unchecked exception with no fields or message of its own.
 */
package app.cache2;

public class SecureStoreException extends RuntimeException {}
