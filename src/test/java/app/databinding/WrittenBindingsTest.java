/*
 * Each test inflates a layout, builds its hand-written binding over the root and passes both to
 * bindsOnce. bindsOnce runs the pending bindings, checks that nothing stays pending, and checks
 * that the root is tagged with that binding. Some bindings get extra checks: the bene chooser's
 * button starts disabled, and the consent card shows the title it was given.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import it.brirevio.sara.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bindings written for layouts that had none find every view of their layout and bind once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WrittenBindingsTest {

    private static View inflate(int layout) {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The view is inflated unattached under the app theme, so the returned view is the layout
        // root that the binding must tag.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    private static void bindsOnce(ViewDataBinding binding, View root) {
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        // The root's R.id.dataBinding tag must hold this binding, which shows the binding took the
        // view as its root.
        assertEquals(binding, root.getTag(R.id.dataBinding));
    }

    @Test
    public void everyWrittenBindingMapsItsLayout() {
        View products = inflate(R.layout.fragment_products_all);
        bindsOnce(new ProductsAllBinding(null, products), products);
        View chooser = inflate(R.layout.fragment_sinistro_bene_chooser);
        databinding.FragmentSinistroBeneChooserBinding bene = new databinding.FragmentSinistroBeneChooserBinding(null, chooser);
        bindsOnce(bene, chooser);
        assertFalse(bene.button.isEnabled());
        View signup = inflate(R.layout.fragment_signup);
        bindsOnce(new databinding.FragmentSignupBinding(null, signup), signup);
        View image = inflate(R.layout.item_card_image);
        bindsOnce(new databinding.ItemCardImageBinding(null, image), image);
        View email = inflate(R.layout.item_card_consent_email);
        RadioCardBinding card = new RadioCardBinding(null, email);
        // The title is set before bindsOnce, so the execute inside it writes the text that is
        // checked at 557.
        card.setTitle("mario@example.invalid");
        bindsOnce(card, email);
        assertEquals("mario@example.invalid", card.titleView.getText().toString());
        View calendar = inflate(R.layout.item_calendar);
        bindsOnce(new databinding.ItemCalendarBinding(null, calendar), calendar);
    }
}
