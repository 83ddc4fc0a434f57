/*
 * Renders a template into a real TextView through BindingAdapters.setPromoText with a
 * PromoDetailDTO carrying an id, a policy number and a pipe-separated voucher list, then compares
 * the view's plain text.
 */
package it.brirevio.sara.utils.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;
import it.brirevio.sara.network.model.response.PromoDetailDTO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The promo detail text: placeholders give way to the promo's own vouchers and policy number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PromoTextAdapterTest {

    private static String promoText(String template, String vouchers, String policy) {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // The policy number is the third constructor argument and the vouchers the seventh; the
        // other fields are null or fixed flags.
        PromoDetailDTO detail = new PromoDetailDTO("p1", null, policy, null, null, false, vouchers, null, true, null);
        BindingAdapters.setPromoText(view, template, detail);
        return view.getText().toString();
    }

    @Test
    public void vouchersAreListedOneALineAndThePolicyNumberFilledIn() {
        // Two vouchers A1|B2 become a list right after the placeholder: a line break and "- "
        // before each, giving \n- A1\n- B2.
        assertEquals("Codici:\n- A1\n- B2 polizza 123",
                promoText("Codici:@@voucherAmazon@@ polizza @@numeroPolizza@@", "A1|B2", "123"));
    }

    @Test
    public void aPlaceholderWithoutItsValueStays() {
        // A lone voucher X9 goes in plain, without the line and dash two vouchers get, and the
        // null policy number leaves its placeholder as written.
        assertEquals("Codice: X9 @@numeroPolizza@@", promoText("Codice: @@voucherAmazon@@ @@numeroPolizza@@", "X9", null));
    }
}
