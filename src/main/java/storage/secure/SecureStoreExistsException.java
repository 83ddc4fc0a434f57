/*
 * Checked exception with a fixed message saying the store already exists.
 */
package storage.secure;

public class SecureStoreExistsException extends Exception
{
    public SecureStoreExistsException()
    {
        super("Secure Store already exists.");
    }
}
