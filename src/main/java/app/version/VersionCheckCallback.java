/*
 * Version check listener that keeps the ManagerHolder passed to it.
 */
package app.version;

import app.bytes.ManagerHolder;
import app.transaction.VersionCheckTransaction;

public final class VersionCheckCallback implements VersionCheckTransaction.VersionCheckListener
{
    public final ManagerHolder holder;

    public VersionCheckCallback(ManagerHolder holder)
    {
        this.holder = holder;
    }
}
