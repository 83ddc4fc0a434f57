package it.brirevio.sara;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.MeteoNotificationBinding;
import app.databinding.MeteoTermsBinding2;
import app.databinding.MeteoTipsBinding2;
import app.databinding.MonthYearPickerBottomPromptBinding;
import app.databinding.MoreBinding2;
import app.databinding.NewFeatureBottomPromptBinding2;
import app.databinding.NewFeatureInfoBinding2;
import app.databinding.NewFeaturesPagerBinding;
import app.databinding.NotificationListBinding2;
import app.databinding.NotificationSettingsBinding2;
import app.databinding.OctoErrorBindingImpl;
import app.databinding.OctoErrorBottomPromptBinding2;
import app.databinding.OperationsBinding4;
import databinding.OtpBinding;
import app.databinding.OverlayFragmentBinding;
import app.databinding.PasswordRecoveryContainerBinding;
import app.databinding.PasswordRecoveryEmailBinding2;
import app.databinding.PasswordRecoveryPasswordBinding2;
import app.databinding.PolizzaActionsBinding2;
import app.databinding.PolizzaActivitiesBinding2;
import app.databinding.PolizzaConsentsBinding3;
import app.databinding.PolizzaDetailBinding;
import app.databinding.PolizzaDocumentsBinding2;
import app.databinding.PolizzaInfoBindingImpl;
import app.databinding.PolizzaRenewalBinding;
import app.databinding.PolizzaRenewalListBinding2;
import app.databinding.PolizzaRenewalNoAvailableBinding;
import app.databinding.PolizzaSinistriBinding2;
import app.databinding.PolizzaSinistriPaymentsBinding2;
import app.databinding.PolizzaSinistriStatusLegendBinding;
import app.databinding.PolizzeBinding2;
import app.databinding.PolizzeActiveListBinding2;
import app.databinding.PolizzeAvailableBinding;
import app.databinding.PolizzeExpiredBinding;
import app.databinding.PreLoginBinding;
import app.databinding.PreLoginWidgetBindingImpl;
import databinding.ProductsBinding;
import app.databinding.ProductsAllBinding;
import app.databinding.ProfileScreenBinding;
import app.databinding.ProfileAgencyBottomPromptBinding2;
import app.databinding.ProfilePhotoPreviewBinding3;
import app.databinding.ProfilePhotoPreviewBinding;
import app.databinding.PromoDetailBinding;
import databinding.PromoListBinding;
import app.databinding.RootNavigationBinding;
import app.databinding.RuotaLiberaBeniBinding3;
import app.databinding.RuotaLiberaBottomPromptBinding;
import app.databinding.RuotaLiberaDetailBinding2;
import app.databinding.RuotaLiberaMovementsBinding2;
import app.databinding.RuotaLiberaMovementsFilterBinding2;
import messages.MessageFormatter;

/**
 * Maps a layout id, plus the tag carried by the inflated root view, to the binding class for that
 * layout. Each id here is tied to exactly one tag string and one binding class. The three must
 * change together: if an id's tag stops matching, every inflation of that layout throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 101 to 150, after checking that the view's tag matches the layout.
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case either returns a binding or throws, so no case falls through into the next.
        // Ids outside 101 to 150 reach the default and get null, not an exception.
        switch(layoutId) {
          case 101: {
            // Each tag is "layout/" plus the layout name plus "_0". The comparison starts from the
            // string literal, so a null tag, or a tag that isn't a String, fails the check instead
            // of throwing NullPointerException. Both then reach the IllegalArgumentException
            // below. For example, id 101 with a view tagged "layout/fragment_meteo_tips_0" is
            // rejected, because id 101 accepts only the meteo notification tag.
            if ("layout/fragment_meteo_notification_0".equals(tag)) {
              // The binding is built only after the tag matches. A view inflated from another
              // layout is therefore never handed to a binding class that expects this layout's
              // views.
              return new MeteoNotificationBinding(component, view);
            }
            // A known id with the wrong tag throws, while an unknown id returns null. The
            // exception message is built from the received tag and this layout's name, so the
            // mismatch can be traced to one layout.
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_meteo_notification is invalid. Received: "));
          }
          case 102: {
            if ("layout/fragment_meteo_terms_0".equals(tag)) {
              return new MeteoTermsBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_meteo_terms is invalid. Received: "));
          }
          case 103: {
            if ("layout/fragment_meteo_tips_0".equals(tag)) {
              return new MeteoTipsBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_meteo_tips is invalid. Received: "));
          }
          case 104: {
            if ("layout/fragment_month_year_picker_bottom_prompt_0".equals(tag)) {
              return new MonthYearPickerBottomPromptBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_month_year_picker_bottom_prompt is invalid. Received: "));
          }
          case 105: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new MoreBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_more is invalid. Received: "));
          }
          case 106: {
            if ("layout/fragment_new_feature_bottom_prompt_0".equals(tag)) {
              return new NewFeatureBottomPromptBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_new_feature_bottom_prompt is invalid. Received: "));
          }
          case 107: {
            if ("layout/fragment_new_feature_info_0".equals(tag)) {
              return new NewFeatureInfoBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_new_feature_info is invalid. Received: "));
          }
          case 108: {
            // Here the class name does not follow the layout name:
            // fragment_new_features_info_pager binds to NewFeaturesPagerBinding. Go by the tag,
            // not the class name, when finding which class serves a layout.
            if ("layout/fragment_new_features_info_pager_0".equals(tag)) {
              return new NewFeaturesPagerBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_new_features_info_pager is invalid. Received: "));
          }
          case 109: {
            if ("layout/fragment_notification_list_0".equals(tag)) {
              return new NotificationListBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_notification_list is invalid. Received: "));
          }
          case 110: {
            if ("layout/fragment_notification_settings_0".equals(tag)) {
              return new NotificationSettingsBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_notification_settings is invalid. Received: "));
          }
          case 111: {
            if ("layout/fragment_octo_error_0".equals(tag)) {
              return new OctoErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_octo_error is invalid. Received: "));
          }
          case 112: {
            if ("layout/fragment_octo_error_bottom_prompt_0".equals(tag)) {
              return new OctoErrorBottomPromptBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_octo_error_bottom_prompt is invalid. Received: "));
          }
          case 113: {
            if ("layout/fragment_operations_0".equals(tag)) {
              return new OperationsBinding4(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_operations is invalid. Received: "));
          }
          case 114: {
            if ("layout/fragment_otp_0".equals(tag)) {
              // OtpBinding, like ProductsBinding and PromoListBinding, is imported from the
              // databinding package rather than app.databinding. Moving any of them means updating
              // the import as well as this case.
              return new OtpBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_otp is invalid. Received: "));
          }
          case 115: {
            if ("layout/fragment_overlay_0".equals(tag)) {
              return new OverlayFragmentBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_overlay is invalid. Received: "));
          }
          case 116: {
            if ("layout/fragment_password_recovery_container_0".equals(tag)) {
              return new PasswordRecoveryContainerBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_password_recovery_container is invalid. Received: "));
          }
          case 117: {
            if ("layout/fragment_password_recovery_email_0".equals(tag)) {
              return new PasswordRecoveryEmailBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_password_recovery_email is invalid. Received: "));
          }
          case 118: {
            if ("layout/fragment_password_recovery_password_0".equals(tag)) {
              return new PasswordRecoveryPasswordBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_password_recovery_password is invalid. Received: "));
          }
          case 119: {
            if ("layout/fragment_polizza_actions_0".equals(tag)) {
              return new PolizzaActionsBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_actions is invalid. Received: "));
          }
          case 120: {
            if ("layout/fragment_polizza_activities_0".equals(tag)) {
              return new PolizzaActivitiesBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_activities is invalid. Received: "));
          }
          case 121: {
            if ("layout/fragment_polizza_consents_0".equals(tag)) {
              return new PolizzaConsentsBinding3(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_consents is invalid. Received: "));
          }
          case 122: {
            if ("layout/fragment_polizza_detail_0".equals(tag)) {
              return new PolizzaDetailBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_detail is invalid. Received: "));
          }
          case 123: {
            if ("layout/fragment_polizza_documents_0".equals(tag)) {
              return new PolizzaDocumentsBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_documents is invalid. Received: "));
          }
          case 124: {
            if ("layout/fragment_polizza_info_0".equals(tag)) {
              return new PolizzaInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_info is invalid. Received: "));
          }
          case 125: {
            if ("layout/fragment_polizza_renewal_0".equals(tag)) {
              return new PolizzaRenewalBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_renewal is invalid. Received: "));
          }
          case 126: {
            if ("layout/fragment_polizza_renewal_list_0".equals(tag)) {
              return new PolizzaRenewalListBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_renewal_list is invalid. Received: "));
          }
          // fragment_polizza_renewal_not_available binds to PolizzaRenewalNoAvailableBinding. The
          // class name differs from the layout name, so searching by layout name alone will not
          // find it.
          case 127: {
            if ("layout/fragment_polizza_renewal_not_available_0".equals(tag)) {
              return new PolizzaRenewalNoAvailableBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_renewal_not_available is invalid. Received: "));
          }
          case 128: {
            if ("layout/fragment_polizza_sinistri_0".equals(tag)) {
              return new PolizzaSinistriBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_sinistri is invalid. Received: "));
          }
          case 129: {
            if ("layout/fragment_polizza_sinistri_payments_0".equals(tag)) {
              return new PolizzaSinistriPaymentsBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_sinistri_payments is invalid. Received: "));
          }
          // The layout name fragment_polizza_status_legend has no "sinistri" in it, yet it binds
          // to PolizzaSinistriStatusLegendBinding.
          case 130: {
            if ("layout/fragment_polizza_status_legend_0".equals(tag)) {
              return new PolizzaSinistriStatusLegendBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizza_status_legend is invalid. Received: "));
          }
          case 131: {
            if ("layout/fragment_polizze_0".equals(tag)) {
              return new PolizzeBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizze is invalid. Received: "));
          }
          case 132: {
            if ("layout/fragment_polizze_active_list_0".equals(tag)) {
              return new PolizzeActiveListBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizze_active_list is invalid. Received: "));
          }
          case 133: {
            if ("layout/fragment_polizze_available_list_0".equals(tag)) {
              return new PolizzeAvailableBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizze_available_list is invalid. Received: "));
          }
          case 134: {
            if ("layout/fragment_polizze_expired_list_0".equals(tag)) {
              return new PolizzeExpiredBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_polizze_expired_list is invalid. Received: "));
          }
          case 135: {
            if ("layout/fragment_prelogin_0".equals(tag)) {
              return new PreLoginBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_prelogin is invalid. Received: "));
          }
          case 136: {
            if ("layout/fragment_prelogin_widget_0".equals(tag)) {
              return new PreLoginWidgetBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_prelogin_widget is invalid. Received: "));
          }
          case 137: {
            if ("layout/fragment_products_0".equals(tag)) {
              return new ProductsBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_products is invalid. Received: "));
          }
          case 138: {
            if ("layout/fragment_products_all_0".equals(tag)) {
              return new ProductsAllBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_products_all is invalid. Received: "));
          }
          // fragment_profile binds to ProfileScreenBinding, not to a class named after the layout.
          case 139: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new ProfileScreenBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_profile is invalid. Received: "));
          }
          case 140: {
            if ("layout/fragment_profile_agency_bottom_prompt_0".equals(tag)) {
              return new ProfileAgencyBottomPromptBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_profile_agency_bottom_prompt is invalid. Received: "));
          }
          // The numeric suffixes on the two photo preview classes do not line up with the layouts.
          // fragment_profile_photo_preview binds to ProfilePhotoPreviewBinding3, and
          // fragment_profile_photo_preview_2 in the next case binds to the unsuffixed
          // ProfilePhotoPreviewBinding. Exchanging the two constructors would attach each binding
          // to the other layout's views.
          case 141: {
            if ("layout/fragment_profile_photo_preview_0".equals(tag)) {
              return new ProfilePhotoPreviewBinding3(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_profile_photo_preview is invalid. Received: "));
          }
          case 142: {
            // The "_2" here is part of the layout name. The trailing "_0" is the same suffix every
            // tag in this method carries.
            if ("layout/fragment_profile_photo_preview_2_0".equals(tag)) {
              return new ProfilePhotoPreviewBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_profile_photo_preview_2 is invalid. Received: "));
          }
          case 143: {
            if ("layout/fragment_promo_detail_0".equals(tag)) {
              return new PromoDetailBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_promo_detail is invalid. Received: "));
          }
          case 144: {
            if ("layout/fragment_promo_list_0".equals(tag)) {
              return new PromoListBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_promo_list is invalid. Received: "));
          }
          case 145: {
            if ("layout/fragment_root_navigation_0".equals(tag)) {
              return new RootNavigationBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_root_navigation is invalid. Received: "));
          }
          case 146: {
            if ("layout/fragment_ruotalibera_beni_0".equals(tag)) {
              return new RuotaLiberaBeniBinding3(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_ruotalibera_beni is invalid. Received: "));
          }
          case 147: {
            if ("layout/fragment_ruotalibera_bottom_prompt_0".equals(tag)) {
              return new RuotaLiberaBottomPromptBinding(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_ruotalibera_bottom_prompt is invalid. Received: "));
          }
          case 148: {
            if ("layout/fragment_ruotalibera_detail_0".equals(tag)) {
              return new RuotaLiberaDetailBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_ruotalibera_detail is invalid. Received: "));
          }
          case 149: {
            if ("layout/fragment_ruotalibera_movements_0".equals(tag)) {
              return new RuotaLiberaMovementsBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_ruotalibera_movements is invalid. Received: "));
          }
          case 150: {
            if ("layout/fragment_ruotalibera_movements_filter_0".equals(tag)) {
              return new RuotaLiberaMovementsFilterBinding2(component, view);
            }
            throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_ruotalibera_movements_filter is invalid. Received: "));
          }
          // Returning null keeps "this id is not in the range 101 to 150" distinct from a tag
          // mismatch, which throws. Any caller must check for null before using the result.
          default:
            return null;
        }
    }
}
