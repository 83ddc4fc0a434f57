package it.brirevio.sara;

import util.LogFormatter;
import app.databinding.AccordionBinding2;
import app.databinding.AgenziaProfileBinding;
import app.databinding.AppointmentPromptTimeBinding3;
import app.databinding.AppointmentPromptTimeBinding4;
import app.databinding.BeneChooserItemBinding;
import app.databinding.CaseBeneChooserBinding3;
import app.databinding.CaseDocumentsBinding3;
import app.databinding.ClaimDetailBinding;
import app.databinding.DistrazioneGuidaItemBinding;
import app.databinding.DocumentCardBinding;
import app.databinding.DrivingQuestionBinding;
import app.databinding.DrivingQuestionBindingImpl;
import app.databinding.GuidoBeneInfoBinding2;
import app.databinding.GuidoBeneMovementItemBinding;
import app.databinding.HomeCardsBinding;
import app.databinding.InfoTextBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.MeteoBeniBinding3;
import app.databinding.MeteoNotificationBinding2;
import app.databinding.NotificationItemBinding;
import app.databinding.PaymentSinistroBinding;
import app.databinding.PolicyItemBinding;
import app.databinding.PolicyTextBinding;
import app.databinding.PolizzaCaseItemBindingImpl;
import app.databinding.PolizzaRenewalItemBinding;
import app.databinding.PlaceSuggestionBinding;
import app.databinding.PromoBinding;
import app.databinding.PromoElementBinding;
import app.databinding.RequestBeneChooserItemBinding;
import app.databinding.RuotaLiberaBeniBinding;
import app.databinding.RuotaLiberaBinding2;
import app.databinding.RuotaLiberaItemBinding;
import app.databinding.RuotaLiberaMovementBinding;
import app.databinding.SarapassChargedItemBinding;
import app.databinding.SarapassDocumentBinding;
import app.databinding.SarapassSectionBinding;
import app.databinding.SarapassTripBinding;
import app.databinding.SarapassTripItemBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SinistroDetailBinding;
import app.databinding.ServiceCardBinding;
import app.databinding.TitledItemBinding;
import app.databinding.TopDocumentsSectionBinding;
import app.databinding.TrafficOverVoiceFindLocationBinding;
import app.databinding.WitnessItemBinding;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Maps the internal layout ids 251 to 300 to their generated binding classes, checking the root
 * view's tag before building anything. createBinding2 is static and keeps no state, and it
 * constructs a new binding object on every successful call.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Ids 251 to 300 form one contiguous block, one per case below, and are ordered alphabetically
   * by layout name. They must stay compile-time constants because they serve as case labels, and
   * two equal values would not compile. An id outside this block has no case here, so
   * createBinding2 returns null for it.
   */
  private static final int LAYOUT_ITEMCARDPROMOVIEWPAGERWRAPPER = 251;

  private static final int LAYOUT_ITEMCARDRIEPILOGO = 252;

  private static final int LAYOUT_ITEMCARDRUOTALIBERA = 253;

  private static final int LAYOUT_ITEMCARDRUOTALIBERAMOVEMENT = 254;

  private static final int LAYOUT_ITEMCARDSARAPASSSKELETON = 255;

  private static final int LAYOUT_ITEMCARDSERVICE = 256;

  private static final int LAYOUT_ITEMCARDSERVICEVIEWPAGERWRAPPER = 257;

  private static final int LAYOUT_ITEMCARDTOPNEWSVIEWPAGERWRAPPER = 258;

  private static final int LAYOUT_ITEMCARDWITNESS = 259;

  private static final int LAYOUT_ITEMCARROATTREZZIBENECHOOSER = 260;

  private static final int LAYOUT_ITEMCARROATTREZZIFINDADDRESS = 261;

  private static final int LAYOUT_ITEMCASEBENECHOOSER = 262;

  private static final int LAYOUT_ITEMCASEDOCUMENTCARDIMAGE = 263;

  private static final int LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSFOOTER = 264;

  private static final int LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSHEADER = 265;

  private static final int LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSSECTION = 266;

  private static final int LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSSECTIONSELECTABLE = 267;

  private static final int LAYOUT_ITEMDOCUMENT = 268;

  private static final int LAYOUT_ITEMDOCUMENTSECTION = 269;

  private static final int LAYOUT_ITEMEXPIRATIONSECTION = 270;

  private static final int LAYOUT_ITEMFINDCARBENECHOOSER = 271;

  private static final int LAYOUT_ITEMGUIDOBENEDETAIL = 272;

  private static final int LAYOUT_ITEMGUIDOBENEINFO = 273;

  private static final int LAYOUT_ITEMGUIDOBENEMOVEMENTSFOOTER = 274;

  private static final int LAYOUT_ITEMLAYOUTTIMEAFTERNOON = 275;

  private static final int LAYOUT_ITEMLAYOUTTIMEMORNING = 276;

  private static final int LAYOUT_ITEMMETEOBENE = 277;

  private static final int LAYOUT_ITEMMETEONOTIFICATION = 278;

  private static final int LAYOUT_ITEMNOTIFICATION = 279;

  private static final int LAYOUT_ITEMNOTIFICATIONSSECTION = 280;

  private static final int LAYOUT_ITEMPOLIZZACASE = 281;

  private static final int LAYOUT_ITEMPOLIZZALIQUIDAZIONE = 282;

  private static final int LAYOUT_ITEMPOLIZZAPAGAMENTOSINISTRO = 283;

  private static final int LAYOUT_ITEMPOLIZZARENEWAL = 284;

  private static final int LAYOUT_ITEMPOLIZZASINISTRO = 285;

  private static final int LAYOUT_ITEMPOLIZZASTATOSINISTRO = 286;

  private static final int LAYOUT_ITEMPOLIZZEACTIVESECTION = 287;

  private static final int LAYOUT_ITEMPOLIZZEAVAILABLESECTION = 288;

  private static final int LAYOUT_ITEMPROFILECARDAGENCY = 289;

  private static final int LAYOUT_ITEMPROMOCOMPONENTLIST = 290;

  private static final int LAYOUT_ITEMRUOTALIBERABENE = 291;

  private static final int LAYOUT_ITEMRUOTALIBERAMOVEMENTSFOOTER = 292;

  private static final int LAYOUT_ITEMSARAPASSSECTION = 293;

  private static final int LAYOUT_ITEMSARAPASSSECTIONSELECTABLE = 294;

  private static final int LAYOUT_ITEMSARAPASSTRIPCHARGED = 295;

  private static final int LAYOUT_ITEMSARAPASSTRIPCHARGEDACCORDION = 296;

  private static final int LAYOUT_ITEMSARAPASSTRIPTOCHARGE = 297;

  private static final int LAYOUT_ITEMSARAPASSTRIPTOCHARGESELECTABLE = 298;

  private static final int LAYOUT_ITEMTOVFINDADDRESS = 299;

  private static final int LAYOUT_LAYOUTACCORDION = 300;

  /*
   * Creates the binding for the internal layout ids 251 to 300 after checking the root
   * view's tag; returns null for any other id.
   */
  public static ViewDataBinding createBinding2(androidx.databinding.DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case checks the tag before constructing anything. A view inflated from a different
    // layout therefore never receives a binding built for the id it was requested under, even when
    // the caller passes a mismatched id.
    switch(internalId) {
      case LAYOUT_ITEMCARDPROMOVIEWPAGERWRAPPER: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. Only this exact string, with the
        // folder "layout" and index 0, is accepted. A tag that names another resource folder or
        // another index for the same layout is rejected as well.
        if ("layout/item_card_promo_viewpager_wrapper_0".equals(tag)) {
          return new PromoBinding(component, view);
        }
        // A known id whose view carries the wrong tag fails here rather than returning null. So a
        // null result from this method means the id lies outside 251 to 300, never that a tag did
        // not match. The message text ends with "Received: " and is handed to LogFormatter.format
        // together with the tag.
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_promo_viewpager_wrapper is invalid. Received: "));
      }
      case LAYOUT_ITEMCARDRIEPILOGO: {
        if ("layout/item_card_riepilogo_0".equals(tag)) {
          // The binding class is chosen by id, not by name. Here item_card_riepilogo builds
          // InfoTextBinding, and most other cases likewise pair a layout with a class whose name
          // differs from it. If a layout is renamed or its binding class is replaced, the tag
          // string, the error message and the constructed class in that case must change together.
          return new InfoTextBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_riepilogo is invalid. Received: "));
      }
      case LAYOUT_ITEMCARDRUOTALIBERA: {
        if ("layout/item_card_ruotalibera_0".equals(tag)) {
          return new RuotaLiberaItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_ruotalibera is invalid. Received: "));
      }
      case LAYOUT_ITEMCARDRUOTALIBERAMOVEMENT: {
        // equals matches the whole string. A view tagged for item_card_ruotalibera therefore never
        // satisfies this case, and this tag never satisfies that one, even though one layout name
        // is a prefix of the other.
        if ("layout/item_card_ruotalibera_movement_0".equals(tag)) {
          return new RuotaLiberaMovementBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_ruotalibera_movement is invalid. Received: "));
      }
      case LAYOUT_ITEMCARDSARAPASSSKELETON: {
        if ("layout/item_card_sarapass_skeleton_0".equals(tag)) {
          // The skeleton card is given LinearLayoutBinding. The class is simply whatever this tag
          // pairs with, so its generic name says nothing about which layout it expects.
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_sarapass_skeleton is invalid. Received: "));
      }
      case LAYOUT_ITEMCARDSERVICE: {
        if ("layout/item_card_service_0".equals(tag)) {
          return new TitledItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_service is invalid. Received: "));
      }
      case LAYOUT_ITEMCARDSERVICEVIEWPAGERWRAPPER: {
        if ("layout/item_card_service_viewpager_wrapper_0".equals(tag)) {
          return new ServiceCardBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_service_viewpager_wrapper is invalid. Received: "));
      }
      case LAYOUT_ITEMCARDTOPNEWSVIEWPAGERWRAPPER: {
        if ("layout/item_card_top_news_viewpager_wrapper_0".equals(tag)) {
          return new HomeCardsBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_top_news_viewpager_wrapper is invalid. Received: "));
      }
      case LAYOUT_ITEMCARDWITNESS: {
        if ("layout/item_card_witness_0".equals(tag)) {
          return new WitnessItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_card_witness is invalid. Received: "));
      }
      case LAYOUT_ITEMCARROATTREZZIBENECHOOSER: {
        if ("layout/item_carroattrezzi_bene_chooser_0".equals(tag)) {
          return new RequestBeneChooserItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_carroattrezzi_bene_chooser is invalid. Received: "));
      }
      case LAYOUT_ITEMCARROATTREZZIFINDADDRESS: {
        if ("layout/item_carroattrezzi_find_address_0".equals(tag)) {
          return new PlaceSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_carroattrezzi_find_address is invalid. Received: "));
      }
      case LAYOUT_ITEMCASEBENECHOOSER: {
        if ("layout/item_case_bene_chooser_0".equals(tag)) {
          return new CaseBeneChooserBinding3(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_case_bene_chooser is invalid. Received: "));
      }
      case LAYOUT_ITEMCASEDOCUMENTCARDIMAGE: {
        if ("layout/item_case_document_card_image_0".equals(tag)) {
          return new CaseDocumentsBinding3(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_case_document_card_image is invalid. Received: "));
      }
      case LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSFOOTER: {
        if ("layout/item_distrazioneguida_movements_footer_0".equals(tag)) {
          return new DistrazioneGuidaItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_distrazioneguida_movements_footer is invalid. Received: "));
      }
      case LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSHEADER: {
        if ("layout/item_distrazioneguida_movements_header_0".equals(tag)) {
          // The header and the selectable section of the same feature build two different classes:
          // DrivingQuestionBinding here and DrivingQuestionBindingImpl in the selectable section
          // case. Swapping them would attach a view to a class built for the other layout.
          return new DrivingQuestionBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_distrazioneguida_movements_header is invalid. Received: "));
      }
      case LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSSECTION: {
        if ("layout/item_distrazioneguida_movements_section_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_distrazioneguida_movements_section is invalid. Received: "));
      }
      case LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSSECTIONSELECTABLE: {
        if ("layout/item_distrazioneguida_movements_section_selectable_0".equals(tag)) {
          return new DrivingQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_distrazioneguida_movements_section_selectable is invalid. Received: "));
      }
      case LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(tag)) {
          return new DocumentCardBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_document is invalid. Received: "));
      }
      case LAYOUT_ITEMDOCUMENTSECTION: {
        if ("layout/item_document_section_0".equals(tag)) {
          return new TopDocumentsSectionBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_document_section is invalid. Received: "));
      }
      case LAYOUT_ITEMEXPIRATIONSECTION: {
        if ("layout/item_expiration_section_0".equals(tag)) {
          return new SingleTextBinding5(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_expiration_section is invalid. Received: "));
      }
      case LAYOUT_ITEMFINDCARBENECHOOSER: {
        if ("layout/item_find_car_bene_chooser_0".equals(tag)) {
          return new BeneChooserItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_find_car_bene_chooser is invalid. Received: "));
      }
      case LAYOUT_ITEMGUIDOBENEDETAIL: {
        if ("layout/item_guido_bene_detail_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_guido_bene_detail is invalid. Received: "));
      }
      case LAYOUT_ITEMGUIDOBENEINFO: {
        if ("layout/item_guido_bene_info_0".equals(tag)) {
          return new GuidoBeneInfoBinding2(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_guido_bene_info is invalid. Received: "));
      }
      case LAYOUT_ITEMGUIDOBENEMOVEMENTSFOOTER: {
        if ("layout/item_guido_bene_movements_footer_0".equals(tag)) {
          return new GuidoBeneMovementItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_guido_bene_movements_footer is invalid. Received: "));
      }
      case LAYOUT_ITEMLAYOUTTIMEAFTERNOON: {
        if ("layout/item_layout_time_afternoon_0".equals(tag)) {
          return new AppointmentPromptTimeBinding3(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_layout_time_afternoon is invalid. Received: "));
      }
      case LAYOUT_ITEMLAYOUTTIMEMORNING: {
        if ("layout/item_layout_time_morning_0".equals(tag)) {
          return new AppointmentPromptTimeBinding4(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_layout_time_morning is invalid. Received: "));
      }
      case LAYOUT_ITEMMETEOBENE: {
        if ("layout/item_meteo_bene_0".equals(tag)) {
          return new MeteoBeniBinding3(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_meteo_bene is invalid. Received: "));
      }
      case LAYOUT_ITEMMETEONOTIFICATION: {
        if ("layout/item_meteo_notification_0".equals(tag)) {
          return new MeteoNotificationBinding2(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_meteo_notification is invalid. Received: "));
      }
      case LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_notification is invalid. Received: "));
      }
      case LAYOUT_ITEMNOTIFICATIONSSECTION: {
        if ("layout/item_notifications_section_0".equals(tag)) {
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_notifications_section is invalid. Received: "));
      }
      case LAYOUT_ITEMPOLIZZACASE: {
        if ("layout/item_polizza_case_0".equals(tag)) {
          return new PolizzaCaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_polizza_case is invalid. Received: "));
      }
      case LAYOUT_ITEMPOLIZZALIQUIDAZIONE: {
        if ("layout/item_polizza_liquidazione_0".equals(tag)) {
          return new ClaimDetailBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_polizza_liquidazione is invalid. Received: "));
      }
      case LAYOUT_ITEMPOLIZZAPAGAMENTOSINISTRO: {
        if ("layout/item_polizza_pagamento_sinistro_0".equals(tag)) {
          return new PaymentSinistroBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_polizza_pagamento_sinistro is invalid. Received: "));
      }
      case LAYOUT_ITEMPOLIZZARENEWAL: {
        if ("layout/item_polizza_renewal_0".equals(tag)) {
          return new PolizzaRenewalItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_polizza_renewal is invalid. Received: "));
      }
      case LAYOUT_ITEMPOLIZZASINISTRO: {
        if ("layout/item_polizza_sinistro_0".equals(tag)) {
          return new SinistroDetailBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_polizza_sinistro is invalid. Received: "));
      }
      case LAYOUT_ITEMPOLIZZASTATOSINISTRO: {
        if ("layout/item_polizza_stato_sinistro_0".equals(tag)) {
          return new PolicyItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_polizza_stato_sinistro is invalid. Received: "));
      }
      case LAYOUT_ITEMPOLIZZEACTIVESECTION: {
        if ("layout/item_polizze_active_section_0".equals(tag)) {
          // SingleTextBinding, SingleTextBinding2, SingleTextBinding5 and SingleTextBindingImpl
          // each serve exactly one layout in this switch. They are not interchangeable between the
          // section layouts that use them, despite their similar names.
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_polizze_active_section is invalid. Received: "));
      }
      case LAYOUT_ITEMPOLIZZEAVAILABLESECTION: {
        if ("layout/item_polizze_available_section_0".equals(tag)) {
          return new SingleTextBinding2(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_polizze_available_section is invalid. Received: "));
      }
      case LAYOUT_ITEMPROFILECARDAGENCY: {
        if ("layout/item_profile_card_agency_0".equals(tag)) {
          return new AgenziaProfileBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_profile_card_agency is invalid. Received: "));
      }
      case LAYOUT_ITEMPROMOCOMPONENTLIST: {
        if ("layout/item_promo_component_list_0".equals(tag)) {
          return new PromoElementBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_promo_component_list is invalid. Received: "));
      }
      case LAYOUT_ITEMRUOTALIBERABENE: {
        if ("layout/item_ruotalibera_bene_0".equals(tag)) {
          return new RuotaLiberaBeniBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_ruotalibera_bene is invalid. Received: "));
      }
      case LAYOUT_ITEMRUOTALIBERAMOVEMENTSFOOTER: {
        if ("layout/item_ruotalibera_movements_footer_0".equals(tag)) {
          return new RuotaLiberaBinding2(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_ruotalibera_movements_footer is invalid. Received: "));
      }
      case LAYOUT_ITEMSARAPASSSECTION: {
        if ("layout/item_sarapass_section_0".equals(tag)) {
          return new PolicyTextBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_sarapass_section is invalid. Received: "));
      }
      case LAYOUT_ITEMSARAPASSSECTIONSELECTABLE: {
        if ("layout/item_sarapass_section_selectable_0".equals(tag)) {
          return new SarapassSectionBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_sarapass_section_selectable is invalid. Received: "));
      }
      case LAYOUT_ITEMSARAPASSTRIPCHARGED: {
        // The charged trip and the charged trip accordion build SarapassDocumentBinding and
        // SarapassChargedItemBinding respectively. The two to-charge variants likewise build
        // SarapassTripItemBinding and SarapassTripBinding. Each selectable or accordion variant
        // has its own tag and class.
        if ("layout/item_sarapass_trip_charged_0".equals(tag)) {
          return new SarapassDocumentBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_sarapass_trip_charged is invalid. Received: "));
      }
      case LAYOUT_ITEMSARAPASSTRIPCHARGEDACCORDION: {
        if ("layout/item_sarapass_trip_charged_accordion_0".equals(tag)) {
          return new SarapassChargedItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_sarapass_trip_charged_accordion is invalid. Received: "));
      }
      case LAYOUT_ITEMSARAPASSTRIPTOCHARGE: {
        if ("layout/item_sarapass_trip_to_charge_0".equals(tag)) {
          return new SarapassTripItemBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_sarapass_trip_to_charge is invalid. Received: "));
      }
      case LAYOUT_ITEMSARAPASSTRIPTOCHARGESELECTABLE: {
        if ("layout/item_sarapass_trip_to_charge_selectable_0".equals(tag)) {
          return new SarapassTripBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_sarapass_trip_to_charge_selectable is invalid. Received: "));
      }
      case LAYOUT_ITEMTOVFINDADDRESS: {
        if ("layout/item_tov_find_address_0".equals(tag)) {
          return new TrafficOverVoiceFindLocationBinding(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for item_tov_find_address is invalid. Received: "));
      }
      case LAYOUT_LAYOUTACCORDION: {
        if ("layout/layout_accordion_0".equals(tag)) {
          // Id 300 is the top of this method's range. An id one higher matches no case and falls
          // through to the null return.
          return new AccordionBinding2(component, view);
        }
        throw new IllegalArgumentException(LogFormatter.format(tag, "The tag for layout_accordion is invalid. Received: "));
      }
    }
    // Reached only when no case label matched the id. Every case either returns a binding or
    // throws, so no case falls through to this line.
    return null;
  }

}
