/*
 * Checked exception with a fixed message about failing to create the store.
 */
package storage.secure;

public class SecureStoreCreationException extends Exception
{
    public SecureStoreCreationException()
    {
        super("Failure while creating Secure Store");
    }
}
