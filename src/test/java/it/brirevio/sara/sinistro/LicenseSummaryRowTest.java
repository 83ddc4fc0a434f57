/*
 * Robolectric test that inflates the other-vehicles summary's card row, binds one vehicle item and
 * the summary view model to it, and checks what the row shows and what a tap on its icon records.
 * The view model and the claim repository share one LiveEventManager and the repository is handed
 * to the view model, so the tap's effect can be read back both from the view model's selected
 * license and from the repository's selected coverage.
 */
package it.brirevio.sara.sinistro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;
import app.databinding.SinistroSummaryLicenseBinding3;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.R;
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

/** The claim's other-vehicles summary: a row shows the plate and picks its vehicle for the detail step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseSummaryRowTest {

    @Test
    public void aRowShowsThePlateAndSelectsItsVehicle() {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        RetrofitClient client = new RetrofitClient("http://127.0.0.1:9/", new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        // The repositories are built by hand around one events manager, so this test owns the
        // claim state it checks.
        SinistroRepository claims = new SinistroRepository(app, client, new NetworkContext(app), events);
        SinistroSummaryLicenseViewModel summary = new SinistroSummaryLicenseViewModel(app, events,
                new BeniRepository(client, new NetworkContext(app), events), claims);

        // Inflation goes through the app theme so that the layout's themed attributes resolve; the
        // FrameLayout only supplies layout parameters, and with attachToRoot false the row stays
        // detached.
        Context context = new ContextThemeWrapper(app, R.style.AppTheme);
        View row = LayoutInflater.from(context).inflate(R.layout.item_card_license, new FrameLayout(context), false);
        // The binding is built around the already inflated row, so titleView, valueView and
        // iconView are views from item_card_license.
        SinistroSummaryLicenseBinding3 binding = new SinistroSummaryLicenseBinding3(null, row);
        // The plate is the only set field of the vehicle, so make and model are null; the 1 given
        // with it is the value the tap must publish as the selected license.
        VeicoloItem item = new VeicoloItem(new Veicolo(true, "AB123CD", null, null, null, null, null, null, null, null, null), 1);
        binding.setVariable(87, item);
        binding.setViewModel(summary);
        // Applies the item and the view model at once; without it the text and visibility checks
        // would read views not yet bound.
        binding.executePendingBindings();

        assertEquals("AB123CD", ((TextView) binding.titleView).getText().toString());
        // No make and model: the value line is hidden.
        assertEquals(View.GONE, ((TextView) binding.valueView).getVisibility());

        ((View) binding.iconView).performClick();
        assertEquals(Integer.valueOf(1), summary.getSelectedLicense().getValue());
        // assertSame rather than assertEquals: the repository must end up holding the very item
        // bound to the row.
        assertSame(item, claims.getSelectedCoverage());
    }
}
