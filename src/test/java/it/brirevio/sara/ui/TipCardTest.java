/*
 * Builds a TipViewModel on the Robolectric application with a real PreferencesRepository, then
 * reads its title and description before and after the category is set to EXPIRATIONS. The
 * expected texts come from the app's own string resources, so a change to those strings keeps the
 * test passing.
 */
package it.brirevio.sara.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.lifecycle.LiveData;
import it.brirevio.sara.R;
import it.brirevio.sara.preferences.PreferencesRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home page's tip card: only the expirations tip has a title and a text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TipCardTest {

    /**
     * A derived LiveData, such as a Transformations.map result, only computes its value while it
     * has an active observer, so this leaves one forever before reading; without it getValue could
     * stay null.
     */
    private static <T> T current(LiveData<T> data) {
        data.observeForever(v -> { });
        return data.getValue();
    }

    @Test
    public void theExpirationsTipShowsItsTextsAndNoTipShowsNone() {
        Application app = RuntimeEnvironment.getApplication();
        TipViewModel tip = new TipViewModel(app, new PreferencesRepository(app));
        assertEquals("", current(tip.getTipTitle()));
        assertEquals("", current(tip.getTipDescription()));

        tip.getTipCategory().setValue(TipKey.EXPIRATIONS);
        // Plain getValue is enough here because current already left an observer on both, so
        // setting the category on the main thread updates them at once.
        assertEquals(app.getString(R.string.tip_expirations_title), tip.getTipTitle().getValue());
        assertEquals(app.getString(R.string.tip_expirations_description), tip.getTipDescription().getValue());
    }
}
