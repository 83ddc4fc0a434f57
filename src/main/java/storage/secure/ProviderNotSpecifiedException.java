/*
 * Checked exception with the fixed message "Provider not specified!".
 */
package storage.secure;

public class ProviderNotSpecifiedException extends Exception
{
    public ProviderNotSpecifiedException()
    {
        super("Provider not specified!");
    }
}
