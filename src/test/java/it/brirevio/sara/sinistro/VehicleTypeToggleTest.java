/*
 * Drives the vehicle-type step's two toggle actions directly, with no layout, and follows the two
 * LiveData flags of the view model they share. Picking one choice clears the other, saving writes
 * the choice into the repository's claim form, and invoking the already chosen action again turns
 * it off.
 */
package it.brirevio.sara.sinistro;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.databinding.SinistroVehicleTypeBinding2;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.AnalyticsInterceptor;
import it.brirevio.sara.network.HeaderInterceptor;
import it.brirevio.sara.network.NetworkContext;
import it.brirevio.sara.network.RetrofitClient;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.sinistro.SinistroRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The vehicle-type step: the two choices exclude each other, and tapping the chosen one again clears it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VehicleTypeToggleTest {

    @Test
    public void theTwoChoicesExcludeEachOther() {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        RetrofitClient client = new RetrofitClient("http://127.0.0.1:9/", new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        SinistroRepository claims = new SinistroRepository(app, client, new NetworkContext(app), events);
        SinistroVehicleTypeViewModel vm = new SinistroVehicleTypeViewModel(app, events,
                new BeniRepository(client, new NetworkContext(app), events), claims);
        // The actions are the binding's click handlers; each is given the view model before
        // invoke, which acts on it.
        SinistroVehicleTypeBinding2.ToggleFirstAction car = new SinistroVehicleTypeBinding2.ToggleFirstAction();
        car.setViewModel(vm);
        SinistroVehicleTypeBinding2.ToggleSecondAction other = new SinistroVehicleTypeBinding2.ToggleSecondAction();
        other.setViewModel(vm);

        // Trace: the first choice sets isSelected true; the second then sets isSelected false and
        // isAlternative true.
        car.invoke();
        assertEquals(Boolean.TRUE, vm.isSelected().getValue());
        other.invoke();
        assertEquals(Boolean.FALSE, vm.isSelected().getValue());
        assertEquals(Boolean.TRUE, vm.isAlternative().getValue());
        // Saving copies the current choice into the claim form; with the alternative chosen,
        // isVehicleACar reads false.
        vm.saveVehicleType();
        assertEquals(false, claims.getClaimForm().isVehicleACar());
        // A second tap on the chosen alternative clears it, leaving neither choice set.
        other.invoke();
        assertEquals(Boolean.FALSE, vm.isAlternative().getValue());
    }
}
