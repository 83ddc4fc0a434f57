/*
 * Checked exception with a fixed message saying the store was not found.
 */
package storage.secure;

public class SecureStoreNotFoundException extends Exception
{
    public SecureStoreNotFoundException()
    {
        super("Secure Store not found.");
    }
}
