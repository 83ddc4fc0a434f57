/*
 * Supplies the CoreProvider values the SDK needs: a FloPreferences store, the base URL, the app id
 * taken from the stored API key, the environment name, a single SdkAuthProvider as authenticator,
 * and string resources looked up by name. The first getBaseUrl call also installs a fixed set of
 * public-key pins into PinningConfig; the pinningInitialized flag means later calls only return
 * baseUrl. baseUrl starts as null and environmentName as unset, and nothing in this class assigns
 * them afterwards.
 */
package flo.sdk.auth;

import api.PinningConfig;
import app.api.ApiManager;
import com.core.CoreProvider;
import com.galnotix.TelematicsCore;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class FloSdkProviderBase implements CoreProvider {
    public String baseUrl;
    public String environmentName;
    public boolean pinningInitialized;
    public HashMap cache;

    public FloSdkProviderBase(){
        super();
        baseUrl = null;
        environmentName = "unset";
        pinningInitialized = false;
        cache = null;
    }

    /**
     * Whether a journey gets a notification of its own; the SDK defaults set none (their
     * NotificationSettings hold nothing), so the journey notification goes with the foreground one.
     */
    public boolean isNotificationEnabledForJourney() {
        return false;
    }

    @Override
    public final FloPreferences createPreferences(Context context) {
        return new FloPreferences(context);
    }

    @Override
    public final String getBaseUrl() {
        // Pins are installed on the first call even if baseUrl is still null. The flag is set
        // before installing, so later calls skip this block.
        if(!pinningInitialized) {
            pinningInitialized = true;
            ApiManager.log(5,"ApiManager",       "Using SSL public-key pinning");
            List keyList = Arrays.asList("An6BtQa70hWERtBJc82RkSbUajQhnzdTlbX0HIBGRIU=",
                    "fnr4wEChkp6Q0XPV1i3k878p1eZOjOEW6AXY1nevUQA=",
                    "A+t8TS+1vzWTsr8eGdByaG/vJxQhsjQ/58NPl1nOoLc=",
                    "OuPYdFiDGbAYmpQLf5a9IEj6lHU9I6mIWq2lagZztmg=",
                    "cB42u3L8Edvpim3kvvf/GvktVijoAEpPp4XzjCb7Ukg="); // public-key pins
            int revision = PinningConfig.revision;
            // Replaces any pin set already held by PinningConfig rather than adding to it.
            PinningConfig.pinnedKeys = new HashSet(keyList);
        }

        return this.baseUrl;
    }

    /** The SDK API key identifies the app. */
    @Override
    public final String getAppId() {
        // Throws SdkCheckedException undeclared when no usable API key is stored.
        return FloPreferences.getApiKey();
    }

    @Override
    public final String getEnvironment() {
        return this.environmentName;
    }

    @Override
    public final ArrayList createAuthenticators(TelematicsCore core) {
        ArrayList authenticators = new ArrayList(1);
        // Each call builds a new FloPreferences from the core's context, so authenticators from
        // separate calls share no object.
        authenticators.add(new SdkAuthProvider(core,new FloPreferences(core.getContext())));
        return authenticators;
    }

    @Override
    public final String getStringResource(Context context, String name) {
        int resourceId = this.getStringResourceId(context, name);
        // getIdentifier returns 0 when no string resource has that name, so a missing name yields
        // an empty string instead of an exception.
        return String.valueOf((resourceId != 0) ? context.getString(resourceId) : "");
    }

    public final int getStringResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
