/*
 * Checks under Robolectric that the reCAPTCHA repository hands a token to its callback only once
 * InitCoroutine has fetched its client, and hands null when the configuration carries no site key.
 * Each test builds a fresh repository from a configuration parsed out of JSON. It then drives
 * execute and initialize inside runBlocking, so their coroutine work has finished before the
 * assertions read the result. Order matters: execute before initialize yields null, and initialize
 * followed by execute yields a token.
 */
package it.brirevio.sara.recaptcha;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.livedata.LiveEventManager;
import com.google.gson.Gson;
import it.brirevio.sara.network.configuration.ConfigurationData;
import it.brirevio.sara.network.model.response.ConfigurationDTO;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every sign-up and recovery call first asks the reCAPTCHA repository for a token: none before the
 * client is fetched with the configuration's site key, or when the configuration has no key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecaptchaRepositoryTest {
    /**
     * Robolectric's application context, given both to the configuration store and to the
     * repository built on it.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    private RecaptchaRepository repository(String configurationJson) {
        // Gson parses the JSON into a ConfigurationDTO that is stored here, so the repository sees
        // exactly the site key the JSON holds; with "{}" every field stays unset.
        ConfigurationData configuration = new ConfigurationData(application);
        configuration.setConfiguration(new Gson().fromJson(configurationJson, ConfigurationDTO.class));
        return new RecaptchaRepository(application, configuration, new LiveEventManager());
    }

    private String token(RecaptchaRepository repository) throws InterruptedException {
        // Seeded with a non-null marker: a null afterwards shows the callback ran and passed null,
        // while "unset" would mean it never ran.
        String[] token = {"unset"};
        // runBlocking returns only after its coroutine and any children launched in the scope
        // handed to execute complete, so the callback's value is in place when the array is read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            repository.execute(scope, "saraconme/android/registrazione", t -> { token[0] = t; return kotlin.Unit.INSTANCE; });
            return kotlin.Unit.INSTANCE;
        });
        return token[0];
    }

    private void initialize(RecaptchaRepository repository) throws InterruptedException {
        // Passes runBlocking's continuation into the suspend initialize, so the client fetch has
        // ended before the next call.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new InitCoroutine(repository).initialize(continuation));
    }

    @Test
    public void tokenOnlyAfterTheClientIsFetched() throws Exception {
        RecaptchaRepository repository = repository("{\"apiKeys\":{\"android\":{\"googleRecaptcha\":{\"key\":\"site-key\"}}}}");
        // No client has been fetched yet, so execute calls back with null.
        assertNull(token(repository));

        initialize(repository);
        String token = token(repository);
        assertNotNull(token);
        // The token must mention the action given to execute; the message argument prints the
        // token if it doesn't.
        assertTrue(token, token.contains("saraconme/android/registrazione"));
    }

    @Test
    public void noSiteKeyNoToken() throws Exception {
        RecaptchaRepository repository = repository("{}");
        initialize(repository);
        // Without a site key, initialize leaves the client unset, and execute still calls back,
        // with null.
        assertNull(repository.getRecaptchaClient());
        assertNull(token(repository));
    }
}
