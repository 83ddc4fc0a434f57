package it.brirevio.sara.distrazioneguida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import events.Event2;
import java.time.Duration;
import androidx.recyclerview.widget.RecyclerView;
import app.melvovik.TelematicsApi;
import app.melvovik.UserApi;
import com.app.sdk.FloSdkService;
import com.drarorio.sdk.FloService;
import com.google.android.material.tabs.TabLayout;
import flo.sdk.auth.FloPreferences;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;

/**
 * Distracted driving: a customer with a programme account logs in and the telematics SDK starts, finding its backend through
 * the DNS stand-in, logs in to it over HTTPS with the programme account (authenticate, scope, policy targets, user) and
 * starts telematics; a drive fed to the device (activity recognition "in vehicle", GPS fixes at driving speed, then
 * standing still) is detected, recorded, ended and uploaded to the stand-in, which stores it for the customer's driver, and
 * synced back: its summary and scores kept on the phone; the programme's journey list shows it with its score, and its
 * driving question tags it as a passenger's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SdkStartTest {
    private static final String PROGRAMME = "saraconme://view/native/distrazioneAllaGuida?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldOpenNewFragment=true&used=true";
    private StartedSdk sdk;
    private ServiceController<FloService> service;

    @Before
    public void start() throws Exception {
        sdk = new StartedSdk("mario.rossi@example.com", "Password1!");
        service = sdk.service;
    }

    @After
    public void stop() {
        if (sdk != null) sdk.close();
    }

    @Test
    public void afterTheLoginTheSdkStartsAndADriveFedToItIsRecordedUploadedListedWithItsScoreAndTaggedAsAPassengers() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        LoggedInApp app = sdk.app;
        assertEquals(sdk.telematics.url(), new FloPreferences(application).getApiUrl("stub-telematics-key"));
        // The SDK logged in with the account the backend gave the app...
        assertEquals("drv-00012345", UserApi.getCurrentUser());
        assertEquals("DRV-1001", FloService.getSdk().driverId);
        // ...and the app then started telematics for its policy, which the stand-in's policy targets list.
        assertTrue(TelematicsApi.getTelematicsContext().active);

        // The drive: activity recognition reports the phone in a vehicle, which has the SDK watch the speed...
        LocationManager locations = application.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent inVehicle = new Intent("com.example.sdk.gmsautostart." + application.getPackageName()).setPackage(application.getPackageName())
                .putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", new ActivityRecognitionResult(
                        new DetectedActivity(DetectedActivity.IN_VEHICLE, 100), System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        // (reported every few seconds, as recognition does, until the SDK, once watching, takes it up)
        for (int i = 0; i < 60 && state() != Event2.WATCH_SPEED; i++) {
            application.sendBroadcast(inVehicle);
            passTime(Duration.ofSeconds(1));
        }
        assertEquals(Event2.WATCH_SPEED, state());
        // ...GPS fixes every 5 s at 15 m/s northwards start the journey and go on for about 2 km, the driver unlocking the phone
        // for 30 s of it (the device has no screen lock)...
        double latitude = 41.9000 - 75 / 111_320.0;
        for (int i = 0; i < 30; i++) {
            shadowOf(locations).simulateLocation(fix(latitude += 75 / 111_320.0, 15f));
            if (i == 20) application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            if (i == 26) application.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
            passTime(Duration.ofSeconds(5));
        }
        assertEquals(Event2.LOGGING_STARTED, state());
        String journeyId = service.get().core.getActiveJourney().getSessionId();
        // ...then the car stands still: the SDK ends the journey and uploads it.
        for (int i = 0; i < 12 && state() != Event2.LOGGING_STOPPED; i++) {
            shadowOf(locations).simulateLocation(fix(latitude, 0f));
            passTime(Duration.ofSeconds(30));
        }
        assertEquals(Event2.LOGGING_STOPPED, state());
        String stored = null;
        for (int i = 0; i < 200 && (stored == null || !stored.contains(journeyId)); i++) {
            app.settle(1);
            stored = sdk.telematics.get("_stub/journeys");
        }
        com.google.gson.JsonObject journey = com.google.gson.JsonParser.parseString(stored).getAsJsonObject().getAsJsonObject(journeyId);
        assertEquals("DRV-1001", journey.get("driver").getAsString());
        // The stand-in read the uploaded events: up to 29 legs of 75 m (the SDK records from its first fix on), and the phone in
        // use for 30 s of the about 330 s recorded (the drive and the stop until the SDK ended it), which scores about 91.
        assertEquals(2100, journey.get("distance").getAsDouble(), 100);
        assertEquals(30, journey.get("phoneSeconds").getAsInt());
        int score = journey.get("score").getAsInt();
        assertEquals(91, score, 1);
        // The next drive's automatic start has the SDK's syncer check the uploaded journeys: it fetches the first one's summary
        // and scores from the stand-in and keeps them on the phone.
        for (int i = 0; i < 60 && state() != Event2.WATCH_SPEED; i++) {
            application.sendBroadcast(new Intent(inVehicle).putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", new ActivityRecognitionResult(
                    new DetectedActivity(DetectedActivity.IN_VEHICLE, 100), System.currentTimeMillis(), SystemClock.elapsedRealtime())));
            passTime(Duration.ofSeconds(1));
        }
        java.util.Map<String, Double> scores = java.util.Map.of();
        for (int i = 0; i < 60 && scores.isEmpty(); i++) {
            shadowOf(locations).simulateLocation(fix(latitude += 75 / 111_320.0, 15f));
            passTime(Duration.ofSeconds(5));
            scores = FloSdkService.instance.journeyDataManager.getLocalJourneySummary(journeyId).getScoreSummary().values;
        }
        assertEquals(Double.valueOf(score), scores.get("scaled_fmis"));

        // The programme lists it first, with its score out of ten.
        DistrazioneGuidaMovementListFragment list = openJourneys(app);
        assertEquals(journeyId, list.getViewModel().getMovements().getValue().get(0).getJourney().getClientId());
        RecyclerView rows = (RecyclerView) JourneyListTest.find(list.getView(), RecyclerView.class);
        assertTrue(JourneyListTest.shown(rows.getChildAt(0)).contains(new java.text.DecimalFormat("0.##").format(score / 10.0)));
        // Its page's driving question tags it as a passenger's at the stand-in (JourneyTag 1).
        JourneyListTest.clickable(rows.getChildAt(0)).performClick();
        DistrazioneGuidaMovementDetailFragment detail = app.waitFor(DistrazioneGuidaMovementDetailFragment.class);
        for (int i = 0; i < 100 && detail.getViewModel().getMovementDetail().getValue() == null; i++) app.settle(1);
        assertEquals(journeyId, detail.getViewModel().getMovementDetail().getValue().getJourney().getClientId());
        JourneyListTest.clickable(((app.databinding.DistractionMovementDetailBinding) detail.binding).driveQuestionLayout.getRoot()).performClick();
        app.settle(20);
        stored = sdk.telematics.get("_stub/journeys");
        assertEquals(1, com.google.gson.JsonParser.parseString(stored).getAsJsonObject().getAsJsonObject(journeyId).get("tag").getAsInt());
        // Back on the home (each of the programme's pages closed), the programme opened again lists it as a passenger's journey.
        for (int i = 0; i < 30 && programmeShown(app); i++) {
            app.activity.getOnBackPressedDispatcher().onBackPressed();
            app.settle(5);
        }
        assertFalse(app.texts().toString(), programmeShown(app));
        DistrazioneGuidaMovement tagged = openJourneys(app).getViewModel().getMovements().getValue().get(0);
        assertEquals(journeyId, tagged.getJourney().getClientId());
        assertEquals(types.JourneyTag.PASSENGER, tagged.getJourney().getTag());
    }

    @Test
    public void theMetadataOfADiagnosticsUploadReadsBackWithTheDevicesSensorNames() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The device's accelerometer is named with a trade mark sign (U+2122).
        android.hardware.Sensor accelerometer = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER);
        shadowOf(accelerometer).setName("Accelerometro BMI260\u2122");
        shadowOf(application.getSystemService(android.hardware.SensorManager.class)).addSensor(accelerometer);
        // The diagnostics service's key, whose private half reads the uploaded files.
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        java.security.KeyPair diagnostics = generator.generateKeyPair();
        org.robolectric.util.ReflectionHelpers.setStaticField(rsastream.RsaCipherSink.class, "diagnosticsKey", diagnostics.getPublic());
        try {
            // The metadata file a diagnostics upload packs, read back as the service reads it: the file's AES key unwrapped
            // with the RSA key, then the text decrypted.
            new com.obtalix.MetadataDumper(service.get().core).dump();
            java.io.DataInputStream in = new java.io.DataInputStream(new java.io.FileInputStream(com.obtalix.MetadataDumper.getDefaultFile()));
            byte[] wrapped = new byte[in.readInt()];
            in.readFully(wrapped);
            byte[] iv = new byte[in.readInt()];
            in.readFully(iv);
            byte[] body = in.readAllBytes();
            in.close();
            javax.crypto.Cipher unwrap = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            unwrap.init(javax.crypto.Cipher.UNWRAP_MODE, diagnostics.getPrivate());
            java.security.Key fileKey = unwrap.unwrap(wrapped, "AES", javax.crypto.Cipher.SECRET_KEY);
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/CTR/NoPadding");
            aes.init(javax.crypto.Cipher.DECRYPT_MODE, fileKey, new javax.crypto.spec.IvParameterSpec(iv));
            String text = new String(aes.doFinal(body), java.nio.charset.StandardCharsets.UTF_8);
            String sensors = com.google.gson.JsonParser.parseString(text).getAsJsonObject().get("available_sensors").getAsString();
            assertTrue(sensors, sensors.contains("Accelerometro BMI260\u2122"));
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(rsastream.RsaCipherSink.class, "diagnosticsKey", null);
        }
    }

    /** Whether a page of the programme shows (or waits in the back stack). */
    private static boolean programmeShown(LoggedInApp app) {
        return app.activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> String.valueOf(f.getTag()).contains("distrazioneguida"));
    }

    /** The programme from its link, on its journeys tab once the list has loaded. */
    private static DistrazioneGuidaMovementListFragment openJourneys(LoggedInApp app) throws InterruptedException {
        app.open(PROGRAMME);
        DistrazioneGuidaDetailFragment programme = app.waitFor(DistrazioneGuidaDetailFragment.class);
        ((TabLayout) JourneyListTest.find(programme.getView(), TabLayout.class)).getTabAt(1).select();
        DistrazioneGuidaMovementListFragment list = app.waitFor(DistrazioneGuidaMovementListFragment.class);
        for (int i = 0; i < 100 && list.getViewModel().getMovements().getValue() == null; i++) app.settle(1);
        app.settle(10);
        return list;
    }

    private Event2 state() {
        return service.get().core.getLoggingController().getState();
    }

    /** Lets the device's clock run on, its main thread and the SDK's threads working as it does. */
    private void passTime(Duration duration) throws InterruptedException {
        for (long ms = 0; ms < duration.toMillis(); ms += 1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
    }

    private static Location fix(double latitude, float speed) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(12.4800);
        fix.setSpeed(speed);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return fix;
    }
}
