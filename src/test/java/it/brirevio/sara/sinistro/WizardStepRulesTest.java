/*
 * Checks the claim wizard's branching: each test fills fields of the claim form that
 * SinistroContainerViewModel reads, names the current step, calls navigateNext and compares the
 * class name of the fragment it publishes. The wizard and the form come from one
 * SinistroRepository, so the form changes made here are the input navigateNext decides on. A last
 * test covers the confirm-number view model's check that a plus sign alone is not a valid number.
 */
package it.brirevio.sara.sinistro;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.livedata.LiveEventManager;
import app.ui.model.AperturaSinistro;
import app.ui.model.Asset;
import app.ui.model.BeneType;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.network.AnalyticsInterceptor;
import it.brirevio.sara.network.HeaderInterceptor;
import it.brirevio.sara.network.NetworkContext;
import it.brirevio.sara.network.RetrofitClient;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.sinistro.SinistroRepository;
import it.brirevio.sara.preferences.PreferencesRepository;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The claim wizard's next step, as SinistroContainerViewModel.navigateNext picks it from the form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WizardStepRulesTest {
    /**
     * Rebuilt before every test, so no form state carries over from one test to the next.
     */
    private SinistroContainerViewModel wizard;
    /**
     * Taken from the repository the wizard was built with; the tests steer the wizard by setting
     * fields on it.
     */
    private AperturaSinistro form;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        RetrofitClient client = new RetrofitClient("http://127.0.0.1:9/", new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        SinistroRepository claims = new SinistroRepository(app, client, new NetworkContext(app), events);
        wizard = new SinistroContainerViewModel(app, events, new BeniRepository(client, new NetworkContext(app), events), claims);
        form = claims.getClaimForm();
    }

    /**
     * Sets the current step by its simple name, the string the wizard branches on, then reads the
     * class of the navigation event's value right after navigateNext, so the event must already be
     * set when the call returns.
     */
    private String next(Class<?> step) {
        wizard.setCurrentFragmentName(step.getSimpleName());
        wizard.navigateNext();
        return wizard.getNavigationEvent().getValue().getClass().getSimpleName();
    }

    @Test
    public void aCollisionAsksForInjuredPeopleAndOtherEventsGoToThePlace() {
        form.setTipoEvento(IncidentType.INCIDENTE);
        // INCIDENTE leads from the event step to the injured-people step and ALTRO straight to the
        // place; from the driver-info step the photos come next.
        assertEquals("SinistroInjuredFragment", next(SinistroFragment.class));
        form.setTipoEvento(IncidentType.ALTRO);
        assertEquals("SinistroWhereHappenedFragment", next(SinistroFragment.class));
        assertEquals("SinistroAccidentPhotosFragment", next(DriverInfoFragment.class));
    }

    @Test
    public void onlyADriverOtherThanTheOwnerIsAskedFor() {
        // false means someone other than the owner drove, so their details are asked; null goes
        // straight to the passengers like an owner driving.
        form.setConducenteProprietario(false);
        assertEquals("SinistroInfoDriverFragment", next(SinistroDriverFragment.class));
        form.setConducenteProprietario(null);
        assertEquals("SinistroPassengersFragment", next(SinistroDriverFragment.class));
    }

    @Test
    public void theJointReportNeedsExactlyOneOtherVehicle() {
        // With no witnesses and no other vehicle the photos follow; with exactly one other vehicle
        // the CAI step comes in between. From it, CAIASSENTE goes to the photos and CAIENTRAMBE to
        // the circumstances.
        form.setTestimoniPresenti(false);
        assertEquals("SinistroAccidentPhotosFragment", next(SinistroWitnessFragment.class));
        form.getAltriVeicoli().add(new Veicolo(true, "AB123CD", null, null, null, null, null, null, null, null, null));
        assertEquals("SinistroCaiFragment", next(SinistroWitnessFragment.class));
        form.setTipoCAI(CaiStatus.CAIASSENTE);
        assertEquals("SinistroAccidentPhotosFragment", next(SinistroCaiFragment.class));
        form.setTipoCAI(CaiStatus.CAIENTRAMBE);
        assertEquals("AccidentCircumstanceFragment", next(SinistroCaiFragment.class));
    }

    @Test
    public void theAppraisalFollowsPhotosOnlyWithTheReportsPages() {
        // With no accident photo and no other vehicle the summary follows the photos; with one
        // other vehicle, CAISOLOME and both report documents set, the appraisal step follows
        // instead, and choosing the appraisal alone then leads to the number confirmation.
        form.setAccidentPhoto(false);
        assertEquals("SinistroSummaryFragment", next(SinistroAccidentPhotosFragment.class));
        form.getAltriVeicoli().add(new Veicolo(true, "AB123CD", null, null, null, null, null, null, null, null, null));
        form.setTipoCAI(CaiStatus.CAISOLOME);
        form.setDocumentiCAI(new kotlin.Pair<>(new PhotoPathGUID("a.jpg", "G1"), new PhotoPathGUID("b.jpg", "G2")));
        assertEquals("SinistroPeriziaDannoFragment", next(SinistroAccidentPhotosFragment.class));
        form.setPeriziaDannoSolo(true);
        assertEquals("SinistroConfirmNumberFragment", next(SinistroPeriziaDannoFragment.class));
    }

    @Test
    public void theOtherPeoplesDetailsAreAskedOnceThenComeTheVehicles() {
        form.setAltrePersoneCoinvolte(true);
        // Other people involved route through the container host, which goes to the passengers'
        // details while hasPassengers is true.
        assertEquals("SinistroContainerFragmentHost", next(SinistroPassengersFragment.class));
        wizard.getHasPassengersLiveData().setValue(true);
        assertEquals("SinistroInfoPassengersFragment", next(SinistroContainerFragmentHost.class));
        // Running what the main looper holds lets the host settle; the same host step then leads
        // to the other vehicles, so the passengers' details are asked only once.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("SinistroOtherVehiclesFragment", next(SinistroContainerFragmentHost.class));
        form.setAltriVeicoliCoinvolti(true);
        // With other vehicles involved, their summary follows.
        assertEquals("SinistroSummaryLicenseFragment", next(SinistroOtherVehiclesFragment.class));
    }

    @Test
    public void theInsuredItemsTypePicksTheFirstStep() {
        // A fresh form has no insured item and starts at the driver step; a scooter starts at the
        // event step and a home at the place step.
        assertEquals("DriverInfoFragment", wizard.createInitialFragment().getClass().getSimpleName());
        form.setBeneItem(new Asset("1", null, null, "Scooter", null, BeneType.SCOOTER, null, null, null, null, null, null, null));
        assertEquals("SinistroFragment", wizard.createInitialFragment().getClass().getSimpleName());
        form.setBeneItem(new Asset("2", null, null, "Casa", null, BeneType.HOME, null, null, null, null, null, null, null));
        assertEquals("SinistroWhereHappenedFragment", wizard.createInitialFragment().getClass().getSimpleName());
    }

    @Test
    public void witnessesAndPhotosComeWhenAskedForAndNoAppraisalLeadsToTheSummary() {
        // Witnesses present lead to their summary; with two other vehicles the witness summary
        // goes to the photos, since the report step needs exactly one.
        form.setTestimoniPresenti(true);
        assertEquals("SinistroWitnessSummaryFragment", next(SinistroWitnessFragment.class));
        form.getAltriVeicoli().add(new Veicolo(true, "AB123CD", null, null, null, null, null, null, null, null, null));
        form.getAltriVeicoli().add(new Veicolo(true, "CD456EF", null, null, null, null, null, null, null, null, null));
        assertEquals("SinistroAccidentPhotosFragment", next(SinistroWitnessSummaryFragment.class));
        form.setAccidentPhoto(true);
        assertEquals("SinistroSummaryAccidentPhotosFragment", next(SinistroAccidentPhotosFragment.class));
        // Removing one leaves exactly one vehicle; with CAIASSENTE and documents set, the photo
        // summary still leads to the summary rather than the appraisal.
        form.getAltriVeicoli().remove(1);
        form.setTipoCAI(CaiStatus.CAIASSENTE);
        form.setDocumentiCAI(new kotlin.Pair<>(new PhotoPathGUID("a.jpg", "G1"), new PhotoPathGUID("b.jpg", "G2")));
        assertEquals("SinistroSummaryFragment", next(SinistroSummaryAccidentPhotosFragment.class));
        // Declining the appraisal-only choice leads to the summary.
        form.setPeriziaDannoSolo(false);
        assertEquals("SinistroSummaryFragment", next(SinistroPeriziaDannoFragment.class));
    }

    /** The appraisal's phone number: a plus alone is no number and cannot be confirmed. */
    @Test
    public void aPlusAloneIsNoNumberToConfirm() {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        AnalyticsTracker tracker = new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), new PreferencesRepository(app));
        RetrofitClient client = new RetrofitClient("http://127.0.0.1:9/", new HeaderInterceptor(app), new AnalyticsInterceptor(tracker), null, false);
        // Built with the wizard's own wallet and claim repositories.
        SinistroConfirmNumberViewModel number = new SinistroConfirmNumberViewModel(app, events,
                new it.brirevio.sara.network.customer.CustomerRepository(app, client, new NetworkContext(app),
                        new it.brirevio.sara.recaptcha.RecaptchaRepository(app, new it.brirevio.sara.network.configuration.ConfigurationData(app), events), events),
                wizard.getWalletRepository(), wizard.getSinistroRepository());
        // An observer is attached before the text is set, so the value read below is computed
        // while observed.
        number.getFormattedNumber().observeForever(valid -> { });
        number.getNumberText().setValue("+393339876543");
        assertEquals(Boolean.TRUE, number.getFormattedNumber().getValue());
        // A lone plus has no digits, so the same check yields false.
        number.getNumberText().setValue("+");
        assertEquals(Boolean.FALSE, number.getFormattedNumber().getValue());
    }
}
