package it.brirevio.sara;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ActivityMainBinding;
import app.databinding.AciRadioBinding2;
import app.databinding.AgenciesBinding2;
import app.databinding.AppUpdateAlertBinding2;
import app.databinding.FeedbackAlertBinding;
import app.databinding.GenericFeedbackAlertBinding2;
import app.databinding.AllDocumentsBinding2;
import app.databinding.AppointmentAgenciesMapBinding4;
import app.databinding.AppointmentContainerBinding;
import app.databinding.AgencyChooseBinding2;
import app.databinding.FragmentAppointmentChooseTypeBinding;
import app.databinding.ConfirmUserInfoBinding;
import app.databinding.AppointmentDetailsBindingImpl;
import app.databinding.AppointmentEditDateBinding2;
import app.databinding.AppointmentPromptTimeBinding2;
import app.databinding.AppointmentPromptBinding;
import app.databinding.AppointmentReasonBinding2;
import app.databinding.AppointmentSelectDateBindingImpl;
import app.databinding.AppointmentSummaryBinding2;
import app.databinding.AppointmentsBinding2;
import app.databinding.BeneHeaderBinding;
import app.databinding.BeneEditNameBinding;
import app.databinding.BeneDetailBindingImpl;
import app.databinding.ConstraintLayoutBindingImpl;
import app.databinding.BeneListBinding;
import app.databinding.BeneDetailBinding4;
import app.databinding.BeneDetailBinding6;
import app.databinding.BiometricAccessBinding2;
import app.databinding.BiometricActivationBinding2;
import app.databinding.BolloAutoBinding2;
import app.databinding.BolloPromptRegionBinding2;
import app.databinding.BolloPromptTypeBinding;
import app.databinding.BottomPromptEditBinding;
import app.databinding.BottomPromptPhotoBinding2;
import app.databinding.ProfilePhotoBottomPromptBinding;
import app.databinding.CarroattrezziFindLocationBinding;
import app.databinding.MapFindLocationBinding;
import app.databinding.CarroattrezziMonitorMapBinding2;
import databinding.AppointmentType;
import app.databinding.CarroattrezziRequestBeneChooserBinding;
import databinding.NotificationSettingsComponent;
import app.databinding.CarroattrezziWhereHappenedBinding;
import databinding.AppointmentSelectDateFragment;
import databinding.PolizzeAvailableListComponent;
import app.databinding.CaseDocumentsBinding2;
import app.databinding.CaseSummaryBinding2;
import databinding.LabelValidator;
import databinding.DateFragment;
import app.databinding.ChangeEmailBinding3;
import app.databinding.ChangePasswordBinding2;
import util.LogFormatter;

/**
 * Maps integer layout ids to their binding classes. Each id from 1 to 50 stays paired with one tag
 * string and one binding class, and nothing here cross-checks the three, so changing one without
 * the others breaks that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layouts 1 to 50 after checking the root view's tag.
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Every case has the same two steps: compare the tag, then either build the binding or
      // throw. Each branch ends in a return or a throw, so no case falls through and the order of
      // cases changes nothing. Only the pairing of id, tag and class matters.
      switch(layoutId) {
        case 1: {
          // The literal is on the left of equals, so a null tag gives false and reaches the throw
          // instead of failing here with a NullPointerException. The match is exact: a tag for
          // another layout is rejected, and so is the same name with any suffix other than "_0".
          if ("layout/activity_main_0".equals(tag)) {
            // The binding is built only after the tag matches. A view inflated from a different
            // layout therefore never reaches this constructor.
            return new ActivityMainBinding(component, view);
          }
          // A known id with the wrong tag is an error, not a null result. The
          // IllegalArgumentException message names the expected layout, and the received tag is
          // passed to the formatter along with it. Null is kept for ids this switch does not
          // handle.
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for activity_main is invalid. Received: "));
        }
        case 2: {
          if ("layout/fragment_aci_radio_0".equals(tag)) {
            return new AciRadioBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_aci_radio is invalid. Received: "));
        }
        case 3: {
          if ("layout/fragment_agencies_0".equals(tag)) {
            return new AgenciesBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_agencies is invalid. Received: "));
        }
        case 4: {
          if ("layout/fragment_alert_app_update_0".equals(tag)) {
            return new AppUpdateAlertBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_alert_app_update is invalid. Received: "));
        }
        case 5: {
          if ("layout/fragment_alert_custom_feedback_0".equals(tag)) {
            return new FeedbackAlertBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_alert_custom_feedback is invalid. Received: "));
        }
        case 6: {
          if ("layout/fragment_alert_generic_feedback_0".equals(tag)) {
            return new GenericFeedbackAlertBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_alert_generic_feedback is invalid. Received: "));
        }
        case 7: {
          if ("layout/fragment_all_documents_0".equals(tag)) {
            return new AllDocumentsBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_all_documents is invalid. Received: "));
        }
        case 8: {
          // The tag is compared character for character against the literal as spelled here, and
          // the message below uses the same spelling. Renaming the layout means changing both
          // strings together, or every view of this layout starts throwing.
          if ("layout/fragment_appointemnt_map_0".equals(tag)) {
            return new AppointmentAgenciesMapBinding4(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointemnt_map is invalid. Received: "));
        }
        case 9: {
          if ("layout/fragment_appointment_0".equals(tag)) {
            return new AppointmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment is invalid. Received: "));
        }
        case 10: {
          if ("layout/fragment_appointment_choose_agency_0".equals(tag)) {
            return new AgencyChooseBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment_choose_agency is invalid. Received: "));
        }
        case 11: {
          if ("layout/fragment_appointment_choose_type_0".equals(tag)) {
            return new FragmentAppointmentChooseTypeBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment_choose_type is invalid. Received: "));
        }
        case 12: {
          if ("layout/fragment_appointment_confirm_user_info_0".equals(tag)) {
            return new ConfirmUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment_confirm_user_info is invalid. Received: "));
        }
        case 13: {
          if ("layout/fragment_appointment_details_0".equals(tag)) {
            return new AppointmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment_details is invalid. Received: "));
        }
        case 14: {
          if ("layout/fragment_appointment_edit_date_0".equals(tag)) {
            return new AppointmentEditDateBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment_edit_date is invalid. Received: "));
        }
        case 15: {
          if ("layout/fragment_appointment_prompt_time_0".equals(tag)) {
            return new AppointmentPromptTimeBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment_prompt_time is invalid. Received: "));
        }
        case 16: {
          if ("layout/fragment_appointment_prompt_type_0".equals(tag)) {
            return new AppointmentPromptBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment_prompt_type is invalid. Received: "));
        }
        case 17: {
          if ("layout/fragment_appointment_reason_0".equals(tag)) {
            return new AppointmentReasonBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment_reason is invalid. Received: "));
        }
        case 18: {
          if ("layout/fragment_appointment_select_date_0".equals(tag)) {
            return new AppointmentSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment_select_date is invalid. Received: "));
        }
        case 19: {
          if ("layout/fragment_appointment_summary_0".equals(tag)) {
            return new AppointmentSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointment_summary is invalid. Received: "));
        }
        case 20: {
          if ("layout/fragment_appointments_0".equals(tag)) {
            return new AppointmentsBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_appointments is invalid. Received: "));
        }
        case 21: {
          if ("layout/fragment_bene_detail_0".equals(tag)) {
            return new BeneHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bene_detail is invalid. Received: "));
        }
        case 22: {
          if ("layout/fragment_bene_edit_name_0".equals(tag)) {
            return new BeneEditNameBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bene_edit_name is invalid. Received: "));
        }
        case 23: {
          if ("layout/fragment_bene_expirations_0".equals(tag)) {
            return new BeneDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bene_expirations is invalid. Received: "));
        }
        case 24: {
          if ("layout/fragment_bene_hystory_0".equals(tag)) {
            return new ConstraintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bene_hystory is invalid. Received: "));
        }
        case 25: {
          if ("layout/fragment_bene_list_0".equals(tag)) {
            return new BeneListBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bene_list is invalid. Received: "));
        }
        case 26: {
          if ("layout/fragment_bene_polizze_servizi_0".equals(tag)) {
            return new BeneDetailBinding4(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bene_polizze_servizi is invalid. Received: "));
        }
        case 27: {
          if ("layout/fragment_bene_subdetail_0".equals(tag)) {
            return new BeneDetailBinding6(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bene_subdetail is invalid. Received: "));
        }
        case 28: {
          if ("layout/fragment_biometric_access_0".equals(tag)) {
            return new BiometricAccessBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_biometric_access is invalid. Received: "));
        }
        case 29: {
          if ("layout/fragment_biometric_activation_0".equals(tag)) {
            return new BiometricActivationBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_biometric_activation is invalid. Received: "));
        }
        case 30: {
          if ("layout/fragment_bollo_auto_0".equals(tag)) {
            return new BolloAutoBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bollo_auto is invalid. Received: "));
        }
        case 31: {
          if ("layout/fragment_bollo_prompt_region_0".equals(tag)) {
            return new BolloPromptRegionBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bollo_prompt_region is invalid. Received: "));
        }
        case 32: {
          if ("layout/fragment_bollo_prompt_type_0".equals(tag)) {
            return new BolloPromptTypeBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bollo_prompt_type is invalid. Received: "));
        }
        case 33: {
          if ("layout/fragment_bottom_prompt_edit_0".equals(tag)) {
            return new BottomPromptEditBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bottom_prompt_edit is invalid. Received: "));
        }
        case 34: {
          if ("layout/fragment_bottom_prompt_photo_0".equals(tag)) {
            return new BottomPromptPhotoBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bottom_prompt_photo is invalid. Received: "));
        }
        case 35: {
          if ("layout/fragment_bottom_prompt_profile_photo_0".equals(tag)) {
            return new ProfilePhotoBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_bottom_prompt_profile_photo is invalid. Received: "));
        }
        case 36: {
          if ("layout/fragment_carroattrezzi_find_location_0".equals(tag)) {
            return new CarroattrezziFindLocationBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_carroattrezzi_find_location is invalid. Received: "));
        }
        case 37: {
          if ("layout/fragment_carroattrezzi_map_find_0".equals(tag)) {
            return new MapFindLocationBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_carroattrezzi_map_find is invalid. Received: "));
        }
        case 38: {
          if ("layout/fragment_carroattrezzi_monitor_map_0".equals(tag)) {
            return new CarroattrezziMonitorMapBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_carroattrezzi_monitor_map is invalid. Received: "));
        }
        case 39: {
          if ("layout/fragment_carroattrezzi_request_0".equals(tag)) {
            return new AppointmentType(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_carroattrezzi_request is invalid. Received: "));
        }
        case 40: {
          if ("layout/fragment_carroattrezzi_request_bene_chooser_0".equals(tag)) {
            return new CarroattrezziRequestBeneChooserBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_carroattrezzi_request_bene_chooser is invalid. Received: "));
        }
        case 41: {
          if ("layout/fragment_carroattrezzi_request_telephone_0".equals(tag)) {
            return new NotificationSettingsComponent(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_carroattrezzi_request_telephone is invalid. Received: "));
        }
        case 42: {
          if ("layout/fragment_carroattrezzi_where_happened_0".equals(tag)) {
            return new CarroattrezziWhereHappenedBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_carroattrezzi_where_happened is invalid. Received: "));
        }
        case 43: {
          if ("layout/fragment_case_open_0".equals(tag)) {
            return new PolizzeAvailableListComponent(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_case_open is invalid. Received: "));
        }
        case 44: {
          if ("layout/fragment_case_open_bene_chooser_0".equals(tag)) {
            return new AppointmentSelectDateFragment(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_case_open_bene_chooser is invalid. Received: "));
        }
        case 45: {
          if ("layout/fragment_case_open_documents_0".equals(tag)) {
            return new CaseDocumentsBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_case_open_documents is invalid. Received: "));
        }
        case 46: {
          if ("layout/fragment_case_open_summary_0".equals(tag)) {
            return new CaseSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_case_open_summary is invalid. Received: "));
        }
        case 47: {
          if ("layout/fragment_case_open_what_happened_0".equals(tag)) {
            return new LabelValidator(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_case_open_what_happened is invalid. Received: "));
        }
        case 48: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new DateFragment(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_change_email is invalid. Received: "));
        }
        case 49: {
          if ("layout/fragment_change_email_container_0".equals(tag)) {
            return new ChangeEmailBinding3(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_change_email_container is invalid. Received: "));
        }
        // This is the highest id handled. A new layout needs the next free id and a case of the
        // same shape. Without one, its id falls to default and returns null instead of a binding.
        case 50: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_change_password is invalid. Received: "));
        }
        // Ids outside 1 to 50, including 0 and negatives, return null rather than throwing, so
        // callers must check for null. A known id with a mismatched tag never reaches this branch;
        // it throws in its own case.
        default:
          return null;
      }
  }
}
