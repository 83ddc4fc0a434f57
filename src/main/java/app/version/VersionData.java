package app.version;

import logging.Logger2;

import com.drarorio.api.v3.definition.services.VersionDetailsResponse;

import app.cache2.PersistentCache;
import app.cache2.PersistentCacheManager;
import com.galnotix.TelematicsCore;

/**
 * A data class to encode data received from the version check in a more easy to use
 * fit.
 */
public class VersionData {

    /**
     * True if this VersionData should represent data from the server, or false if this data is for
     * some reason missing or should not be present.
     */
    public final boolean present;

    /**
     * The url to download the update from
     */
    public final String url;

    /**
     * More information about the update
     */
    public final String additionalInfo;

    /**
     * The latest semantic version
     */
    public final String semanticVersion;

    /**
     * true: the app version is described as deprecated
     */
    public final boolean deprecated;

    /**
     * true: the app version is described as requiring an update
     */
    public final boolean forceUpgrade;

    /**
     * When present is false, the other fields are not meant to describe a server response.
     */
    public VersionData(boolean present, String url, String additionalInfo, String semanticVersion, boolean deprecated, boolean forceUpgrade) {
        this.present = present;
        this.url = url;
        this.additionalInfo = additionalInfo;
        this.semanticVersion = semanticVersion;
        this.deprecated = deprecated;
        this.forceUpgrade = forceUpgrade;
    }


    /**
     * Persists version data to storage
     *
     * @param application an instance of {@link TelematicsCore} that can be used to save data in {@link PersistentCache}
     * @param data the data to persist
     */
    public static void persistVersionData(TelematicsCore application, VersionData data) {
        // The order of writes matters. The present flag is first set to false, then the fields are
        // written, and the real present value goes last. A write that stops partway therefore
        // leaves the flag false next to a mix of old and new fields, rather than true.
        PersistentCache cache = PersistentCacheManager.getInstanceFrom(application);

        //mark version data as absent while it is being written
        synchronized (cache) {
            cache.putObject(Boolean.valueOf(false), "com.drarorio.persist.versioncheck.responsepresent");
        }
        Logger2.info("FloVersionResponse", "Successfully cleared previous version data");

        cache.putBoxedBoolean("com.drarorio.persist.versioncheck.deprecated", data.deprecated);
        cache.putBoxedBoolean("com.drarorio.persist.versioncheck.forceupgrade", data.forceUpgrade);
        cache.putString("com.drarorio.persist.versioncheck.url", data.url);
        cache.putString("com.drarorio.persist.versioncheck.additionalinfo", data.additionalInfo);
        cache.putString("com.drarorio.persist.versioncheck.latestsemanticversion", data.semanticVersion);

        //write the present flag last
        cache.putBoxedBoolean("com.drarorio.persist.versioncheck.responsepresent", data.present);
        Logger2.info("FloVersionResponse", "Successfully persisted version data");
    }


    /**
     * Data built from a server response is always marked present; every other field is copied as
     * received.
     */
    public VersionData(VersionDetailsResponse versionDetails) {
        present = true;
        url = versionDetails.url;
        additionalInfo = versionDetails.additionalInfo;
        semanticVersion = versionDetails.latestSemanticVersion;
        deprecated = versionDetails.appDeprecated;
        forceUpgrade = versionDetails.forceUpdate;
    }
}
