package it.brirevio.sara.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import it.brirevio.sara.start.LoggedInApp;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home as the app shows it after the login: the logged header, the wallet's asset categories with their counts and the quick actions. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HomeScreenTest {

    @Test
    public void afterLoginTheHomeShowsTheLoggedHeaderTheAssetCountsAndTheQuickActions() throws Exception {
        try (LoggedInApp app = new LoggedInApp("mario.rossi@example.com", "Password1!")) {
            app.settle(20);
            List<String> texts = app.texts();
            assertTrue(texts.toString(), texts.contains("Prenota un appuntamento in agenzia"));
            int vehicles = texts.indexOf("Veicoli");
            assertEquals(texts.toString(), List.of("Veicoli", "1", "Casa", "1", "Persona", "1"), texts.subList(vehicles, vehicles + 6));
            assertEquals(List.of("I tuoi beni", "Trova auto", "Documenti in evidenza", "Carro attrezzi", "Assistenza"),
                    texts.subList(texts.indexOf("I tuoi beni"), texts.indexOf("I tuoi beni") + 5));
        }
    }
}
