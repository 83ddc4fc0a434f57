/*
 * Exercises the shared picker pieces outside the app, collecting each reported Date in a list so a
 * test can check both the values and the order in which they were reported. The time picker is
 * really shown in a bare FragmentActivity. The date picker's onDateSet and the month-year wheel
 * listeners are called directly.
 */
package it.brirevio.sara.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.os.Looper;
import android.widget.DatePicker;
import androidx.fragment.app.FragmentActivity;
import app.livedata.LiveEventManager;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTimePickerDialog;

/** The shared date, time and month-year pickers report what the user picks, and null when dismissed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickersTest {

    @Test
    public void theTimePickerOpensAtTheGivenTimeReportsThePickedTimeAndNullOnDismiss() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 8);
        start.set(Calendar.MINUTE, 45);
        List<Date> picked = new ArrayList<>();
        TimePickerFragment fragment = new TimePickerFragment();
        fragment.setSelectedDate(start.getTime());
        // The callback is a Kotlin function returning Unit, so a Java lambda must return
        // kotlin.Unit.INSTANCE explicitly.
        fragment.setOnTimeSelected(date -> { picked.add(date); return kotlin.Unit.INSTANCE; });
        fragment.show(activity.getSupportFragmentManager(), "time");
        // show commits the dialog fragment asynchronously, and only after idling is there a dialog
        // for getDialog to return.
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog must open on the given 8:45, which shows that setSelectedDate reached it.
        ShadowTimePickerDialog dialog = shadowOf((TimePickerDialog) fragment.getDialog());
        assertEquals(8, dialog.getHourOfDay());
        assertEquals(45, dialog.getMinute());

        // Calls the dialog's callback directly with 14:30, so the reported Date must carry that
        // hour and minute.
        fragment.onTimeSet(null, 14, 30);
        Calendar got = Calendar.getInstance();
        got.setTime(picked.get(0));
        assertEquals(14, got.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, got.get(Calendar.MINUTE));

        // Dismissing after a pick still reports, so the list holds the picked time first and then
        // null.
        fragment.dismiss();
        assertEquals(2, picked.size());
        assertNull(picked.get(1));
    }

    @Test
    public void theDatePickerMonthIsZeroBased() {
        List<Date> picked = new ArrayList<>();
        DatePickerFragment fragment = new DatePickerFragment();
        fragment.setOnDateSelected(date -> { picked.add(date); return kotlin.Unit.INSTANCE; });
        // Calendar months are zero-based, so FEBRUARY is 1. If the fragment treated the month as
        // one-based, 1 would become January and the MONTH check would fail. 2024 is a leap year,
        // so the 29th is a valid day.
        fragment.onDateSet(new DatePicker(RuntimeEnvironment.getApplication()), 2024, Calendar.FEBRUARY, 29);
        Calendar got = Calendar.getInstance();
        got.setTime(picked.get(0));
        assertEquals(2024, got.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, got.get(Calendar.MONTH));
        assertEquals(29, got.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void theMonthYearWheelsStoreTheirValuesInTheViewModel() {
        MonthYearPickerBottomPromptViewModel viewModel =
                new MonthYearPickerBottomPromptViewModel(RuntimeEnvironment.getApplication(), new LiveEventManager());
        // The listeners store the new value, not the old one. 0 to MAY stores MAY, and 2020 to
        // 2019 stores 2019, which the asserts confirm.
        new PrimaryPickerListener(viewModel).onValueChange(null, 0, Calendar.MAY);
        new SecondaryPickerListener(viewModel).onValueChange(null, 2020, 2019);
        assertEquals(Integer.valueOf(Calendar.MAY), viewModel.getSelectedMonth());
        assertEquals(Integer.valueOf(2019), viewModel.getSelectedYear());
    }
}
