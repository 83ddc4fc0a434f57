package app.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import it.brirevio.sara.R;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.xmlpull.v1.XmlPullParser;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each family of data-binding layouts inflates through DataBindingUtil, as the screens do, into the binding
 * class the app's mapper names for it (a layout the mapper doesn't know, or a view of another type than its binding
 * casts to, fails), and binds with no variables set, inside an activity as the app hosts them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingFamiliesTest {

    @Test
    public void fragmentScreensBind() throws Exception {
        assertAllBind("fragment_.*", 215);
    }

    @Test
    public void includedLayoutsAndCardsBind() throws Exception {
        assertAllBind("layout_.*", 148);
    }

    @Test
    public void listRowsBind() throws Exception {
        assertAllBind("item_.*", 83);
    }

    @Test
    public void activityAndViewsBind() throws Exception {
        // The layouts keep the numbers the app's mapper and bindings hold.
        assertEquals(2131558428, R.layout.activity_main);
        assertEquals(2131559195, R.layout.view_calendar);
        assertAllBind("(activity|view)_.*", 2);
    }

    private static void assertAllBind(String family, int expected) throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout host = new FrameLayout(activity);
        activity.setContentView(host);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        for (Field field : R.layout.class.getFields()) {
            if (!field.getName().matches(family)) continue;
            if (!("layout/" + field.getName() + "_0").equals(rootTag(activity, field.getInt(null)))) continue;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), host, true);
                binding.executePendingBindings();
                host.removeAllViews();
                bound++;
            } catch (RuntimeException e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        assertEquals(String.join("\n", failed), expected, bound);
    }

    /** The tag the binding compiler leaves on a layout's root (or on the first view of a merge). */
    private static String rootTag(AppCompatActivity activity, int layout) throws Exception {
        XmlResourceParser parser = activity.getResources().getLayout(layout);
        for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && !"merge".equals(parser.getName())) {
                return parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tag");
            }
        }
        return null;
    }
}
