/*
 * Opens the EV trip page through its deep link in a logged-in app, then gets the page's view model
 * from the fragment's ViewModelStore. The first test settles the app until the link response
 * arrives and checks the URL and the absence of an error message. The second calls the JS bridge's
 * receiveMessage on a separate thread and checks that the loading flag it clears is false once the
 * main looper has settled.
 */
package it.brirevio.sara.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import it.brirevio.sara.network.model.response.EvTripResponse;
import it.brirevio.sara.operations.EvTripFragment;
import it.brirevio.sara.operations.EvTripViewModel;
import it.brirevio.sara.start.LoggedInApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The EV charging map's page asks the backend for the customer's own link (the asset with the EV trip option). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EvTripLinkTest {

    @Test
    public void theChargingMapPageGetsTheCustomersLink() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            // The deep link routes to the native evTrip fragment as a new back-stack entry.
            app.open("saraconme://view/native/evTrip?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldOpenNewFragment=true");
            // A provider over the fragment returns the same view model instance the fragment uses,
            // because both share its ViewModelStore.
            EvTripViewModel page = new ViewModelProvider(app.waitFor(EvTripFragment.class)).get(EvTripViewModel.class);
            // Up to 100 settle steps until the link response has been published.
            for (int i = 0; i < 100 && page.getEvTripResponseLiveData().getValue() == null; i++) app.settle(1);
            EvTripResponse link = page.getEvTripResponseLiveData().getValue();
            String url = link.getBody().getEvTripLink();
            assertTrue(url, url.contains("_stub/web/evtrip?cliente="));
            // An OK outcome must leave no error message on the activity's event manager.
            assertNull(app.activity.mLiveEventManager.errorMessage.getValue());  // the OK esito is no message
        }
    }

    /** The page's "map.loaded" comes on the web view's bridge thread, and hides the spinner. */
    @Test
    public void theMapLoadedMessageFromTheBridgeThreadHidesTheSpinner() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.open("saraconme://view/native/evTrip?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldOpenNewFragment=true");
            EvTripViewModel page = new ViewModelProvider(app.waitFor(EvTripFragment.class)).get(EvTripViewModel.class);
            app.settle(10);
            // Set to true first, so a false afterwards can only come from the bridge message.
            page.getLiveEventManager().loading.setValue(true);
            Object bridge = page.getJsBridge();
            // Looked up by name and its two String parameters, then made accessible, because the
            // bridge's type is not visible here.
            java.lang.reflect.Method receive = bridge.getClass().getMethod("receiveMessage", String.class, String.class);
            receive.setAccessible(true);
            // A separate thread stands in for the web view's bridge thread; any reflection failure
            // is rethrown unchecked.
            Thread thread = new Thread(() -> {
                try { receive.invoke(bridge, "https://app.evtrip.net", "map.loaded"); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
            });
            thread.start();
            // join waits for the message to be handled, then settle runs whatever that thread
            // posted to the main looper.
            thread.join();
            app.settle(1);
            assertEquals(Boolean.FALSE, page.getLiveEventManager().loading.getValue());
        }
    }
}
