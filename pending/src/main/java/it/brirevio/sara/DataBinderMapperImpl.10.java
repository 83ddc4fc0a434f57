package it.brirevio.sara;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;
import util.Utils;

/**
 * Each layout is tracked twice: `layoutIds` is keyed by an int, and `InnerLayoutIdLookup.idByName`
 * is keyed by the layout tag string. Both are sized for the same 448 layouts, so adding or
 * removing a layout means revisiting both sizes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The 448 is only the starting capacity of the SparseIntArray. It is not a limit, and the array
   * grows past it if more keys are added. It matches the 448 names registered in
   * `InnerLayoutIdLookup`. A key with no entry reads back through `SparseIntArray.get` as 0 unless
   * a different default is passed.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(448);

  // Maps layout tag names to their layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * The 448 is a capacity hint, not a bound. `HashMap` rounds it up to 512 buckets. With the
     * default 0.75 load factor it resizes once, after 384 entries, so all 448 names still fit.
     * `final` fixes only the reference; the map's contents can still be changed after the static
     * block runs. `HashMap.get` on a name that was never registered returns null, not 0. A caller
     * that unboxes the result must check for null first.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(448);

    static {
      // Every call passes two id/name pairs with the same map between them: first id, map, first
      // name, second id, second name. 224 calls times 2 pairs gives the 448 entries that both
      // capacities assume. Swapping the two ids within one call pairs each name with its
      // neighbour's id without any compile error, because both are plain ints.
      Utils.putLayoutIds(2131558428, idByName, "layout/activity_main_0",
        2131558572, "layout/fragment_aci_radio_0");
      // The calls run in alphabetical order of the layout name, and the ids increase with them.
      // Each name appears only once in this block. Keeping the sort makes a missing or doubled
      // entry easy to spot when a layout is added.
      Utils.putLayoutIds(2131558573, idByName, "layout/fragment_agencies_0",
        2131558574, "layout/fragment_alert_app_update_0");
      Utils.putLayoutIds(2131558575, idByName, "layout/fragment_alert_custom_feedback_0",
        2131558576, "layout/fragment_alert_generic_feedback_0");
      // The ids are literal ints, not references to generated resource constants. They stay
      // correct only while they equal the layout ids of the same build. Renaming or adding a
      // layout can change them without this file failing to compile.
      Utils.putLayoutIds(2131558577, idByName, "layout/fragment_all_documents_0",
        2131558578, "layout/fragment_appointemnt_map_0");
      Utils.putLayoutIds(2131558579, idByName, "layout/fragment_appointment_0",
        2131558580, "layout/fragment_appointment_choose_agency_0");
      Utils.putLayoutIds(2131558581, idByName, "layout/fragment_appointment_choose_type_0",
        2131558582, "layout/fragment_appointment_confirm_user_info_0");
      Utils.putLayoutIds(2131558583, idByName, "layout/fragment_appointment_details_0",
        2131558584, "layout/fragment_appointment_edit_date_0");
      Utils.putLayoutIds(2131558585, idByName, "layout/fragment_appointment_prompt_time_0",
        2131558586, "layout/fragment_appointment_prompt_type_0");
      Utils.putLayoutIds(2131558587, idByName, "layout/fragment_appointment_reason_0",
        2131558588, "layout/fragment_appointment_select_date_0");
      Utils.putLayoutIds(2131558589, idByName, "layout/fragment_appointment_summary_0",
        2131558590, "layout/fragment_appointments_0");
      Utils.putLayoutIds(2131558591, idByName, "layout/fragment_bene_detail_0",
        2131558592, "layout/fragment_bene_edit_name_0");
      Utils.putLayoutIds(2131558593, idByName, "layout/fragment_bene_expirations_0",
        2131558594, "layout/fragment_bene_hystory_0");
      Utils.putLayoutIds(2131558595, idByName, "layout/fragment_bene_list_0",
        2131558596, "layout/fragment_bene_polizze_servizi_0");
      Utils.putLayoutIds(2131558597, idByName, "layout/fragment_bene_subdetail_0",
        2131558598, "layout/fragment_biometric_access_0");
      Utils.putLayoutIds(2131558599, idByName, "layout/fragment_biometric_activation_0",
        2131558600, "layout/fragment_bollo_auto_0");
      Utils.putLayoutIds(2131558601, idByName, "layout/fragment_bollo_prompt_region_0",
        2131558602, "layout/fragment_bollo_prompt_type_0");
      Utils.putLayoutIds(2131558603, idByName, "layout/fragment_bottom_prompt_edit_0",
        2131558604, "layout/fragment_bottom_prompt_photo_0");
      Utils.putLayoutIds(2131558605, idByName, "layout/fragment_bottom_prompt_profile_photo_0",
        2131558606, "layout/fragment_carroattrezzi_find_location_0");
      Utils.putLayoutIds(2131558607, idByName, "layout/fragment_carroattrezzi_map_find_0",
        2131558608, "layout/fragment_carroattrezzi_monitor_map_0");
      Utils.putLayoutIds(2131558609, idByName, "layout/fragment_carroattrezzi_request_0",
        2131558610, "layout/fragment_carroattrezzi_request_bene_chooser_0");
      Utils.putLayoutIds(2131558611, idByName, "layout/fragment_carroattrezzi_request_telephone_0",
        2131558612, "layout/fragment_carroattrezzi_where_happened_0");
      Utils.putLayoutIds(2131558613, idByName, "layout/fragment_case_open_0",
        2131558614, "layout/fragment_case_open_bene_chooser_0");
      Utils.putLayoutIds(2131558615, idByName, "layout/fragment_case_open_documents_0",
        2131558616, "layout/fragment_case_open_summary_0");
      Utils.putLayoutIds(2131558617, idByName, "layout/fragment_case_open_what_happened_0",
        2131558618, "layout/fragment_change_email_0");
      Utils.putLayoutIds(2131558619, idByName, "layout/fragment_change_email_container_0",
        2131558620, "layout/fragment_change_password_0");
      Utils.putLayoutIds(2131558621, idByName, "layout/fragment_change_telephone_0",
        2131558622, "layout/fragment_close_account_0");
      Utils.putLayoutIds(2131558623, idByName, "layout/fragment_confirm_appointment_0",
        2131558624, "layout/fragment_consent_email_bottom_prompt_0");
      Utils.putLayoutIds(2131558625, idByName, "layout/fragment_consent_help_bottom_prompt_0",
        2131558626, "layout/fragment_consent_list_0");
      Utils.putLayoutIds(2131558627, idByName, "layout/fragment_customer_code_0",
        2131558628, "layout/fragment_debug_0");
      Utils.putLayoutIds(2131558629, idByName, "layout/fragment_distrazioneguida_bottom_prompt_0",
        2131558630, "layout/fragment_distrazioneguida_detail_0");
      Utils.putLayoutIds(2131558631, idByName, "layout/fragment_distrazioneguida_driving_question_bottom_prompt_0",
        2131558632, "layout/fragment_distrazioneguida_driving_question_list_0");
      Utils.putLayoutIds(2131558633, idByName, "layout/fragment_distrazioneguida_enter_0",
        2131558634, "layout/fragment_distrazioneguida_faq_0");
      Utils.putLayoutIds(2131558635, idByName, "layout/fragment_distrazioneguida_movement_detail_0",
        2131558636, "layout/fragment_distrazioneguida_movement_detail_full_0");
      Utils.putLayoutIds(2131558637, idByName, "layout/fragment_distrazioneguida_movement_list_0",
        2131558638, "layout/fragment_distrazioneguida_permission_activity_0");
      Utils.putLayoutIds(2131558639, idByName, "layout/fragment_distrazioneguida_permission_location_0",
        2131558640, "layout/fragment_distrazioneguida_permission_settings_bottom_prompt_0");
      Utils.putLayoutIds(2131558641, idByName, "layout/fragment_distrazioneguida_regulation_0",
        2131558642, "layout/fragment_distrazioneguida_score_0");
      Utils.putLayoutIds(2131558643, idByName, "layout/fragment_distrazioneguida_score_info_bottom_prompt_0",
        2131558644, "layout/fragment_enter_in_sara_0");
      Utils.putLayoutIds(2131558645, idByName, "layout/fragment_ev_trip_0",
        2131558646, "layout/fragment_expirations_0");
      Utils.putLayoutIds(2131558647, idByName, "layout/fragment_find_car_0",
        2131558648, "layout/fragment_find_car_chooser_0");
      Utils.putLayoutIds(2131558649, idByName, "layout/fragment_guido_bene_0",
        2131558650, "layout/fragment_guido_bene_discount_0");
      Utils.putLayoutIds(2131558651, idByName, "layout/fragment_guido_bene_discount_info_0",
        2131558652, "layout/fragment_guido_bene_discount_skeleton_0");
      Utils.putLayoutIds(2131558653, idByName, "layout/fragment_guido_bene_info_0",
        2131558654, "layout/fragment_guido_bene_movement_detail_0");
      Utils.putLayoutIds(2131558655, idByName, "layout/fragment_guido_bene_movement_detail_full_0",
        2131558656, "layout/fragment_guido_bene_movement_list_0");
      Utils.putLayoutIds(2131558657, idByName, "layout/fragment_guido_bene_score_0",
        2131558658, "layout/fragment_guido_bene_score_skeleton_0");
      Utils.putLayoutIds(2131558659, idByName, "layout/fragment_guido_bene_simulator_0",
        2131558660, "layout/fragment_guido_bene_simulator_info_0");
      Utils.putLayoutIds(2131558661, idByName, "layout/fragment_homepage_0",
        2131558662, "layout/fragment_login_0");
      Utils.putLayoutIds(2131558663, idByName, "layout/fragment_map_0",
        2131558664, "layout/fragment_meteo_0");
      Utils.putLayoutIds(2131558665, idByName, "layout/fragment_meteo_beni_0",
        2131558666, "layout/fragment_meteo_bottom_prompt_0");
      Utils.putLayoutIds(2131558667, idByName, "layout/fragment_meteo_deactivate_bottom_prompt_0",
        2131558668, "layout/fragment_meteo_enter_0");
      Utils.putLayoutIds(2131558669, idByName, "layout/fragment_meteo_enter_bottom_prompt_0",
        2131558670, "layout/fragment_meteo_faq_0");
      Utils.putLayoutIds(2131558671, idByName, "layout/fragment_meteo_notification_0",
        2131558672, "layout/fragment_meteo_terms_0");
      Utils.putLayoutIds(2131558673, idByName, "layout/fragment_meteo_tips_0",
        2131558674, "layout/fragment_month_year_picker_bottom_prompt_0");
      Utils.putLayoutIds(2131558675, idByName, "layout/fragment_more_0",
        2131558676, "layout/fragment_new_feature_bottom_prompt_0");
      Utils.putLayoutIds(2131558677, idByName, "layout/fragment_new_feature_info_0",
        2131558678, "layout/fragment_new_features_info_pager_0");
      Utils.putLayoutIds(2131558679, idByName, "layout/fragment_notification_list_0",
        2131558680, "layout/fragment_notification_settings_0");
      Utils.putLayoutIds(2131558681, idByName, "layout/fragment_octo_error_0",
        2131558682, "layout/fragment_octo_error_bottom_prompt_0");
      Utils.putLayoutIds(2131558683, idByName, "layout/fragment_operations_0",
        2131558684, "layout/fragment_otp_0");
      Utils.putLayoutIds(2131558685, idByName, "layout/fragment_overlay_0",
        2131558686, "layout/fragment_password_recovery_container_0");
      Utils.putLayoutIds(2131558687, idByName, "layout/fragment_password_recovery_email_0",
        2131558688, "layout/fragment_password_recovery_password_0");
      Utils.putLayoutIds(2131558689, idByName, "layout/fragment_polizza_actions_0",
        2131558690, "layout/fragment_polizza_activities_0");
      Utils.putLayoutIds(2131558691, idByName, "layout/fragment_polizza_consents_0",
        2131558692, "layout/fragment_polizza_detail_0");
      Utils.putLayoutIds(2131558693, idByName, "layout/fragment_polizza_documents_0",
        2131558694, "layout/fragment_polizza_info_0");
      Utils.putLayoutIds(2131558695, idByName, "layout/fragment_polizza_renewal_0",
        2131558696, "layout/fragment_polizza_renewal_list_0");
      Utils.putLayoutIds(2131558697, idByName, "layout/fragment_polizza_renewal_not_available_0",
        2131558698, "layout/fragment_polizza_sinistri_0");
      Utils.putLayoutIds(2131558699, idByName, "layout/fragment_polizza_sinistri_payments_0",
        2131558700, "layout/fragment_polizza_status_legend_0");
      Utils.putLayoutIds(2131558701, idByName, "layout/fragment_polizze_0",
        2131558702, "layout/fragment_polizze_active_list_0");
      Utils.putLayoutIds(2131558703, idByName, "layout/fragment_polizze_available_list_0",
        2131558704, "layout/fragment_polizze_expired_list_0");
      Utils.putLayoutIds(2131558705, idByName, "layout/fragment_prelogin_0",
        2131558706, "layout/fragment_prelogin_widget_0");
      Utils.putLayoutIds(2131558707, idByName, "layout/fragment_products_0",
        2131558708, "layout/fragment_products_all_0");
      Utils.putLayoutIds(2131558709, idByName, "layout/fragment_profile_0",
        2131558710, "layout/fragment_profile_agency_bottom_prompt_0");
      // These two names differ only by the "_2" before the final "_0". They are separate layouts
      // with separate ids, 2131558711 and 2131558712, so a lookup has to use the full string.
      Utils.putLayoutIds(2131558711, idByName, "layout/fragment_profile_photo_preview_0",
        2131558712, "layout/fragment_profile_photo_preview_2_0");
      Utils.putLayoutIds(2131558713, idByName, "layout/fragment_promo_detail_0",
        2131558714, "layout/fragment_promo_list_0");
      Utils.putLayoutIds(2131558715, idByName, "layout/fragment_root_navigation_0",
        2131558716, "layout/fragment_ruotalibera_beni_0");
      Utils.putLayoutIds(2131558717, idByName, "layout/fragment_ruotalibera_bottom_prompt_0",
        2131558718, "layout/fragment_ruotalibera_detail_0");
      Utils.putLayoutIds(2131558719, idByName, "layout/fragment_ruotalibera_movements_0",
        2131558720, "layout/fragment_ruotalibera_movements_filter_0");
      Utils.putLayoutIds(2131558721, idByName, "layout/fragment_sarapass_0",
        2131558722, "layout/fragment_sarapass_charged_0");
      Utils.putLayoutIds(2131558723, idByName, "layout/fragment_sarapass_tocharge_0",
        2131558724, "layout/fragment_sarapass_tocharge_detail_0");
      Utils.putLayoutIds(2131558725, idByName, "layout/fragment_sarapass_tocharge_export_0",
        2131558726, "layout/fragment_second_level_0");
      Utils.putLayoutIds(2131558727, idByName, "layout/fragment_service_info_0",
        2131558728, "layout/fragment_services_0");
      Utils.putLayoutIds(2131558729, idByName, "layout/fragment_signup_0",
        2131558730, "layout/fragment_signup_consents_0");
      Utils.putLayoutIds(2131558731, idByName, "layout/fragment_signup_step2_0",
        2131558732, "layout/fragment_signup_step3_0");
      Utils.putLayoutIds(2131558733, idByName, "layout/fragment_signup_step4_0",
        2131558734, "layout/fragment_sinistro_0");
      Utils.putLayoutIds(2131558735, idByName, "layout/fragment_sinistro_accident_circumstance_0",
        2131558736, "layout/fragment_sinistro_accident_circumstance_photo_0");
      Utils.putLayoutIds(2131558737, idByName, "layout/fragment_sinistro_accident_photos_0",
        2131558738, "layout/fragment_sinistro_accident_photos_summary_0");
      Utils.putLayoutIds(2131558739, idByName, "layout/fragment_sinistro_bene_chooser_0",
        2131558740, "layout/fragment_sinistro_cai_0");
      Utils.putLayoutIds(2131558741, idByName, "layout/fragment_sinistro_cai_info_bottom_prompt_0",
        2131558742, "layout/fragment_sinistro_camera_item_0");
      Utils.putLayoutIds(2131558743, idByName, "layout/fragment_sinistro_conferma_numero_0",
        2131558744, "layout/fragment_sinistro_damaged_parts_0");
      Utils.putLayoutIds(2131558745, idByName, "layout/fragment_sinistro_driver_0",
        2131558746, "layout/fragment_sinistro_driver_info_0");
      Utils.putLayoutIds(2131558747, idByName, "layout/fragment_sinistro_edit_item_0",
        2131558748, "layout/fragment_sinistro_edit_passengers_0");
      Utils.putLayoutIds(2131558749, idByName, "layout/fragment_sinistro_edit_witness_0",
        2131558750, "layout/fragment_sinistro_faq_incidente_0");
      Utils.putLayoutIds(2131558751, idByName, "layout/fragment_sinistro_how_happened_0",
        2131558752, "layout/fragment_sinistro_license_0");
      Utils.putLayoutIds(2131558753, idByName, "layout/fragment_sinistro_license_summary_0",
        2131558754, "layout/fragment_sinistro_license_type_prompt_0");
      Utils.putLayoutIds(2131558755, idByName, "layout/fragment_sinistro_map_find_0",
        2131558756, "layout/fragment_sinistro_other_vehicles_0");
      Utils.putLayoutIds(2131558757, idByName, "layout/fragment_sinistro_passengers_0",
        2131558758, "layout/fragment_sinistro_passengers_info_0");
      Utils.putLayoutIds(2131558759, idByName, "layout/fragment_sinistro_passengers_summary_0",
        2131558760, "layout/fragment_sinistro_perizia_0");
      Utils.putLayoutIds(2131558761, idByName, "layout/fragment_sinistro_presenza_feriti_0",
        2131558762, "layout/fragment_sinistro_riepilogo_0");
      Utils.putLayoutIds(2131558763, idByName, "layout/fragment_sinistro_search_address_0",
        2131558764, "layout/fragment_sinistro_tipo_evento_0");
      Utils.putLayoutIds(2131558765, idByName, "layout/fragment_sinistro_vehicle_type_0",
        2131558766, "layout/fragment_sinistro_where_happened_0");
      Utils.putLayoutIds(2131558767, idByName, "layout/fragment_sinistro_witness_0",
        2131558768, "layout/fragment_sinistro_witness_info_0");
      Utils.putLayoutIds(2131558769, idByName, "layout/fragment_sinistro_witness_summary_0",
        2131558770, "layout/fragment_splash_0");
      Utils.putLayoutIds(2131558771, idByName, "layout/fragment_support_0",
        2131558772, "layout/fragment_support_more_0");
      Utils.putLayoutIds(2131558773, idByName, "layout/fragment_termsandconditions_0",
        2131558774, "layout/fragment_termsandconditions_consent_0");
      Utils.putLayoutIds(2131558775, idByName, "layout/fragment_top_documents_0",
        2131558776, "layout/fragment_traffic_over_voice_0");
      Utils.putLayoutIds(2131558777, idByName, "layout/fragment_traffic_over_voice_favourite_add_bottom_prompt_0",
        2131558778, "layout/fragment_traffic_over_voice_favourite_remove_bottom_prompt_0");
      Utils.putLayoutIds(2131558779, idByName, "layout/fragment_traffic_over_voice_favourite_replace_bottom_prompt_0",
        2131558780, "layout/fragment_traffic_over_voice_favourite_suggestion_bottom_prompt_0");
      Utils.putLayoutIds(2131558781, idByName, "layout/fragment_traffic_over_voice_find_location_0",
        2131558782, "layout/fragment_traffic_over_voice_info_0");
      Utils.putLayoutIds(2131558783, idByName, "layout/fragment_traffic_over_voice_notifications_0",
        2131558784, "layout/fragment_traffic_over_voice_result_0");
      // The ids up to this call run without a break. The first pair here is 2131558785, one past
      // 2131558784 in the previous call.
      Utils.putLayoutIds(2131558785, idByName, "layout/fragment_webview_0",
        2131558786, "layout/fragment_webview_hybrid_0");
      // The sequence skips from 2131558786 to 2131558790 here. Not every id in the range has an
      // entry, so a layout's id cannot be worked out from its position in the list. Callers have
      // to go through the map.
      Utils.putLayoutIds(2131558790, idByName, "layout/item_address_0",
        2131558791, "layout/item_agency_info_0");
      Utils.putLayoutIds(2131558792, idByName, "layout/item_bottomsheet_action_0",
        2131558793, "layout/item_bottomsheet_action_wrapper_0");
      // Gaps also occur inside a single call. Here 2131558794 is followed by 2131558797, so the
      // two ids in one call are not always consecutive.
      Utils.putLayoutIds(2131558794, idByName, "layout/item_calendar_0",
        2131558797, "layout/item_card_accident_circurmstance_0");
      Utils.putLayoutIds(2131558798, idByName, "layout/item_card_apertura_sinistro_0",
        2131558799, "layout/item_card_appointment_0");
      Utils.putLayoutIds(2131558800, idByName, "layout/item_card_appointment_skeleton_0",
        2131558801, "layout/item_card_banner_viewpager_wrapper_0");
      Utils.putLayoutIds(2131558802, idByName, "layout/item_card_bene_0",
        2131558803, "layout/item_card_bene_viewpager_home_wrapper_0");
      Utils.putLayoutIds(2131558804, idByName, "layout/item_card_bene_viewpager_wrapper_0",
        2131558805, "layout/item_card_consent_0");
      Utils.putLayoutIds(2131558806, idByName, "layout/item_card_consent_email_0",
        2131558807, "layout/item_card_consent_type_0");
      Utils.putLayoutIds(2131558808, idByName, "layout/item_card_distrazioneguida_movement_0",
        2131558809, "layout/item_card_distrazioneguida_movement_selectable_0");
      Utils.putLayoutIds(2131558810, idByName, "layout/item_card_document_filter_0",
        2131558811, "layout/item_card_expiration_0");
      Utils.putLayoutIds(2131558812, idByName, "layout/item_card_expiration_viewpager_wrapper_0",
        2131558813, "layout/item_card_faq_0");
      Utils.putLayoutIds(2131558814, idByName, "layout/item_card_home_new_feature_0",
        2131558815, "layout/item_card_home_quickaction_0");
      Utils.putLayoutIds(2131558816, idByName, "layout/item_card_home_quickaction_viewpager_wrapper_0",
        2131558817, "layout/item_card_image_0");
      Utils.putLayoutIds(2131558818, idByName, "layout/item_card_license_0",
        2131558819, "layout/item_card_map_filter_0");
      // Here the second id, 2131558822, is two above the first, 2131558820. The skipped id has no
      // name in this map.
      Utils.putLayoutIds(2131558820, idByName, "layout/item_card_movement_0",
        2131558822, "layout/item_card_news_viewpager_wrapper_0");
      Utils.putLayoutIds(2131558823, idByName, "layout/item_card_operations_quickaction_0",
        2131558824, "layout/item_card_policy_state_0");
      Utils.putLayoutIds(2131558825, idByName, "layout/item_card_polizza_0",
        2131558827, "layout/item_card_product_viewpager_wrapper_0");
      Utils.putLayoutIds(2131558828, idByName, "layout/item_card_promo_viewpager_wrapper_0",
        2131558829, "layout/item_card_riepilogo_0");
      Utils.putLayoutIds(2131558830, idByName, "layout/item_card_ruotalibera_0",
        2131558831, "layout/item_card_ruotalibera_movement_0");
      Utils.putLayoutIds(2131558832, idByName, "layout/item_card_sarapass_skeleton_0",
        2131558833, "layout/item_card_service_0");
      Utils.putLayoutIds(2131558834, idByName, "layout/item_card_service_viewpager_wrapper_0",
        2131558835, "layout/item_card_top_news_viewpager_wrapper_0");
      Utils.putLayoutIds(2131558836, idByName, "layout/item_card_witness_0",
        2131558837, "layout/item_carroattrezzi_bene_chooser_0");
      Utils.putLayoutIds(2131558838, idByName, "layout/item_carroattrezzi_find_address_0",
        2131558839, "layout/item_case_bene_chooser_0");
      Utils.putLayoutIds(2131558840, idByName, "layout/item_case_document_card_image_0",
        2131558842, "layout/item_distrazioneguida_movements_footer_0");
      Utils.putLayoutIds(2131558843, idByName, "layout/item_distrazioneguida_movements_header_0",
        2131558844, "layout/item_distrazioneguida_movements_section_0");
      Utils.putLayoutIds(2131558845, idByName, "layout/item_distrazioneguida_movements_section_selectable_0",
        2131558846, "layout/item_document_0");
      Utils.putLayoutIds(2131558847, idByName, "layout/item_document_section_0",
        2131558848, "layout/item_expiration_section_0");
      Utils.putLayoutIds(2131558849, idByName, "layout/item_find_car_bene_chooser_0",
        2131558850, "layout/item_guido_bene_detail_0");
      Utils.putLayoutIds(2131558851, idByName, "layout/item_guido_bene_info_0",
        2131558852, "layout/item_guido_bene_movements_footer_0");
      // The previous call ended at 2131558852 and this one starts at 2131558854. 2131558853 has no
      // entry, which is another gap to keep when inserting a new layout in sorted order.
      Utils.putLayoutIds(2131558854, idByName, "layout/item_layout_time_afternoon_0",
        2131558855, "layout/item_layout_time_morning_0");
      Utils.putLayoutIds(2131558856, idByName, "layout/item_meteo_bene_0",
        2131558858, "layout/item_meteo_notification_0");
      Utils.putLayoutIds(2131558859, idByName, "layout/item_notification_0",
        2131558861, "layout/item_notifications_section_0");
      Utils.putLayoutIds(2131558862, idByName, "layout/item_polizza_case_0",
        2131558865, "layout/item_polizza_liquidazione_0");
      Utils.putLayoutIds(2131558866, idByName, "layout/item_polizza_pagamento_sinistro_0",
        2131558867, "layout/item_polizza_renewal_0");
      Utils.putLayoutIds(2131558869, idByName, "layout/item_polizza_sinistro_0",
        2131558871, "layout/item_polizza_stato_sinistro_0");
      Utils.putLayoutIds(2131558872, idByName, "layout/item_polizze_active_section_0",
        2131558873, "layout/item_polizze_available_section_0");
      Utils.putLayoutIds(2131558874, idByName, "layout/item_profile_card_agency_0",
        2131558875, "layout/item_promo_component_list_0");
      Utils.putLayoutIds(2131558876, idByName, "layout/item_ruotalibera_bene_0",
        2131558878, "layout/item_ruotalibera_movements_footer_0");
      Utils.putLayoutIds(2131558879, idByName, "layout/item_sarapass_section_0",
        2131558880, "layout/item_sarapass_section_selectable_0");
      Utils.putLayoutIds(2131558881, idByName, "layout/item_sarapass_trip_charged_0",
        2131558882, "layout/item_sarapass_trip_charged_accordion_0");
      Utils.putLayoutIds(2131558884, idByName, "layout/item_sarapass_trip_to_charge_0",
        2131558885, "layout/item_sarapass_trip_to_charge_selectable_0");
      // A wider gap ends here. The previous call stopped at 2131558885 and this one starts at
      // 2131558890, so four ids in between have no entry.
      Utils.putLayoutIds(2131558890, idByName, "layout/item_tov_find_address_0",
        2131558891, "layout/layout_accordion_0");
      Utils.putLayoutIds(2131558892, idByName, "layout/layout_appointment_item_0",
        2131558893, "layout/layout_appointment_map_entity_bottomsheet_0");
      Utils.putLayoutIds(2131558894, idByName, "layout/layout_appointment_prompt_type_item_0",
        2131558895, "layout/layout_badge_0");
      Utils.putLayoutIds(2131558896, idByName, "layout/layout_bene_detail_aggiungi_scadenza_0",
        2131558897, "layout/layout_bene_detail_card_scadenze_0");
      Utils.putLayoutIds(2131558898, idByName, "layout/layout_bene_detail_card_scadenze_guidobene_0",
        2131558899, "layout/layout_bene_detail_scadenza_polizza_0");
      Utils.putLayoutIds(2131558900, idByName, "layout/layout_bene_subdetail_altro_0",
        2131558901, "layout/layout_bene_subdetail_casa_0");
      Utils.putLayoutIds(2131558902, idByName, "layout/layout_bene_subdetail_persona_0",
        2131558903, "layout/layout_bene_subdetail_scadenze_0");
      Utils.putLayoutIds(2131558904, idByName, "layout/layout_bene_subdetail_veicolo_0",
        2131558905, "layout/layout_bollo_prompt_region_item_0");
      Utils.putLayoutIds(2131558906, idByName, "layout/layout_bollo_prompt_type_item_0",
        2131558907, "layout/layout_card_advertising_0");
      Utils.putLayoutIds(2131558908, idByName, "layout/layout_card_banner_0",
        2131558909, "layout/layout_card_banner_map_0");
      Utils.putLayoutIds(2131558910, idByName, "layout/layout_card_banner_saratipremia_0",
        2131558911, "layout/layout_card_banner_small_0");
      Utils.putLayoutIds(2131558912, idByName, "layout/layout_card_banner_textonly_0",
        2131558913, "layout/layout_card_banner_white_0");
      Utils.putLayoutIds(2131558914, idByName, "layout/layout_card_bene_quickaction_0",
        2131558915, "layout/layout_card_bollo_0");
      Utils.putLayoutIds(2131558916, idByName, "layout/layout_card_comunicazioni_0",
        2131558917, "layout/layout_card_distrazione_guida_0");
      Utils.putLayoutIds(2131558918, idByName, "layout/layout_card_distrazione_guida_prize_0",
        2131558919, "layout/layout_card_distrazione_guida_with_cta_0");
      Utils.putLayoutIds(2131558920, idByName, "layout/layout_card_distrazioneguida_movement_0",
        2131558921, "layout/layout_card_error_0");
      Utils.putLayoutIds(2131558922, idByName, "layout/layout_card_guido_bene_0",
        2131558923, "layout/layout_card_map_entity_0");
      Utils.putLayoutIds(2131558924, idByName, "layout/layout_card_news_0",
        2131558925, "layout/layout_card_news_skeleton_0");
      Utils.putLayoutIds(2131558926, idByName, "layout/layout_card_product_0",
        2131558927, "layout/layout_card_promo_0");
      Utils.putLayoutIds(2131558928, idByName, "layout/layout_card_promo_top_0",
        2131558929, "layout/layout_card_radio_0");
      Utils.putLayoutIds(2131558930, idByName, "layout/layout_card_ruotalibera_0",
        2131558931, "layout/layout_card_ruotalibera_movements_0");
      Utils.putLayoutIds(2131558932, idByName, "layout/layout_card_ruotalibera_total_0",
        2131558933, "layout/layout_card_sarapass_0");
      Utils.putLayoutIds(2131558934, idByName, "layout/layout_card_sarapass_skeleton_0",
        2131558935, "layout/layout_carousel_0");
      Utils.putLayoutIds(2131558936, idByName, "layout/layout_carousel_indicator_item_0",
        2131558937, "layout/layout_carousel_list_0");
      Utils.putLayoutIds(2131558938, idByName, "layout/layout_carroattrezzi_toast_0",
        2131558939, "layout/layout_checkable_square_button_0");
      Utils.putLayoutIds(2131558940, idByName, "layout/layout_distrazioneguida_driving_question_0",
        2131558941, "layout/layout_distrazioneguida_movement_details_0");
      Utils.putLayoutIds(2131558942, idByName, "layout/layout_distrazioneguida_movement_points_0",
        2131558943, "layout/layout_distrazioneguida_movement_route_0");
      Utils.putLayoutIds(2131558944, idByName, "layout/layout_distrazioneguida_score_meter_0",
        2131558945, "layout/layout_expirations_custom_0");
      Utils.putLayoutIds(2131558946, idByName, "layout/layout_filter_button_set_0",
        2131558947, "layout/layout_filter_button_unset_0");
      Utils.putLayoutIds(2131558948, idByName, "layout/layout_find_car_bottomsheet_0",
        2131558949, "layout/layout_generic_custom_button_0");
      Utils.putLayoutIds(2131558950, idByName, "layout/layout_generic_label_text_0",
        2131558951, "layout/layout_generic_picker_0");
      Utils.putLayoutIds(2131558952, idByName, "layout/layout_generic_picker_single_line_0",
        2131558953, "layout/layout_generic_radio_button_0");
      Utils.putLayoutIds(2131558954, idByName, "layout/layout_generic_selectable_button_0",
        2131558955, "layout/layout_generic_text_form_item_0");
      Utils.putLayoutIds(2131558956, idByName, "layout/layout_guido_bene_0",
        2131558957, "layout/layout_guido_bene_discount_amount_0");
      Utils.putLayoutIds(2131558958, idByName, "layout/layout_guido_bene_discount_details_0",
        2131558959, "layout/layout_guido_bene_discount_meter_0");
      Utils.putLayoutIds(2131558960, idByName, "layout/layout_guido_bene_info_discount_0",
        2131558961, "layout/layout_guido_bene_info_points_0");
      Utils.putLayoutIds(2131558962, idByName, "layout/layout_guido_bene_movement_actions_0",
        2131558963, "layout/layout_guido_bene_movement_bene_0");
      Utils.putLayoutIds(2131558964, idByName, "layout/layout_guido_bene_movement_details_0",
        2131558965, "layout/layout_guido_bene_movement_points_0");
      Utils.putLayoutIds(2131558966, idByName, "layout/layout_guido_bene_movement_route_0",
        2131558967, "layout/layout_guido_bene_score_meter_0");
      Utils.putLayoutIds(2131558968, idByName, "layout/layout_guido_bene_score_movement_details_0",
        2131558969, "layout/layout_guido_bene_score_summary_details_0");
      Utils.putLayoutIds(2131558970, idByName, "layout/layout_guido_bene_simulator_input_0",
        2131558971, "layout/layout_guido_bene_simulator_result_0");
      // The id after 2131558972 in this call is 2131558974, skipping one. Every other call in this
      // stretch pairs consecutive ids.
      Utils.putLayoutIds(2131558972, idByName, "layout/layout_guido_bene_simulator_result_item_0",
        2131558974, "layout/layout_header_status_0");
      Utils.putLayoutIds(2131558975, idByName, "layout/layout_header_with_progress_0",
        2131558976, "layout/layout_home_button_grid_0");
      Utils.putLayoutIds(2131558977, idByName, "layout/layout_home_button_item_0",
        2131558978, "layout/layout_home_content_0");
      Utils.putLayoutIds(2131558979, idByName, "layout/layout_home_header_logged_fixed_0",
        2131558980, "layout/layout_home_header_promo_0");
      Utils.putLayoutIds(2131558981, idByName, "layout/layout_home_header_promo_used_0",
        2131558982, "layout/layout_home_header_unlogged_0");
      Utils.putLayoutIds(2131558983, idByName, "layout/layout_map_entity_bottomsheet_0",
        2131558984, "layout/layout_meteo_bene_0");
      Utils.putLayoutIds(2131558985, idByName, "layout/layout_navbar_0",
        2131558986, "layout/layout_navbar_item_0");
      Utils.putLayoutIds(2131558987, idByName, "layout/layout_navbar_item_unselectable_0",
        2131558988, "layout/layout_operations_unlogged_0");
      Utils.putLayoutIds(2131558989, idByName, "layout/layout_page_action_0",
        2131558990, "layout/layout_page_action_blue_0");
      Utils.putLayoutIds(2131558991, idByName, "layout/layout_page_empty_0",
        2131558992, "layout/layout_page_error_0");
      Utils.putLayoutIds(2131558993, idByName, "layout/layout_policy_expandable_view_0",
        2131558994, "layout/layout_polizza_0");
      Utils.putLayoutIds(2131558995, idByName, "layout/layout_polizza_consents_vita_0",
        2131558996, "layout/layout_polizza_expiration_not_renewable_0");
      Utils.putLayoutIds(2131558997, idByName, "layout/layout_polizza_renewwal_total_amount_0",
        2131558998, "layout/layout_profile_action_0");
      Utils.putLayoutIds(2131558999, idByName, "layout/layout_progress_steps_0",
        2131559000, "layout/layout_promo_body_0");
      Utils.putLayoutIds(2131559001, idByName, "layout/layout_promo_component_accordion_0",
        2131559002, "layout/layout_promo_component_card_0");
      Utils.putLayoutIds(2131559003, idByName, "layout/layout_promo_component_link_0",
        2131559004, "layout/layout_promo_component_list_0");
      Utils.putLayoutIds(2131559005, idByName, "layout/layout_promo_component_space_0",
        2131559006, "layout/layout_promo_component_text_0");
      Utils.putLayoutIds(2131559007, idByName, "layout/layout_promo_component_tip_0",
        2131559008, "layout/layout_promo_component_title_0");
      Utils.putLayoutIds(2131559009, idByName, "layout/layout_promo_footer_0",
        2131559010, "layout/layout_radio_channel_button_0");
      Utils.putLayoutIds(2131559011, idByName, "layout/layout_ruotalibera_beni_error_0",
        2131559012, "layout/layout_ruotalibera_tab_0");
      Utils.putLayoutIds(2131559013, idByName, "layout/layout_ruotalibera_tab_selector_0",
        2131559014, "layout/layout_sarapass_header_0");
      Utils.putLayoutIds(2131559015, idByName, "layout/layout_sarapass_trip_detail_0",
        2131559016, "layout/layout_sarapass_trips_to_charge_title_0");
      Utils.putLayoutIds(2131559017, idByName, "layout/layout_services_button_grid_0",
        2131559018, "layout/layout_services_button_item_0");
      Utils.putLayoutIds(2131559019, idByName, "layout/layout_services_header_logged_0",
        2131559020, "layout/layout_services_header_unlogged_0");
      Utils.putLayoutIds(2131559021, idByName, "layout/layout_sinistro_item_0",
        2131559022, "layout/layout_sinistro_license_prompt_type_item_0");
      Utils.putLayoutIds(2131559023, idByName, "layout/layout_sinistro_perizia_item_0",
        2131559024, "layout/layout_slider_scale_item_0");
      Utils.putLayoutIds(2131559025, idByName, "layout/layout_tab_0",
        2131559026, "layout/layout_tip_0");
      Utils.putLayoutIds(2131559027, idByName, "layout/layout_tip_error_0",
        2131559028, "layout/layout_tip_generic_0");
      Utils.putLayoutIds(2131559029, idByName, "layout/layout_tip_permission_0",
        2131559030, "layout/layout_tip_tov_notification_on_0");
      Utils.putLayoutIds(2131559031, idByName, "layout/layout_tip_white_0",
        2131559032, "layout/layout_tip_with_link_0");
      Utils.putLayoutIds(2131559033, idByName, "layout/layout_title_section_link_0",
        2131559034, "layout/layout_toast_0");
      Utils.putLayoutIds(2131559035, idByName, "layout/layout_tov_audio_player_0",
        2131559036, "layout/layout_tov_card_favourite_0");
      Utils.putLayoutIds(2131559037, idByName, "layout/layout_tov_find_location_empty_0",
        2131559038, "layout/layout_tov_find_location_user_position_0");
      // This last call registers entries 447 and 448. Its second id jumps from 2131559039 to
      // 2131559195, far beyond the run before it. "layout/view_calendar_0" is still looked up like
      // any other name. A layout added after this point belongs in its own call, or in a changed
      // pair, with both 448 capacities raised to match.
      Utils.putLayoutIds(2131559039, idByName, "layout/layout_tov_legend_0",
        2131559195, "layout/view_calendar_0");
    }
  }
}
