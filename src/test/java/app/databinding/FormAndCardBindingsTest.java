/*
 * Each test inflates one layout under the app theme and builds its binding class directly over the
 * inflated views with a null binding component. It then sets variables, runs
 * executePendingBindings and reads the bound views. Several tests also act on the views: typing
 * into a field, clicking a card or the header. They check that the change reaches the binding
 * field, the LiveEventManager or the view model. The calendar case passes every root of a layout
 * with several roots to one binding.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import it.brirevio.sara.R;
import it.brirevio.sara.ui.HeaderOverlayViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bindings on their own layouts: a form field's two-way text, a card's texts, a layout of several roots, a header's taps, a prompt's views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormAndCardBindingsTest {

    private static View inflate(int layout) {
        // The theme wrapper lets the layouts' theme attributes resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The parent only supplies layout params; false keeps the view unattached, so the returned
        // view is the layout's own root.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    @Test
    public void formFieldShowsItsValueAndWritesEditsBack() {
        TextInputBinding binding = new TextInputBinding(null, inflate(R.layout.layout_generic_text_form_item));
        binding.setVariable(it.brirevio.sara.BR.value, "Via Roma 1");
        // setVariable only marks the binding as pending; executePendingBindings writes "Via Roma
        // 1" into the field now.
        binding.executePendingBindings();
        assertEquals("Via Roma 1", binding.inputField.getText().toString());

        // No executePendingBindings is needed here: the two-way text listener copies the edit into
        // mValue as soon as setText runs.
        binding.inputField.setText("Via Po 2");
        assertEquals("Via Po 2", binding.mValue);
    }

    @Test
    public void faqCardShowsTitleAndSubtitle() {
        TitledImageItemBinding binding = new TitledImageItemBinding(null, inflate(R.layout.item_card_faq));
        binding.setTitle("Cosa fare");
        binding.setSubtitle("Chiama il numero verde");
        binding.executePendingBindings();
        assertEquals("Cosa fare", binding.titleView.getText().toString());
        assertEquals("Chiama il numero verde", binding.subtitleView.getText().toString());
    }

    @Test
    public void calendarBindingFindsItsListAmongSeveralRoots() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        LayoutInflater.from(context).inflate(R.layout.view_calendar, parent, true);
        // All children are collected because view_calendar inflates into more than one root, and
        // RecyclerListBinding4 takes them as an array.
        View[] roots = new View[parent.getChildCount()];
        for (int i = 0; i < roots.length; i++) {
            roots[i] = parent.getChildAt(i);
        }
        RecyclerListBinding4 binding = new RecyclerListBinding4(null, roots);
        assertEquals(roots[0], binding.recyclerView);
        // The binding tags the first root with itself under R.id.dataBinding.
        assertEquals(binding, roots[0].getTag(R.id.dataBinding));
    }

    @Test
    public void productCardShowsItsProductAndOpensItsLink() {
        ProductCardBinding card = new ProductCardBinding(null, inflate(R.layout.layout_card_product));
        app.livedata.LiveEventManager events = new app.livedata.LiveEventManager();
        // The event manager is set before the click at 448, since the click posts the product's
        // link to it.
        card.setVariable(it.brirevio.sara.BR.liveEventManager, events);
        // The first string is the link the click should send. With these constructor values the
        // name reads "Sara Auto" and the discount text is GONE.
        card.setProduct(new it.brirevio.sara.network.model.response.ProductDTO(
                "saraconme://view/native/products", "AUTO", "Sara Auto", "La polizza auto", "P1", false, true));
        card.executePendingBindings();
        assertEquals("Sara Auto", card.nameText.getText().toString());
        assertEquals(View.GONE, card.discountText.getVisibility());

        card.getRootLayout().performClick();
        assertEquals("saraconme://view/native/products", events.navigationUrlEvent.getValue());
    }

    @Test
    public void expirationCardWordsEachExpiryState() {
        DeadlineItemBinding card = new DeadlineItemBinding(null, inflate(R.layout.item_card_expiration));
        // statoScadenza 1 with giorniEffettiviScadenza 5 must read "Pagabile tra 5 giorni".
        it.brirevio.sara.network.model.response.PolizzaDTO notYetPayable = new com.google.gson.Gson().fromJson(
                "{\"statoScadenza\":1,\"giorniEffettiviScadenza\":5,\"dataScadenza\":1767139200000}",
                it.brirevio.sara.network.model.response.PolizzaDTO.class);
        // The policy goes in through the Asset set as the card's handler.
        card.setHandler(new app.ui.model.Asset("A1", null, null, "Panda", null, app.ui.model.BeneType.AUTO,
                null, null, null, notYetPayable, null, null, null));
        card.executePendingBindings();
        assertEquals("Pagabile tra 5 giorni", card.secondaryText.getText().toString());
        // The expected date comes from getDataScadenzaLabel itself, so the test does not rely on a
        // date format.
        assertEquals(notYetPayable.getDataScadenzaLabel(), card.tertiaryText.getText().toString());

        it.brirevio.sara.network.model.response.PolizzaDTO overdue = new com.google.gson.Gson().fromJson(
                "{\"statoScadenza\":3,\"dataScadenza\":1767139200000}", it.brirevio.sara.network.model.response.PolizzaDTO.class);
        // The same card is rebound with a new handler, so this also checks that the second execute
        // replaces the first texts.
        card.setHandler(new app.ui.model.Asset("A1", null, null, "Panda", null, app.ui.model.BeneType.AUTO,
                null, null, null, overdue, null, null, null));
        card.executePendingBindings();
        assertEquals("Pagamento scaduto", card.secondaryText.getText().toString());
        // With statoScadenza 3 the secondary text becomes "Pagamento scaduto" and the date gets
        // the prefix "Scaduta il ".
        assertEquals("Scaduta il " + overdue.getDataScadenzaLabel(), card.tertiaryText.getText().toString());
    }

    @Test
    public void pickerCardShowsTitleAndSubtitle() {
        CardItemBinding binding = new CardItemBinding(null, inflate(R.layout.layout_generic_picker));
        binding.setTitle("Via Roma 1, Milano");
        binding.setSubtitle("Luogo");
        binding.executePendingBindings();
        assertEquals("Via Roma 1, Milano", binding.titleView.getText().toString());
        assertEquals("Luogo", binding.subtitleView.getText().toString());
    }

    @Test
    public void overlayHeaderBackIconSendsBackAndTitleSendsMenu() {
        HeaderOverlayBindingImpl header = new HeaderOverlayBindingImpl(null, inflate(R.layout.layout_header_with_progress));
        HeaderOverlayViewModel overlay = new HeaderOverlayViewModel(RuntimeEnvironment.getApplication());
        header.setHeaderOverlay(overlay);
        // The view model is bound before the clicks, since the header's click handlers forward to
        // it.
        header.executePendingBindings();

        header.iconView.performClick();
        // A click on the icon sets only the back event pending; the menu event stays clear until
        // the title is clicked at 493.
        assertTrue(overlay.getOnBackClicked().getPending().get());
        assertFalse(overlay.getOnMenuClicked().getPending().get());
        header.titleView.performClick();
        assertTrue(overlay.getOnMenuClicked().getPending().get());
    }

    @Test
    public void theMonthYearPromptHandsOutEachWheelUnderItsOwnName() {
        MonthYearPickerBottomPromptBinding binding =
                new MonthYearPickerBottomPromptBinding(null, inflate(R.layout.fragment_month_year_picker_bottom_prompt));
        // The ids are checked one by one, so two wheels handed out under each other's names fail.
        assertEquals(R.id.month_picker, binding.monthPicker.getId());
        assertEquals(R.id.year_picker, binding.yearPicker.getId());
    }
}
