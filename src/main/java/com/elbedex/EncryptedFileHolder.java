/*
 * Pairs a reader for the given file, using the core's IMEI as its password, with an unset byte
 * cache.
 */
package com.elbedex;

import com.galnotix.TelematicsCore;

import java.io.File;

public class EncryptedFileHolder {
    public final EncryptedFileReader reader;
    public byte[] cachedContents = null;

    public EncryptedFileHolder(File file, TelematicsCore core) {
        reader = new EncryptedFileReader(file, core.getImei());
    }
}
