/*
 * Date step of the appointment flow: it inflates the date layout, binds the step view model,
 * observes its events, and feeds the calendar view through the CalendarDataSource callbacks. Most
 * events go through dispatch, which sends Boolean flags to the shared loading state and redraws
 * the calendar for anything else. String alerts become the shared error message. The container
 * view model belongs to the parent AppointmentContainerFragment. On resume, availability is
 * reloaded when the repository holds none and republished otherwise.
 */
package it.brirevio.sara.appointment

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AppointmentSelectDateBinding
import it.brirevio.sara.R
import it.brirevio.sara.ui.CalendarDataSource
import it.brirevio.sara.utils.DateFormatUtils
import it.brirevio.sara.utils.calendar.MyCalendarView
import java.util.Calendar

class AppointmentDateFragment: Hilt_AppointmentDateFragment(), CalendarDataSource {

    val selectDateViewModel by viewModels<AppointmentSelectDateViewModel>()

    /**
     * Owned by the parent fragment, so every child that uses the same owner gets this instance;
     * the cast throws if the parent is another type.
     */
    val containerViewModel by viewModels<AppointmentContainerViewModel>(
        ownerProducer = { (requireParentFragment() as AppointmentContainerFragment) }
    )

    lateinit var binding: AppointmentSelectDateBinding

    /** The date step's view model, as the shared observers read it. */
    val viewModel: AppointmentSelectDateViewModel get() = selectDateViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_select_date, container, false)

        binding.viewModel = selectDateViewModel

        binding.lifecycleOwner = viewLifecycleOwner

        containerViewModel.postIndex(48)

        selectDateViewModel.navigationEvent.observe(viewLifecycleOwner) { result ->

            dispatch(result)
        }

        containerViewModel.dateEvent.observe(viewLifecycleOwner ) { result ->

            dispatch(result)
        }

        selectDateViewModel.alertEvent.observe(viewLifecycleOwner) { dialog ->

            showAlert(dialog)

        }

        // These empty observers only keep the LiveData active while the view is started; their
        // values are not acted on here.
        selectDateViewModel.toolbarState.observe(viewLifecycleOwner) { }

        selectDateViewModel.hasNextStep.observe(viewLifecycleOwner) { }

        selectDateViewModel.selectedDay.observe(viewLifecycleOwner) { }

        selectDateViewModel.selectedSlot.observe(viewLifecycleOwner) { }

        selectDateViewModel.slotValidation.observe(viewLifecycleOwner) { }

        selectDateViewModel.showSelectedDate.observe(viewLifecycleOwner) { }

        // Any new dates redraw the calendar, which reads them back through getAppointment.
        selectDateViewModel.dates.observe(viewLifecycleOwner) {

            binding.calendarView.onDataChanged(false)
        }

        // The event carries null: the observer takes a nullable value.
        selectDateViewModel.confirmEvent.observe(viewLifecycleOwner, androidx.lifecycle.Observer<Unit?> {

            selectionReport(it)
        })

        selectDateViewModel.selectionError.observe(viewLifecycleOwner) {

            showAlert(it)
        }

        selectDateViewModel.loadState.observe(viewLifecycleOwner) {

            dispatch(it)
        }

        selectDateViewModel.actionEvent.observe(viewLifecycleOwner) {

                dispatch(it)

        }

        binding.calendarView.customCalendarInterface = this
        // Confirming only asks the view model; the outcome comes back through the observed events,
        // such as confirmEvent or selectionError.
        binding.confirmButton.setOnClickListener { selectDateViewModel.onDateSelected() }
        binding.previousButton.setOnClickListener { (requireParentFragment() as AppointmentContainerFragment).popBackStackIfPossible() }

        // The lookup key is the fully qualified class name.
        selectDateViewModel.toolbarState.value = containerViewModel.isEditingFragment(AppointmentDateFragment::class.java.name)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val model = selectDateViewModel
        // A pending refresh reloads the availability from the repository
        if (model.appointmentRepository.calendarAvailability.value == null) {
            model.appointmentRepository.liveEventManager.loading.postValue(true)
            model.appointmentRepository.loadAvailability(model.viewModelScope)
            return
        }
        // Cached availability is pushed to the view again each time the fragment resumes.
        model.publishAvailability()
    }

    /**
     * Stores the tapped day and index and returns the previous index. For example, with 3
     * selected, tapping index 7 stores 7 and returns 3.
     */
    override fun getDayValue(item: MyCalendarView.DayItem, index: Int): Int?  {

        Log.d(TAG, "ITEM CLICKED")
        val oldIndex = selectDateViewModel.selectedIndex
        selectDateViewModel.selectedDay.setValue(item.day)
        selectDateViewModel.selectedIndex = index
        return oldIndex
    }

    override fun getAppointment(): TakenAndUnavailableDates? {
        Log.d("GET DATES", selectDateViewModel.dates.value.toString())
        return selectDateViewModel.dates.value
    }

    /**
     * A missing week, day or id ends in null through the elvis return.
     */
    override fun getCalendar(): Calendar? {
        // Last day of the last week of the availability: the calendar offers the days before it
        val date = selectDateViewModel.appointmentRepository.calendarAvailability.value
            ?.body?.week?.lastOrNull()
            ?.days?.lastOrNull()
            ?.id
            ?.let { DateFormatUtils.parseDate(it, "yyyy-MM-dd") }
            ?: return null
        val instance = Calendar.getInstance()
        instance.time = date
        return instance
    }

    /** A loading flag shows or hides the loading; any other event redraws the calendar. */
    private fun dispatch(event: Any?) {
        // A null event is not a Boolean, so it redraws the calendar.
        if (event is Boolean) selectDateViewModel.appointmentRepository.liveEventManager.loading.value = event
        else binding.calendarView.onDataChanged(false)
    }

    /** A message of the date step is shown as an error message; an event without text shows nothing. */
    private fun showAlert(message: Any?) {
        // Values that are not Strings, null included, are ignored.
        if (message is String) selectDateViewModel.appointmentRepository.liveEventManager.errorMessage.value = message
    }

    /** The chosen day is confirmed: the container moves on to the next step. */
    private fun selectionReport(unit: Unit?) {
        // The argument is not read, so any confirm event, null included, moves the container
        // forward.
        containerViewModel.navigateNext()
    }

    companion object {
        /**
         * Tag for this fragment's log lines.
         */
        val TAG: String = AppointmentDateFragment::class.java.simpleName
    }
}
