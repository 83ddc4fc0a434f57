package it.brirevio.sara;

import app.databinding.ActionCardBinding2;
import app.databinding.ActionCardBinding3;
import app.databinding.ActionItemBinding;
import app.databinding.ActionItemBinding2;
import app.databinding.ActionItemBinding3;
import app.databinding.ActionTextBinding2;
import app.databinding.BoldTextBinding;
import app.databinding.CardActionBinding;
import app.databinding.CardBinding;
import app.databinding.CardItemBinding;
import app.databinding.ClickableBinding;
import app.databinding.ClickableCardBinding5;
import app.databinding.ClickableItemBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.ContactCardBinding;
import app.databinding.DistrazioneGuidaScoreBinding;
import app.databinding.DrawableBackgroundBinding2;
import app.databinding.DrawableCardBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.FindCarBinding2;
import app.databinding.GuidoBeneBinding3;
import app.databinding.GuidoBeneDiscountBinding4;
import app.databinding.GuidoBeneDiscountBinding6;
import app.databinding.GuidoBeneDiscountBinding8;
import app.databinding.GuidoBeneInfoBinding5;
import app.databinding.GuidoBeneInfoBinding6;
import app.databinding.GuidoBeneMovementBinding;
import app.databinding.GuidoBeneMovementBindingImpl;
import app.databinding.GuidoBeneMovementDetailBinding2;
import app.databinding.GuidoBeneMovementDetailBinding7;
import app.databinding.GuidoBeneScoreBinding2;
import app.databinding.GuidoBeneScoreBinding4;
import app.databinding.GuidoBeneScoreBinding6;
import app.databinding.GuidoBeneSimulatorBinding3;
import app.databinding.GuidoBeneSimulatorBinding5;
import app.databinding.HeaderOverlayBindingImpl;
import app.databinding.HomePageBadgeBinding;
import app.databinding.HomePageBinding4;
import app.databinding.HomePageBinding6;
import app.databinding.HomePageButtonsBinding;
import app.databinding.HomePagePromoBinding;
import app.databinding.HomeContentBinding;
import app.databinding.HomePromoBinding;
import app.databinding.IconTextBinding2;
import app.databinding.IconTextBinding5;
import app.databinding.IconTitleBinding;
import app.databinding.InfoRowBinding;
import app.databinding.InsuranceCardBinding;
import app.databinding.ItemStatusBindingImpl;
import app.databinding.LicenseTypeItemBinding;
import app.databinding.MapBottomSheetBinding;
import app.databinding.MeteoBinding3;
import app.databinding.MovementDetailBinding3;
import app.databinding.NavbarBinding;
import app.databinding.NavbarUnselectableBinding;
import app.databinding.OperationsBinding2;
import databinding.PassHeaderBinding;
import databinding.PassTripDetailBinding;
import app.databinding.PolicyItemBinding2;
import app.databinding.PolizzaConsentsBinding;
import app.databinding.PolizzaInfoBinding2;
import app.databinding.PolizzaItemBinding;
import app.databinding.PromoCardBinding;
import app.databinding.PromoCardBinding2;
import app.databinding.PromoComponentBinding;
import app.databinding.PromoDetailBinding3;
import app.databinding.PromoDetailBinding7;
import app.databinding.PromoDetailBindingImpl;
import app.databinding.PromoDetailItemBinding;
import app.databinding.PromoDetailItemBinding2;
import app.databinding.PromoHeightBinding;
import app.databinding.PromoLinkBinding;
import app.databinding.PromoTemplateBinding;
import app.databinding.PromoTemplateBinding2;
import app.databinding.ProgressStepsBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.ResultSummaryBinding;
import app.databinding.RootNavigationBinding4;
import app.databinding.RootNavigationBinding6;
import app.databinding.RuotaLiberaDetailBinding5;
import app.databinding.RuotaLiberaListsBinding;
import app.databinding.ServicesBinding;
import app.databinding.ServicesBinding3;
import app.databinding.ServicesBindingImpl;
import app.databinding.SingleTextBinding3;
import app.databinding.SingleTextBinding6;
import app.databinding.SinistroBeneChooserBinding2;
import app.databinding.SinistroBeneItemBinding;
import app.databinding.SpeedTextBinding;
import app.databinding.SupportButtonBinding;
import app.databinding.TextInputBinding;
import app.databinding.TipAccordionBinding;
import app.databinding.TipBinding2;
import app.databinding.TipErrorBinding;
import databinding.ToastBinding;
import app.databinding.ToggleBinding2;
import app.databinding.ToggleBinding3;
import app.databinding.TrafficOverVoicePlayerBinding2;
import logging.LogFormatter;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * Turns a view and a layout id into the binding class built for that layout. It works in two
 * steps. First, the layout resource id is turned into a dense index through
 * INTERNAL_LAYOUT_ID_LOOKUP. Then the index picks a constructor, and the view's tag must name that
 * same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by a 1-based index from 1 to 448 that the switch
   * statements use; 448 is the initial capacity and also the highest index. An index must sit in
   * the group its value selects (for example 351 in group 7) and match its case label, so
   * renumbering an entry means moving its case too.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(448);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup miss yields 0, because SparseIntArray.get returns 0 for an absent key. So only
    // indices from 1 upward reach the dispatch, and any other layoutId falls through to the null
    // return.
    if(localizedLayoutId > 0) {
      // The tag is read before the group dispatch. An untagged view therefore fails here even when
      // its group is handled by one of the helper methods.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // The minus one lines groups up on 1–50, 51–100 and so on. Some examples: 50 gives 49 / 50
        // = 0, 51 gives 50 / 50 = 1, 351 gives 350 / 50 = 7 and 448 gives 447 / 50 = 8. Indices 1
        // to 50 go to createLayoutBinding.
        case 0: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100.
        case 1: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150.
        case 2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200.
        case 3: {
          return inflateLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 201 to 250.
        case 4: {
          return getBinderForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 251 to 300.
        case 5: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 301 to 350.
        case 6: {
          return createDataBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indices 351 to 400 are handled inline. Every index in this range has its own case, so
        // the inner switch always returns or throws before the break.
        case 7: {
          switch(localizedLayoutId) {
            case 351: {
              // The tag must equal the layout path with the "_0" suffix exactly, character for
              // character. Any other tag means the view came from a different layout than the id
              // claims, so the case throws instead of building a binding for the wrong layout.
              if ("layout/layout_distrazioneguida_movement_points_0".equals(tag)) {
                return new SpeedTextBinding(bindingComponent, view);
              }
              // The exception is built from the received tag together with the expected layout
              // name, so the failure shows what was found as well as what was wanted.
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_distrazioneguida_movement_points is invalid. Received: "));
            }
            case 352: {
              if ("layout/layout_distrazioneguida_movement_route_0".equals(tag)) {
                return new MovementDetailBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_distrazioneguida_movement_route is invalid. Received: "));
            }
            case 353: {
              if ("layout/layout_distrazioneguida_score_meter_0".equals(tag)) {
                return new DistrazioneGuidaScoreBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_distrazioneguida_score_meter is invalid. Received: "));
            }
            case 354: {
              if ("layout/layout_expirations_custom_0".equals(tag)) {
                return new TipAccordionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_expirations_custom is invalid. Received: "));
            }
            case 355: {
              if ("layout/layout_filter_button_set_0".equals(tag)) {
                return new ActionCardBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_filter_button_set is invalid. Received: "));
            }
            case 356: {
              if ("layout/layout_filter_button_unset_0".equals(tag)) {
                return new CardActionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_filter_button_unset is invalid. Received: "));
            }
            case 357: {
              if ("layout/layout_find_car_bottomsheet_0".equals(tag)) {
                return new FindCarBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_find_car_bottomsheet is invalid. Received: "));
            }
            case 358: {
              if ("layout/layout_generic_custom_button_0".equals(tag)) {
                return new ActionCardBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_generic_custom_button is invalid. Received: "));
            }
            case 359: {
              if ("layout/layout_generic_label_text_0".equals(tag)) {
                return new PolicyItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_generic_label_text is invalid. Received: "));
            }
            case 360: {
              if ("layout/layout_generic_picker_0".equals(tag)) {
                return new CardItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_generic_picker is invalid. Received: "));
            }
            case 361: {
              if ("layout/layout_generic_picker_single_line_0".equals(tag)) {
                return new PromoCardBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_generic_picker_single_line is invalid. Received: "));
            }
            case 362: {
              if ("layout/layout_generic_radio_button_0".equals(tag)) {
                return new ToggleBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_generic_radio_button is invalid. Received: "));
            }
            case 363: {
              if ("layout/layout_generic_selectable_button_0".equals(tag)) {
                return new ToggleBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_generic_selectable_button is invalid. Received: "));
            }
            case 364: {
              if ("layout/layout_generic_text_form_item_0".equals(tag)) {
                return new TextInputBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_generic_text_form_item is invalid. Received: "));
            }
            case 365: {
              if ("layout/layout_guido_bene_0".equals(tag)) {
                return new GuidoBeneBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene is invalid. Received: "));
            }
            case 366: {
              if ("layout/layout_guido_bene_discount_amount_0".equals(tag)) {
                return new GuidoBeneDiscountBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_discount_amount is invalid. Received: "));
            }
            case 367: {
              if ("layout/layout_guido_bene_discount_details_0".equals(tag)) {
                return new GuidoBeneDiscountBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_discount_details is invalid. Received: "));
            }
            case 368: {
              if ("layout/layout_guido_bene_discount_meter_0".equals(tag)) {
                return new GuidoBeneDiscountBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_discount_meter is invalid. Received: "));
            }
            case 369: {
              if ("layout/layout_guido_bene_info_discount_0".equals(tag)) {
                return new GuidoBeneInfoBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_info_discount is invalid. Received: "));
            }
            case 370: {
              if ("layout/layout_guido_bene_info_points_0".equals(tag)) {
                return new GuidoBeneInfoBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_info_points is invalid. Received: "));
            }
            case 371: {
              if ("layout/layout_guido_bene_movement_actions_0".equals(tag)) {
                return new GuidoBeneMovementDetailBinding7(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_movement_actions is invalid. Received: "));
            }
            case 372: {
              if ("layout/layout_guido_bene_movement_bene_0".equals(tag)) {
                return new ActionItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_movement_bene is invalid. Received: "));
            }
            case 373: {
              if ("layout/layout_guido_bene_movement_details_0".equals(tag)) {
                // Class names here do not follow the layout names:
                // layout_guido_bene_movement_details builds GuidoBeneMovementBindingImpl, while
                // layout_guido_bene_movement_points builds GuidoBeneMovementBinding. Go by the
                // case label, not by the name.
                return new GuidoBeneMovementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_movement_details is invalid. Received: "));
            }
            case 374: {
              if ("layout/layout_guido_bene_movement_points_0".equals(tag)) {
                return new GuidoBeneMovementBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_movement_points is invalid. Received: "));
            }
            case 375: {
              if ("layout/layout_guido_bene_movement_route_0".equals(tag)) {
                return new GuidoBeneMovementDetailBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_movement_route is invalid. Received: "));
            }
            case 376: {
              if ("layout/layout_guido_bene_score_meter_0".equals(tag)) {
                return new GuidoBeneScoreBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_score_meter is invalid. Received: "));
            }
            case 377: {
              if ("layout/layout_guido_bene_score_movement_details_0".equals(tag)) {
                return new GuidoBeneScoreBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_score_movement_details is invalid. Received: "));
            }
            case 378: {
              if ("layout/layout_guido_bene_score_summary_details_0".equals(tag)) {
                return new GuidoBeneScoreBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_score_summary_details is invalid. Received: "));
            }
            case 379: {
              if ("layout/layout_guido_bene_simulator_input_0".equals(tag)) {
                return new GuidoBeneSimulatorBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_simulator_input is invalid. Received: "));
            }
            case 380: {
              if ("layout/layout_guido_bene_simulator_result_0".equals(tag)) {
                return new GuidoBeneSimulatorBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_simulator_result is invalid. Received: "));
            }
            case 381: {
              if ("layout/layout_guido_bene_simulator_result_item_0".equals(tag)) {
                return new InfoRowBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_guido_bene_simulator_result_item is invalid. Received: "));
            }
            case 382: {
              if ("layout/layout_header_status_0".equals(tag)) {
                return new DrawableCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_header_status is invalid. Received: "));
            }
            case 383: {
              if ("layout/layout_header_with_progress_0".equals(tag)) {
                return new HeaderOverlayBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_header_with_progress is invalid. Received: "));
            }
            case 384: {
              if ("layout/layout_home_button_grid_0".equals(tag)) {
                return new HomePageButtonsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_home_button_grid is invalid. Received: "));
            }
            case 385: {
              if ("layout/layout_home_button_item_0".equals(tag)) {
                return new HomePageBadgeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_home_button_item is invalid. Received: "));
            }
            case 386: {
              if ("layout/layout_home_content_0".equals(tag)) {
                return new HomeContentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_home_content is invalid. Received: "));
            }
            case 387: {
              if ("layout/layout_home_header_logged_fixed_0".equals(tag)) {
                return new HomePageBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_home_header_logged_fixed is invalid. Received: "));
            }
            case 388: {
              if ("layout/layout_home_header_promo_0".equals(tag)) {
                return new HomePromoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_home_header_promo is invalid. Received: "));
            }
            case 389: {
              if ("layout/layout_home_header_promo_used_0".equals(tag)) {
                return new HomePagePromoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_home_header_promo_used is invalid. Received: "));
            }
            case 390: {
              if ("layout/layout_home_header_unlogged_0".equals(tag)) {
                return new HomePageBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_home_header_unlogged is invalid. Received: "));
            }
            case 391: {
              if ("layout/layout_map_entity_bottomsheet_0".equals(tag)) {
                return new MapBottomSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_map_entity_bottomsheet is invalid. Received: "));
            }
            case 392: {
              if ("layout/layout_meteo_bene_0".equals(tag)) {
                return new MeteoBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_meteo_bene is invalid. Received: "));
            }
            case 393: {
              if ("layout/layout_navbar_0".equals(tag)) {
                return new NavbarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_navbar is invalid. Received: "));
            }
            case 394: {
              if ("layout/layout_navbar_item_0".equals(tag)) {
                return new RootNavigationBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_navbar_item is invalid. Received: "));
            }
            case 395: {
              if ("layout/layout_navbar_item_unselectable_0".equals(tag)) {
                return new RootNavigationBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_navbar_item_unselectable is invalid. Received: "));
            }
            case 396: {
              if ("layout/layout_operations_unlogged_0".equals(tag)) {
                return new OperationsBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_operations_unlogged is invalid. Received: "));
            }
            case 397: {
              if ("layout/layout_page_action_0".equals(tag)) {
                return new ContactCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_page_action is invalid. Received: "));
            }
            case 398: {
              if ("layout/layout_page_action_blue_0".equals(tag)) {
                return new ClickableCardBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_page_action_blue is invalid. Received: "));
            }
            case 399: {
              if ("layout/layout_page_empty_0".equals(tag)) {
                return new ActionItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_page_empty is invalid. Received: "));
            }
            case 400: {
              if ("layout/layout_page_error_0".equals(tag)) {
                return new ClickableTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_page_error is invalid. Received: "));
            }
          }
          // Reached only when the inner switch has no matching case, which every index from 351 to
          // 400 does. Control would then drop to the null return.
          break;
        }
        // Indices 401 to 448. The group nominally spans 401–450, so 449 or 450 would find no case
        // here and end in a null return.
        case 8: {
          switch(localizedLayoutId) {
            case 401: {
              if ("layout/layout_policy_expandable_view_0".equals(tag)) {
                return new PolizzaInfoBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_policy_expandable_view is invalid. Received: "));
            }
            case 402: {
              if ("layout/layout_polizza_0".equals(tag)) {
                return new InsuranceCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_polizza is invalid. Received: "));
            }
            case 403: {
              if ("layout/layout_polizza_consents_vita_0".equals(tag)) {
                return new PolizzaConsentsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_polizza_consents_vita is invalid. Received: "));
            }
            case 404: {
              if ("layout/layout_polizza_expiration_not_renewable_0".equals(tag)) {
                return new PolizzaItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_polizza_expiration_not_renewable is invalid. Received: "));
            }
            case 405: {
              if ("layout/layout_polizza_renewwal_total_amount_0".equals(tag)) {
                return new SingleTextBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_polizza_renewwal_total_amount is invalid. Received: "));
            }
            case 406: {
              if ("layout/layout_profile_action_0".equals(tag)) {
                return new ClickableItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_profile_action is invalid. Received: "));
            }
            case 407: {
              if ("layout/layout_progress_steps_0".equals(tag)) {
                return new ProgressStepsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_progress_steps is invalid. Received: "));
            }
            case 408: {
              if ("layout/layout_promo_body_0".equals(tag)) {
                return new PromoTemplateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_promo_body is invalid. Received: "));
            }
            case 409: {
              if ("layout/layout_promo_component_accordion_0".equals(tag)) {
                return new PromoDetailBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_promo_component_accordion is invalid. Received: "));
            }
            case 410: {
              if ("layout/layout_promo_component_card_0".equals(tag)) {
                return new PromoCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_promo_component_card is invalid. Received: "));
            }
            case 411: {
              if ("layout/layout_promo_component_link_0".equals(tag)) {
                return new PromoDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_promo_component_link is invalid. Received: "));
            }
            case 412: {
              if ("layout/layout_promo_component_list_0".equals(tag)) {
                return new PromoComponentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_promo_component_list is invalid. Received: "));
            }
            case 413: {
              if ("layout/layout_promo_component_space_0".equals(tag)) {
                return new PromoHeightBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_promo_component_space is invalid. Received: "));
            }
            case 414: {
              if ("layout/layout_promo_component_text_0".equals(tag)) {
                return new PromoDetailBinding7(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_promo_component_text is invalid. Received: "));
            }
            case 415: {
              if ("layout/layout_promo_component_tip_0".equals(tag)) {
                return new PromoDetailItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_promo_component_tip is invalid. Received: "));
            }
            case 416: {
              if ("layout/layout_promo_component_title_0".equals(tag)) {
                return new PromoTemplateBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_promo_component_title is invalid. Received: "));
            }
            case 417: {
              if ("layout/layout_promo_footer_0".equals(tag)) {
                return new PromoDetailItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_promo_footer is invalid. Received: "));
            }
            case 418: {
              if ("layout/layout_radio_channel_button_0".equals(tag)) {
                return new IconTitleBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_radio_channel_button is invalid. Received: "));
            }
            case 419: {
              if ("layout/layout_ruotalibera_beni_error_0".equals(tag)) {
                return new NavbarUnselectableBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_ruotalibera_beni_error is invalid. Received: "));
            }
            case 420: {
              if ("layout/layout_ruotalibera_tab_0".equals(tag)) {
                return new RuotaLiberaListsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_ruotalibera_tab is invalid. Received: "));
            }
            case 421: {
              if ("layout/layout_ruotalibera_tab_selector_0".equals(tag)) {
                return new RuotaLiberaDetailBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_ruotalibera_tab_selector is invalid. Received: "));
            }
            case 422: {
              if ("layout/layout_sarapass_header_0".equals(tag)) {
                // This binding, like the ones for 423 and 442, is imported from the databinding
                // package instead of app.databinding.
                return new PassHeaderBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_sarapass_header is invalid. Received: "));
            }
            case 423: {
              if ("layout/layout_sarapass_trip_detail_0".equals(tag)) {
                return new PassTripDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_sarapass_trip_detail is invalid. Received: "));
            }
            case 424: {
              if ("layout/layout_sarapass_trips_to_charge_title_0".equals(tag)) {
                return new SingleTextBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_sarapass_trips_to_charge_title is invalid. Received: "));
            }
            case 425: {
              if ("layout/layout_services_button_grid_0".equals(tag)) {
                return new ServicesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_services_button_grid is invalid. Received: "));
            }
            case 426: {
              if ("layout/layout_services_button_item_0".equals(tag)) {
                return new ServicesBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_services_button_item is invalid. Received: "));
            }
            case 427: {
              if ("layout/layout_services_header_logged_0".equals(tag)) {
                return new ServicesBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_services_header_logged is invalid. Received: "));
            }
            case 428: {
              if ("layout/layout_services_header_unlogged_0".equals(tag)) {
                return new SupportButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_services_header_unlogged is invalid. Received: "));
            }
            case 429: {
              if ("layout/layout_sinistro_item_0".equals(tag)) {
                return new SinistroBeneItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_sinistro_item is invalid. Received: "));
            }
            case 430: {
              if ("layout/layout_sinistro_license_prompt_type_item_0".equals(tag)) {
                return new LicenseTypeItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_sinistro_license_prompt_type_item is invalid. Received: "));
            }
            case 431: {
              if ("layout/layout_sinistro_perizia_item_0".equals(tag)) {
                return new SinistroBeneChooserBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_sinistro_perizia_item is invalid. Received: "));
            }
            case 432: {
              if ("layout/layout_slider_scale_item_0".equals(tag)) {
                return new DrawableBackgroundBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_slider_scale_item is invalid. Received: "));
            }
            case 433: {
              if ("layout/layout_tab_0".equals(tag)) {
                return new BoldTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tab is invalid. Received: "));
            }
            case 434: {
              if ("layout/layout_tip_0".equals(tag)) {
                return new TipBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tip is invalid. Received: "));
            }
            case 435: {
              if ("layout/layout_tip_error_0".equals(tag)) {
                return new TipErrorBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tip_error is invalid. Received: "));
            }
            case 436: {
              if ("layout/layout_tip_generic_0".equals(tag)) {
                return new IconTextBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tip_generic is invalid. Received: "));
            }
            case 437: {
              if ("layout/layout_tip_permission_0".equals(tag)) {
                return new ActionItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tip_permission is invalid. Received: "));
            }
            case 438: {
              if ("layout/layout_tip_tov_notification_on_0".equals(tag)) {
                return new PromoLinkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tip_tov_notification_on is invalid. Received: "));
            }
            case 439: {
              if ("layout/layout_tip_white_0".equals(tag)) {
                return new ItemStatusBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tip_white is invalid. Received: "));
            }
            case 440: {
              if ("layout/layout_tip_with_link_0".equals(tag)) {
                return new ActionTextBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tip_with_link is invalid. Received: "));
            }
            case 441: {
              if ("layout/layout_title_section_link_0".equals(tag)) {
                return new ResultSummaryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_title_section_link is invalid. Received: "));
            }
            case 442: {
              if ("layout/layout_toast_0".equals(tag)) {
                return new ToastBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_toast is invalid. Received: "));
            }
            case 443: {
              if ("layout/layout_tov_audio_player_0".equals(tag)) {
                return new TrafficOverVoicePlayerBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tov_audio_player is invalid. Received: "));
            }
            case 444: {
              if ("layout/layout_tov_card_favourite_0".equals(tag)) {
                return new CardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tov_card_favourite is invalid. Received: "));
            }
            case 445: {
              if ("layout/layout_tov_find_location_empty_0".equals(tag)) {
                return new EmptyLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tov_find_location_empty is invalid. Received: "));
            }
            case 446: {
              if ("layout/layout_tov_find_location_user_position_0".equals(tag)) {
                return new ClickableBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tov_find_location_user_position is invalid. Received: "));
            }
            case 447: {
              if ("layout/layout_tov_legend_0".equals(tag)) {
                return new IconTextBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for layout_tov_legend is invalid. Received: "));
            }
            // 448 is the highest index, and the only one the View[] overload also accepts.
            case 448: {
              if ("layout/view_calendar_0".equals(tag)) {
                // This binding's constructor takes an array of root views, so the single view is
                // wrapped in a one-element array. The View[] overload below builds the same class
                // from several roots.
                return new RecyclerListBinding4(bindingComponent, new View[]{view});
              }
              throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for view_calendar is invalid. Received: "));
            }
          }
          // Reached for an index in group 8 with no case, such as 449 or 450. It leads to the null
          // return below.
          break;
        }
      }
    }
    // Null means this mapper has no binding for the id. That covers any layoutId missing from the
    // lookup table and any index whose group has no matching case.
    return null;
  }

  /**
   * Overload for a layout given as several root views. It uses the same lookup table as the
   * single-view method.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views are passed to the constructor as
      // they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only index 448 builds from an array. Every other known index returns null here, even when
      // its tag is valid.
      switch(localizedLayoutId) {
        case 448: {
          if ("layout/view_calendar_0".equals(tag)) {
            return new RecyclerListBinding4(bindingComponent, views);
          }
          throw new IllegalArgumentException(LogFormatter.concat(tag, "The tag for view_calendar is invalid. Received: "));
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. 0 is the not-found value, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP gives for an absent key.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Any tag that is not a key gives null here. The null check comes before unboxing, so the
    // result is 0 and not a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.idByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because this is a nested class, idByName is created when it is first accessed, not when
   * DataBinderMapperImpl is loaded.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are tag strings in the same "layout/..._0" form that getDataBinder checks. The value
     * for a key is exactly what getLayoutId returns. 448 is the initial capacity, equal to the
     * number of indices.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(448);
  }
}
