package it.brirevio.sara.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.databinding.HomeContentBinding;
import app.ui.model.BeneType;
import app.databinding.HomePageBinding;
import it.brirevio.sara.R;
import it.brirevio.sara.network.*;

import android.app.Application;
import app.cards.QuickActionsRepository;
import app.livedata.LiveEventManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import it.brirevio.sara.AnalyticsTracker;
import it.brirevio.sara.FloSdkManager;
import it.brirevio.sara.LiveChatConnector;
import it.brirevio.sara.MarketingCloudConnector;
import it.brirevio.sara.network.authentication.AuthApi;
import it.brirevio.sara.network.authentication.AuthenticationRepository;
import it.brirevio.sara.network.carroattrezzi.CarroattrezziRepository;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.configuration.ConfigurationRepository;
import it.brirevio.sara.network.customer.BeniRepository;
import it.brirevio.sara.network.customer.CustomerRepository;
import it.brirevio.sara.network.distrazioneguida.DistrazioneGuidaRepository;
import it.brirevio.sara.network.freeutilities.FreeUtilitiesRepository;
import it.brirevio.sara.network.model.request.LoginRequest;
import it.brirevio.sara.network.model.response.LoginResponse;
import it.brirevio.sara.network.notifications.NotificationsRepository;
import it.brirevio.sara.network.polizza.PolizzaRepository;
import it.brirevio.sara.network.promo.PromoRepository;
import it.brirevio.sara.octo.AppSession;
import it.brirevio.sara.preferences.PreferencesRepository;
import it.brirevio.sara.recaptcha.RecaptchaRepository;
import it.brirevio.sara.services.WalletOverviewViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.Response;

/** Home page screen: once logged in, the home shows its logged header, the wallet's asset categories with their counts and the quick actions. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeScreenTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStandIn();
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    @Test
    public void afterLoginTheHomeShowsTheLoggedHeaderTheAssetCountsAndTheQuickActions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LiveEventManager events = new LiveEventManager();
        PreferencesRepository preferences = new PreferencesRepository(app);
        HeaderInterceptor header = new HeaderInterceptor(app);
        RetrofitClient client = new RetrofitClient(NetworkConfig.getBaseUrl(), header,
                new AnalyticsInterceptor(new AnalyticsTracker(app, FirebaseAnalytics.getInstance(app), preferences)), null, false);
        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                client.createService(AuthApi.class).login(new LoginRequest("mario.rossi@example.com", "Password1!"), continuation));
        header.setAuthToken(login.body().getBody().getToken());
        ConfigurationData data = new ConfigurationData(app);
        ConfigurationRepository configuration = new ConfigurationRepository(client, new NetworkContext(app), data, events);
        BeniRepository wallet = new BeniRepository(client, new NetworkContext(app), events);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> wallet.fetchWalletBeni(continuation));
        ShadowLooper.idleMainLooper();
        wallet.loadBeni(wallet.getBeniResponseEvent().getValue().getBody().getBeni(), false);

        AuthenticationRepository authentication = new AuthenticationRepository(client, new NetworkContext(app), new MarketingCloudConnector(app, data), events);
        CustomerRepository customer = new CustomerRepository(app, client, new NetworkContext(app), new RecaptchaRepository(app, data, events), events);
        PromoRepository promo = new PromoRepository(client, new NetworkContext(app), events);
        DistrazioneGuidaRepository distrazioneGuida = new DistrazioneGuidaRepository(app, client, new NetworkContext(app),
                new FloSdkManager(app, data, preferences), events);
        HomePageViewModel home = new HomePageViewModel(app, events, authentication, customer, configuration, wallet,
                new FreeUtilitiesRepository(client, new NetworkContext(app), events), promo, new NotificationsRepository(client, new NetworkContext(app), events),
                distrazioneGuida, new QuickActionsRepository(app, wallet, configuration, events),
                new NewFeaturesRepository(app, authentication, wallet, configuration, distrazioneGuida, customer, promo, preferences, events),
                new AppSession(app, authentication, wallet, configuration, preferences, events), new PolizzaRepository(client, new NetworkContext(app), events),
                new CarroattrezziRepository(app, client, new NetworkContext(app), events),
                new WalletOverviewViewModel(app, authentication, wallet, configuration, distrazioneGuida, customer, events),
                new LiveChatConnector(app, data), preferences);

        authentication.getLoadingState().setValue(true); // what login() posts once the backend accepts the customer
        HomePageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(new androidx.appcompat.view.ContextThemeWrapper(app, R.style.AppTheme)), R.layout.fragment_homepage, null, false);
        binding.setHomePageViewModel(home);
        binding.setNavigationCallback(events);
        home.isLoggedIn().observeForever(loggedIn -> { }); // as the fragment's view observes it
        ShadowLooper.idleMainLooper();
        binding.executePendingBindings();

        assertEquals(View.VISIBLE, binding.bannerContainer.getRoot().getVisibility());
        assertEquals(View.GONE, binding.headerView.getRoot().getVisibility());
        List<String> texts = new ArrayList<>();
        texts(((HomeContentBinding) binding.cardsContainer).includeAssets.getRoot(), texts);
        assertEquals(List.of(app.getString(R.string.home_button_vehicle), String.valueOf(wallet.countBeniOfType(BeneType.VEICOLO))), texts.subList(0, 2));
        assertEquals(home.getQuickActions().getValue().size(), binding.tipContainer.recyclerView.getAdapter().getItemCount());
    }

    private static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
