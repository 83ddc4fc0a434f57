package app.version;

import logging.Logger2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.api.ApiManager;
import app.bytes.ManagerHolder;
import app.cache2.PersistentCache;
import app.cache2.PersistentCacheManager;
import com.galnotix.TelematicsCore;
import app.transaction.VersionCheckTransaction;
import app.wakeup.CompletionListener;
import app.wakeup.WakeUpHandler;
import com.core.CoreService;

/**
 * A worker class which registers its self to the {@link WakeUpHandler} to get events, it is used to
 * periodically check the version status of the host application.
 */
public class VersionManager implements CompletionListener {

    /**
     * The default count of wakeups to make in a row.
     */
    public static final int DEFAULT_COUNT = 0;

    /**
     * The maximum number of wakeups to have in a row.
     */
    private static final int MAXIMUM_CHECK_HOURRS = 4;

    /**
     * A value in milliseconds to represent how often we want to check while the diag version check is enabled
     */
    public static final long CHECK_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(1);

    /**
     * The applications current locale set
     */
    public String locale = "en-GB";

    /**
     * An instance of the wakeup handler used in the Telematics SDK
     */
    public final WakeUpHandler scheduler;

    /**
     * An instance of Telematics Core which will be used to retrieve preferences set on the
     * application
     */
    public TelematicsCore application;

    /**
     * Null while on the daily schedule; during a diagnostic check it counts the one-minute wakeups
     * left, starting from MAXIMUM_CHECK_HOURRS.
     */
    public Integer remainingWakeups = null;

    public VersionManager(WakeUpHandler scheduler)
    {
        this.scheduler = scheduler;
    }

    /**
     * Reads the host package's info through the application context, so the application field must
     * be set before any method here runs, since the constructor does not set it.
     */
    public static PackageInfo getPackageInfo2(TelematicsCore application) throws PackageManager.NameNotFoundException {
        Context context = application.getTelematicsContext().getApplicationContext();
        final String packageName = context.getPackageName();
        return context.getPackageManager().getPackageInfo(packageName, 0);
    }

    /**
     * The write runs under the cache instance's lock, and the stored value is what checkUpgrade
     * compares against on the next start.
     */
    public final void saveVersionCode(int versionCode)
    {
        PersistentCache cache = PersistentCacheManager.getInstanceFrom(application);
        synchronized (cache) {
            cache.putObject(versionCode, "com.drarorio.floversionmanager.versioncode");
        }
    }

    /**
     * Runs the check first and then counts down the quick wakeups. With 4 remaining at one-minute
     * intervals, the fourth wakeup brings the count to 0, clears the counter and the preference,
     * and returns to the daily schedule.
     */
    @Override
    public final void onComplete() {
        Logger2.info("FloVersionManager", "Version Manager woke up");

        runVersionCheck();

        //manage the number of remaining quick wakeups
        if (remainingWakeups != null) {
            remainingWakeups--;
            if (remainingWakeups <= 0) {
                remainingWakeups = null;
                // The preference has to be false before scheduleNextCheck runs, because that
                // method reads it. If it were still true, another 4 quick wakeups would be set up.
                application.getPreferences().preferences.edit().putBoolean("diag_version_check", false).apply();
                //switch back to the long term schedule
                scheduleNextCheck();
            }
        }
    }

    /**
     * Clears the persisted force upgrade and deprecated flags.
     */
    public final void clearUpgradeFlags() {
        // Any exception is logged and swallowed, so callers continue even if the flags stay as
        // they were.
        try {
            final boolean isForceUpgrade = false;
            final boolean isDeprecated = false;
            PersistentCacheManager.getInstanceFrom(application).putBoolean("com.drarorio.versionmanager.isforceupgrade", isForceUpgrade);
            PersistentCacheManager.getInstanceFrom(application).putBoolean("com.drarorio.versionmanager.isdeprecated", isDeprecated);
        } catch (Exception e) {
            Logger2.error("FloVersionManager", "Error getting persistent cache to save version notification", e);
        }
    }

    /**
     * Clear persisted version data if the host application has been upgraded
     */
    public final void checkUpgrade() throws PackageManager.NameNotFoundException {
        final int newVersionCode = getPackageInfo2(application).versionCode;
        // Falls back to 0 when nothing is stored, so on a first run any positive version code
        // counts as an upgrade. The stored object must be an Integer or this cast throws.
        final int previousVersionCode = (Integer) PersistentCacheManager.getInstanceFrom(application).getObject("com.drarorio.floversionmanager.versioncode", /*default=*/ 0);
        // Only a strictly higher version code clears data; the same or a lower code leaves it in
        // place.
        if (newVersionCode > previousVersionCode) {
            // A failure in here is only logged. saveVersionCode still records the new code
            // afterwards, so clearing happens once per increase.
            try {
                //clear the persisted version data
                final VersionData clearedData = new VersionData(false, null, null, null, false, false);
                VersionData.persistVersionData(application, clearedData);
                //clear the force upgrade and deprecated flags
                clearUpgradeFlags();
                //reset the previous notification popup time
                try {
                    PersistentCache cache = PersistentCacheManager.getInstanceFrom(application);
                    // A stored popup time of 0 resets the reference time for the next notification
                    // popup.
                    Long previousPopupTime = 0L;
                    synchronized (cache) {
                        cache.putObject(previousPopupTime, "com.drarorio.persist.versioncheck.previouspopup");
                    }
                    Logger2.info("FloVersionResponse", "Clear previous popup time");
                } catch (Exception e) {
                    Logger2.info("FloVersionResponse", "Failed to clear previous popup time");
                }
                // The log manager is the active journey; its reset on upgrade drops the old temp files.
                application.getActiveJourney().deleteTempFiles();

                Logger2.info("FloVersionManager", "Successfully cleared version data");
            } catch (Exception e) {
                Logger2.write(4, 4, "FloVersionManager", "Failed to clear version data ", e);
            }

            Logger2.info("FloVersionManager", "Cleared version data because app was upgraded");
        }

        saveVersionCode(newVersionCode);
    }

    /**
     * Defaults to one wakeup a day. When "diag_version_check" is set, it instead clears the
     * upgrade flags and wakes every minute for MAXIMUM_CHECK_HOURRS wakeups.
     */
    public final void scheduleNextCheck() {
        long scheduleInterval = TimeUnit.DAYS.toMillis(1);
        boolean isVerCheckAlarm = application.getPreferences().preferences.getBoolean("diag_version_check", false);
        if (isVerCheckAlarm) {
            clearUpgradeFlags();
            remainingWakeups = MAXIMUM_CHECK_HOURRS;
            scheduleInterval = CHECK_INTERVAL_MILLIS;
        } else {
            remainingWakeups = null;
        }
        CoreService context = application.getTelematicsContext();
        // Both intervals register under the same "DailyVersionCheck" tag.
        scheduler.register(context, this, scheduleInterval, "DailyVersionCheck");
        Logger2.info("FloVersionManager", "Version Manager registered for wakeup every " + scheduleInterval + " seconds");
    }

    /**
     * Any failure, such as a missing package, is logged as a warning and no request is sent.
     */
    public final void runVersionCheck() {
        Logger2.info("FloVersionManager", "Version Manager running check transaction");

        final ManagerHolder holder = new ManagerHolder();
        // The holder lets the callback reach this manager once the transaction completes.
        holder.manager = this;

        String initLocale = this.locale;

        try {
            final int versionCode = getPackageInfo2(application).versionCode;
            final String versionName = getPackageInfo2(application).versionName;
            saveVersionCode(versionCode);

            if(initLocale == null) {
                // Used only when locale has been set to null. The device default is turned into
                // dash form, for example "en_GB" becomes "en-GB".
                initLocale = Locale.getDefault().toString().replace("_", "-");
            }

            VersionCheckTransaction.VersionCheckListener callback = new VersionCheckCallback(holder);
            ApiManager.execute(new VersionCheckTransaction(
                    callback,
                    versionCode,
                    versionName,
                    application.getImei(),
                    initLocale,
                    application.getEnvironment(),
                    application.isLoggedIn()), true);
        } catch (Exception e) {
            Logger2.warn("FloVersionManager", "Background version status check failed", e);
        }
    }
}
