package it.brirevio.sara;
import databinding.FragmentPassBinding;
import databinding.FragmentPassChargedBinding;
import databinding.FragmentPassTochargeBinding;
import databinding.FragmentPassTochargeDetailBinding;
import databinding.FragmentPassTochargeExportBinding;
import databinding.FragmentSecondLevelBinding;
import databinding.FragmentServiceInfoBinding;
import databinding.FragmentServicesBinding;
import databinding.FragmentSignupBinding;
import databinding.FragmentSignupConsentsBinding;
import databinding.FragmentSignupStep2Binding;
import databinding.FragmentSignupStep3Binding;
import databinding.FragmentSignupStep4Binding;
import databinding.FragmentSinistroBinding;
import databinding.FragmentSinistroAccidentCircumstanceBinding;
import databinding.FragmentSinistroAccidentCircumstancePhotoBinding;
import databinding.FragmentSinistroAccidentPhotosBinding;
import databinding.FragmentSinistroAccidentPhotosSummaryBinding;
import databinding.FragmentSinistroBeneChooserBinding;
import databinding.FragmentSinistroCaiBinding;
import databinding.FragmentSinistroCaiInfoBottomPromptBinding;
import databinding.FragmentSinistroCameraItemBinding;
import databinding.FragmentSinistroConfermaNumeroBinding;
import databinding.FragmentSinistroDamagedPartsBinding;
import databinding.FragmentSinistroDriverBinding;
import databinding.FragmentSinistroDriverInfoBinding;
import databinding.FragmentSinistroEditItemBinding;
import databinding.FragmentSinistroEditPassengersBinding;
import databinding.FragmentSinistroEditWitnessBinding;
import databinding.FragmentSinistroFaqIncidenteBinding;
import databinding.FragmentSinistroHowHappenedBinding;
import databinding.FragmentSinistroLicenseBinding;
import databinding.FragmentSinistroLicenseSummaryBinding;
import databinding.FragmentSinistroLicenseTypePromptBinding;
import databinding.FragmentSinistroMapFindBinding;
import databinding.FragmentSinistroOtherVehiclesBinding;
import databinding.FragmentSinistroPassengersBinding;
import databinding.FragmentSinistroPassengersInfoBinding;
import databinding.FragmentSinistroPassengersSummaryBinding;
import databinding.FragmentSinistroPeriziaBinding;
import databinding.FragmentSinistroPresenzaFeritiBinding;
import databinding.FragmentSinistroRiepilogoBinding;
import databinding.FragmentSinistroSearchAddressBinding;
import databinding.FragmentSinistroTipoEventoBinding;
import databinding.FragmentSinistroVehicleTypeBinding;
import databinding.FragmentSinistroWhereHappenedBinding;
import databinding.FragmentSinistroWitnessBinding;
import databinding.FragmentSinistroWitnessInfoBinding;
import databinding.FragmentSinistroWitnessSummaryBinding;
import databinding.FragmentSplashBinding;
import strings.StringConcat;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the internal layout ids 151 to 200 to their generated binding classes. Each case pairs
 * exactly one expected tag string with exactly one binding type, and the two must stay matched to
 * the same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 151 to 200, after checking the view's tag.
  public static ViewDataBinding createBinding151To200(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // The ids in this range are contiguous and follow the character order of the layout names,
    // from fragment_sarapass at 151 to fragment_splash at 200. A case added or moved here has to
    // keep its id, tag string and binding class all pointing at the same layout.
    switch (internalId) {
      case 151:
        // The check runs before the binding is constructed, so a view inflated from a different
        // layout never reaches a binding constructor. The literal is the receiver of equals, so a
        // null tag compares false and also leads to the IllegalArgumentException rather than a
        // NullPointerException. Only the exact suffix _0 is accepted, and a tag for the same
        // layout with any other suffix is rejected.
        if (!"layout/fragment_sarapass_0".equals(tag)) {
          // The received tag, which may be null, is passed into the exception message so the
          // mismatching value shows up in the error. Every case in this method builds its message
          // the same way, with the tag as the first argument.
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sarapass is invalid. Received: "));
        }
        // For ids 151 to 155 the class names do not mirror the layout names: the fragment_sarapass
        // layouts map to the FragmentPass classes. When tracing a layout to its binding, search by
        // the tag string rather than by the class name.
        return new FragmentPassBinding(bindingComponent, view);
      case 152:
        if (!"layout/fragment_sarapass_charged_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sarapass_charged is invalid. Received: "));
        }
        return new FragmentPassChargedBinding(bindingComponent, view);
      case 153:
        if (!"layout/fragment_sarapass_tocharge_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sarapass_tocharge is invalid. Received: "));
        }
        return new FragmentPassTochargeBinding(bindingComponent, view);
      case 154:
        if (!"layout/fragment_sarapass_tocharge_detail_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sarapass_tocharge_detail is invalid. Received: "));
        }
        return new FragmentPassTochargeDetailBinding(bindingComponent, view);
      case 155:
        if (!"layout/fragment_sarapass_tocharge_export_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sarapass_tocharge_export is invalid. Received: "));
        }
        return new FragmentPassTochargeExportBinding(bindingComponent, view);
      case 156:
        if (!"layout/fragment_second_level_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_second_level is invalid. Received: "));
        }
        // From 156 onward the binding class names follow the layout names again, so
        // fragment_second_level maps to FragmentSecondLevelBinding.
        return new FragmentSecondLevelBinding(bindingComponent, view);
      case 157:
        if (!"layout/fragment_service_info_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_service_info is invalid. Received: "));
        }
        return new FragmentServiceInfoBinding(bindingComponent, view);
      case 158:
        // fragment_service_info (157) comes before fragment_services (158) because the ordering
        // goes by character code. At the first differing position, '_' is code 95 and 's' is code
        // 115.
        if (!"layout/fragment_services_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_services is invalid. Received: "));
        }
        return new FragmentServicesBinding(bindingComponent, view);
      case 159:
        // The signup layouts occupy 159 to 163. The bare fragment_signup sorts before its suffixed
        // variants, because a name that is a prefix of another comes first.
        if (!"layout/fragment_signup_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_signup is invalid. Received: "));
        }
        return new FragmentSignupBinding(bindingComponent, view);
      case 160:
        if (!"layout/fragment_signup_consents_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_signup_consents is invalid. Received: "));
        }
        return new FragmentSignupConsentsBinding(bindingComponent, view);
      case 161:
        if (!"layout/fragment_signup_step2_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_signup_step2 is invalid. Received: "));
        }
        return new FragmentSignupStep2Binding(bindingComponent, view);
      case 162:
        if (!"layout/fragment_signup_step3_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_signup_step3 is invalid. Received: "));
        }
        return new FragmentSignupStep3Binding(bindingComponent, view);
      case 163:
        if (!"layout/fragment_signup_step4_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_signup_step4 is invalid. Received: "));
        }
        return new FragmentSignupStep4Binding(bindingComponent, view);
      case 164:
        // This is the start of the fragment_sinistro block, which runs from 164 through 199. That
        // is 199 - 164 + 1 = 36 layouts, all mapped to classes named FragmentSinistro followed by
        // the rest of the layout name.
        if (!"layout/fragment_sinistro_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro is invalid. Received: "));
        }
        return new FragmentSinistroBinding(bindingComponent, view);
      case 165:
        // fragment_sinistro_accident_circumstance (165) precedes
        // fragment_sinistro_accident_circumstance_photo (166) by the same prefix rule. The two
        // layouts have separate tags and separate binding classes.
        if (!"layout/fragment_sinistro_accident_circumstance_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_accident_circumstance is invalid. Received: "));
        }
        return new FragmentSinistroAccidentCircumstanceBinding(bindingComponent, view);
      case 166:
        if (!"layout/fragment_sinistro_accident_circumstance_photo_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_accident_circumstance_photo is invalid. Received: "));
        }
        return new FragmentSinistroAccidentCircumstancePhotoBinding(bindingComponent, view);
      case 167:
        if (!"layout/fragment_sinistro_accident_photos_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_accident_photos is invalid. Received: "));
        }
        return new FragmentSinistroAccidentPhotosBinding(bindingComponent, view);
      case 168:
        if (!"layout/fragment_sinistro_accident_photos_summary_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_accident_photos_summary is invalid. Received: "));
        }
        return new FragmentSinistroAccidentPhotosSummaryBinding(bindingComponent, view);
      case 169:
        if (!"layout/fragment_sinistro_bene_chooser_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_bene_chooser is invalid. Received: "));
        }
        return new FragmentSinistroBeneChooserBinding(bindingComponent, view);
      case 170:
        if (!"layout/fragment_sinistro_cai_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_cai is invalid. Received: "));
        }
        return new FragmentSinistroCaiBinding(bindingComponent, view);
      case 171:
        if (!"layout/fragment_sinistro_cai_info_bottom_prompt_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_cai_info_bottom_prompt is invalid. Received: "));
        }
        return new FragmentSinistroCaiInfoBottomPromptBinding(bindingComponent, view);
      case 172:
        if (!"layout/fragment_sinistro_camera_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_camera_item is invalid. Received: "));
        }
        return new FragmentSinistroCameraItemBinding(bindingComponent, view);
      case 173:
        if (!"layout/fragment_sinistro_conferma_numero_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_conferma_numero is invalid. Received: "));
        }
        return new FragmentSinistroConfermaNumeroBinding(bindingComponent, view);
      case 174:
        if (!"layout/fragment_sinistro_damaged_parts_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_damaged_parts is invalid. Received: "));
        }
        return new FragmentSinistroDamagedPartsBinding(bindingComponent, view);
      case 175:
        if (!"layout/fragment_sinistro_driver_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_driver is invalid. Received: "));
        }
        return new FragmentSinistroDriverBinding(bindingComponent, view);
      case 176:
        if (!"layout/fragment_sinistro_driver_info_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_driver_info is invalid. Received: "));
        }
        return new FragmentSinistroDriverInfoBinding(bindingComponent, view);
      case 177:
        if (!"layout/fragment_sinistro_edit_item_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_edit_item is invalid. Received: "));
        }
        return new FragmentSinistroEditItemBinding(bindingComponent, view);
      case 178:
        if (!"layout/fragment_sinistro_edit_passengers_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_edit_passengers is invalid. Received: "));
        }
        return new FragmentSinistroEditPassengersBinding(bindingComponent, view);
      case 179:
        if (!"layout/fragment_sinistro_edit_witness_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_edit_witness is invalid. Received: "));
        }
        return new FragmentSinistroEditWitnessBinding(bindingComponent, view);
      case 180:
        if (!"layout/fragment_sinistro_faq_incidente_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_faq_incidente is invalid. Received: "));
        }
        return new FragmentSinistroFaqIncidenteBinding(bindingComponent, view);
      case 181:
        if (!"layout/fragment_sinistro_how_happened_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_how_happened is invalid. Received: "));
        }
        return new FragmentSinistroHowHappenedBinding(bindingComponent, view);
      case 182:
        if (!"layout/fragment_sinistro_license_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_license is invalid. Received: "));
        }
        return new FragmentSinistroLicenseBinding(bindingComponent, view);
      case 183:
        if (!"layout/fragment_sinistro_license_summary_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_license_summary is invalid. Received: "));
        }
        return new FragmentSinistroLicenseSummaryBinding(bindingComponent, view);
      case 184:
        if (!"layout/fragment_sinistro_license_type_prompt_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_license_type_prompt is invalid. Received: "));
        }
        return new FragmentSinistroLicenseTypePromptBinding(bindingComponent, view);
      case 185:
        if (!"layout/fragment_sinistro_map_find_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_map_find is invalid. Received: "));
        }
        return new FragmentSinistroMapFindBinding(bindingComponent, view);
      case 186:
        if (!"layout/fragment_sinistro_other_vehicles_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_other_vehicles is invalid. Received: "));
        }
        return new FragmentSinistroOtherVehiclesBinding(bindingComponent, view);
      case 187:
        if (!"layout/fragment_sinistro_passengers_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_passengers is invalid. Received: "));
        }
        return new FragmentSinistroPassengersBinding(bindingComponent, view);
      case 188:
        // The passengers layouts sit together at 187 to 189. The bare name comes first, then _info
        // and _summary in character order.
        if (!"layout/fragment_sinistro_passengers_info_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_passengers_info is invalid. Received: "));
        }
        return new FragmentSinistroPassengersInfoBinding(bindingComponent, view);
      case 189:
        if (!"layout/fragment_sinistro_passengers_summary_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_passengers_summary is invalid. Received: "));
        }
        return new FragmentSinistroPassengersSummaryBinding(bindingComponent, view);
      case 190:
        if (!"layout/fragment_sinistro_perizia_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_perizia is invalid. Received: "));
        }
        return new FragmentSinistroPeriziaBinding(bindingComponent, view);
      case 191:
        if (!"layout/fragment_sinistro_presenza_feriti_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_presenza_feriti is invalid. Received: "));
        }
        return new FragmentSinistroPresenzaFeritiBinding(bindingComponent, view);
      case 192:
        if (!"layout/fragment_sinistro_riepilogo_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_riepilogo is invalid. Received: "));
        }
        return new FragmentSinistroRiepilogoBinding(bindingComponent, view);
      case 193:
        if (!"layout/fragment_sinistro_search_address_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_search_address is invalid. Received: "));
        }
        return new FragmentSinistroSearchAddressBinding(bindingComponent, view);
      case 194:
        if (!"layout/fragment_sinistro_tipo_evento_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_tipo_evento is invalid. Received: "));
        }
        return new FragmentSinistroTipoEventoBinding(bindingComponent, view);
      case 195:
        if (!"layout/fragment_sinistro_vehicle_type_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_vehicle_type is invalid. Received: "));
        }
        return new FragmentSinistroVehicleTypeBinding(bindingComponent, view);
      case 196:
        if (!"layout/fragment_sinistro_where_happened_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_where_happened is invalid. Received: "));
        }
        return new FragmentSinistroWhereHappenedBinding(bindingComponent, view);
      case 197:
        // The witness layouts at 197 to 199 follow the same pattern as the passengers ones: the
        // bare name first, then _info, then _summary.
        if (!"layout/fragment_sinistro_witness_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_witness is invalid. Received: "));
        }
        return new FragmentSinistroWitnessBinding(bindingComponent, view);
      case 198:
        if (!"layout/fragment_sinistro_witness_info_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_witness_info is invalid. Received: "));
        }
        return new FragmentSinistroWitnessInfoBinding(bindingComponent, view);
      case 199:
        if (!"layout/fragment_sinistro_witness_summary_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag,
              "The tag for fragment_sinistro_witness_summary is invalid. Received: "));
        }
        return new FragmentSinistroWitnessSummaryBinding(bindingComponent, view);
      case 200:
        // fragment_splash is the last id in this range. It sorts after every fragment_sinistro
        // name because 'p' comes after 'i' at the fourth character after "fragment_s".
        if (!"layout/fragment_splash_0".equals(tag)) {
          throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_splash is invalid. Received: "));
        }
        return new FragmentSplashBinding(bindingComponent, view);
      // An id outside 151 to 200 returns null without looking at the tag. A wrong id is therefore
      // not reported the way a wrong tag is, and the caller must check the result for null before
      // using it.
      default:
        return null;
    }
  }
}
