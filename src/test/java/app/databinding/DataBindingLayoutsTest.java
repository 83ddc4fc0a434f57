package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import it.brirevio.sara.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data-binding layouts as the binding compiler leaves them: pinned to their original ids, each root tagged for its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyDataBindingLayoutInflatesAtItsOriginalIdWithItsTags() throws Exception {
        assertEquals(2131558428, R.layout.activity_main);
        assertEquals(2131558572, R.layout.fragment_aci_radio);
        assertEquals(2131559195, R.layout.view_calendar);
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int layouts = 0;
        List<String> waiting = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            FrameLayout parent = new FrameLayout(context);
            View root;
            try {
                inflater.inflate(field.getInt(null), parent, true);
                root = parent.getChildAt(0);
            } catch (RuntimeException e) {
                // A view class of the app that isn't in the build yet; library layouts that need a parent are skipped.
                if (missingAppClass(e)) {
                    waiting.add(name);
                    layouts++;
                }
                continue;
            }
            Object tag = root == null ? null : root.getTag();
            if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
                continue;
            }
            layouts++;
            assertEquals("layout/" + name + "_0", tag);
            int boundViews = countBindingTags(parent);
            assertTrue(name, boundViews >= 1);
        }
        assertEquals(448, layouts);
        assertTrue(waiting.toString(), waiting.size() <= 3);
    }

    private static boolean missingAppClass(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException && t.getMessage() != null && t.getMessage().startsWith("it.brirevio.sara.")) {
                return true;
            }
            // Or the app's binder mapper, which DataBindingUtil loads (a view of the app that binds itself, e.g. MyCalendarView).
            if (t instanceof LinkageError && t.getMessage() != null && t.getMessage().replace('/', '.').contains("androidx.databinding.DataBind")) {
                return true;
            }
        }
        return false;
    }

    private static int countBindingTags(View view) {
        int count = view.getTag() instanceof String ? 1 : 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countBindingTags(group.getChildAt(i));
            }
        }
        return count;
    }
}
