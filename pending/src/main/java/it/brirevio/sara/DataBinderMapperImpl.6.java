package it.brirevio.sara;

import util.LogFormatter;
import databinding.FragmentSupportBinding;
import databinding.FragmentSupportMoreBinding;
import databinding.FragmentTermsandconditionsBinding;
import databinding.FragmentTermsandconditionsConsentBinding;
import databinding.FragmentTopDocumentsBinding;
import databinding.FragmentTrafficOverVoiceBinding;
import databinding.FragmentTrafficOverVoiceFavouriteAddBottomPromptBinding;
import databinding.FragmentTrafficOverVoiceFavouriteRemoveBottomPromptBinding;
import databinding.FragmentTrafficOverVoiceFavouriteReplaceBottomPromptBinding;
import databinding.FragmentTrafficOverVoiceFavouriteSuggestionBottomPromptBinding;
import databinding.FragmentTrafficOverVoiceFindLocationBinding;
import databinding.FragmentTrafficOverVoiceInfoBinding;
import databinding.FragmentTrafficOverVoiceNotificationsBinding;
import databinding.FragmentTrafficOverVoiceResultBinding;
import databinding.FragmentWebviewBinding;
import databinding.FragmentWebviewHybridBinding;
import databinding.ItemAddressBinding;
import databinding.ItemAgencyInfoBinding;
import databinding.ItemBottomsheetActionBinding;
import databinding.ItemBottomsheetActionWrapperBinding;
import databinding.ItemCalendarBinding;
import databinding.ItemCardAccidentCircurmstanceBinding;
import databinding.ItemCardAperturaSinistroBinding;
import databinding.ItemCardAppointmentBinding;
import databinding.ItemCardAppointmentSkeletonBinding;
import databinding.ItemCardBannerViewpagerWrapperBinding;
import databinding.ItemCardBeneBinding;
import databinding.ItemCardBeneViewpagerHomeWrapperBinding;
import databinding.ItemCardBeneViewpagerWrapperBinding;
import databinding.ItemCardConsentBinding;
import databinding.ItemCardConsentEmailBinding;
import databinding.ItemCardConsentTypeBinding;
import databinding.ItemCardDistrazioneguidaMovementBinding;
import databinding.ItemCardDistrazioneguidaMovementSelectableBinding;
import databinding.ItemCardDocumentFilterBinding;
import databinding.ItemCardExpirationBinding;
import databinding.ItemCardExpirationViewpagerWrapperBinding;
import databinding.ItemCardFaqBinding;
import databinding.ItemCardHomeNewFeatureBinding;
import databinding.ItemCardHomeQuickactionBinding;
import databinding.ItemCardHomeQuickactionViewpagerWrapperBinding;
import databinding.ItemCardImageBinding;
import databinding.ItemCardLicenseBinding;
import databinding.ItemCardMapFilterBinding;
import databinding.ItemCardMovementBinding;
import databinding.ItemCardNewsViewpagerWrapperBinding;
import databinding.ItemCardOperationsQuickactionBinding;
import databinding.ItemCardPolicyStateBinding;
import databinding.ItemCardPolizzaBinding;
import databinding.ItemCardProductViewpagerWrapperBinding;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps a numeric layout id and the tag found on the inflated root view to the binding class for
 * that layout. It covers ids 201 to 250 only. Each id accepts exactly one tag string, and the two
 * must stay paired as written here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Returns a new binding over the given view when layoutId is in 201..250 and tag equals that
   * layout's "layout/<name>_0" string. It throws IllegalArgumentException when the id is known but
   * the tag differs. It returns null for any other id. component is passed unchanged to the
   * binding's constructor.
   */
  public static ViewDataBinding getBinderForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // There is no default branch, so any id outside the listed cases skips every check and reaches
    // the final null return. Every case block ends in a return or a throw, so no case falls
    // through into the next.
    switch (layoutId) {
      // For example, 201 with "layout/fragment_support_0" builds a FragmentSupportBinding. 201
      // with "layout/fragment_support_1" or with null throws. 200 or 251 returns null whatever the
      // tag is.
      case 201: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // instead of causing a NullPointerException. The match is exact and case-sensitive. Only
        // the "_0" suffix is accepted, so a tag with a different suffix or prefix is rejected.
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBinding(component, view);
        }
        // A known id with a wrong tag is treated as an error, not as "not found". This keeps a
        // mismatched view apart from an unknown layout, which returns null. The received tag and
        // the message are both handed to LogFormatter.format to build the exception text.
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_support is invalid. Received: "));
      }
      case 202: {
        if ("layout/fragment_support_more_0".equals(tag)) {
          return new FragmentSupportMoreBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_support_more is invalid. Received: "));
      }
      case 203: {
        if ("layout/fragment_termsandconditions_0".equals(tag)) {
          return new FragmentTermsandconditionsBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_termsandconditions is invalid. Received: "));
      }
      case 204: {
        if ("layout/fragment_termsandconditions_consent_0".equals(tag)) {
          return new FragmentTermsandconditionsConsentBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_termsandconditions_consent is invalid. Received: "));
      }
      case 205: {
        if ("layout/fragment_top_documents_0".equals(tag)) {
          return new FragmentTopDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_top_documents is invalid. Received: "));
      }
      case 206: {
        if ("layout/fragment_traffic_over_voice_0".equals(tag)) {
          return new FragmentTrafficOverVoiceBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_traffic_over_voice is invalid. Received: "));
      }
      case 207: {
        if ("layout/fragment_traffic_over_voice_favourite_add_bottom_prompt_0".equals(tag)) {
          return new FragmentTrafficOverVoiceFavouriteAddBottomPromptBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_traffic_over_voice_favourite_add_bottom_prompt is invalid. Received: "));
      }
      case 208: {
        if ("layout/fragment_traffic_over_voice_favourite_remove_bottom_prompt_0".equals(tag)) {
          return new FragmentTrafficOverVoiceFavouriteRemoveBottomPromptBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_traffic_over_voice_favourite_remove_bottom_prompt is invalid. Received: "));
      }
      case 209: {
        if ("layout/fragment_traffic_over_voice_favourite_replace_bottom_prompt_0".equals(tag)) {
          return new FragmentTrafficOverVoiceFavouriteReplaceBottomPromptBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_traffic_over_voice_favourite_replace_bottom_prompt is invalid. Received: "));
      }
      case 210: {
        if ("layout/fragment_traffic_over_voice_favourite_suggestion_bottom_prompt_0".equals(tag)) {
          return new FragmentTrafficOverVoiceFavouriteSuggestionBottomPromptBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_traffic_over_voice_favourite_suggestion_bottom_prompt is invalid. Received: "));
      }
      case 211: {
        if ("layout/fragment_traffic_over_voice_find_location_0".equals(tag)) {
          return new FragmentTrafficOverVoiceFindLocationBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_traffic_over_voice_find_location is invalid. Received: "));
      }
      case 212: {
        if ("layout/fragment_traffic_over_voice_info_0".equals(tag)) {
          return new FragmentTrafficOverVoiceInfoBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_traffic_over_voice_info is invalid. Received: "));
      }
      case 213: {
        if ("layout/fragment_traffic_over_voice_notifications_0".equals(tag)) {
          return new FragmentTrafficOverVoiceNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_traffic_over_voice_notifications is invalid. Received: "));
      }
      case 214: {
        if ("layout/fragment_traffic_over_voice_result_0".equals(tag)) {
          return new FragmentTrafficOverVoiceResultBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_traffic_over_voice_result is invalid. Received: "));
      }
      case 215: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new FragmentWebviewBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_webview is invalid. Received: "));
      }
      case 216: {
        if ("layout/fragment_webview_hybrid_0".equals(tag)) {
          return new FragmentWebviewHybridBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for fragment_webview_hybrid is invalid. Received: "));
      }
      // Ids 201 to 216 hold the fragment_ layouts and 217 to 250 hold the item_ layouts. Across
      // the whole range, the ids follow the alphabetical order of the layout names. Lookup depends
      // only on each id matching its own tag string, not on where the case sits in the switch.
      case 217: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_address is invalid. Received: "));
      }
      case 218: {
        if ("layout/item_agency_info_0".equals(tag)) {
          return new ItemAgencyInfoBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_agency_info is invalid. Received: "));
      }
      case 219: {
        if ("layout/item_bottomsheet_action_0".equals(tag)) {
          return new ItemBottomsheetActionBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_bottomsheet_action is invalid. Received: "));
      }
      case 220: {
        if ("layout/item_bottomsheet_action_wrapper_0".equals(tag)) {
          return new ItemBottomsheetActionWrapperBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_bottomsheet_action_wrapper is invalid. Received: "));
      }
      case 221: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_calendar is invalid. Received: "));
      }
      case 222: {
        if ("layout/item_card_accident_circurmstance_0".equals(tag)) {
          return new ItemCardAccidentCircurmstanceBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_accident_circurmstance is invalid. Received: "));
      }
      case 223: {
        if ("layout/item_card_apertura_sinistro_0".equals(tag)) {
          return new ItemCardAperturaSinistroBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_apertura_sinistro is invalid. Received: "));
      }
      case 224: {
        if ("layout/item_card_appointment_0".equals(tag)) {
          return new ItemCardAppointmentBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_appointment is invalid. Received: "));
      }
      case 225: {
        if ("layout/item_card_appointment_skeleton_0".equals(tag)) {
          return new ItemCardAppointmentSkeletonBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_appointment_skeleton is invalid. Received: "));
      }
      case 226: {
        if ("layout/item_card_banner_viewpager_wrapper_0".equals(tag)) {
          return new ItemCardBannerViewpagerWrapperBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_banner_viewpager_wrapper is invalid. Received: "));
      }
      case 227: {
        if ("layout/item_card_bene_0".equals(tag)) {
          return new ItemCardBeneBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_bene is invalid. Received: "));
      }
      case 228: {
        if ("layout/item_card_bene_viewpager_home_wrapper_0".equals(tag)) {
          return new ItemCardBeneViewpagerHomeWrapperBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_bene_viewpager_home_wrapper is invalid. Received: "));
      }
      case 229: {
        if ("layout/item_card_bene_viewpager_wrapper_0".equals(tag)) {
          return new ItemCardBeneViewpagerWrapperBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_bene_viewpager_wrapper is invalid. Received: "));
      }
      case 230: {
        if ("layout/item_card_consent_0".equals(tag)) {
          return new ItemCardConsentBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_consent is invalid. Received: "));
      }
      case 231: {
        if ("layout/item_card_consent_email_0".equals(tag)) {
          return new ItemCardConsentEmailBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_consent_email is invalid. Received: "));
      }
      case 232: {
        if ("layout/item_card_consent_type_0".equals(tag)) {
          return new ItemCardConsentTypeBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_consent_type is invalid. Received: "));
      }
      case 233: {
        if ("layout/item_card_distrazioneguida_movement_0".equals(tag)) {
          return new ItemCardDistrazioneguidaMovementBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_distrazioneguida_movement is invalid. Received: "));
      }
      case 234: {
        if ("layout/item_card_distrazioneguida_movement_selectable_0".equals(tag)) {
          return new ItemCardDistrazioneguidaMovementSelectableBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_distrazioneguida_movement_selectable is invalid. Received: "));
      }
      case 235: {
        if ("layout/item_card_document_filter_0".equals(tag)) {
          return new ItemCardDocumentFilterBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_document_filter is invalid. Received: "));
      }
      case 236: {
        if ("layout/item_card_expiration_0".equals(tag)) {
          return new ItemCardExpirationBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_expiration is invalid. Received: "));
      }
      case 237: {
        if ("layout/item_card_expiration_viewpager_wrapper_0".equals(tag)) {
          return new ItemCardExpirationViewpagerWrapperBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_expiration_viewpager_wrapper is invalid. Received: "));
      }
      case 238: {
        if ("layout/item_card_faq_0".equals(tag)) {
          return new ItemCardFaqBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_faq is invalid. Received: "));
      }
      case 239: {
        if ("layout/item_card_home_new_feature_0".equals(tag)) {
          return new ItemCardHomeNewFeatureBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_home_new_feature is invalid. Received: "));
      }
      case 240: {
        if ("layout/item_card_home_quickaction_0".equals(tag)) {
          return new ItemCardHomeQuickactionBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_home_quickaction is invalid. Received: "));
      }
      case 241: {
        if ("layout/item_card_home_quickaction_viewpager_wrapper_0".equals(tag)) {
          return new ItemCardHomeQuickactionViewpagerWrapperBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_home_quickaction_viewpager_wrapper is invalid. Received: "));
      }
      case 242: {
        if ("layout/item_card_image_0".equals(tag)) {
          return new ItemCardImageBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_image is invalid. Received: "));
      }
      case 243: {
        if ("layout/item_card_license_0".equals(tag)) {
          return new ItemCardLicenseBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_license is invalid. Received: "));
      }
      case 244: {
        if ("layout/item_card_map_filter_0".equals(tag)) {
          return new ItemCardMapFilterBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_map_filter is invalid. Received: "));
      }
      case 245: {
        if ("layout/item_card_movement_0".equals(tag)) {
          return new ItemCardMovementBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_movement is invalid. Received: "));
      }
      case 246: {
        if ("layout/item_card_news_viewpager_wrapper_0".equals(tag)) {
          return new ItemCardNewsViewpagerWrapperBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_news_viewpager_wrapper is invalid. Received: "));
      }
      case 247: {
        if ("layout/item_card_operations_quickaction_0".equals(tag)) {
          return new ItemCardOperationsQuickactionBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_operations_quickaction is invalid. Received: "));
      }
      case 248: {
        if ("layout/item_card_policy_state_0".equals(tag)) {
          return new ItemCardPolicyStateBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_policy_state is invalid. Received: "));
      }
      case 249: {
        if ("layout/item_card_polizza_0".equals(tag)) {
          return new ItemCardPolizzaBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_polizza is invalid. Received: "));
      }
      // 250 is the highest id handled here. A layout id above it, like any id below 201, gets
      // null.
      case 250: {
        if ("layout/item_card_product_viewpager_wrapper_0".equals(tag)) {
          return new ItemCardProductViewpagerWrapperBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_product_viewpager_wrapper is invalid. Received: "));
      }
    }
    // Reached only when layoutId matched no case. Callers must handle null. A valid id never
    // reaches this line, because it either returns a binding or throws.
    return null;
  }
}
