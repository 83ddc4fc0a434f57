package it.brirevio.sara;

import app.databinding.AccordionDistrazioneGuidaBinding;
import app.databinding.AccordionLayoutBinding;
import app.databinding.BeneChooserBinding4;
import app.databinding.CloseAccountBinding2;
import app.databinding.ConfirmAppointmentBinding2;
import app.databinding.ConsentEmailBottomPromptBinding2;
import app.databinding.ConsentListBinding2;
import app.databinding.CustomerCodeBinding2;
import app.databinding.DebugBinding;
import app.databinding.DistractionMovementDetailBinding;
import app.databinding.DistrazioneGuidaBottomPromptBinding;
import app.databinding.DistrazioneGuidaDetailBinding4;
import app.databinding.DistrazioneGuidaDrivingQuestionListBinding2;
import app.databinding.DistrazioneGuidaHeaderBinding;
import app.databinding.DistrazioneGuidaPermissionActivityBinding;
import app.databinding.DistrazioneGuidaPermissionBottomPromptBinding;
import app.databinding.DistrazioneGuidaScoreBinding2;
import app.databinding.DrivingQuestionBottomPromptBinding;
import app.databinding.EnterInSaraBinding2;
import app.databinding.FindCarBinding4;
import app.databinding.GuidoBeneBinding2;
import app.databinding.GuidoBeneDiscountBinding2;
import app.databinding.GuidoBeneDiscountInfoBinding2;
import app.databinding.GuidoBeneInfoBinding4;
import app.databinding.GuidoBeneMovementDetailBinding4;
import app.databinding.GuidoBeneMovementDetailBinding6;
import app.databinding.GuidoBeneMovementListBinding2;
import app.databinding.GuidoBeneScoreBinding8;
import app.databinding.GuidoBeneSimulatorBinding2;
import app.databinding.GuidoBeneSimulatorInfoBinding2;
import app.databinding.HomeFragmentBinding;
import app.databinding.ListPageBinding;
import app.databinding.LoadingShimmerBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MapLayoutBinding;
import app.databinding.MeteoBeniBinding2;
import app.databinding.MeteoBinding2;
import app.databinding.MeteoBottomPromptBinding;
import app.databinding.MeteoDeactivateBottomPromptBinding2;
import app.databinding.MeteoEnterBinding2;
import app.databinding.MeteoEnterBottomPromptBinding;
import app.databinding.MeteoFaqBinding;
import app.databinding.PermissionLocationBinding2;
import app.databinding.PolizzaConsentHelpBinding2;
import app.databinding.ScoreInfoBottomPromptBinding;
import app.databinding.SecondLevelAccordionBinding;
import app.databinding.SecondLevelBinding;
import app.databinding.ShimmerPlaceholderBinding;
import app.databinding.TelephoneChangeBinding;
import app.databinding.WebBindingImpl;
import util.LogFormatter;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binder mapper: maps a layout id and its tag to the matching
 * generated binding for each fragment layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Layout ids run contiguously from 51 to 100, one per fragment layout handled in the switch
   * below. Each must stay a compile-time constant, static final with a constant initializer,
   * because the switch uses it as a case label. No two may share a value, since duplicate case
   * labels do not compile.
   */
  private static final int LAYOUT_FRAGMENTCHANGETELEPHONE = 51;

  private static final int LAYOUT_FRAGMENTCLOSEACCOUNT = 52;

  private static final int LAYOUT_FRAGMENTCONFIRMAPPOINTMENT = 53;

  private static final int LAYOUT_FRAGMENTCONSENTEMAILBOTTOMPROMPT = 54;

  private static final int LAYOUT_FRAGMENTCONSENTHELPBOTTOMPROMPT = 55;

  private static final int LAYOUT_FRAGMENTCONSENTLIST = 56;

  private static final int LAYOUT_FRAGMENTCUSTOMERCODE = 57;

  private static final int LAYOUT_FRAGMENTDEBUG = 58;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDABOTTOMPROMPT = 59;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDADETAIL = 60;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDADRIVINGQUESTIONBOTTOMPROMPT = 61;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDADRIVINGQUESTIONLIST = 62;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDAENTER = 63;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDAFAQ = 64;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDAMOVEMENTDETAIL = 65;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDAMOVEMENTDETAILFULL = 66;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDAMOVEMENTLIST = 67;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDAPERMISSIONACTIVITY = 68;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDAPERMISSIONLOCATION = 69;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDAPERMISSIONSETTINGSBOTTOMPROMPT = 70;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDAREGULATION = 71;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDASCORE = 72;

  private static final int LAYOUT_FRAGMENTDISTRAZIONEGUIDASCOREINFOBOTTOMPROMPT = 73;

  /**
   * The ids follow the order of the constant names, not of the binding classes, so the numbering
   * says nothing about which class a layout gets.
   */
  private static final int LAYOUT_FRAGMENTENTERINSARA = 74;

  private static final int LAYOUT_FRAGMENTEVTRIP = 75;

  private static final int LAYOUT_FRAGMENTEXPIRATIONS = 76;

  private static final int LAYOUT_FRAGMENTFINDCAR = 77;

  private static final int LAYOUT_FRAGMENTFINDCARCHOOSER = 78;

  private static final int LAYOUT_FRAGMENTGUIDOBENE = 79;

  private static final int LAYOUT_FRAGMENTGUIDOBENEDISCOUNT = 80;

  private static final int LAYOUT_FRAGMENTGUIDOBENEDISCOUNTINFO = 81;

  private static final int LAYOUT_FRAGMENTGUIDOBENEDISCOUNTSKELETON = 82;

  private static final int LAYOUT_FRAGMENTGUIDOBENEINFO = 83;

  private static final int LAYOUT_FRAGMENTGUIDOBENEMOVEMENTDETAIL = 84;

  private static final int LAYOUT_FRAGMENTGUIDOBENEMOVEMENTDETAILFULL = 85;

  private static final int LAYOUT_FRAGMENTGUIDOBENEMOVEMENTLIST = 86;

  private static final int LAYOUT_FRAGMENTGUIDOBENESCORE = 87;

  private static final int LAYOUT_FRAGMENTGUIDOBENESCORESKELETON = 88;

  private static final int LAYOUT_FRAGMENTGUIDOBENESIMULATOR = 89;

  private static final int LAYOUT_FRAGMENTGUIDOBENESIMULATORINFO = 90;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 91;

  private static final int LAYOUT_FRAGMENTLOGIN = 92;

  private static final int LAYOUT_FRAGMENTMAP = 93;

  private static final int LAYOUT_FRAGMENTMETEO = 94;

  private static final int LAYOUT_FRAGMENTMETEOBENI = 95;

  private static final int LAYOUT_FRAGMENTMETEOBOTTOMPROMPT = 96;

  private static final int LAYOUT_FRAGMENTMETEODEACTIVATEBOTTOMPROMPT = 97;

  private static final int LAYOUT_FRAGMENTMETEOENTER = 98;

  private static final int LAYOUT_FRAGMENTMETEOENTERBOTTOMPROMPT = 99;

  /**
   * This is the highest id in the range. Any layoutId below 51 or above 100 matches no case and
   * reaches the final return null. A new layout needs an unused id, its own case below, and the
   * exact tag string checked there.
   */
  private static final int LAYOUT_FRAGMENTMETEOFAQ = 100;

  /**
   * Returns a binding for the given layout id, but only when the view's tag names that same
   * layout. There are three outcomes. When id and tag agree, a new binding is built over the view.
   * When the id is known but the tag is not the expected string, including a null tag, an
   * IllegalArgumentException is thrown. When the id is not one of the fifty handled here, the
   * result is null. Each call constructs a new binding object, and nothing is kept between calls.
   */
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // The id picks the case and the tag check inside it confirms the pairing. A view carrying
    // another layout's tag is therefore rejected even when its id matches.
    switch(layoutId) {
      // Every case has the same shape: an exact tag check, then the constructor, otherwise a
      // throw. No case falls through to the next, because each block ends in either return or
      // throw.
      case  LAYOUT_FRAGMENTCHANGETELEPHONE:
        {
          // The literal is on the left of equals, so a null tag gives false and reaches the throw
          // instead of a NullPointerException. The comparison is exact and case-sensitive. Only
          // the "_0" suffix is accepted, and the same layout name with any other suffix throws.
          if ("layout/fragment_change_telephone_0".equals(tag)) {
            return new TelephoneChangeBinding(component, view);
          }
          // The message is built by LogFormatter from the received tag and this prefix. Every
          // mismatch in this switch throws the same exception type, so a caller needs to catch
          // only IllegalArgumentException.
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_change_telephone is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTCLOSEACCOUNT:
        {
          if ("layout/fragment_close_account_0".equals(tag)) {
            return new CloseAccountBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_close_account is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTCONFIRMAPPOINTMENT:
        {
          if ("layout/fragment_confirm_appointment_0".equals(tag)) {
            return new ConfirmAppointmentBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_confirm_appointment is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTCONSENTEMAILBOTTOMPROMPT:
        {
          if ("layout/fragment_consent_email_bottom_prompt_0".equals(tag)) {
            return new ConsentEmailBottomPromptBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_consent_email_bottom_prompt is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTCONSENTHELPBOTTOMPROMPT:
        {
          if ("layout/fragment_consent_help_bottom_prompt_0".equals(tag)) {
            // From here on, several layouts are bound by classes whose names do not follow the
            // layout name. The pairing of tag string and class in each case is what ties them
            // together. Renaming a class or a layout must keep each tag string with its present
            // constructor.
            return new PolizzaConsentHelpBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_consent_help_bottom_prompt is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTCONSENTLIST:
        {
          if ("layout/fragment_consent_list_0".equals(tag)) {
            return new ConsentListBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_consent_list is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTCUSTOMERCODE:
        {
          if ("layout/fragment_customer_code_0".equals(tag)) {
            return new CustomerCodeBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_customer_code is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDEBUG:
        {
          if ("layout/fragment_debug_0".equals(tag)) {
            return new DebugBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_debug is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDABOTTOMPROMPT:
        {
          if ("layout/fragment_distrazioneguida_bottom_prompt_0".equals(tag)) {
            return new DistrazioneGuidaBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_bottom_prompt is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDADETAIL:
        {
          if ("layout/fragment_distrazioneguida_detail_0".equals(tag)) {
            return new DistrazioneGuidaDetailBinding4(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_detail is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDADRIVINGQUESTIONBOTTOMPROMPT:
        {
          if ("layout/fragment_distrazioneguida_driving_question_bottom_prompt_0".equals(tag)) {
            return new DrivingQuestionBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_driving_question_bottom_prompt is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDADRIVINGQUESTIONLIST:
        {
          if ("layout/fragment_distrazioneguida_driving_question_list_0".equals(tag)) {
            return new DistrazioneGuidaDrivingQuestionListBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_driving_question_list is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAENTER:
        {
          if ("layout/fragment_distrazioneguida_enter_0".equals(tag)) {
            // The enter layout is bound by this accordion class, not by a class named after the
            // layout.
            return new AccordionDistrazioneGuidaBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_enter is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAFAQ:
        {
          if ("layout/fragment_distrazioneguida_faq_0".equals(tag)) {
            // The FAQ layout uses this class, distinct from the accordion class used for the
            // regulation layout further down.
            return new SecondLevelAccordionBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_faq is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAMOVEMENTDETAIL:
        {
          if ("layout/fragment_distrazioneguida_movement_detail_0".equals(tag)) {
            // The short and the full movement-detail layouts have separate ids and separate
            // classes. Swapping the constructors between the two cases would still compile but
            // bind the wrong class to each view.
            return new DistractionMovementDetailBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_movement_detail is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAMOVEMENTDETAILFULL:
        {
          if ("layout/fragment_distrazioneguida_movement_detail_full_0".equals(tag)) {
            // The full movement-detail layout is paired with this header class, not with the
            // movement-detail class used in the case above.
            return new DistrazioneGuidaHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_movement_detail_full is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAMOVEMENTLIST:
        {
          if ("layout/fragment_distrazioneguida_movement_list_0".equals(tag)) {
            // The movement-list layout is bound by this generic list class.
            return new ListPageBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_movement_list is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAPERMISSIONACTIVITY:
        {
          if ("layout/fragment_distrazioneguida_permission_activity_0".equals(tag)) {
            return new DistrazioneGuidaPermissionActivityBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_permission_activity is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAPERMISSIONLOCATION:
        {
          if ("layout/fragment_distrazioneguida_permission_location_0".equals(tag)) {
            return new PermissionLocationBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_permission_location is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAPERMISSIONSETTINGSBOTTOMPROMPT:
        {
          if ("layout/fragment_distrazioneguida_permission_settings_bottom_prompt_0".equals(tag)) {
            return new DistrazioneGuidaPermissionBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_permission_settings_bottom_prompt is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAREGULATION:
        {
          if ("layout/fragment_distrazioneguida_regulation_0".equals(tag)) {
            return new AccordionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_regulation is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDASCORE:
        {
          if ("layout/fragment_distrazioneguida_score_0".equals(tag)) {
            return new DistrazioneGuidaScoreBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_score is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDASCOREINFOBOTTOMPROMPT:
        {
          if ("layout/fragment_distrazioneguida_score_info_bottom_prompt_0".equals(tag)) {
            return new ScoreInfoBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_distrazioneguida_score_info_bottom_prompt is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTENTERINSARA:
        {
          if ("layout/fragment_enter_in_sara_0".equals(tag)) {
            return new EnterInSaraBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_enter_in_sara is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTEVTRIP:
        {
          if ("layout/fragment_ev_trip_0".equals(tag)) {
            // The ev_trip layout is paired with this web binding class.
            return new WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_ev_trip is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTEXPIRATIONS:
        {
          if ("layout/fragment_expirations_0".equals(tag)) {
            // The expirations layout is paired with this second-level class.
            return new SecondLevelBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_expirations is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTFINDCAR:
        {
          if ("layout/fragment_find_car_0".equals(tag)) {
            return new FindCarBinding4(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_find_car is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTFINDCARCHOOSER:
        {
          if ("layout/fragment_find_car_chooser_0".equals(tag)) {
            // The chooser layout for find_car uses this chooser class, not a class named after
            // find_car.
            return new BeneChooserBinding4(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_find_car_chooser is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENE:
        {
          if ("layout/fragment_guido_bene_0".equals(tag)) {
            return new GuidoBeneBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENEDISCOUNT:
        {
          if ("layout/fragment_guido_bene_discount_0".equals(tag)) {
            return new GuidoBeneDiscountBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_discount is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENEDISCOUNTINFO:
        {
          if ("layout/fragment_guido_bene_discount_info_0".equals(tag)) {
            return new GuidoBeneDiscountInfoBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_discount_info is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENEDISCOUNTSKELETON:
        {
          if ("layout/fragment_guido_bene_discount_skeleton_0".equals(tag)) {
            // The discount skeleton layout and the score skeleton layout use two different
            // placeholder classes. Each one must stay with its own tag.
            return new LoadingShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_discount_skeleton is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENEINFO:
        {
          if ("layout/fragment_guido_bene_info_0".equals(tag)) {
            return new GuidoBeneInfoBinding4(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_info is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENEMOVEMENTDETAIL:
        {
          if ("layout/fragment_guido_bene_movement_detail_0".equals(tag)) {
            return new GuidoBeneMovementDetailBinding4(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_movement_detail is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENEMOVEMENTDETAILFULL:
        {
          if ("layout/fragment_guido_bene_movement_detail_full_0".equals(tag)) {
            // Like the distrazioneguida pair, the short and the full guido_bene movement-detail
            // layouts use two different classes, and the cases must not be swapped.
            return new GuidoBeneMovementDetailBinding6(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_movement_detail_full is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENEMOVEMENTLIST:
        {
          if ("layout/fragment_guido_bene_movement_list_0".equals(tag)) {
            return new GuidoBeneMovementListBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_movement_list is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENESCORE:
        {
          if ("layout/fragment_guido_bene_score_0".equals(tag)) {
            return new GuidoBeneScoreBinding8(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_score is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENESCORESKELETON:
        {
          if ("layout/fragment_guido_bene_score_skeleton_0".equals(tag)) {
            return new ShimmerPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_score_skeleton is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENESIMULATOR:
        {
          if ("layout/fragment_guido_bene_simulator_0".equals(tag)) {
            return new GuidoBeneSimulatorBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_simulator is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTGUIDOBENESIMULATORINFO:
        {
          if ("layout/fragment_guido_bene_simulator_info_0".equals(tag)) {
            return new GuidoBeneSimulatorInfoBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_guido_bene_simulator_info is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTHOMEPAGE:
        {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_homepage is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTLOGIN:
        {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_login is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTMAP:
        {
          if ("layout/fragment_map_0".equals(tag)) {
            return new MapLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_map is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTMETEO:
        {
          if ("layout/fragment_meteo_0".equals(tag)) {
            return new MeteoBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_meteo is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTMETEOBENI:
        {
          if ("layout/fragment_meteo_beni_0".equals(tag)) {
            return new MeteoBeniBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_meteo_beni is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTMETEOBOTTOMPROMPT:
        {
          if ("layout/fragment_meteo_bottom_prompt_0".equals(tag)) {
            return new MeteoBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_meteo_bottom_prompt is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTMETEODEACTIVATEBOTTOMPROMPT:
        {
          if ("layout/fragment_meteo_deactivate_bottom_prompt_0".equals(tag)) {
            return new MeteoDeactivateBottomPromptBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_meteo_deactivate_bottom_prompt is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTMETEOENTER:
        {
          if ("layout/fragment_meteo_enter_0".equals(tag)) {
            return new MeteoEnterBinding2(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_meteo_enter is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTMETEOENTERBOTTOMPROMPT:
        {
          if ("layout/fragment_meteo_enter_bottom_prompt_0".equals(tag)) {
            return new MeteoEnterBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_meteo_enter_bottom_prompt is invalid. Received: "));
        }
      case  LAYOUT_FRAGMENTMETEOFAQ:
        {
          if ("layout/fragment_meteo_faq_0".equals(tag)) {
            return new MeteoFaqBinding(component, view);
          }
          throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_meteo_faq is invalid. Received: "));
        }
    }
    // This line is reached only for ids outside 51 to 100, since every case either returns or
    // throws. A null result therefore means this mapper does not handle the id. It never means
    // that the tag was wrong.
    return null;
  }

}
