package it.brirevio.sara.start;

import android.app.Application;
import android.content.Intent;
import it.brirevio.sara.SaraConMeApplication;
import it.brirevio.sara.SingletonComponentImpl;
import it.brirevio.sara.main.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The start as the launcher makes it: the manifest's application builds its singleton component once. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppStartTest {

    @Test
    public void launcherOpensMainActivityOfTheAppsApplicationAndComponent() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SaraConMeApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name);
        Object component = ((SaraConMeApplication) app).generatedComponent();
        assertTrue(component instanceof SingletonComponentImpl);
        assertSame(component, ((SaraConMeApplication) app).generatedComponent());
    }
}
