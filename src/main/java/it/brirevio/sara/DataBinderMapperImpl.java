/*
 * Resolves a layout id and an inflated root view to the generated ViewDataBinding for that layout,
 * and answers two reverse lookups: a tag string to a layout id, and a binding variable id to its
 * name. getDataBinder turns the id into an index from 1 to 449 through INTERNAL_LAYOUT_ID_LOOKUP,
 * requires the root view to carry a tag, and hands the index, in bands of fifty, to one of seven
 * public static helpers or to its own inline switches for 351 to 449. Each branch builds its
 * binding only when the tag equals the one string expected for that layout, throws
 * IllegalArgumentException on any other tag, and yields null for an index outside its band. The
 * View[] overload serves only index 448, getLayoutId reads InnerLayoutIdLookup.idByName, and
 * convertBrIdToString reads InnerBrLookup.sKeys. All three tables are filled by static
 * initializers, so a new layout needs its lookup entry, a case in the helper for its band, and
 * usually an idByName entry, all kept in step.
 */
package it.brirevio.sara;

import app.databinding.CardItemBinding3;
import app.databinding.TopDocumentsBinding3;
import app.databinding.AgencyHeaderBinding;
import app.databinding.PolizzaConsentBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.NewsItemBindingImpl;
import app.databinding.PolizzaExpirationBinding;
import app.databinding.DeadlineItemBinding;
import app.databinding.CardBannerBinding;
import app.databinding.PolizzaActionsBinding;
import app.databinding.ClaimPassengersBinding;
import app.databinding.SecondLevelHeaderBinding4;
import app.databinding.AccordionLayoutBinding2;
import app.databinding.PromoListHeaderBinding;
import app.databinding.SecondLevelHeaderBinding5;
import app.databinding.CaseOpenBindingImpl;
import app.databinding.CarroattrezziRequestBindingImpl;
import app.databinding.FragmentContainerBinding5;
import app.databinding.AccidentCircumstanceBinding;
import app.databinding.AccidentCircumstanceBinding2;
import app.databinding.AccidentPhotosBinding;
import app.databinding.AccordionBinding2;
import app.databinding.AccordionDistrazioneGuidaBinding;
import app.databinding.AccordionLayoutBinding;
import app.databinding.AciRadioBinding2;
import app.databinding.AciRadioCardBinding2;
import app.databinding.ActionCardBinding2;
import app.databinding.ActionCardBinding3;
import app.databinding.ActionItemBinding;
import app.databinding.ActionItemBinding2;
import app.databinding.ActionItemBinding3;
import app.databinding.ActionTextBinding2;
import app.databinding.AdvertisingCardBinding2;
import app.databinding.AgenciesBindingImpl;
import app.databinding.AgencyChoiceItemBinding;
import app.databinding.AgencyChooseBinding2;
import app.databinding.AgenziaProfileBinding;
import app.databinding.AllDocumentsBinding2;
import app.databinding.AltroBinding;
import app.databinding.AppUpdateAlertBinding2;
import app.databinding.AppointmentAgenciesMapBinding2;
import app.databinding.AppointmentAgenciesMapBinding4;
import app.databinding.AppointmentContainerBinding;
import app.databinding.AppointmentDetailsBindingImpl;
import app.databinding.AppointmentEditDateBinding2;
import app.databinding.AppointmentItemBinding;
import app.databinding.AppointmentPromptBinding;
import app.databinding.AppointmentPromptTimeBinding2;
import app.databinding.AppointmentPromptTimeBinding3;
import app.databinding.AppointmentPromptTimeBinding4;
import app.databinding.AppointmentReasonBinding2;
import app.databinding.AppointmentSelectDateBindingImpl;
import app.databinding.AppointmentSlotBinding;
import app.databinding.AppointmentSummaryBinding2;
import app.databinding.AppointmentsBinding2;
import app.databinding.BackCardBinding;
import app.databinding.BackTitleBinding;
import app.databinding.BackTitleBinding2;
import app.databinding.BadgeItemBinding;
import app.databinding.BeneCardBinding;
import app.databinding.BeneCardBinding2;
import app.databinding.BeneChooserBinding4;
import app.databinding.BeneChooserItemBinding;
import app.databinding.BeneDetailCardScadenzeGuidoBeneBindingImpl;
import app.databinding.BeneDetailBinding13;
import app.databinding.BenePolizzeServiziBindingImpl;
import app.databinding.BeneSubdetailBindingImpl;
import app.databinding.BeneDetailCardScadenzeBindingImpl;
import app.databinding.BeneExpirationsBindingImpl;
import app.databinding.BeneEditNameBinding;
import app.databinding.BeneHeaderBinding;
import app.databinding.BeneSubdetailVeicoloBindingImpl;
import app.databinding.BeneListBinding;
import app.databinding.BeneDetailScadenzaPolizzaBindingImpl;
import app.databinding.BeneSubdetailScadenzeBindingImpl;
import app.databinding.BiometricAccessBinding2;
import app.databinding.BiometricActivationBinding2;
import app.databinding.BoldTextBinding;
import app.databinding.BolloAutoBinding2;
import app.databinding.BolloPaymentBinding;
import app.databinding.BolloPromptRegionBinding2;
import app.databinding.BolloPromptRegionBinding3;
import app.databinding.BolloPromptTypeBinding;
import app.databinding.BolloPromptTypeBinding2;
import app.databinding.BottomPromptEditBinding;
import app.databinding.BottomPromptPhotoBinding2;
import app.databinding.ButtonTextBinding;
import app.databinding.CardActionBinding;
import app.databinding.CardActionBinding2;
import app.databinding.CardBinding;
import app.databinding.CardGridBinding2;
import app.databinding.CardItemBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CarouselItemBinding;
import app.databinding.CarroattrezziFindLocationBinding;
import app.databinding.CarroattrezziMonitorMapBinding2;
import app.databinding.CarroattrezziRequestBeneChooserBinding;
import app.databinding.CarroattrezziRequestTelephoneBinding;
import app.databinding.CarroattrezziToastBinding2;
import app.databinding.CarroattrezziWhereHappenedBinding;
import app.databinding.CaseBeneChooserBinding2;
import app.databinding.CaseBeneChooserBinding3;
import app.databinding.CaseDocumentsBinding2;
import app.databinding.CaseDocumentsBinding3;
import app.databinding.CaseSummaryBinding2;
import app.databinding.CaseWhatHappenedBinding2;
import app.databinding.ChangeEmailBinding2;
import app.databinding.ChangeEmailContainerBindingImpl;
import app.databinding.ChangePasswordBinding2;
import app.databinding.ChargeExportBinding;
import app.databinding.ClaimDetailBinding;
import app.databinding.ClaimWitnessBinding;
import app.databinding.ClickableBinding;
import app.databinding.ClickableCardBinding;
import app.databinding.ClickableCardBinding2;
import app.databinding.ClickableCardBinding3;
import app.databinding.ClickableCardBinding4;
import app.databinding.ClickableCardBinding5;
import app.databinding.ClickableItemBinding;
import app.databinding.ClickableLayoutBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.CloseAccountBinding2;
import app.databinding.ComunicazioniCardBinding;
import app.databinding.ConfirmAppointmentBinding2;
import app.databinding.ConfirmUserInfoBinding;
import app.databinding.ConsentEmailBottomPromptBinding2;
import app.databinding.ConsentListBinding2;
import app.databinding.ConstraintLayoutBindingImpl;
import app.databinding.ContactCardBinding;
import app.databinding.CustomerCodeBinding2;
import app.databinding.DamagedPartsFragment;
import app.databinding.DebugBinding;
import app.databinding.DistractionDetailBinding;
import app.databinding.DistractionDrivingBinding2;
import app.databinding.DistractionMovementDetailBinding;
import app.databinding.DistrazioneGuidaBottomPromptBinding;
import app.databinding.DistrazioneGuidaCardBinding;
import app.databinding.DistrazioneGuidaDetailBinding4;
import app.databinding.DistrazioneGuidaDrivingQuestionListBinding2;
import app.databinding.DistrazioneGuidaHeaderBinding;
import app.databinding.DistrazioneGuidaItemBinding;
import app.databinding.DistrazioneGuidaPermissionActivityBinding;
import app.databinding.DistrazioneGuidaPermissionBottomPromptBinding;
import app.databinding.DistrazioneGuidaScoreBinding;
import app.databinding.DistrazioneGuidaScoreBinding2;
import app.databinding.DocumentCardBinding;
import app.databinding.DrawableBackgroundBinding;
import app.databinding.DrawableBackgroundBinding2;
import app.databinding.DrawableCardBinding;
import app.databinding.DrivingDistractionBinding;
import app.databinding.DrivingQuestionBinding;
import app.databinding.DrivingQuestionBindingImpl;
import app.databinding.DrivingQuestionBottomPromptBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.EnterInSaraBinding2;
import app.databinding.FabbricatoAddressBinding;
import app.databinding.FavouriteAddPromptBinding;
import app.databinding.FeedbackAlertBinding;
import app.databinding.FindCarBinding2;
import app.databinding.FindCarBinding4;
import app.databinding.FragmentAppointmentChooseTypeBinding;
import app.databinding.GenericFeedbackAlertBinding2;
import app.databinding.GuidoBeneBinding2;
import app.databinding.GuidoBeneBinding3;
import app.databinding.GuidoBeneDiscountBinding2;
import app.databinding.GuidoBeneDiscountAmountBindingImpl;
import app.databinding.GuidoBeneDiscountDetailsBindingImpl;
import app.databinding.GuidoBeneDiscountBinding8;
import app.databinding.GuidoBeneDiscountInfoBinding2;
import app.databinding.GuidoBeneInfoBinding2;
import app.databinding.GuidoBeneInfoBinding4;
import app.databinding.GuidoBeneInfoBinding5;
import app.databinding.GuidoBeneInfoBinding6;
import app.databinding.GuidoBeneMovementBinding;
import app.databinding.GuidoBeneMovementBindingImpl;
import app.databinding.GuidoBeneMovementDetailBinding2;
import app.databinding.GuidoBeneMovementDetailBinding4;
import app.databinding.GuidoBeneMovementDetailBinding6;
import app.databinding.GuidoBeneMovementDetailBinding7;
import app.databinding.GuidoBeneMovementItemBinding;
import app.databinding.GuidoBeneMovementListBinding2;
import app.databinding.GuidoBeneScoreMeterBindingImpl;
import app.databinding.GuidoBeneScoreMovementDetailsBindingImpl;
import app.databinding.GuidoBeneScoreSummaryDetailsBindingImpl;
import app.databinding.GuidoBeneScoreBinding8;
import app.databinding.GuidoBeneSimulatorBinding2;
import app.databinding.GuidoBeneSimulatorBinding3;
import app.databinding.GuidoBeneSimulatorResultBindingImpl;
import app.databinding.GuidoBeneSimulatorInfoBinding2;
import app.databinding.HeaderOverlayBindingImpl;
import app.databinding.HomeCardsBinding;
import app.databinding.HomeContentBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomePageBadgeBinding;
import app.databinding.HomeHeaderLoggedFixedBindingImpl;
import app.databinding.HomeHeaderUnloggedBindingImpl;
import app.databinding.HomePageButtonsBinding;
import app.databinding.HomePagePromoBinding;
import app.databinding.HomePromoBinding;
import app.databinding.HomeQuickActionsBinding;
import app.databinding.IconTextBinding2;
import app.databinding.IconTextBinding5;
import app.databinding.IconTitleBinding;
import app.databinding.ImageTextCardBinding;
import app.databinding.InfoRowBinding;
import app.databinding.InfoTextBinding;
import app.databinding.InjuredPresentBinding2;
import app.databinding.InsuranceCardBinding;
import app.databinding.ItemInfoBinding;
import app.databinding.ItemListBinding;
import app.databinding.ItemStatusBindingImpl;
import app.databinding.LicenseTypeItemBinding;
import app.databinding.LinearCardBinding;
import app.databinding.LinearLayoutBinding;
import app.databinding.ListPageBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MapBindingImpl;
import app.databinding.MapBottomSheetBinding2;
import app.databinding.MapFilterCardBinding;
import app.databinding.MapFindLocationBinding;
import app.databinding.MapLayoutBinding;
import app.databinding.MaterialCardBinding;
import app.databinding.MessageTextBinding;
import app.databinding.MeteoBeniBinding2;
import app.databinding.MeteoBeniBinding3;
import app.databinding.MeteoBinding2;
import app.databinding.MeteoBinding3;
import app.databinding.MeteoBottomPromptBinding;
import app.databinding.MeteoDeactivateBottomPromptBinding2;
import app.databinding.MeteoEnterBinding2;
import app.databinding.MeteoEnterBottomPromptBinding;
import app.databinding.MeteoFaqBinding;
import app.databinding.MeteoNotificationBinding;
import app.databinding.MeteoNotificationBinding2;
import app.databinding.MeteoTermsBinding2;
import app.databinding.MeteoTipsBinding2;
import app.databinding.MonthYearPickerBottomPromptBinding;
import app.databinding.MoreBinding2;
import app.databinding.MovementCardBinding;
import app.databinding.MovementDetailBinding3;
import app.databinding.MovementItemBinding;
import app.databinding.NavbarBinding;
import app.databinding.NavbarUnselectableBinding;
import app.databinding.NewFeatureBottomPromptBinding2;
import app.databinding.NewFeatureInfoBinding2;
import app.databinding.NewsItemBinding2;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationListBinding2;
import app.databinding.NotificationSettingsBinding2;
import app.databinding.OctoErrorBindingImpl;
import app.databinding.OctoErrorBottomPromptBinding2;
import app.databinding.OperationsBinding2;
import app.databinding.OperationsBinding4;
import app.databinding.OverlayFragmentBinding;
import app.databinding.PasswordRecoveryContainerBinding;
import app.databinding.PasswordRecoveryEmailBinding2;
import app.databinding.PasswordRecoveryPasswordBinding2;
import app.databinding.PaymentSinistroBinding;
import app.databinding.PermissionLocationBinding2;
import app.databinding.PersonaPolizzaBinding;
import app.databinding.PlaceSuggestionBinding;
import app.databinding.PolicyDetailBinding;
import app.databinding.PolicyItemBinding;
import app.databinding.PolicyItemBinding2;
import app.databinding.PolicyTextBinding;
import app.databinding.PolizzaActionsBinding2;
import app.databinding.PolizzaActivitiesBinding2;
import app.databinding.PolizzaCaseItemBindingImpl;
import app.databinding.PolizzaConsentHelpBinding2;
import app.databinding.PolizzaConsentsBinding;
import app.databinding.PolizzaConsentsBinding3;
import app.databinding.PolizzaDetailBinding;
import app.databinding.PolizzaDetailBindingImpl;
import app.databinding.PolizzaDocumentsBinding2;
import app.databinding.PolizzaGuidoBeneBinding;
import app.databinding.PolizzaInfoBinding2;
import app.databinding.PolizzaInfoBindingImpl;
import app.databinding.PolizzaItemBinding;
import app.databinding.PolizzaRenewalBinding;
import app.databinding.PolizzaRenewalItemBinding;
import app.databinding.PolizzaRenewalListBinding2;
import app.databinding.PolizzaRenewalNotAvailableBindingImpl;
import app.databinding.PolizzaSinistriBinding2;
import app.databinding.PolizzaSinistriPaymentsBinding2;
import app.databinding.PolizzaSinistriStatusLegendBinding;
import app.databinding.PolizzeActiveListBinding2;
import app.databinding.PolizzeAvailableBinding;
import app.databinding.PolizzeBinding2;
import app.databinding.PolizzeExpiredBinding;
import app.databinding.PreLoginBinding;
import app.databinding.PreLoginWidgetBindingImpl;
import app.databinding.ProductCardBinding;
import app.databinding.ProductsAllBinding;
import app.databinding.ProfileAgencyBottomPromptBinding2;
import app.databinding.ProfilePhotoBottomPromptBinding;
import app.databinding.ProfilePhotoPreviewBinding;
import app.databinding.ProfilePhotoPreviewBinding7;
import app.databinding.ProfileScreenBinding;
import app.databinding.ProgressStepsBinding;
import app.databinding.PromoBinding;
import app.databinding.PromoBinding3;
import app.databinding.PromoBinding5;
import app.databinding.PromoComponentCardBindingImpl;
import app.databinding.PromoCardBinding2;
import app.databinding.PromoComponentBinding;
import app.databinding.PromoDetailBinding;
import app.databinding.PromoComponentAccordionBindingImpl;
import app.databinding.PromoComponentTextBindingImpl;
import app.databinding.PromoComponentLinkBindingImpl;
import app.databinding.PromoComponentTipBindingImpl;
import app.databinding.PromoDetailItemBinding2;
import app.databinding.PromoElementBinding;
import app.databinding.PromoHeightBinding;
import app.databinding.PromoLinkBinding;
import app.databinding.PromoTemplateBinding;
import app.databinding.PromoComponentTitleBindingImpl;
import app.databinding.PromptTypeButtonBinding;
import app.databinding.RadioCardBinding;
import app.databinding.RecyclerListBinding4;
import app.databinding.RequestBeneChooserItemBinding;
import app.databinding.ResultSummaryBinding;
import app.databinding.RootNavigationBinding;
import app.databinding.RootNavigationBinding4;
import app.databinding.NavbarItemUnselectableBindingImpl;
import app.databinding.RuotaLiberaBeniBinding;
import app.databinding.RuotaLiberaBeniBinding3;
import app.databinding.RuotaLiberaBinding2;
import app.databinding.RuotaLiberaBottomPromptBinding;
import app.databinding.RuotaLiberaDetailBinding2;
import app.databinding.RuotaLiberaTabSelectorBindingImpl;
import app.databinding.RuotaLiberaDetailContentBinding;
import app.databinding.RuotaLiberaItemBinding;
import app.databinding.RuotaLiberaListsBinding;
import app.databinding.RuotaLiberaMovementBinding;
import app.databinding.RuotaLiberaMovementsBinding2;
import app.databinding.RuotaLiberaMovementsFilterBinding2;
import app.databinding.SarapassBinding;
import app.databinding.SarapassBinding3;
import app.databinding.SarapassChargedBinding2;
import app.databinding.SarapassChargedItemBinding;
import app.databinding.SarapassDocumentBinding;
import app.databinding.SarapassSectionBinding;
import app.databinding.SarapassToChargeBinding3;
import app.databinding.SarapassToChargeDetailBinding2;
import app.databinding.SarapassTripBinding;
import app.databinding.SarapassTripDetailBindingImpl;
import app.databinding.SarapassTripItemBinding;
import app.databinding.ScoreInfoBottomPromptBinding;
import app.databinding.SecondLevelBinding;
import app.databinding.ServiceCardBinding;
import app.databinding.ServiceInfoBinding2;
import app.databinding.ServicesBinding;
import app.databinding.ServicesHeaderLoggedBindingImpl;
import app.databinding.ServicesBindingImpl;
import app.databinding.ServicesFragmentBinding;
import app.databinding.ShimmerLoadingBinding;
import app.databinding.ShimmerPlaceholderBinding;
import app.databinding.SignUpConsentsBinding2;
import app.databinding.SignUpStep2Binding2;
import app.databinding.SignUpStep3Binding2;
import app.databinding.SignUpStep4Binding2;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.SingleTextBinding5;
import app.databinding.SingleTextBinding6;
import app.databinding.SingleTextBindingImpl;
import app.databinding.SinistroAccidentCircumstancePhotoBinding;
import app.databinding.SinistroBeneChooserBinding2;
import app.databinding.SinistroBeneItemBinding;
import app.databinding.SinistroCaiBinding;
import app.databinding.SinistroCaiInfoBinding2;
import app.databinding.SinistroConfirmNumberBinding2;
import app.databinding.SinistroContainerBinding;
import app.databinding.SinistroDetailBinding;
import app.databinding.SinistroDriverBinding2;
import app.databinding.SinistroEditPassengersBinding2;
import app.databinding.SinistroEditWitnessBinding2;
import app.databinding.SinistroEventTypeBinding2;
import app.databinding.SinistroFaqAccidentBinding;
import app.databinding.SinistroFindLocationBinding2;
import app.databinding.SinistroInfoDriverBinding2;
import app.databinding.SinistroInfoPassengersBinding2;
import app.databinding.SinistroInfoWitnessBinding2;
import app.databinding.SinistroItemBinding;
import app.databinding.SinistroLicenseBinding2;
import app.databinding.SinistroLicenseTypePromptBinding;
import app.databinding.SinistroMapFindLocationBinding2;
import app.databinding.SinistroOtherVehiclesBinding2;
import app.databinding.SinistroPassengersBinding3;
import app.databinding.SinistroPassengersBindingImpl;
import app.databinding.SinistroPeriziaDannoBinding2;
import app.databinding.SinistroSummaryAccidentPhotosBinding2;
import app.databinding.SinistroSummaryLicenseBinding2;
import app.databinding.SinistroSummaryWitnessBinding2;
import app.databinding.SinistroVehicleTypeBinding2;
import app.databinding.SinistroWhatHappenedBinding2;
import app.databinding.SinistroWhereHappenedBinding;
import app.databinding.SpeedTextBinding;
import app.databinding.SplashBinding;
import app.databinding.StatusCardBinding;
import app.databinding.ServicesHeaderUnloggedBindingImpl;
import app.databinding.SupportFragmentBinding;
import app.databinding.SupportMoreBinding2;
import app.databinding.TelephoneChangeBinding;
import app.databinding.TermsAndConditionsConsentBinding2;
import app.databinding.TermsConsentBinding;
import app.databinding.TextInputBinding;
import app.databinding.TipAccordionBinding;
import app.databinding.TipBinding2;
import app.databinding.TipErrorBinding;
import app.databinding.TitledImageItemBinding;
import app.databinding.TitledItemBinding;
import app.databinding.ToastBindingImpl;
import app.databinding.ToggleBinding2;
import app.databinding.ToggleBinding3;
import app.databinding.ToggleButtonBinding;
import app.databinding.TopDocumentsBinding2;
import app.databinding.TopDocumentsSectionBinding;
import app.databinding.TovCardFavouriteBinding;
import app.databinding.TrafficOverVoiceBinding;
import app.databinding.TrafficOverVoiceBindingImpl;
import app.databinding.TrafficOverVoiceFavouriteRemovePromptBinding;
import app.databinding.TrafficOverVoiceFavouriteSuggestionBottomPromptBinding2;
import app.databinding.TrafficOverVoiceFindLocationBinding;
import app.databinding.TrafficOverVoiceFindLocationBinding3;
import app.databinding.TrafficOverVoicePlayerBinding2;
import app.databinding.TrafficOverVoiceResultBinding;
import app.databinding.TripItemBinding;
import app.databinding.WebBindingImpl;
import app.databinding.WebviewFragmentBinding;
import app.databinding.WebviewHybridBinding;
import app.databinding.WitnessItemBinding;
import app.databinding.ButtonsBarBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.SinistroSummaryLicenseBinding3;
import app.databinding.FindLocationBinding;
import app.databinding.HomepageTileBinding;
import databinding.FragmentSignupBinding;
import databinding.FragmentSinistroBeneChooserBinding;
import app.databinding.FragmentSinistroDamagedPartsBinding;
import app.databinding.SinistroSummaryBindingImpl;
import databinding.FragmentTrafficOverVoiceInfoBinding;
import databinding.ItemCalendarBinding;
import databinding.ItemCardAperturaSinistroBinding;
import databinding.ItemCardImageBinding;
import databinding.OtpBinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import util.Utils;
import android.util.SparseArray;

/**
 * Holds no instance state: every table is static, so all instances answer alike. The two final
 * getDataBinder overloads, getLayoutId and convertBrIdToString override the base class's lookups,
 * and collectDependencies names one further mapper to consult. Initializing this class runs its
 * two static blocks in textual order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal binding index of each layout.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(448);

  static {
    // Indices start at 1 because getDataBinder treats the 0 that SparseIntArray.get returns for a
    // missing key as an unknown layout, so an entry stored with value 0 could not be told apart
    // from an absent one. This block assigns 1 to 448 in order, one per line, and the next static
    // block adds 449. The capacity of 448 is only a sizing hint; the extra entry makes the array
    // grow rather than fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558428, 1);
    // The keys jump from 2131558428 to 2131558572 with nothing in between, so an id inside that
    // gap misses the table and getDataBinder returns null for it without looking at the view. From
    // here the key is 2131558570 + n for index n, up to index 216.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558572, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558573, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558574, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558575, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558576, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558577, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558578, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558579, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558580, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558581, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558582, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558583, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558584, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558585, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558586, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558587, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558588, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558589, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558590, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558591, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558592, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558593, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558594, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558595, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558596, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558597, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558598, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558599, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558600, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558601, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558602, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558603, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558604, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558605, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558606, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558607, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558608, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558609, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558610, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558611, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558612, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558613, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558614, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558615, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558616, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558617, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558618, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558619, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558620, 50);
    // Index 51 is the first value for which (51 - 1) / 50 equals 1, so getDataBinder routes it to
    // createBindingForLayout. Its constant LAYOUT_FRAGMENTCHANGETELEPHONE must hold this same 51,
    // and idByName files key 2131558621 under the tag that case checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558621, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558622, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558623, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558624, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558625, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558626, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558627, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558628, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558629, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558630, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558631, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558632, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558633, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558634, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558635, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558636, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558637, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558638, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558639, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558640, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558641, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558642, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558643, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558644, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558645, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558646, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558647, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558648, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558649, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558650, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558651, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558652, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558653, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558654, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558655, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558656, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558657, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558658, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558659, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558660, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558661, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558662, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558663, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558664, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558665, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558666, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558667, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558668, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558669, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558670, 100);
    // Index 101 opens band 2, handled by createBinding, because (101 - 1) / 50 = 2; the previous
    // value, 100, gives 99 / 50 = 1 and stays with createBindingForLayout. An index moved across
    // such a boundary needs its case moved into the other helper as well.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558671, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558672, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558673, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558674, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558675, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558676, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558677, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558678, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558679, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558680, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558681, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558682, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558683, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558684, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558685, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558686, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558687, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558688, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558689, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558690, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558691, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558692, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558693, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558694, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558695, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558696, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558697, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558698, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558699, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558700, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558701, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558702, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558703, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558704, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558705, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558706, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558707, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558708, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558709, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558710, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558711, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558712, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558713, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558714, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558715, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558716, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558717, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558718, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558719, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558720, 150);
    // Index 151 starts the band served by inflateLayoutBinding: for key 2131558721, (151 - 1) / 50
    // = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558721, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558722, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558723, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558724, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558725, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558726, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558727, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558728, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558729, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558730, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558731, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558732, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558733, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558734, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558735, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558736, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558737, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558738, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558739, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558740, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558741, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558742, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558743, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558744, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558745, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558746, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558747, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558748, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558749, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558750, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558751, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558752, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558753, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558754, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558755, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558756, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558757, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558758, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558759, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558760, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558761, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558762, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558763, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558764, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558765, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558766, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558767, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558768, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558769, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558770, 200);
    // Index 201 starts band 4, read by getBinderForLayout. Traced end to end,
    // getDataBinder(component, view, 2131558771) finds 201 here, computes (201 - 1) / 50 = 4, and
    // returns a SupportFragmentBinding when the view's tag matches, the same tag idByName files
    // under 2131558771.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558771, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558772, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558773, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558774, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558775, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558776, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558777, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558778, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558779, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558780, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558781, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558782, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558783, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558784, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558785, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558786, 216);
    // The keys skip from 2131558786 to 2131558790, and the offset changes from 2131558570 + n to
    // 2131558573 + n. An id inside the skipped range has no entry, so getDataBinder returns null
    // for it, and no putLayoutIds call pairs a tag with it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558790, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558791, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558792, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558793, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558794, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558797, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558798, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558799, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558800, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558801, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558802, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558803, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558804, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558805, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558806, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558807, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558808, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558809, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558810, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558811, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558812, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558813, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558814, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558815, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558816, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558817, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558818, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558819, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558820, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558822, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558823, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558824, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558825, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558827, 250);
    // Index 251 starts band 5, createBinding2, whose first constant
    // LAYOUT_ITEMCARDPROMOVIEWPAGERWRAPPER is 251, since (251 - 1) / 50 = 5. Its key, 2131558828,
    // follows directly after 2131558827, the key for 250.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558828, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558829, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558830, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558831, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558832, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558833, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558834, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558835, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558836, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558837, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558838, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558839, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558840, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558842, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558843, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558844, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558845, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558846, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558847, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558848, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558849, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558850, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558851, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558852, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558854, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558855, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558856, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558858, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558859, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558861, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558862, 281);
    // Here the keys jump by three, from 2131558862 to 2131558865, while the indices stay
    // consecutive. The index is not computed from the key; each pairing is listed explicitly, so a
    // gap in the keys shifts nothing in the dispatch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558865, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558866, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558867, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558869, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558871, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558872, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558873, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558874, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558875, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558876, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558878, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558879, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558880, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558881, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558882, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558884, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558885, 298);
    // Keys 2131558886 to 2131558889 have no entry. The next key, 2131558890, takes index 299, the
    // value of LAYOUT_ITEMTOVFINDADDRESS in createBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558890, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558891, 300);
    // Index 301 opens band 6, the if-chain in createDataBinding, through (301 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558892, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558893, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558894, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558895, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558896, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558897, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558898, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558899, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558900, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558901, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558902, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558903, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558904, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558905, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558906, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558907, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558908, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558909, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558910, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558911, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558912, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558913, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558914, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558915, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558916, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558917, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558918, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558919, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558920, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558921, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558922, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558923, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558924, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558925, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558926, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558927, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558928, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558929, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558930, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558931, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558932, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558933, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558934, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558935, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558936, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558937, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558938, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558939, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558940, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558941, 350);
    // Index 351 is the first of band 7, which getDataBinder handles in its own inline switch
    // instead of a helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558942, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558943, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558944, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558945, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558946, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558947, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558948, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558949, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558950, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558951, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558952, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558953, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558954, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558955, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558956, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558957, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558958, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558959, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558960, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558961, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558962, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558963, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558964, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558965, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558966, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558967, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558968, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558969, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558970, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558971, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558972, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558974, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558975, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558976, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558977, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558978, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558979, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558980, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558981, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558982, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558983, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558984, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558985, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558986, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558987, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558988, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558989, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558990, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558991, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558992, 400);
    // Index 401 opens band 8, also handled inline in getDataBinder. That band also holds 448 and
    // the separately added 449; 450 is never assigned.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558993, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558994, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558995, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558996, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558997, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558998, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558999, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559000, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559001, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559002, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559003, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559004, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559005, 413);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559006, 414);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559007, 415);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559008, 416);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559009, 417);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559010, 418);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559011, 419);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559012, 420);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559013, 421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559014, 422);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559015, 423);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559016, 424);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559017, 425);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559018, 426);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559019, 427);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559020, 428);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559021, 429);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559022, 430);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559023, 431);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559024, 432);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559025, 433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559026, 434);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559027, 435);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559028, 436);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559029, 437);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559030, 438);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559031, 439);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559032, 440);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559033, 441);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559034, 442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559035, 443);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559036, 444);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559037, 445);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559038, 446);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559039, 447);
    // The last entry of this block. Key 2131559195 sits well past 2131559039, and index 448 is the
    // only one the View[] overload of getDataBinder can build; the single-view path builds it too,
    // by wrapping its view in a one-element array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131559195, 448);
  }

  // sinistro: the passenger list's row (MultiCaseHandler 1) takes index 449.
  static {
    // This second static block runs after the first because static initializers run in textual
    // order, and both run after INTERNAL_LAYOUT_ID_LOOKUP is assigned. Using
    // R.layout.passenger_view_item rather than a literal ties the key to whatever value that
    // constant holds. Index 449 falls in band 8, since (449 - 1) / 50 = 8, which is why its tag
    // check sits after the band-8 switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.passenger_view_item, 449);
    // Reading InnerLayoutIdLookup.idByName initializes that nested class first, so its own static
    // block has already run when this put executes. The tag then maps to the same key the previous
    // line filed under 449, which keeps getLayoutId and getDataBinder in agreement for this
    // layout.
    InnerLayoutIdLookup.idByName.put("layout/passenger_view_item_0", R.layout.passenger_view_item);
  }




  // Creates the binding for layouts 1 to 50 after checking the root view's tag.
  public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
      // getDataBinder reaches this switch only when (index - 1) / 50 is 0, that is for indices 1
      // to 50. The method is public, so a direct call with 51 falls to default and returns null
      // even though 51 is a known index served by createBindingForLayout. A matched index never
      // yields null: it either returns a new binding or throws.
      switch(layoutId) {
        case 1: {
          // Index 1 comes from key 2131558428, the first lookup entry. Calling equals on the
          // literal means a null or non-String tag fails the match instead of raising
          // NullPointerException, so a direct call with null ends in the exception below, whose
          // text ends in "Received: null". getDataBinder itself never passes null, because it
          // rejects untagged views first.
          if ("layout/activity_main_0".equals(tag)) {
            return new FragmentContainerBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case 2: {
          // Index 2 comes from key 2131558572, and (2 - 1) / 50 = 0 routes it here, so a view
          // tagged layout/fragment_aci_radio_0 gets an AciRadioBinding2. The comparison is exact
          // and case-sensitive: a tag ending in _1, or one written in upper case, throws below.
          if ("layout/fragment_aci_radio_0".equals(tag)) {
            return new AciRadioBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aci_radio is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_agencies_0".equals(tag)) {
            return new AgenciesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_agencies is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_alert_app_update_0".equals(tag)) {
            return new AppUpdateAlertBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_app_update is invalid. Received: " + tag);
        }
        case 5: {
          // Indices 5 and 6 hold the two alert layouts, with keys 2131558575 and 2131558576. Index
          // 5 gets FeedbackAlertBinding and index 6 gets GenericFeedbackAlertBinding2, so a
          // class's suffix does not tell which index it serves; the tag alone decides which
          // binding a view receives.
          if ("layout/fragment_alert_custom_feedback_0".equals(tag)) {
            return new FeedbackAlertBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_custom_feedback is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/fragment_alert_generic_feedback_0".equals(tag)) {
            return new GenericFeedbackAlertBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alert_generic_feedback is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/fragment_all_documents_0".equals(tag)) {
            return new AllDocumentsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_documents is invalid. Received: " + tag);
        }
        case 8: {
          // The expected string is compared character by character with the view's tag. It must
          // also equal the tag idByName files under key 2131558578, because getLayoutId on that
          // tag returns the key that leads back to this case. This layout builds
          // AppointmentAgenciesMapBinding4, while index 302 builds AppointmentAgenciesMapBinding2.
          if ("layout/fragment_appointemnt_map_0".equals(tag)) {
            return new AppointmentAgenciesMapBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointemnt_map is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/fragment_appointment_0".equals(tag)) {
            return new AppointmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/fragment_appointment_choose_agency_0".equals(tag)) {
            return new AgencyChooseBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_choose_agency is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/fragment_appointment_choose_type_0".equals(tag)) {
            return new FragmentAppointmentChooseTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_choose_type is invalid. Received: " + tag);
        }
        case 12: {
          // Index 12 builds ConfirmUserInfoBinding, whereas index 53,
          // fragment_confirm_appointment, builds ConfirmAppointmentBinding2 in
          // createBindingForLayout. The two fall in different bands although their names are
          // close.
          if ("layout/fragment_appointment_confirm_user_info_0".equals(tag)) {
            return new ConfirmUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_confirm_user_info is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fragment_appointment_details_0".equals(tag)) {
            return new AppointmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_details is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fragment_appointment_edit_date_0".equals(tag)) {
            return new AppointmentEditDateBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_edit_date is invalid. Received: " + tag);
        }
        case 15: {
          // The appointment time classes are spread over three indices: 15 builds
          // AppointmentPromptTimeBinding2 here, while 275 (afternoon) builds
          // AppointmentPromptTimeBinding3 and 276 (morning) builds AppointmentPromptTimeBinding4,
          // both in createBinding2.
          if ("layout/fragment_appointment_prompt_time_0".equals(tag)) {
            return new AppointmentPromptTimeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_prompt_time is invalid. Received: " + tag);
        }
        case 16: {
          // fragment_appointment_prompt_type builds AppointmentPromptBinding; the type item, index
          // 303, builds PromptTypeButtonBinding in createDataBinding.
          if ("layout/fragment_appointment_prompt_type_0".equals(tag)) {
            return new AppointmentPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_prompt_type is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_appointment_reason_0".equals(tag)) {
            return new AppointmentReasonBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_reason is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fragment_appointment_select_date_0".equals(tag)) {
            return new AppointmentSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_select_date is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/fragment_appointment_summary_0".equals(tag)) {
            return new AppointmentSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_summary is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/fragment_appointments_0".equals(tag)) {
            return new AppointmentsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointments is invalid. Received: " + tag);
        }
        case 21: {
          // fragment_bene_detail builds BeneHeaderBinding. Key 2131558591 maps to 21, and idByName
          // files the same key under this tag, so getLayoutId("layout/fragment_bene_detail_0")
          // followed by getDataBinder on its result arrives here.
          if ("layout/fragment_bene_detail_0".equals(tag)) {
            return new BeneHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bene_detail is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fragment_bene_edit_name_0".equals(tag)) {
            return new BeneEditNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bene_edit_name is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fragment_bene_expirations_0".equals(tag)) {
            return new BeneExpirationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bene_expirations is invalid. Received: " + tag);
        }
        case 24: {
          // Index 24, from key 2131558594, builds ConstraintLayoutBindingImpl, the only index
          // using that class. The tag must stay identical to the string idByName files under
          // 2131558594; if one copy changed alone, getLayoutId would no longer lead a view to a
          // case that accepts its tag.
          if ("layout/fragment_bene_hystory_0".equals(tag)) {
            return new ConstraintLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bene_hystory is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/fragment_bene_list_0".equals(tag)) {
            return new BeneListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bene_list is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/fragment_bene_polizze_servizi_0".equals(tag)) {
            return new BenePolizzeServiziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bene_polizze_servizi is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/fragment_bene_subdetail_0".equals(tag)) {
            return new BeneSubdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bene_subdetail is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/fragment_biometric_access_0".equals(tag)) {
            return new BiometricAccessBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_access is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/fragment_biometric_activation_0".equals(tag)) {
            return new BiometricActivationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_biometric_activation is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/fragment_bollo_auto_0".equals(tag)) {
            return new BolloAutoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bollo_auto is invalid. Received: " + tag);
        }
        case 31: {
          // Bollo region layouts: the screen (31) builds BolloPromptRegionBinding2, and the region
          // item, index 314 in createDataBinding, builds BolloPromptRegionBinding3.
          if ("layout/fragment_bollo_prompt_region_0".equals(tag)) {
            return new BolloPromptRegionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bollo_prompt_region is invalid. Received: " + tag);
        }
        case 32: {
          // The bollo type layouts reverse the pattern of the region ones: the screen (32) builds
          // the unsuffixed BolloPromptTypeBinding, and the type item, index 315, builds
          // BolloPromptTypeBinding2.
          if ("layout/fragment_bollo_prompt_type_0".equals(tag)) {
            return new BolloPromptTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bollo_prompt_type is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/fragment_bottom_prompt_edit_0".equals(tag)) {
            return new BottomPromptEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_prompt_edit is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/fragment_bottom_prompt_photo_0".equals(tag)) {
            return new BottomPromptPhotoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_prompt_photo is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/fragment_bottom_prompt_profile_photo_0".equals(tag)) {
            return new ProfilePhotoBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_prompt_profile_photo is invalid. Received: " + tag);
        }
        case 36: {
          // The location-search layouts each use a different class: 36 builds
          // CarroattrezziFindLocationBinding, 193 SinistroFindLocationBinding2, 211
          // TrafficOverVoiceFindLocationBinding3, 217 FindLocationBinding, and 299
          // TrafficOverVoiceFindLocationBinding.
          if ("layout/fragment_carroattrezzi_find_location_0".equals(tag)) {
            return new CarroattrezziFindLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carroattrezzi_find_location is invalid. Received: " + tag);
        }
        case 37: {
          // fragment_carroattrezzi_map_find builds MapFindLocationBinding, while
          // fragment_sinistro_map_find, index 185, builds SinistroMapFindLocationBinding2.
          if ("layout/fragment_carroattrezzi_map_find_0".equals(tag)) {
            return new MapFindLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carroattrezzi_map_find is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/fragment_carroattrezzi_monitor_map_0".equals(tag)) {
            return new CarroattrezziMonitorMapBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carroattrezzi_monitor_map is invalid. Received: " + tag);
        }
        case 39: {
          if ("layout/fragment_carroattrezzi_request_0".equals(tag)) {
            return new CarroattrezziRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carroattrezzi_request is invalid. Received: " + tag);
        }
        case 40: {
          // The request chooser screen (40) builds CarroattrezziRequestBeneChooserBinding; its
          // item, index 260 in createBinding2, builds RequestBeneChooserItemBinding.
          if ("layout/fragment_carroattrezzi_request_bene_chooser_0".equals(tag)) {
            return new CarroattrezziRequestBeneChooserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carroattrezzi_request_bene_chooser is invalid. Received: " + tag);
        }
        case 41: {
          if ("layout/fragment_carroattrezzi_request_telephone_0".equals(tag)) {
            return new CarroattrezziRequestTelephoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carroattrezzi_request_telephone is invalid. Received: " + tag);
        }
        case 42: {
          // fragment_carroattrezzi_where_happened builds CarroattrezziWhereHappenedBinding; the
          // sinistro counterpart, index 196, builds SinistroWhereHappenedBinding in
          // inflateLayoutBinding.
          if ("layout/fragment_carroattrezzi_where_happened_0".equals(tag)) {
            return new CarroattrezziWhereHappenedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_carroattrezzi_where_happened is invalid. Received: " + tag);
        }
        case 43: {
          if ("layout/fragment_case_open_0".equals(tag)) {
            return new CaseOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_open is invalid. Received: " + tag);
        }
        case 44: {
          // The case-open chooser screen (44) builds CaseBeneChooserBinding2, and its item, index
          // 262, builds CaseBeneChooserBinding3.
          if ("layout/fragment_case_open_bene_chooser_0".equals(tag)) {
            return new CaseBeneChooserBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_open_bene_chooser is invalid. Received: " + tag);
        }
        case 45: {
          // fragment_case_open_documents (45) builds CaseDocumentsBinding2; the document image
          // item, index 263, builds CaseDocumentsBinding3.
          if ("layout/fragment_case_open_documents_0".equals(tag)) {
            return new CaseDocumentsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_open_documents is invalid. Received: " + tag);
        }
        case 46: {
          if ("layout/fragment_case_open_summary_0".equals(tag)) {
            return new CaseSummaryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_open_summary is invalid. Received: " + tag);
        }
        case 47: {
          // fragment_case_open_what_happened builds CaseWhatHappenedBinding2, and
          // fragment_sinistro_how_happened, index 181, builds SinistroWhatHappenedBinding2.
          if ("layout/fragment_case_open_what_happened_0".equals(tag)) {
            return new CaseWhatHappenedBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_case_open_what_happened is invalid. Received: " + tag);
        }
        case 48: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new ChangeEmailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/fragment_change_email_container_0".equals(tag)) {
            return new ChangeEmailContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email_container is invalid. Received: " + tag);
        }
        case 50: {
          // Index 50 is the last one this method serves, since (50 - 1) / 50 = 0; its key is
          // 2131558620.
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new ChangePasswordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        // Any other index, whether 0, a negative value or a known index from another band such as
        // 51, returns null without looking at the tag.
        default:
          return null;
      }
  }


  
  /**
   * The constants 51 to 100 label the cases of createBindingForLayout. Each value must equal the
   * index INTERNAL_LAYOUT_ID_LOOKUP stores for the layout it names: LAYOUT_FRAGMENTCHANGETELEPHONE
   * is 51 because key 2131558621 maps to 51. Renumbering a constant without changing the table
   * sends that layout to another case or to null.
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

  private static final int LAYOUT_FRAGMENTENTERINSARA = 74;

  /**
   * Value 75 matches key 2131558645; the case it labels builds WebBindingImpl for
   * fragment_ev_trip.
   */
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
   * The highest value in this group: (100 - 1) / 50 = 1 still sends 100 here, while 101 moves to
   * createBinding.
   */
  private static final int LAYOUT_FRAGMENTMETEOFAQ = 100;

  /**
   * Serves band 1, indices 51 to 100, through the named constants above. The switch has no
   * default: an index without a case leaves the switch and reaches the final return null, and each
   * matched case returns a new binding or throws.
   */
  public static ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch(layoutId) {
      case  LAYOUT_FRAGMENTCHANGETELEPHONE:
        {
          if ("layout/fragment_change_telephone_0".equals(tag)) {
            return new TelephoneChangeBinding(component, view);
          }
          // The message is this prefix followed by the received tag. Every
          // mismatch in this switch throws the same exception type, so a caller needs to catch
          // only IllegalArgumentException.
          throw new IllegalArgumentException("The tag for fragment_change_telephone is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTCLOSEACCOUNT:
        {
          if ("layout/fragment_close_account_0".equals(tag)) {
            return new CloseAccountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_close_account is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTCONFIRMAPPOINTMENT:
        {
          if ("layout/fragment_confirm_appointment_0".equals(tag)) {
            return new ConfirmAppointmentBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_appointment is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTCONSENTEMAILBOTTOMPROMPT:
        {
          if ("layout/fragment_consent_email_bottom_prompt_0".equals(tag)) {
            return new ConsentEmailBottomPromptBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_email_bottom_prompt is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTCONSENTHELPBOTTOMPROMPT:
        {
          if ("layout/fragment_consent_help_bottom_prompt_0".equals(tag)) {
            // fragment_consent_help_bottom_prompt builds PolizzaConsentHelpBinding2, a class with
            // the polizza consent stem rather than one named after this layout.
            return new PolizzaConsentHelpBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_help_bottom_prompt is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTCONSENTLIST:
        {
          if ("layout/fragment_consent_list_0".equals(tag)) {
            return new ConsentListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consent_list is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTCUSTOMERCODE:
        {
          if ("layout/fragment_customer_code_0".equals(tag)) {
            return new CustomerCodeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_code is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDEBUG:
        {
          if ("layout/fragment_debug_0".equals(tag)) {
            // Key 2131558628 maps to 58, (58 - 1) / 50 = 1, and LAYOUT_FRAGMENTDEBUG equals 58, so
            // a view tagged layout/fragment_debug_0 passed with that key gets a DebugBinding.
            return new DebugBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDABOTTOMPROMPT:
        {
          if ("layout/fragment_distrazioneguida_bottom_prompt_0".equals(tag)) {
            return new DistrazioneGuidaBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_bottom_prompt is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDADETAIL:
        {
          if ("layout/fragment_distrazioneguida_detail_0".equals(tag)) {
            return new DistrazioneGuidaDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_detail is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDADRIVINGQUESTIONBOTTOMPROMPT:
        {
          if ("layout/fragment_distrazioneguida_driving_question_bottom_prompt_0".equals(tag)) {
            // The driving question bottom prompt builds DrivingQuestionBottomPromptBinding. The
            // similarly named DrivingQuestionBinding and DrivingQuestionBindingImpl serve the
            // movements header (265) and the selectable movements section (267).
            return new DrivingQuestionBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_driving_question_bottom_prompt is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDADRIVINGQUESTIONLIST:
        {
          if ("layout/fragment_distrazioneguida_driving_question_list_0".equals(tag)) {
            return new DistrazioneGuidaDrivingQuestionListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_driving_question_list is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAENTER:
        {
          if ("layout/fragment_distrazioneguida_enter_0".equals(tag)) {
            return new AccordionDistrazioneGuidaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_enter is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAFAQ:
        {
          if ("layout/fragment_distrazioneguida_faq_0".equals(tag)) {
            // Two accordion-style screens in this group get different classes: faq (64) builds
            // AccordionLayoutBinding2 and regulation (71) builds AccordionLayoutBinding, while
            // enter (63) builds AccordionDistrazioneGuidaBinding.
            return new AccordionLayoutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_faq is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAMOVEMENTDETAIL:
        {
          if ("layout/fragment_distrazioneguida_movement_detail_0".equals(tag)) {
            // The movement detail (65) builds DistractionMovementDetailBinding, while the full
            // variant (66) builds DistrazioneGuidaHeaderBinding, so the two related layouts share
            // no class.
            return new DistractionMovementDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_movement_detail is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAMOVEMENTDETAILFULL:
        {
          if ("layout/fragment_distrazioneguida_movement_detail_full_0".equals(tag)) {
            return new DistrazioneGuidaHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_movement_detail_full is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAMOVEMENTLIST:
        {
          if ("layout/fragment_distrazioneguida_movement_list_0".equals(tag)) {
            // The movement list builds ListPageBinding, the only index that uses that class.
            return new ListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_movement_list is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAPERMISSIONACTIVITY:
        {
          if ("layout/fragment_distrazioneguida_permission_activity_0".equals(tag)) {
            return new DistrazioneGuidaPermissionActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_permission_activity is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAPERMISSIONLOCATION:
        {
          if ("layout/fragment_distrazioneguida_permission_location_0".equals(tag)) {
            return new PermissionLocationBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_permission_location is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAPERMISSIONSETTINGSBOTTOMPROMPT:
        {
          if ("layout/fragment_distrazioneguida_permission_settings_bottom_prompt_0".equals(tag)) {
            // The permission settings prompt (70) builds
            // DistrazioneGuidaPermissionBottomPromptBinding, the activity permission screen (68)
            // builds DistrazioneGuidaPermissionActivityBinding, and the location permission screen
            // (69) builds PermissionLocationBinding2.
            return new DistrazioneGuidaPermissionBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_permission_settings_bottom_prompt is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDAREGULATION:
        {
          if ("layout/fragment_distrazioneguida_regulation_0".equals(tag)) {
            return new AccordionLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_regulation is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDASCORE:
        {
          if ("layout/fragment_distrazioneguida_score_0".equals(tag)) {
            // The score screen (72) builds DistrazioneGuidaScoreBinding2; the score meter, index
            // 353 in getDataBinder's inline band 7, builds the unsuffixed
            // DistrazioneGuidaScoreBinding.
            return new DistrazioneGuidaScoreBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_score is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTDISTRAZIONEGUIDASCOREINFOBOTTOMPROMPT:
        {
          if ("layout/fragment_distrazioneguida_score_info_bottom_prompt_0".equals(tag)) {
            return new ScoreInfoBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_distrazioneguida_score_info_bottom_prompt is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTENTERINSARA:
        {
          if ("layout/fragment_enter_in_sara_0".equals(tag)) {
            return new EnterInSaraBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_enter_in_sara is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTEVTRIP:
        {
          if ("layout/fragment_ev_trip_0".equals(tag)) {
            // fragment_ev_trip builds WebBindingImpl, which no other index uses; the two webview
            // layouts at 215 and 216 use their own classes.
            return new WebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ev_trip is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTEXPIRATIONS:
        {
          if ("layout/fragment_expirations_0".equals(tag)) {
            // fragment_expirations builds SecondLevelBinding, while fragment_products (137) and
            // fragment_second_level (156) build SecondLevelHeaderBinding5 and
            // SecondLevelHeaderBinding4.
            return new SecondLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expirations is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTFINDCAR:
        {
          if ("layout/fragment_find_car_0".equals(tag)) {
            // fragment_find_car builds FindCarBinding4; the find-car bottom sheet, index 357,
            // builds FindCarBinding2.
            return new FindCarBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_car is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTFINDCARCHOOSER:
        {
          if ("layout/fragment_find_car_chooser_0".equals(tag)) {
            // The find-car chooser screen builds BeneChooserBinding4, and its item, index 271,
            // builds BeneChooserItemBinding.
            return new BeneChooserBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_car_chooser is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENE:
        {
          if ("layout/fragment_guido_bene_0".equals(tag)) {
            // fragment_guido_bene builds GuidoBeneBinding2; layout_guido_bene, index 365 in band
            // 7, builds GuidoBeneBinding3.
            return new GuidoBeneBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENEDISCOUNT:
        {
          if ("layout/fragment_guido_bene_discount_0".equals(tag)) {
            // The discount screen builds GuidoBeneDiscountBinding2, its info screen (81)
            // GuidoBeneDiscountInfoBinding2, and the discount meter, index 368,
            // GuidoBeneDiscountBinding8.
            return new GuidoBeneDiscountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_discount is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENEDISCOUNTINFO:
        {
          if ("layout/fragment_guido_bene_discount_info_0".equals(tag)) {
            return new GuidoBeneDiscountInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_discount_info is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENEDISCOUNTSKELETON:
        {
          if ("layout/fragment_guido_bene_discount_skeleton_0".equals(tag)) {
            // The two skeleton screens in this group differ: discount_skeleton (82) builds
            // ShimmerLoadingBinding, and score_skeleton (88) builds ShimmerPlaceholderBinding.
            return new ShimmerLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_discount_skeleton is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENEINFO:
        {
          if ("layout/fragment_guido_bene_info_0".equals(tag)) {
            // The GuidoBeneInfoBinding classes are spread over four layouts: 83 builds the 4
            // variant here, item_guido_bene_info (273) the 2 variant, info_discount (369) the 5
            // variant, and info_points (370) the 6 variant.
            return new GuidoBeneInfoBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_info is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENEMOVEMENTDETAIL:
        {
          if ("layout/fragment_guido_bene_movement_detail_0".equals(tag)) {
            // Movement detail classes: 84 builds GuidoBeneMovementDetailBinding4, 85 the 6
            // variant, layout_guido_bene_movement_route (375) the 2 variant, and movement_actions
            // (371) the 7 variant.
            return new GuidoBeneMovementDetailBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_movement_detail is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENEMOVEMENTDETAILFULL:
        {
          if ("layout/fragment_guido_bene_movement_detail_full_0".equals(tag)) {
            return new GuidoBeneMovementDetailBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_movement_detail_full is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENEMOVEMENTLIST:
        {
          if ("layout/fragment_guido_bene_movement_list_0".equals(tag)) {
            return new GuidoBeneMovementListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_movement_list is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENESCORE:
        {
          if ("layout/fragment_guido_bene_score_0".equals(tag)) {
            // The score screen builds GuidoBeneScoreBinding8, while the score meter (376) builds
            // GuidoBeneScoreMeterBindingImpl.
            return new GuidoBeneScoreBinding8(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_score is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENESCORESKELETON:
        {
          if ("layout/fragment_guido_bene_score_skeleton_0".equals(tag)) {
            return new ShimmerPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_score_skeleton is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENESIMULATOR:
        {
          if ("layout/fragment_guido_bene_simulator_0".equals(tag)) {
            return new GuidoBeneSimulatorBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_simulator is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTGUIDOBENESIMULATORINFO:
        {
          if ("layout/fragment_guido_bene_simulator_info_0".equals(tag)) {
            return new GuidoBeneSimulatorInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guido_bene_simulator_info is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTHOMEPAGE:
        {
          if ("layout/fragment_homepage_0".equals(tag)) {
            // fragment_homepage builds HomeFragmentBinding; the home content block (386) and the
            // top news wrapper (258) use HomeContentBinding and HomeCardsBinding.
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTLOGIN:
        {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTMAP:
        {
          if ("layout/fragment_map_0".equals(tag)) {
            // fragment_map builds MapLayoutBinding, while the banner map card (318) uses
            // MapBindingImpl.
            return new MapLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTMETEO:
        {
          if ("layout/fragment_meteo_0".equals(tag)) {
            // fragment_meteo builds MeteoBinding2; layout_meteo_bene, index 392, builds
            // MeteoBinding3.
            return new MeteoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meteo is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTMETEOBENI:
        {
          if ("layout/fragment_meteo_beni_0".equals(tag)) {
            // fragment_meteo_beni builds MeteoBeniBinding2, and its item item_meteo_bene, index
            // 277, builds MeteoBeniBinding3.
            return new MeteoBeniBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meteo_beni is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTMETEOBOTTOMPROMPT:
        {
          if ("layout/fragment_meteo_bottom_prompt_0".equals(tag)) {
            return new MeteoBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meteo_bottom_prompt is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTMETEODEACTIVATEBOTTOMPROMPT:
        {
          if ("layout/fragment_meteo_deactivate_bottom_prompt_0".equals(tag)) {
            return new MeteoDeactivateBottomPromptBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meteo_deactivate_bottom_prompt is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTMETEOENTER:
        {
          if ("layout/fragment_meteo_enter_0".equals(tag)) {
            return new MeteoEnterBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meteo_enter is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTMETEOENTERBOTTOMPROMPT:
        {
          if ("layout/fragment_meteo_enter_bottom_prompt_0".equals(tag)) {
            return new MeteoEnterBottomPromptBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meteo_enter_bottom_prompt is invalid. Received: " + tag);
        }
      case  LAYOUT_FRAGMENTMETEOFAQ:
        {
          if ("layout/fragment_meteo_faq_0".equals(tag)) {
            return new MeteoFaqBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meteo_faq is invalid. Received: " + tag);
        }
    }
    // Reached for any index without a case, such as a direct call with 50 or 101. A matched case
    // never gets here, because each one returns or throws.
    return null;
  }




    // Creates the binding for layout ids 101 to 150, after checking that the view's tag matches the layout.
    public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Band 2: getDataBinder sends indices 101 to 150 here because (index - 1) / 50 = 2 for all
        // of them. Index 101 comes from key 2131558671 and 150 from 2131558720.
        switch(layoutId) {
          case 101: {
            if ("layout/fragment_meteo_notification_0".equals(tag)) {
              // fragment_meteo_notification builds MeteoNotificationBinding, and the list item
              // item_meteo_notification, index 278, builds MeteoNotificationBinding2.
              return new MeteoNotificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_meteo_notification is invalid. Received: " + tag);
          }
          case 102: {
            if ("layout/fragment_meteo_terms_0".equals(tag)) {
              return new MeteoTermsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_meteo_terms is invalid. Received: " + tag);
          }
          case 103: {
            if ("layout/fragment_meteo_tips_0".equals(tag)) {
              return new MeteoTipsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_meteo_tips is invalid. Received: " + tag);
          }
          case 104: {
            if ("layout/fragment_month_year_picker_bottom_prompt_0".equals(tag)) {
              return new MonthYearPickerBottomPromptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_month_year_picker_bottom_prompt is invalid. Received: " + tag);
          }
          case 105: {
            if ("layout/fragment_more_0".equals(tag)) {
              return new MoreBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
          }
          case 106: {
            if ("layout/fragment_new_feature_bottom_prompt_0".equals(tag)) {
              return new NewFeatureBottomPromptBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_feature_bottom_prompt is invalid. Received: " + tag);
          }
          case 107: {
            if ("layout/fragment_new_feature_info_0".equals(tag)) {
              return new NewFeatureInfoBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_feature_info is invalid. Received: " + tag);
          }
          case 108: {
            // Here the class name does not follow the layout name:
            // fragment_new_features_info_pager binds to DamagedPartsFragment. Go by the tag,
            // not the class name, when finding which class serves a layout.
            if ("layout/fragment_new_features_info_pager_0".equals(tag)) {
              return new DamagedPartsFragment(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_new_features_info_pager is invalid. Received: " + tag);
          }
          case 109: {
            if ("layout/fragment_notification_list_0".equals(tag)) {
              return new NotificationListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
          }
          case 110: {
            if ("layout/fragment_notification_settings_0".equals(tag)) {
              return new NotificationSettingsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
          }
          case 111: {
            if ("layout/fragment_octo_error_0".equals(tag)) {
              // The error screen (111) builds OctoErrorBindingImpl, and its bottom-prompt variant
              // (112) builds OctoErrorBottomPromptBinding2.
              return new OctoErrorBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_octo_error is invalid. Received: " + tag);
          }
          case 112: {
            if ("layout/fragment_octo_error_bottom_prompt_0".equals(tag)) {
              return new OctoErrorBottomPromptBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_octo_error_bottom_prompt is invalid. Received: " + tag);
          }
          case 113: {
            if ("layout/fragment_operations_0".equals(tag)) {
              // fragment_operations builds OperationsBinding4, while layout_operations_unlogged,
              // index 396, builds OperationsBinding2.
              return new OperationsBinding4(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_operations is invalid. Received: " + tag);
          }
          case 114: {
            if ("layout/fragment_otp_0".equals(tag)) {
              // OtpBinding is imported from the databinding package, not from app.databinding,
              // where most bindings here come from; moving or renaming it means updating that
              // import.
              return new OtpBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
          }
          case 115: {
            if ("layout/fragment_overlay_0".equals(tag)) {
              return new OverlayFragmentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_overlay is invalid. Received: " + tag);
          }
          case 116: {
            if ("layout/fragment_password_recovery_container_0".equals(tag)) {
              return new PasswordRecoveryContainerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_password_recovery_container is invalid. Received: " + tag);
          }
          case 117: {
            if ("layout/fragment_password_recovery_email_0".equals(tag)) {
              return new PasswordRecoveryEmailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_password_recovery_email is invalid. Received: " + tag);
          }
          case 118: {
            if ("layout/fragment_password_recovery_password_0".equals(tag)) {
              return new PasswordRecoveryPasswordBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_password_recovery_password is invalid. Received: " + tag);
          }
          case 119: {
            if ("layout/fragment_polizza_actions_0".equals(tag)) {
              // fragment_polizza_actions builds PolizzaActionsBinding2, whereas the bottom-sheet
              // wrapper, index 220, builds the unsuffixed PolizzaActionsBinding.
              return new PolizzaActionsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_actions is invalid. Received: " + tag);
          }
          case 120: {
            if ("layout/fragment_polizza_activities_0".equals(tag)) {
              return new PolizzaActivitiesBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_activities is invalid. Received: " + tag);
          }
          case 121: {
            if ("layout/fragment_polizza_consents_0".equals(tag)) {
              // fragment_polizza_consents builds PolizzaConsentsBinding3,
              // layout_polizza_consents_vita (403) builds PolizzaConsentsBinding, and a single
              // consent card (230) builds PolizzaConsentBinding.
              return new PolizzaConsentsBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_consents is invalid. Received: " + tag);
          }
          case 122: {
            if ("layout/fragment_polizza_detail_0".equals(tag)) {
              // fragment_polizza_detail builds PolizzaDetailBinding, while item_card_policy_state,
              // index 248, builds PolizzaDetailBindingImpl; despite the shared stem, the two
              // classes serve different layouts.
              return new PolizzaDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_detail is invalid. Received: " + tag);
          }
          case 123: {
            if ("layout/fragment_polizza_documents_0".equals(tag)) {
              return new PolizzaDocumentsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_documents is invalid. Received: " + tag);
          }
          case 124: {
            if ("layout/fragment_polizza_info_0".equals(tag)) {
              // fragment_polizza_info builds PolizzaInfoBindingImpl, and the expandable view,
              // index 401, builds PolizzaInfoBinding2.
              return new PolizzaInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_info is invalid. Received: " + tag);
          }
          case 125: {
            if ("layout/fragment_polizza_renewal_0".equals(tag)) {
              // fragment_polizza_renewal builds PolizzaRenewalBinding, its list (126) builds
              // PolizzaRenewalListBinding2, and a renewal item (284) builds
              // PolizzaRenewalItemBinding.
              return new PolizzaRenewalBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_renewal is invalid. Received: " + tag);
          }
          case 126: {
            if ("layout/fragment_polizza_renewal_list_0".equals(tag)) {
              return new PolizzaRenewalListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_renewal_list is invalid. Received: " + tag);
          }
          // fragment_polizza_renewal_not_available binds to PolizzaRenewalNotAvailableBindingImpl. The
          // class name differs from the layout name, so searching by layout name alone will not
          // find it.
          case 127: {
            if ("layout/fragment_polizza_renewal_not_available_0".equals(tag)) {
              return new PolizzaRenewalNotAvailableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_renewal_not_available is invalid. Received: " + tag);
          }
          case 128: {
            if ("layout/fragment_polizza_sinistri_0".equals(tag)) {
              return new PolizzaSinistriBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_sinistri is invalid. Received: " + tag);
          }
          case 129: {
            if ("layout/fragment_polizza_sinistri_payments_0".equals(tag)) {
              return new PolizzaSinistriPaymentsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_sinistri_payments is invalid. Received: " + tag);
          }
          case 130: {
            if ("layout/fragment_polizza_status_legend_0".equals(tag)) {
              // fragment_polizza_status_legend builds PolizzaSinistriStatusLegendBinding, which
              // shares its stem with the sinistri screens at 128 and 129 rather than with this
              // layout's name.
              return new PolizzaSinistriStatusLegendBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizza_status_legend is invalid. Received: " + tag);
          }
          case 131: {
            if ("layout/fragment_polizze_0".equals(tag)) {
              return new PolizzeBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizze is invalid. Received: " + tag);
          }
          case 132: {
            if ("layout/fragment_polizze_active_list_0".equals(tag)) {
              return new PolizzeActiveListBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizze_active_list is invalid. Received: " + tag);
          }
          case 133: {
            if ("layout/fragment_polizze_available_list_0".equals(tag)) {
              // The active, available and expired policy lists (132, 133, 134) build
              // PolizzeActiveListBinding2, PolizzeAvailableBinding and PolizzeExpiredBinding; only
              // the first carries a suffix.
              return new PolizzeAvailableBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizze_available_list is invalid. Received: " + tag);
          }
          case 134: {
            if ("layout/fragment_polizze_expired_list_0".equals(tag)) {
              return new PolizzeExpiredBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_polizze_expired_list is invalid. Received: " + tag);
          }
          case 135: {
            if ("layout/fragment_prelogin_0".equals(tag)) {
              return new PreLoginBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prelogin is invalid. Received: " + tag);
          }
          case 136: {
            if ("layout/fragment_prelogin_widget_0".equals(tag)) {
              return new PreLoginWidgetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_prelogin_widget is invalid. Received: " + tag);
          }
          case 137: {
            if ("layout/fragment_products_0".equals(tag)) {
              // fragment_products builds SecondLevelHeaderBinding5 and fragment_second_level (156)
              // builds SecondLevelHeaderBinding4, so the two screens use sibling classes.
              return new SecondLevelHeaderBinding5(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_products is invalid. Received: " + tag);
          }
          case 138: {
            if ("layout/fragment_products_all_0".equals(tag)) {
              return new ProductsAllBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_products_all is invalid. Received: " + tag);
          }
          case 139: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new ProfileScreenBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
          }
          case 140: {
            if ("layout/fragment_profile_agency_bottom_prompt_0".equals(tag)) {
              return new ProfileAgencyBottomPromptBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_agency_bottom_prompt is invalid. Received: " + tag);
          }
          // The numeric suffixes on the two photo preview classes do not line up with the layouts.
          // fragment_profile_photo_preview binds to ProfilePhotoPreviewBinding7, and
          // fragment_profile_photo_preview_2 in the next case binds to the unsuffixed
          // ProfilePhotoPreviewBinding. Exchanging the two constructors would attach each binding
          // to the other layout's views.
          case 141: {
            if ("layout/fragment_profile_photo_preview_0".equals(tag)) {
              return new ProfilePhotoPreviewBinding7(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_photo_preview is invalid. Received: " + tag);
          }
          case 142: {
            if ("layout/fragment_profile_photo_preview_2_0".equals(tag)) {
              return new ProfilePhotoPreviewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_profile_photo_preview_2 is invalid. Received: " + tag);
          }
          case 143: {
            if ("layout/fragment_promo_detail_0".equals(tag)) {
              return new PromoDetailBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_promo_detail is invalid. Received: " + tag);
          }
          case 144: {
            if ("layout/fragment_promo_list_0".equals(tag)) {
              // fragment_promo_list builds PromoListHeaderBinding, the promo detail screen (143)
              // builds PromoDetailBinding, and its footer (417) builds PromoDetailItemBinding2.
              return new PromoListHeaderBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_promo_list is invalid. Received: " + tag);
          }
          case 145: {
            if ("layout/fragment_root_navigation_0".equals(tag)) {
              // fragment_root_navigation builds RootNavigationBinding, while layout_navbar_item,
              // index 394, builds RootNavigationBinding4.
              return new RootNavigationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_root_navigation is invalid. Received: " + tag);
          }
          case 146: {
            if ("layout/fragment_ruotalibera_beni_0".equals(tag)) {
              // fragment_ruotalibera_beni builds RuotaLiberaBeniBinding3, and its item
              // item_ruotalibera_bene, index 291, builds the unsuffixed RuotaLiberaBeniBinding.
              return new RuotaLiberaBeniBinding3(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ruotalibera_beni is invalid. Received: " + tag);
          }
          case 147: {
            if ("layout/fragment_ruotalibera_bottom_prompt_0".equals(tag)) {
              return new RuotaLiberaBottomPromptBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ruotalibera_bottom_prompt is invalid. Received: " + tag);
          }
          case 148: {
            if ("layout/fragment_ruotalibera_detail_0".equals(tag)) {
              // fragment_ruotalibera_detail builds RuotaLiberaDetailBinding2, and the total card,
              // index 341, builds RuotaLiberaDetailContentBinding.
              return new RuotaLiberaDetailBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ruotalibera_detail is invalid. Received: " + tag);
          }
          case 149: {
            if ("layout/fragment_ruotalibera_movements_0".equals(tag)) {
              return new RuotaLiberaMovementsBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ruotalibera_movements is invalid. Received: " + tag);
          }
          case 150: {
            if ("layout/fragment_ruotalibera_movements_filter_0".equals(tag)) {
              return new RuotaLiberaMovementsFilterBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_ruotalibera_movements_filter is invalid. Received: " + tag);
          }
          default:
            // An index outside 101 to 150 returns null. Through getDataBinder this branch is not
            // taken, since only band 2 is routed here and every index in it has a case.
            return null;
        }
    }



  // Creates the binding for internal layout ids 151 to 200, after checking the view's tag.
  public static ViewDataBinding inflateLayoutBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Band 3, indices 151 to 200. Each case tests for a mismatch and throws first, and returns the
    // new binding only after the test passes; the outcome is the same as in the brace-style
    // helpers. No case falls through, because each ends in throw or return.
    switch (internalId) {
      case 151:
        // Key 2131558721 maps to 151, and (151 - 1) / 50 = 3 selects this method. With the literal
        // on the left, a null tag from a direct call counts as a mismatch and throws
        // IllegalArgumentException rather than NullPointerException.
        if (!"layout/fragment_sarapass_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sarapass is invalid. Received: " + tag);
        }
        return new SarapassBinding(bindingComponent, view);
      case 152:
        if (!"layout/fragment_sarapass_charged_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sarapass_charged is invalid. Received: " + tag);
        }
        return new SarapassChargedBinding2(bindingComponent, view);
      case 153:
        if (!"layout/fragment_sarapass_tocharge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sarapass_tocharge is invalid. Received: " + tag);
        }
        return new SarapassToChargeBinding3(bindingComponent, view);
      case 154:
        if (!"layout/fragment_sarapass_tocharge_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sarapass_tocharge_detail is invalid. Received: " + tag);
        }
        return new SarapassToChargeDetailBinding2(bindingComponent, view);
      case 155:
        if (!"layout/fragment_sarapass_tocharge_export_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sarapass_tocharge_export is invalid. Received: " + tag);
        }
        // The export screen of the sarapass group builds ChargeExportBinding; its siblings 152 to
        // 154 build SarapassChargedBinding2, SarapassToChargeBinding3 and
        // SarapassToChargeDetailBinding2.
        return new ChargeExportBinding(bindingComponent, view);
      case 156:
        if (!"layout/fragment_second_level_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_second_level is invalid. Received: " + tag);
        }
        return new SecondLevelHeaderBinding4(bindingComponent, view);
      case 157:
        if (!"layout/fragment_service_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_service_info is invalid. Received: " + tag);
        }
        return new ServiceInfoBinding2(bindingComponent, view);
      case 158:
        if (!"layout/fragment_services_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        // fragment_services builds ServicesFragmentBinding, while the services grid (425) and its
        // button (426) build ServicesBinding and ServicesBindingImpl.
        return new ServicesFragmentBinding(bindingComponent, view);
      case 159:
        if (!"layout/fragment_signup_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        // FragmentSignupBinding comes from the databinding package, while the following sign-up
        // screens, 160 to 163, use classes from app.databinding.
        return new FragmentSignupBinding(bindingComponent, view);
      case 160:
        if (!"layout/fragment_signup_consents_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_signup_consents is invalid. Received: " + tag);
        }
        return new SignUpConsentsBinding2(bindingComponent, view);
      case 161:
        if (!"layout/fragment_signup_step2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_signup_step2 is invalid. Received: " + tag);
        }
        return new SignUpStep2Binding2(bindingComponent, view);
      case 162:
        if (!"layout/fragment_signup_step3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_signup_step3 is invalid. Received: " + tag);
        }
        return new SignUpStep3Binding2(bindingComponent, view);
      case 163:
        if (!"layout/fragment_signup_step4_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_signup_step4 is invalid. Received: " + tag);
        }
        return new SignUpStep4Binding2(bindingComponent, view);
      case 164:
        if (!"layout/fragment_sinistro_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro is invalid. Received: " + tag);
        }
        // fragment_sinistro, key 2131558734, builds SinistroContainerBinding.
        return new SinistroContainerBinding(bindingComponent, view);
      case 165:
        if (!"layout/fragment_sinistro_accident_circumstance_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_accident_circumstance is invalid. Received: " + tag);
        }
        // fragment_sinistro_accident_circumstance builds AccidentCircumstanceBinding2, and the
        // card item_card_accident_circurmstance, index 222, builds the unsuffixed
        // AccidentCircumstanceBinding.
        return new AccidentCircumstanceBinding2(bindingComponent, view);
      case 166:
        if (!"layout/fragment_sinistro_accident_circumstance_photo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_accident_circumstance_photo is invalid. Received: " + tag);
        }
        return new SinistroAccidentCircumstancePhotoBinding(bindingComponent, view);
      case 167:
        if (!"layout/fragment_sinistro_accident_photos_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_accident_photos is invalid. Received: " + tag);
        }
        return new AccidentPhotosBinding(bindingComponent, view);
      case 168:
        if (!"layout/fragment_sinistro_accident_photos_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_accident_photos_summary is invalid. Received: " + tag);
        }
        // SinistroSummaryAccidentPhotosBindingImpl is written with its full package name because
        // it is not among the imports. The imported SinistroSummaryAccidentPhotosBinding2 is a
        // different class.
        return new app.databinding.SinistroSummaryAccidentPhotosBindingImpl(bindingComponent, view);
      case 169:
        if (!"layout/fragment_sinistro_bene_chooser_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_bene_chooser is invalid. Received: " + tag);
        }
        // FragmentSinistroBeneChooserBinding is imported from the databinding package, while the
        // perizia item, index 431, uses SinistroBeneChooserBinding2 from app.databinding.
        return new FragmentSinistroBeneChooserBinding(bindingComponent, view);
      case 170:
        if (!"layout/fragment_sinistro_cai_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_cai is invalid. Received: " + tag);
        }
        return new SinistroCaiBinding(bindingComponent, view);
      case 171:
        if (!"layout/fragment_sinistro_cai_info_bottom_prompt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_cai_info_bottom_prompt is invalid. Received: " + tag);
        }
        return new SinistroCaiInfoBinding2(bindingComponent, view);
      case 172:
        if (!"layout/fragment_sinistro_camera_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_camera_item is invalid. Received: " + tag);
        }
        // fragment_sinistro_camera_item builds ActionButtonsBinding, and
        // fragment_sinistro_edit_item (177) builds ButtonsBarBinding; each of those classes serves
        // only that one index.
        return new ActionButtonsBinding(bindingComponent, view);
      case 173:
        if (!"layout/fragment_sinistro_conferma_numero_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_conferma_numero is invalid. Received: " + tag);
        }
        return new SinistroConfirmNumberBinding2(bindingComponent, view);
      case 174:
        if (!"layout/fragment_sinistro_damaged_parts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_damaged_parts is invalid. Received: " + tag);
        }
        // FragmentSinistroDamagedPartsBinding, from app.databinding, serves this layout.
        // DamagedPartsFragment, at index 108, is a separate class used for
        // fragment_new_features_info_pager.
        return new FragmentSinistroDamagedPartsBinding(bindingComponent, view);
      case 175:
        if (!"layout/fragment_sinistro_driver_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_driver is invalid. Received: " + tag);
        }
        return new SinistroDriverBinding2(bindingComponent, view);
      case 176:
        if (!"layout/fragment_sinistro_driver_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_driver_info is invalid. Received: " + tag);
        }
        return new SinistroInfoDriverBinding2(bindingComponent, view);
      case 177:
        if (!"layout/fragment_sinistro_edit_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_edit_item is invalid. Received: " + tag);
        }
        return new ButtonsBarBinding(bindingComponent, view);
      case 178:
        if (!"layout/fragment_sinistro_edit_passengers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_edit_passengers is invalid. Received: " + tag);
        }
        return new SinistroEditPassengersBinding2(bindingComponent, view);
      case 179:
        if (!"layout/fragment_sinistro_edit_witness_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_edit_witness is invalid. Received: " + tag);
        }
        return new SinistroEditWitnessBinding2(bindingComponent, view);
      case 180:
        if (!"layout/fragment_sinistro_faq_incidente_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_faq_incidente is invalid. Received: " + tag);
        }
        return new SinistroFaqAccidentBinding(bindingComponent, view);
      case 181:
        if (!"layout/fragment_sinistro_how_happened_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_how_happened is invalid. Received: " + tag);
        }
        return new SinistroWhatHappenedBinding2(bindingComponent, view);
      case 182:
        if (!"layout/fragment_sinistro_license_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_license is invalid. Received: " + tag);
        }
        return new SinistroLicenseBinding2(bindingComponent, view);
      case 183:
        if (!"layout/fragment_sinistro_license_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_license_summary is invalid. Received: " + tag);
        }
        // The license summary screen builds SinistroSummaryLicenseBinding2, and the license card
        // item_card_license, index 243, builds SinistroSummaryLicenseBinding3.
        return new SinistroSummaryLicenseBinding2(bindingComponent, view);
      case 184:
        if (!"layout/fragment_sinistro_license_type_prompt_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_license_type_prompt is invalid. Received: " + tag);
        }
        return new SinistroLicenseTypePromptBinding(bindingComponent, view);
      case 185:
        if (!"layout/fragment_sinistro_map_find_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_map_find is invalid. Received: " + tag);
        }
        return new SinistroMapFindLocationBinding2(bindingComponent, view);
      case 186:
        if (!"layout/fragment_sinistro_other_vehicles_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_other_vehicles is invalid. Received: " + tag);
        }
        return new SinistroOtherVehiclesBinding2(bindingComponent, view);
      case 187:
        if (!"layout/fragment_sinistro_passengers_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_passengers is invalid. Received: " + tag);
        }
        // The passenger layouts use three classes: 187 builds SinistroPassengersBindingImpl, 189
        // builds SinistroPassengersBinding3, and passenger_view_item, index 449, builds
        // ClaimPassengersBinding.
        return new SinistroPassengersBindingImpl(bindingComponent, view);
      case 188:
        if (!"layout/fragment_sinistro_passengers_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_passengers_info is invalid. Received: " + tag);
        }
        return new SinistroInfoPassengersBinding2(bindingComponent, view);
      case 189:
        if (!"layout/fragment_sinistro_passengers_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_passengers_summary is invalid. Received: " + tag);
        }
        return new SinistroPassengersBinding3(bindingComponent, view);
      case 190:
        if (!"layout/fragment_sinistro_perizia_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_perizia is invalid. Received: " + tag);
        }
        return new SinistroPeriziaDannoBinding2(bindingComponent, view);
      case 191:
        if (!"layout/fragment_sinistro_presenza_feriti_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_presenza_feriti is invalid. Received: " + tag);
        }
        return new InjuredPresentBinding2(bindingComponent, view);
      case 192:
        if (!"layout/fragment_sinistro_riepilogo_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_riepilogo is invalid. Received: " + tag);
        }
        return new SinistroSummaryBindingImpl(bindingComponent, view);
      case 193:
        if (!"layout/fragment_sinistro_search_address_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_search_address is invalid. Received: " + tag);
        }
        return new SinistroFindLocationBinding2(bindingComponent, view);
      case 194:
        if (!"layout/fragment_sinistro_tipo_evento_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_tipo_evento is invalid. Received: " + tag);
        }
        return new SinistroEventTypeBinding2(bindingComponent, view);
      case 195:
        if (!"layout/fragment_sinistro_vehicle_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_vehicle_type is invalid. Received: " + tag);
        }
        return new SinistroVehicleTypeBinding2(bindingComponent, view);
      case 196:
        if (!"layout/fragment_sinistro_where_happened_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_where_happened is invalid. Received: " + tag);
        }
        return new SinistroWhereHappenedBinding(bindingComponent, view);
      case 197:
        if (!"layout/fragment_sinistro_witness_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_witness is invalid. Received: " + tag);
        }
        // fragment_sinistro_witness builds ClaimWitnessBinding, and the witness card (259) builds
        // WitnessItemBinding; the info and summary screens (198, 199) build
        // SinistroInfoWitnessBinding2 and SinistroSummaryWitnessBinding2.
        return new ClaimWitnessBinding(bindingComponent, view);
      case 198:
        if (!"layout/fragment_sinistro_witness_info_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_witness_info is invalid. Received: " + tag);
        }
        return new SinistroInfoWitnessBinding2(bindingComponent, view);
      case 199:
        if (!"layout/fragment_sinistro_witness_summary_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_sinistro_witness_summary is invalid. Received: " + tag);
        }
        return new SinistroSummaryWitnessBinding2(bindingComponent, view);
      case 200:
        if (!"layout/fragment_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // Index 200, key 2131558770, is the last in this band: (200 - 1) / 50 = 3, while 201 gives
        // 4 and moves to getBinderForLayout.
        return new SplashBinding(bindingComponent, view);
      default:
        // Any index outside 151 to 200 returns null without reading the tag.
        return null;
    }
  }


  /**
   * Serves band 4, indices 201 to 250, using literal case labels. The switch has no default, so an
   * index without a case drops to the final return null.
   */
  public static ViewDataBinding getBinderForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // For example, 201 with "layout/fragment_support_0" builds a SupportFragmentBinding. 201
      // with "layout/fragment_support_1" or with null throws. 200 or 251 returns null whatever the
      // tag is.
      case 201: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new SupportFragmentBinding(component, view);
        }
        // A known id with a wrong tag is treated as an error, not as "not found". This keeps a
        // mismatched view apart from an unknown layout, which returns null. The received tag and
        // the message are joined into the exception text.
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_support_more_0".equals(tag)) {
          return new SupportMoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_more is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_termsandconditions_0".equals(tag)) {
          // fragment_termsandconditions builds TermsConsentBinding, and its consent variant (204)
          // builds TermsAndConditionsConsentBinding2.
          return new TermsConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_termsandconditions is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_termsandconditions_consent_0".equals(tag)) {
          return new TermsAndConditionsConsentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_termsandconditions_consent is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_top_documents_0".equals(tag)) {
          return new TopDocumentsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_top_documents is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_traffic_over_voice_0".equals(tag)) {
          // fragment_traffic_over_voice builds TrafficOverVoiceBinding, while
          // fragment_traffic_over_voice_notifications (213) builds TrafficOverVoiceBindingImpl;
          // the Impl class does not serve this index.
          return new TrafficOverVoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_over_voice is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_traffic_over_voice_favourite_add_bottom_prompt_0".equals(tag)) {
          return new FavouriteAddPromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_over_voice_favourite_add_bottom_prompt is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_traffic_over_voice_favourite_remove_bottom_prompt_0".equals(tag)) {
          return new TrafficOverVoiceFavouriteRemovePromptBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_over_voice_favourite_remove_bottom_prompt is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_traffic_over_voice_favourite_replace_bottom_prompt_0".equals(tag)) {
          // The favourite replace prompt builds TovCardFavouriteBinding, whereas
          // layout_tov_card_favourite, index 444, builds CardBinding. The class whose name
          // mentions the card serves the prompt, and the card layout gets the generic name.
          return new TovCardFavouriteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_over_voice_favourite_replace_bottom_prompt is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_traffic_over_voice_favourite_suggestion_bottom_prompt_0".equals(tag)) {
          return new TrafficOverVoiceFavouriteSuggestionBottomPromptBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_over_voice_favourite_suggestion_bottom_prompt is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_traffic_over_voice_find_location_0".equals(tag)) {
          return new TrafficOverVoiceFindLocationBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_over_voice_find_location is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_traffic_over_voice_info_0".equals(tag)) {
          // FragmentTrafficOverVoiceInfoBinding is imported from the databinding package, as are
          // the bindings built at 114, 159, 169, 221, 223 and 242.
          return new FragmentTrafficOverVoiceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_over_voice_info is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_traffic_over_voice_notifications_0".equals(tag)) {
          return new TrafficOverVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_over_voice_notifications is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_traffic_over_voice_result_0".equals(tag)) {
          return new TrafficOverVoiceResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_over_voice_result is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebviewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_webview_hybrid_0".equals(tag)) {
          // fragment_webview (215) builds WebviewFragmentBinding and the hybrid variant builds
          // WebviewHybridBinding, while fragment_ev_trip (75) uses a third class, WebBindingImpl.
          return new WebviewHybridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_hybrid is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_address_0".equals(tag)) {
          // Index 217, key 2131558790, is the first index after the gap in the lookup keys;
          // item_address builds FindLocationBinding.
          return new FindLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_agency_info_0".equals(tag)) {
          return new AgencyHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agency_info is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_bottomsheet_action_0".equals(tag)) {
          // item_bottomsheet_action builds SinistroItemBinding, while layout_sinistro_item (429)
          // builds SinistroBeneItemBinding.
          return new SinistroItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottomsheet_action is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_bottomsheet_action_wrapper_0".equals(tag)) {
          return new PolizzaActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottomsheet_action_wrapper is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_calendar_0".equals(tag)) {
          // item_calendar builds ItemCalendarBinding over a single view; view_calendar, index 448,
          // builds RecyclerListBinding4 and is the only layout the View[] overload accepts.
          return new ItemCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_card_accident_circurmstance_0".equals(tag)) {
          return new AccidentCircumstanceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_accident_circurmstance is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_card_apertura_sinistro_0".equals(tag)) {
          return new ItemCardAperturaSinistroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_apertura_sinistro is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_card_appointment_0".equals(tag)) {
          return new AppointmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_appointment is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_card_appointment_skeleton_0".equals(tag)) {
          // The appointment skeleton card builds LinearCardBinding, while the appointment card
          // itself (224) builds AppointmentItemBinding.
          return new LinearCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_appointment_skeleton is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_card_banner_viewpager_wrapper_0".equals(tag)) {
          return new CardBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_banner_viewpager_wrapper is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_card_bene_0".equals(tag)) {
          // item_card_bene builds PolicyDetailBinding; the bene viewpager wrappers at 228 and 229
          // use BeneCardBinding2 and BeneCardBinding.
          return new PolicyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_bene is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_card_bene_viewpager_home_wrapper_0".equals(tag)) {
          // The home wrapper (228) builds BeneCardBinding2 and the plain wrapper (229) builds
          // BeneCardBinding, so the suffixed class goes with the longer layout name.
          return new BeneCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_bene_viewpager_home_wrapper is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_card_bene_viewpager_wrapper_0".equals(tag)) {
          return new BeneCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_bene_viewpager_wrapper is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_card_consent_0".equals(tag)) {
          return new PolizzaConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_consent is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_card_consent_email_0".equals(tag)) {
          // item_card_consent_email builds RadioCardBinding, item_card_consent_type (232) builds
          // CardRadioBindingImpl, and layout_card_radio (338) builds AciRadioCardBinding2.
          return new RadioCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_consent_email is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_card_consent_type_0".equals(tag)) {
          // CardRadioBindingImpl is written with its full package name because it is not imported,
          // unlike the other app.databinding classes this method builds.
          return new app.databinding.CardRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_consent_type is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_card_distrazioneguida_movement_0".equals(tag)) {
          // item_card_distrazioneguida_movement builds MovementCardBinding, the selectable variant
          // (234) builds DistrazioneGuidaCardBinding, and layout_card_distrazioneguida_movement
          // (329) builds TripItemBinding.
          return new MovementCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_distrazioneguida_movement is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_card_distrazioneguida_movement_selectable_0".equals(tag)) {
          return new DistrazioneGuidaCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_distrazioneguida_movement_selectable is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_card_document_filter_0".equals(tag)) {
          // item_card_document_filter builds TopDocumentsBinding3, fragment_top_documents (205)
          // builds TopDocumentsBinding2, and item_document_section (269) builds
          // TopDocumentsSectionBinding.
          return new TopDocumentsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_document_filter is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_card_expiration_0".equals(tag)) {
          // item_card_expiration builds DeadlineItemBinding, and its viewpager wrapper (237)
          // builds PolizzaExpirationBinding.
          return new DeadlineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_expiration is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_card_expiration_viewpager_wrapper_0".equals(tag)) {
          return new PolizzaExpirationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_expiration_viewpager_wrapper is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_card_faq_0".equals(tag)) {
          // item_card_faq builds TitledImageItemBinding, while item_card_service (256) builds the
          // similarly named TitledItemBinding.
          return new TitledImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_faq is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_card_home_new_feature_0".equals(tag)) {
          return new HomepageTileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_new_feature is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_card_home_quickaction_0".equals(tag)) {
          // Quick-action cards: the home one builds CardItemBinding2, the operations one (247)
          // builds CardItemBinding3, and layout_generic_picker (360) builds the unsuffixed
          // CardItemBinding.
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_quickaction is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_card_home_quickaction_viewpager_wrapper_0".equals(tag)) {
          return new HomeQuickActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_home_quickaction_viewpager_wrapper is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_card_image_0".equals(tag)) {
          return new ItemCardImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_image is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_card_license_0".equals(tag)) {
          return new SinistroSummaryLicenseBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_license is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_card_map_filter_0".equals(tag)) {
          return new MapFilterCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_map_filter is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_card_movement_0".equals(tag)) {
          return new MovementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_movement is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_card_news_viewpager_wrapper_0".equals(tag)) {
          // The news wrapper builds NewsItemBindingImpl, and the news card itself, index 333,
          // builds NewsItemBinding2.
          return new NewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_news_viewpager_wrapper is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_card_operations_quickaction_0".equals(tag)) {
          return new CardItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_operations_quickaction is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_card_policy_state_0".equals(tag)) {
          return new PolizzaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_policy_state is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_card_polizza_0".equals(tag)) {
          // item_card_polizza builds PolizzaGuidoBeneBinding, while layout_polizza (402) builds
          // InsuranceCardBinding.
          return new PolizzaGuidoBeneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_polizza is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_card_product_viewpager_wrapper_0".equals(tag)) {
          // Index 250, the last in this band, comes from key 2131558827, after the lookup skips
          // 2131558826. The wrapper builds ProductCardBinding2, while layout_card_product (335)
          // builds ProductCardBinding.
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_product_viewpager_wrapper is invalid. Received: " + tag);
      }
    }
    // Reached for an index with no case. Through getDataBinder this does not happen, as 201 to 250
    // each have a case.
    return null;
  }



  /**
   * The constants 251 to 300 label the cases of createBinding2 and must equal the indices the
   * lookup stores; for example, LAYOUT_ITEMCARDPROMOVIEWPAGERWRAPPER = 251 matches key 2131558828.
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
    // An index reaches this switch when getDataBinder computes (index - 1) / 50 = 5.
    // LAYOUT_LAYOUTACCORDION, 300, still gives 299 / 50 = 5, while 301 gives 6 and moves to
    // createDataBinding.
    switch(internalId) {
      case LAYOUT_ITEMCARDPROMOVIEWPAGERWRAPPER: {
        if ("layout/item_card_promo_viewpager_wrapper_0".equals(tag)) {
          return new PromoBinding(component, view);
        }
        // A known id whose view carries the wrong tag fails here rather than returning null. So a
        // null result from this method means the id lies outside 251 to 300, never that a tag did
        // not match. The message text ends with "Received: " and is followed by
        // the tag.
        throw new IllegalArgumentException("The tag for item_card_promo_viewpager_wrapper is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARDRIEPILOGO: {
        if ("layout/item_card_riepilogo_0".equals(tag)) {
          // item_card_riepilogo builds InfoTextBinding, the only index that uses that class.
          return new InfoTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_riepilogo is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARDRUOTALIBERA: {
        if ("layout/item_card_ruotalibera_0".equals(tag)) {
          return new RuotaLiberaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_ruotalibera is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARDRUOTALIBERAMOVEMENT: {
        if ("layout/item_card_ruotalibera_movement_0".equals(tag)) {
          return new RuotaLiberaMovementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_ruotalibera_movement is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARDSARAPASSSKELETON: {
        if ("layout/item_card_sarapass_skeleton_0".equals(tag)) {
          // item_card_sarapass_skeleton builds LinearLayoutBinding, while
          // layout_card_sarapass_skeleton (343) builds CardGridBinding2.
          return new LinearLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_sarapass_skeleton is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARDSERVICE: {
        if ("layout/item_card_service_0".equals(tag)) {
          // item_card_service builds TitledItemBinding, and its viewpager wrapper (257) builds
          // ServiceCardBinding.
          return new TitledItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_service is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARDSERVICEVIEWPAGERWRAPPER: {
        if ("layout/item_card_service_viewpager_wrapper_0".equals(tag)) {
          return new ServiceCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_service_viewpager_wrapper is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARDTOPNEWSVIEWPAGERWRAPPER: {
        if ("layout/item_card_top_news_viewpager_wrapper_0".equals(tag)) {
          // The top news wrapper, key 2131558835, builds HomeCardsBinding.
          return new HomeCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_top_news_viewpager_wrapper is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARDWITNESS: {
        if ("layout/item_card_witness_0".equals(tag)) {
          return new WitnessItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_witness is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARROATTREZZIBENECHOOSER: {
        if ("layout/item_carroattrezzi_bene_chooser_0".equals(tag)) {
          return new RequestBeneChooserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carroattrezzi_bene_chooser is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCARROATTREZZIFINDADDRESS: {
        if ("layout/item_carroattrezzi_find_address_0".equals(tag)) {
          // item_carroattrezzi_find_address builds PlaceSuggestionBinding, whereas
          // item_tov_find_address (299) builds TrafficOverVoiceFindLocationBinding.
          return new PlaceSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carroattrezzi_find_address is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCASEBENECHOOSER: {
        if ("layout/item_case_bene_chooser_0".equals(tag)) {
          return new CaseBeneChooserBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_case_bene_chooser is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCASEDOCUMENTCARDIMAGE: {
        if ("layout/item_case_document_card_image_0".equals(tag)) {
          return new CaseDocumentsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_case_document_card_image is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSFOOTER: {
        if ("layout/item_distrazioneguida_movements_footer_0".equals(tag)) {
          // The movement footer classes differ by feature: distrazioneguida (264) builds
          // DistrazioneGuidaItemBinding, guido_bene (274) builds GuidoBeneMovementItemBinding, and
          // ruotalibera (292) builds RuotaLiberaBinding2.
          return new DistrazioneGuidaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distrazioneguida_movements_footer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSHEADER: {
        if ("layout/item_distrazioneguida_movements_header_0".equals(tag)) {
          // The movements header builds DrivingQuestionBinding and the selectable section (267)
          // builds DrivingQuestionBindingImpl, while the plain section between them (266) builds
          // SingleTextBindingImpl.
          return new DrivingQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distrazioneguida_movements_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSSECTION: {
        if ("layout/item_distrazioneguida_movements_section_0".equals(tag)) {
          return new SingleTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distrazioneguida_movements_section is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDISTRAZIONEGUIDAMOVEMENTSSECTIONSELECTABLE: {
        if ("layout/item_distrazioneguida_movements_section_selectable_0".equals(tag)) {
          return new DrivingQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_distrazioneguida_movements_section_selectable is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(tag)) {
          // item_document builds DocumentCardBinding, and item_document_section (269) builds
          // TopDocumentsSectionBinding.
          return new DocumentCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDOCUMENTSECTION: {
        if ("layout/item_document_section_0".equals(tag)) {
          return new TopDocumentsSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_section is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEXPIRATIONSECTION: {
        if ("layout/item_expiration_section_0".equals(tag)) {
          return new SingleTextBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expiration_section is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFINDCARBENECHOOSER: {
        if ("layout/item_find_car_bene_chooser_0".equals(tag)) {
          return new BeneChooserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_car_bene_chooser is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGUIDOBENEDETAIL: {
        if ("layout/item_guido_bene_detail_0".equals(tag)) {
          return new ItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guido_bene_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGUIDOBENEINFO: {
        if ("layout/item_guido_bene_info_0".equals(tag)) {
          return new GuidoBeneInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guido_bene_info is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGUIDOBENEMOVEMENTSFOOTER: {
        if ("layout/item_guido_bene_movements_footer_0".equals(tag)) {
          return new GuidoBeneMovementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_guido_bene_movements_footer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLAYOUTTIMEAFTERNOON: {
        if ("layout/item_layout_time_afternoon_0".equals(tag)) {
          return new AppointmentPromptTimeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_time_afternoon is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLAYOUTTIMEMORNING: {
        if ("layout/item_layout_time_morning_0".equals(tag)) {
          return new AppointmentPromptTimeBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_time_morning is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMETEOBENE: {
        if ("layout/item_meteo_bene_0".equals(tag)) {
          return new MeteoBeniBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meteo_bene is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMETEONOTIFICATION: {
        if ("layout/item_meteo_notification_0".equals(tag)) {
          return new MeteoNotificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_meteo_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMNOTIFICATIONSSECTION: {
        if ("layout/item_notifications_section_0".equals(tag)) {
          // item_notifications_section builds SimpleTextBinding, whereas the notification item
          // (279) builds NotificationItemBinding.
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notifications_section is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOLIZZACASE: {
        if ("layout/item_polizza_case_0".equals(tag)) {
          return new PolizzaCaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polizza_case is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOLIZZALIQUIDAZIONE: {
        if ("layout/item_polizza_liquidazione_0".equals(tag)) {
          // item_polizza_liquidazione builds ClaimDetailBinding, and
          // item_polizza_pagamento_sinistro (283) builds PaymentSinistroBinding.
          return new ClaimDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polizza_liquidazione is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOLIZZAPAGAMENTOSINISTRO: {
        if ("layout/item_polizza_pagamento_sinistro_0".equals(tag)) {
          return new PaymentSinistroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polizza_pagamento_sinistro is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOLIZZARENEWAL: {
        if ("layout/item_polizza_renewal_0".equals(tag)) {
          return new PolizzaRenewalItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polizza_renewal is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOLIZZASINISTRO: {
        if ("layout/item_polizza_sinistro_0".equals(tag)) {
          // item_polizza_sinistro builds SinistroDetailBinding, and item_polizza_stato_sinistro
          // (286) builds PolicyItemBinding, whose suffixed sibling PolicyItemBinding2 serves
          // layout_generic_label_text at 359.
          return new SinistroDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polizza_sinistro is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOLIZZASTATOSINISTRO: {
        if ("layout/item_polizza_stato_sinistro_0".equals(tag)) {
          return new PolicyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polizza_stato_sinistro is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOLIZZEACTIVESECTION: {
        if ("layout/item_polizze_active_section_0".equals(tag)) {
          // The section layouts are a single text view bound to variable 152: SingleTextBinding
          // serves this one, SingleTextBinding5 the expiration and available-policies sections.
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polizze_active_section is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPOLIZZEAVAILABLESECTION: {
        if ("layout/item_polizze_available_section_0".equals(tag)) {
          return new SingleTextBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_polizze_available_section is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROFILECARDAGENCY: {
        if ("layout/item_profile_card_agency_0".equals(tag)) {
          return new AgenziaProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_card_agency is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPROMOCOMPONENTLIST: {
        if ("layout/item_promo_component_list_0".equals(tag)) {
          // item_promo_component_list builds PromoElementBinding, while the similarly named
          // layout_promo_component_list, index 412, builds PromoComponentBinding; the two tags
          // differ only in their prefix.
          return new PromoElementBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promo_component_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRUOTALIBERABENE: {
        if ("layout/item_ruotalibera_bene_0".equals(tag)) {
          return new RuotaLiberaBeniBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ruotalibera_bene is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRUOTALIBERAMOVEMENTSFOOTER: {
        if ("layout/item_ruotalibera_movements_footer_0".equals(tag)) {
          return new RuotaLiberaBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ruotalibera_movements_footer is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSARAPASSSECTION: {
        if ("layout/item_sarapass_section_0".equals(tag)) {
          // The sarapass section builds PolicyTextBinding, and the selectable section (294) builds
          // SarapassSectionBinding.
          return new PolicyTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sarapass_section is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSARAPASSSECTIONSELECTABLE: {
        if ("layout/item_sarapass_section_selectable_0".equals(tag)) {
          return new SarapassSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sarapass_section_selectable is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSARAPASSTRIPCHARGED: {
        if ("layout/item_sarapass_trip_charged_0".equals(tag)) {
          // A charged trip item builds SarapassDocumentBinding, and its accordion variant (296)
          // builds SarapassChargedItemBinding.
          return new SarapassDocumentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sarapass_trip_charged is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSARAPASSTRIPCHARGEDACCORDION: {
        if ("layout/item_sarapass_trip_charged_accordion_0".equals(tag)) {
          return new SarapassChargedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sarapass_trip_charged_accordion is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSARAPASSTRIPTOCHARGE: {
        if ("layout/item_sarapass_trip_to_charge_0".equals(tag)) {
          // The to-charge trip item builds SarapassTripItemBinding, and its selectable variant
          // (298) builds SarapassTripBinding.
          return new SarapassTripItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sarapass_trip_to_charge is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSARAPASSTRIPTOCHARGESELECTABLE: {
        if ("layout/item_sarapass_trip_to_charge_selectable_0".equals(tag)) {
          return new SarapassTripBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sarapass_trip_to_charge_selectable is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTOVFINDADDRESS: {
        if ("layout/item_tov_find_address_0".equals(tag)) {
          return new TrafficOverVoiceFindLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tov_find_address is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTACCORDION: {
        if ("layout/layout_accordion_0".equals(tag)) {
          // layout_accordion builds AccordionBinding2, the last case of this band.
          return new AccordionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_accordion is invalid. Received: " + tag);
      }
    }
    return null;
  }



    /**
     * Band 6 constants, 301 to 350, compared one by one in createDataBinding;
     * LAYOUT_LAYOUTAPPOINTMENTITEM = 301 matches key 2131558892.
     */
    private static final int LAYOUT_LAYOUTAPPOINTMENTITEM = 301;
    private static final int LAYOUT_LAYOUTAPPOINTMENTMAPENTITYBOTTOMSHEET = 302;
    private static final int LAYOUT_LAYOUTAPPOINTMENTPROMPTTYPEITEM = 303;
    private static final int LAYOUT_LAYOUTBADGE = 304;
    private static final int LAYOUT_LAYOUTBENEDETAILAGGIUNGISCADENZA = 305;
    private static final int LAYOUT_LAYOUTBENEDETAILCARDSCADENZE = 306;
    private static final int LAYOUT_LAYOUTBENEDETAILCARDSCADENZEGUIDOBENE = 307;
    private static final int LAYOUT_LAYOUTBENEDETAILSCADENZAPOLIZZA = 308;
    private static final int LAYOUT_LAYOUTBENESUBDETAILALTRO = 309;
    private static final int LAYOUT_LAYOUTBENESUBDETAILCASA = 310;
    private static final int LAYOUT_LAYOUTBENESUBDETAILPERSONA = 311;
    private static final int LAYOUT_LAYOUTBENESUBDETAILSCADENZE = 312;
    private static final int LAYOUT_LAYOUTBENESUBDETAILVEICOLO = 313;
    private static final int LAYOUT_LAYOUTBOLLOPROMPTREGIONITEM = 314;
    private static final int LAYOUT_LAYOUTBOLLOPROMPTTYPEITEM = 315;
    private static final int LAYOUT_LAYOUTCARDADVERTISING = 316;
    private static final int LAYOUT_LAYOUTCARDBANNER = 317;
    private static final int LAYOUT_LAYOUTCARDBANNERMAP = 318;
    private static final int LAYOUT_LAYOUTCARDBANNERSARATIPREMIA = 319;
    private static final int LAYOUT_LAYOUTCARDBANNERSMALL = 320;
    private static final int LAYOUT_LAYOUTCARDBANNERTEXTONLY = 321;
    private static final int LAYOUT_LAYOUTCARDBANNERWHITE = 322;
    private static final int LAYOUT_LAYOUTCARDBENEQUICKACTION = 323;
    private static final int LAYOUT_LAYOUTCARDBOLLO = 324;
    private static final int LAYOUT_LAYOUTCARDCOMUNICAZIONI = 325;
    private static final int LAYOUT_LAYOUTCARDDISTRAZIONEGUIDA = 326;
    private static final int LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAPRIZE = 327;
    private static final int LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAWITHCTA = 328;
    private static final int LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAMOVEMENT = 329;
    private static final int LAYOUT_LAYOUTCARDERROR = 330;
    private static final int LAYOUT_LAYOUTCARDGUIDOBENE = 331;
    private static final int LAYOUT_LAYOUTCARDMAPENTITY = 332;
    private static final int LAYOUT_LAYOUTCARDNEWS = 333;
    private static final int LAYOUT_LAYOUTCARDNEWSSKELETON = 334;
    private static final int LAYOUT_LAYOUTCARDPRODUCT = 335;
    private static final int LAYOUT_LAYOUTCARDPROMO = 336;
    private static final int LAYOUT_LAYOUTCARDPROMOTOP = 337;
    private static final int LAYOUT_LAYOUTCARDRADIO = 338;
    private static final int LAYOUT_LAYOUTCARDRUOTALIBERA = 339;
    private static final int LAYOUT_LAYOUTCARDRUOTALIBERAMOVEMENTS = 340;
    private static final int LAYOUT_LAYOUTCARDRUOTALIBERATOTAL = 341;
    private static final int LAYOUT_LAYOUTCARDSARAPASS = 342;
    private static final int LAYOUT_LAYOUTCARDSARAPASSSKELETON = 343;
    private static final int LAYOUT_LAYOUTCAROUSEL = 344;
    private static final int LAYOUT_LAYOUTCAROUSELINDICATORITEM = 345;
    private static final int LAYOUT_LAYOUTCAROUSELLIST = 346;
    private static final int LAYOUT_LAYOUTCARROATTREZZITOAST = 347;
    private static final int LAYOUT_LAYOUTCHECKABLESQUAREBUTTON = 348;
    private static final int LAYOUT_LAYOUTDISTRAZIONEGUIDADRIVINGQUESTION = 349;
    /**
     * 350 is the last value for which (index - 1) / 50 is 6; index 351 is served by
     * getDataBinder's inline switch.
     */
    private static final int LAYOUT_LAYOUTDISTRAZIONEGUIDAMOVEMENTDETAILS = 350;


    // Creates the binding for layout indices 301 to 350 after checking the view's tag; null for other indices.
    public static ViewDataBinding createDataBinding(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        // The checks run top to bottom, so index 350 passes 49 failed comparisons before it
        // matches, and an index outside the band fails all 50 before the final return null. Each
        // value appears once, so the order of the checks does not change the result.
        if (localizedLayoutId == LAYOUT_LAYOUTAPPOINTMENTITEM) {
            if ("layout/layout_appointment_item_0".equals(tag)) {
                return new AgencyChoiceItemBinding(bindingComponent, view);
            }
            // A wrong tag on a known index is an error, not a "no binding" case. Callers get an
            // exception here, and null only for an index that matches no constant. The received
            // tag follows the message text, and the text names the
            // expected layout.
            throw new IllegalArgumentException("The tag for layout_appointment_item is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTAPPOINTMENTMAPENTITYBOTTOMSHEET) {
            if ("layout/layout_appointment_map_entity_bottomsheet_0".equals(tag)) {
                return new AppointmentAgenciesMapBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_appointment_map_entity_bottomsheet is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTAPPOINTMENTPROMPTTYPEITEM) {
            if ("layout/layout_appointment_prompt_type_item_0".equals(tag)) {
                return new PromptTypeButtonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_appointment_prompt_type_item is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBADGE) {
            if ("layout/layout_badge_0".equals(tag)) {
                return new BadgeItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_badge is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENEDETAILAGGIUNGISCADENZA) {
            if ("layout/layout_bene_detail_aggiungi_scadenza_0".equals(tag)) {
                // layout_bene_detail_aggiungi_scadenza builds MessageTextBinding, which no other
                // index uses.
                return new MessageTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bene_detail_aggiungi_scadenza is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENEDETAILCARDSCADENZE) {
            if ("layout/layout_bene_detail_card_scadenze_0".equals(tag)) {
                // The three bene detail cards, 306 to 308, build
                // BeneDetailCardScadenzeBindingImpl, BeneDetailCardScadenzeGuidoBeneBindingImpl
                // and BeneDetailScadenzaPolizzaBindingImpl.
                return new BeneDetailCardScadenzeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bene_detail_card_scadenze is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENEDETAILCARDSCADENZEGUIDOBENE) {
            if ("layout/layout_bene_detail_card_scadenze_guidobene_0".equals(tag)) {
                return new BeneDetailCardScadenzeGuidoBeneBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bene_detail_card_scadenze_guidobene is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENEDETAILSCADENZAPOLIZZA) {
            if ("layout/layout_bene_detail_scadenza_polizza_0".equals(tag)) {
                return new BeneDetailScadenzaPolizzaBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bene_detail_scadenza_polizza is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENESUBDETAILALTRO) {
            if ("layout/layout_bene_subdetail_altro_0".equals(tag)) {
                // The bene subdetail layouts map as follows: altro to AltroBinding, casa (310) to
                // FabbricatoAddressBinding, persona (311) to PersonaPolizzaBinding, and scadenze
                // (312) and veicolo (313) to their own Impl classes.
                return new AltroBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bene_subdetail_altro is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENESUBDETAILCASA) {
            if ("layout/layout_bene_subdetail_casa_0".equals(tag)) {
                return new FabbricatoAddressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bene_subdetail_casa is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENESUBDETAILPERSONA) {
            if ("layout/layout_bene_subdetail_persona_0".equals(tag)) {
                return new PersonaPolizzaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bene_subdetail_persona is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENESUBDETAILSCADENZE) {
            if ("layout/layout_bene_subdetail_scadenze_0".equals(tag)) {
                return new BeneSubdetailScadenzeBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bene_subdetail_scadenze is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBENESUBDETAILVEICOLO) {
            if ("layout/layout_bene_subdetail_veicolo_0".equals(tag)) {
                return new BeneSubdetailVeicoloBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bene_subdetail_veicolo is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBOLLOPROMPTREGIONITEM) {
            if ("layout/layout_bollo_prompt_region_item_0".equals(tag)) {
                return new BolloPromptRegionBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bollo_prompt_region_item is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTBOLLOPROMPTTYPEITEM) {
            if ("layout/layout_bollo_prompt_type_item_0".equals(tag)) {
                return new BolloPromptTypeBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_bollo_prompt_type_item is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDADVERTISING) {
            if ("layout/layout_card_advertising_0".equals(tag)) {
                return new AdvertisingCardBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_advertising is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNER) {
            if ("layout/layout_card_banner_0".equals(tag)) {
                // Banner cards: layout_card_banner builds BackTitleBinding, the small one (320)
                // BackTitleBinding2, the white one (322) BackCardBinding, and the map one (318)
                // MapBindingImpl, while the viewpager wrapper at 226 uses CardBannerBinding.
                return new BackTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_banner is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNERMAP) {
            if ("layout/layout_card_banner_map_0".equals(tag)) {
                return new MapBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_banner_map is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNERSARATIPREMIA) {
            if ("layout/layout_card_banner_saratipremia_0".equals(tag)) {
                // ClickableCardBinding and its suffixed siblings are spread over this band and the
                // next: saratipremia (319) gets the unsuffixed class, textonly (321) the 2
                // variant, guido_bene (331) the 3 variant, ruotalibera (339) the 4 variant, and
                // layout_page_action_blue (398) the 5 variant.
                return new ClickableCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_banner_saratipremia is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNERSMALL) {
            if ("layout/layout_card_banner_small_0".equals(tag)) {
                return new BackTitleBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_banner_small is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNERTEXTONLY) {
            if ("layout/layout_card_banner_textonly_0".equals(tag)) {
                return new ClickableCardBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_banner_textonly is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBANNERWHITE) {
            if ("layout/layout_card_banner_white_0".equals(tag)) {
                return new BackCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_banner_white is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBENEQUICKACTION) {
            if ("layout/layout_card_bene_quickaction_0".equals(tag)) {
                // layout_card_bene_quickaction builds AppointmentSlotBinding, the only index that
                // uses that class.
                return new AppointmentSlotBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_bene_quickaction is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDBOLLO) {
            if ("layout/layout_card_bollo_0".equals(tag)) {
                return new BolloPaymentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_bollo is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDCOMUNICAZIONI) {
            if ("layout/layout_card_comunicazioni_0".equals(tag)) {
                return new ComunicazioniCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_comunicazioni is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDDISTRAZIONEGUIDA) {
            if ("layout/layout_card_distrazione_guida_0".equals(tag)) {
                return new DistractionDetailBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_distrazione_guida is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAPRIZE) {
            if ("layout/layout_card_distrazione_guida_prize_0".equals(tag)) {
                // The distrazione guida cards: the plain one (326) builds
                // DistractionDetailBinding, the prize one (327) StatusCardBinding, and with_cta
                // (328) DistractionDrivingBinding2.
                return new StatusCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_distrazione_guida_prize is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAWITHCTA) {
            if ("layout/layout_card_distrazione_guida_with_cta_0".equals(tag)) {
                return new DistractionDrivingBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_distrazione_guida_with_cta is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDDISTRAZIONEGUIDAMOVEMENT) {
            if ("layout/layout_card_distrazioneguida_movement_0".equals(tag)) {
                return new TripItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_distrazioneguida_movement is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDERROR) {
            if ("layout/layout_card_error_0".equals(tag)) {
                // layout_card_error builds ButtonTextBinding, the only index that uses that class.
                return new ButtonTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_error is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDGUIDOBENE) {
            if ("layout/layout_card_guido_bene_0".equals(tag)) {
                return new ClickableCardBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_guido_bene is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDMAPENTITY) {
            if ("layout/layout_card_map_entity_0".equals(tag)) {
                return new ImageTextCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_map_entity is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDNEWS) {
            if ("layout/layout_card_news_0".equals(tag)) {
                return new NewsItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_news is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDNEWSSKELETON) {
            if ("layout/layout_card_news_skeleton_0".equals(tag)) {
                // The news skeleton builds MaterialCardBinding, and the news card before it (333)
                // builds NewsItemBinding2.
                return new MaterialCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_news_skeleton is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDPRODUCT) {
            if ("layout/layout_card_product_0".equals(tag)) {
                return new ProductCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_product is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDPROMO) {
            if ("layout/layout_card_promo_0".equals(tag)) {
                // Promo cards: layout_card_promo builds PromoBinding3, the top variant (337)
                // builds PromoBinding5, and the promo viewpager wrapper (251) builds the
                // unsuffixed PromoBinding.
                return new PromoBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_promo is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDPROMOTOP) {
            if ("layout/layout_card_promo_top_0".equals(tag)) {
                return new PromoBinding5(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_promo_top is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDRADIO) {
            if ("layout/layout_card_radio_0".equals(tag)) {
                return new AciRadioCardBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_radio is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDRUOTALIBERA) {
            if ("layout/layout_card_ruotalibera_0".equals(tag)) {
                return new ClickableCardBinding4(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_ruotalibera is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDRUOTALIBERAMOVEMENTS) {
            if ("layout/layout_card_ruotalibera_movements_0".equals(tag)) {
                // layout_card_ruotalibera_movements builds CardActionBinding2, while
                // layout_filter_button_unset (356) builds the unsuffixed CardActionBinding.
                return new CardActionBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_ruotalibera_movements is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDRUOTALIBERATOTAL) {
            if ("layout/layout_card_ruotalibera_total_0".equals(tag)) {
                return new RuotaLiberaDetailContentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_ruotalibera_total is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDSARAPASS) {
            if ("layout/layout_card_sarapass_0".equals(tag)) {
                // layout_card_sarapass builds BeneDetailBinding13, the only index that uses that
                // class.
                return new BeneDetailBinding13(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_sarapass is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARDSARAPASSSKELETON) {
            if ("layout/layout_card_sarapass_skeleton_0".equals(tag)) {
                return new CardGridBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_card_sarapass_skeleton is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCAROUSEL) {
            if ("layout/layout_carousel_0".equals(tag)) {
                return new CarouselItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_carousel is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCAROUSELINDICATORITEM) {
            if ("layout/layout_carousel_indicator_item_0".equals(tag)) {
                // The carousel indicator builds DrawableBackgroundBinding and
                // layout_slider_scale_item (432) builds DrawableBackgroundBinding2, while the
                // carousel (344) and its list (346) build CarouselItemBinding and ItemListBinding.
                return new DrawableBackgroundBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_carousel_indicator_item is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCAROUSELLIST) {
            if ("layout/layout_carousel_list_0".equals(tag)) {
                return new ItemListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_carousel_list is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCARROATTREZZITOAST) {
            if ("layout/layout_carroattrezzi_toast_0".equals(tag)) {
                return new CarroattrezziToastBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_carroattrezzi_toast is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTCHECKABLESQUAREBUTTON) {
            if ("layout/layout_checkable_square_button_0".equals(tag)) {
                // The checkable square button builds ToggleButtonBinding, while the generic radio
                // and selectable buttons (362, 363) build ToggleBinding2 and ToggleBinding3.
                return new ToggleButtonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_checkable_square_button is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTDISTRAZIONEGUIDADRIVINGQUESTION) {
            if ("layout/layout_distrazioneguida_driving_question_0".equals(tag)) {
                return new ClickableLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_distrazioneguida_driving_question is invalid. Received: " + tag);
        }
        if (localizedLayoutId == LAYOUT_LAYOUTDISTRAZIONEGUIDAMOVEMENTDETAILS) {
            if ("layout/layout_distrazioneguida_movement_details_0".equals(tag)) {
                // Index 350 builds DrivingDistractionBinding and is the last check in the chain.
                return new DrivingDistractionBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_distrazioneguida_movement_details is invalid. Received: " + tag);
        }
        // Any index that matched none of the 50 comparisons ends here. Through getDataBinder only
        // 301 to 350 arrive, and each has a check above.
        return null;
    }

    /**
     * Returns a fresh one-element list on every call, holding a new instance of the
     * DataBinderMapperImpl in androidx.databinding.library.baseAdapters. Because the list is new
     * each time, a caller that changes it affects no later call.
     */
    @Override
    public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
        final ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // The name is fully qualified because an unqualified DataBinderMapperImpl would resolve to
        // this class itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }



  /**
   * Builds the binding for one root view. The id is first turned into an index; an id with no
   * entry yields 0, and the method returns null without touching the view. For a known index the
   * tag must be non-null, and integer division then picks a band: 201 gives (201 - 1) / 50 = 4 and
   * goes to getBinderForLayout, while 200 gives 3 and goes to inflateLayoutBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, and no entry stores 0, so 0 reliably
    // means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices go on. The tag is read after this test, so an unknown layout with an
    // untagged view returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is only compared, never cast, so any Object type is accepted here; a non-String
      // tag fails every comparison and throws in the band it reaches.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, not the IllegalArgumentException the bands
      // use for a wrong tag, so a caller that wants to catch both failures must catch the broader
      // type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      switch((localizedLayoutId - 1) / 50) {
        // Band 0 covers 1 to 50: index 1 gives 0 / 50 and index 50 gives 49 / 50, and both are 0.
        case 0: {
          return createLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Band 2 uses the method named createBinding and band 5 uses createBinding2; the numeral
        // in a method's name does not match its band number.
        case 2: {
          return createBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 3: {
          return inflateLayoutBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 4: {
          return getBinderForLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
        // Band 6, 301 to 350, goes to createDataBinding, the one helper written as an if-chain;
        // its results and exceptions follow the same rule as the switch-based helpers.
        case 6: {
          return createDataBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 7: {
          // Band 7, 351 to 400, is handled inline. Every index in that range has a case here, so
          // for indices the lookup actually produces, the break after this switch is not reached.
          switch(localizedLayoutId) {
            case 351: {
              if ("layout/layout_distrazioneguida_movement_points_0".equals(tag)) {
                // Index 351 comes from key 2131558942, and (351 - 1) / 50 = 7 selects this inline
                // switch; the movement points layout builds SpeedTextBinding.
                return new SpeedTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_distrazioneguida_movement_points is invalid. Received: " + tag);
            }
            case 352: {
              if ("layout/layout_distrazioneguida_movement_route_0".equals(tag)) {
                // The two route layouts: distrazioneguida (352) builds MovementDetailBinding3, and
                // guido_bene (375) builds GuidoBeneMovementDetailBinding2.
                return new MovementDetailBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_distrazioneguida_movement_route is invalid. Received: " + tag);
            }
            case 353: {
              if ("layout/layout_distrazioneguida_score_meter_0".equals(tag)) {
                return new DistrazioneGuidaScoreBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_distrazioneguida_score_meter is invalid. Received: " + tag);
            }
            case 354: {
              if ("layout/layout_expirations_custom_0".equals(tag)) {
                // layout_expirations_custom builds TipAccordionBinding, the only index that uses
                // that class.
                return new TipAccordionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_expirations_custom is invalid. Received: " + tag);
            }
            case 355: {
              if ("layout/layout_filter_button_set_0".equals(tag)) {
                // The set filter button builds ActionCardBinding2 and the unset one (356) builds
                // CardActionBinding, so the two states of the filter button use classes with
                // different stems.
                return new ActionCardBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_filter_button_set is invalid. Received: " + tag);
            }
            case 356: {
              if ("layout/layout_filter_button_unset_0".equals(tag)) {
                return new CardActionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_filter_button_unset is invalid. Received: " + tag);
            }
            case 357: {
              if ("layout/layout_find_car_bottomsheet_0".equals(tag)) {
                return new FindCarBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_find_car_bottomsheet is invalid. Received: " + tag);
            }
            case 358: {
              if ("layout/layout_generic_custom_button_0".equals(tag)) {
                return new ActionCardBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_generic_custom_button is invalid. Received: " + tag);
            }
            case 359: {
              if ("layout/layout_generic_label_text_0".equals(tag)) {
                return new PolicyItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_generic_label_text is invalid. Received: " + tag);
            }
            case 360: {
              if ("layout/layout_generic_picker_0".equals(tag)) {
                return new CardItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_generic_picker is invalid. Received: " + tag);
            }
            case 361: {
              if ("layout/layout_generic_picker_single_line_0".equals(tag)) {
                // layout_generic_picker_single_line builds PromoCardBinding2, while the plain
                // picker before it (360) builds CardItemBinding.
                return new PromoCardBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_generic_picker_single_line is invalid. Received: " + tag);
            }
            case 362: {
              if ("layout/layout_generic_radio_button_0".equals(tag)) {
                return new ToggleBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_generic_radio_button is invalid. Received: " + tag);
            }
            case 363: {
              if ("layout/layout_generic_selectable_button_0".equals(tag)) {
                return new ToggleBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_generic_selectable_button is invalid. Received: " + tag);
            }
            case 364: {
              if ("layout/layout_generic_text_form_item_0".equals(tag)) {
                // layout_generic_text_form_item builds TextInputBinding, the only index that uses
                // that class.
                return new TextInputBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_generic_text_form_item is invalid. Received: " + tag);
            }
            case 365: {
              if ("layout/layout_guido_bene_0".equals(tag)) {
                return new GuidoBeneBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene is invalid. Received: " + tag);
            }
            case 366: {
              if ("layout/layout_guido_bene_discount_amount_0".equals(tag)) {
                return new GuidoBeneDiscountAmountBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_discount_amount is invalid. Received: " + tag);
            }
            case 367: {
              if ("layout/layout_guido_bene_discount_details_0".equals(tag)) {
                return new GuidoBeneDiscountDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_discount_details is invalid. Received: " + tag);
            }
            case 368: {
              if ("layout/layout_guido_bene_discount_meter_0".equals(tag)) {
                return new GuidoBeneDiscountBinding8(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_discount_meter is invalid. Received: " + tag);
            }
            case 369: {
              if ("layout/layout_guido_bene_info_discount_0".equals(tag)) {
                return new GuidoBeneInfoBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_info_discount is invalid. Received: " + tag);
            }
            case 370: {
              if ("layout/layout_guido_bene_info_points_0".equals(tag)) {
                return new GuidoBeneInfoBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_info_points is invalid. Received: " + tag);
            }
            case 371: {
              if ("layout/layout_guido_bene_movement_actions_0".equals(tag)) {
                return new GuidoBeneMovementDetailBinding7(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_movement_actions is invalid. Received: " + tag);
            }
            case 372: {
              if ("layout/layout_guido_bene_movement_bene_0".equals(tag)) {
                // layout_guido_bene_movement_bene builds ActionItemBinding; ActionItemBinding2
                // serves layout_page_empty (399), and ActionItemBinding3 serves
                // layout_tip_permission (437).
                return new ActionItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_movement_bene is invalid. Received: " + tag);
            }
            case 373: {
              if ("layout/layout_guido_bene_movement_details_0".equals(tag)) {
                // The movement details (373) build GuidoBeneMovementBindingImpl, and the movement
                // points (374) build the unsuffixed GuidoBeneMovementBinding.
                return new GuidoBeneMovementBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_movement_details is invalid. Received: " + tag);
            }
            case 374: {
              if ("layout/layout_guido_bene_movement_points_0".equals(tag)) {
                return new GuidoBeneMovementBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_movement_points is invalid. Received: " + tag);
            }
            case 375: {
              if ("layout/layout_guido_bene_movement_route_0".equals(tag)) {
                return new GuidoBeneMovementDetailBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_movement_route is invalid. Received: " + tag);
            }
            case 376: {
              if ("layout/layout_guido_bene_score_meter_0".equals(tag)) {
                return new GuidoBeneScoreMeterBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_score_meter is invalid. Received: " + tag);
            }
            case 377: {
              if ("layout/layout_guido_bene_score_movement_details_0".equals(tag)) {
                return new GuidoBeneScoreMovementDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_score_movement_details is invalid. Received: " + tag);
            }
            case 378: {
              if ("layout/layout_guido_bene_score_summary_details_0".equals(tag)) {
                return new GuidoBeneScoreSummaryDetailsBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_score_summary_details is invalid. Received: " + tag);
            }
            case 379: {
              if ("layout/layout_guido_bene_simulator_input_0".equals(tag)) {
                // The simulator input builds GuidoBeneSimulatorBinding3, the result (380) builds
                // GuidoBeneSimulatorResultBindingImpl, and each result item (381) builds
                // InfoRowBinding.
                return new GuidoBeneSimulatorBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_simulator_input is invalid. Received: " + tag);
            }
            case 380: {
              if ("layout/layout_guido_bene_simulator_result_0".equals(tag)) {
                return new GuidoBeneSimulatorResultBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_simulator_result is invalid. Received: " + tag);
            }
            case 381: {
              if ("layout/layout_guido_bene_simulator_result_item_0".equals(tag)) {
                return new InfoRowBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_guido_bene_simulator_result_item is invalid. Received: " + tag);
            }
            case 382: {
              if ("layout/layout_header_status_0".equals(tag)) {
                // Index 382 is the first after the lookup skips key 2131558973;
                // layout_header_status builds DrawableCardBinding.
                return new DrawableCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_header_status is invalid. Received: " + tag);
            }
            case 383: {
              if ("layout/layout_header_with_progress_0".equals(tag)) {
                return new HeaderOverlayBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_header_with_progress is invalid. Received: " + tag);
            }
            case 384: {
              if ("layout/layout_home_button_grid_0".equals(tag)) {
                // The home grid builds HomePageButtonsBinding and its button (385) builds
                // HomePageBadgeBinding, while the services grid and button at 425 and 426 use
                // ServicesBinding and ServicesBindingImpl.
                return new HomePageButtonsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_home_button_grid is invalid. Received: " + tag);
            }
            case 385: {
              if ("layout/layout_home_button_item_0".equals(tag)) {
                return new HomePageBadgeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_home_button_item is invalid. Received: " + tag);
            }
            case 386: {
              if ("layout/layout_home_content_0".equals(tag)) {
                return new HomeContentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_home_content is invalid. Received: " + tag);
            }
            case 387: {
              if ("layout/layout_home_header_logged_fixed_0".equals(tag)) {
                // The logged header (387) and the unlogged header (390) each have their own Impl
                // class, while the promo headers between them (388, 389) build HomePromoBinding
                // and HomePagePromoBinding.
                return new HomeHeaderLoggedFixedBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_home_header_logged_fixed is invalid. Received: " + tag);
            }
            case 388: {
              if ("layout/layout_home_header_promo_0".equals(tag)) {
                return new HomePromoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_home_header_promo is invalid. Received: " + tag);
            }
            case 389: {
              if ("layout/layout_home_header_promo_used_0".equals(tag)) {
                return new HomePagePromoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_home_header_promo_used is invalid. Received: " + tag);
            }
            case 390: {
              if ("layout/layout_home_header_unlogged_0".equals(tag)) {
                return new HomeHeaderUnloggedBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_home_header_unlogged is invalid. Received: " + tag);
            }
            case 391: {
              if ("layout/layout_map_entity_bottomsheet_0".equals(tag)) {
                // The map entity bottom sheet builds MapBottomSheetBinding2, and the appointment
                // version (302) builds AppointmentAgenciesMapBinding2.
                return new MapBottomSheetBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_map_entity_bottomsheet is invalid. Received: " + tag);
            }
            case 392: {
              if ("layout/layout_meteo_bene_0".equals(tag)) {
                return new MeteoBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_meteo_bene is invalid. Received: " + tag);
            }
            case 393: {
              if ("layout/layout_navbar_0".equals(tag)) {
                // The navbar builds NavbarBinding, a navbar item (394) RootNavigationBinding4, and
                // the unselectable item (395) NavbarItemUnselectableBindingImpl. The similarly
                // named NavbarUnselectableBinding belongs to layout_ruotalibera_beni_error at 419.
                return new NavbarBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_navbar is invalid. Received: " + tag);
            }
            case 394: {
              if ("layout/layout_navbar_item_0".equals(tag)) {
                return new RootNavigationBinding4(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_navbar_item is invalid. Received: " + tag);
            }
            case 395: {
              if ("layout/layout_navbar_item_unselectable_0".equals(tag)) {
                return new NavbarItemUnselectableBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_navbar_item_unselectable is invalid. Received: " + tag);
            }
            case 396: {
              if ("layout/layout_operations_unlogged_0".equals(tag)) {
                return new OperationsBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_operations_unlogged is invalid. Received: " + tag);
            }
            case 397: {
              if ("layout/layout_page_action_0".equals(tag)) {
                // layout_page_action builds ContactCardBinding, and its blue variant (398) builds
                // ClickableCardBinding5.
                return new ContactCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_page_action is invalid. Received: " + tag);
            }
            case 398: {
              if ("layout/layout_page_action_blue_0".equals(tag)) {
                return new ClickableCardBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_page_action_blue is invalid. Received: " + tag);
            }
            case 399: {
              if ("layout/layout_page_empty_0".equals(tag)) {
                // The empty page builds ActionItemBinding2, and the error page (400) builds
                // ClickableTextBinding.
                return new ActionItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_page_empty is invalid. Received: " + tag);
            }
            case 400: {
              if ("layout/layout_page_error_0".equals(tag)) {
                // Index 400 closes band 7, since (400 - 1) / 50 = 7, and 401 moves to band 8.
                return new ClickableTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_page_error is invalid. Received: " + tag);
            }
          }
          // For indices the lookup produces, this break is not reached, since 351 to 400 each
          // return or throw above; it would exit the band only for an index without a case.
          break;
        }
        case 8: {
          // Band 8 handles 401 to 448 through this switch. Index 449 has no case label and is
          // tested after the switch, so it reaches its own check only by falling out of the
          // switch.
          switch(localizedLayoutId) {
            case 401: {
              if ("layout/layout_policy_expandable_view_0".equals(tag)) {
                // Index 401 comes from key 2131558993, and (401 - 1) / 50 = 8 selects this switch;
                // the expandable view builds PolizzaInfoBinding2.
                return new PolizzaInfoBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_policy_expandable_view is invalid. Received: " + tag);
            }
            case 402: {
              if ("layout/layout_polizza_0".equals(tag)) {
                return new InsuranceCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_polizza is invalid. Received: " + tag);
            }
            case 403: {
              if ("layout/layout_polizza_consents_vita_0".equals(tag)) {
                return new PolizzaConsentsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_polizza_consents_vita is invalid. Received: " + tag);
            }
            case 404: {
              if ("layout/layout_polizza_expiration_not_renewable_0".equals(tag)) {
                return new PolizzaItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_polizza_expiration_not_renewable is invalid. Received: " + tag);
            }
            case 405: {
              if ("layout/layout_polizza_renewwal_total_amount_0".equals(tag)) {
                // The renewal total amount builds SingleTextBinding3, and SingleTextBinding6
                // serves the trips title at 424; the other single-text variants serve the section
                // layouts at 266, 270, 287 and 288.
                return new SingleTextBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_polizza_renewwal_total_amount is invalid. Received: " + tag);
            }
            case 406: {
              if ("layout/layout_profile_action_0".equals(tag)) {
                return new ClickableItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_profile_action is invalid. Received: " + tag);
            }
            case 407: {
              if ("layout/layout_progress_steps_0".equals(tag)) {
                return new ProgressStepsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_progress_steps is invalid. Received: " + tag);
            }
            case 408: {
              if ("layout/layout_promo_body_0".equals(tag)) {
                // layout_promo_body builds PromoTemplateBinding, while the promo components 409 to
                // 416 each build their own class.
                return new PromoTemplateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_promo_body is invalid. Received: " + tag);
            }
            case 409: {
              if ("layout/layout_promo_component_accordion_0".equals(tag)) {
                // The accordion, card, link, text, tip and title components build Impl classes,
                // while list (412) and space (413) build PromoComponentBinding and
                // PromoHeightBinding.
                return new PromoComponentAccordionBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_promo_component_accordion is invalid. Received: " + tag);
            }
            case 410: {
              if ("layout/layout_promo_component_card_0".equals(tag)) {
                return new PromoComponentCardBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_promo_component_card is invalid. Received: " + tag);
            }
            case 411: {
              if ("layout/layout_promo_component_link_0".equals(tag)) {
                return new PromoComponentLinkBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_promo_component_link is invalid. Received: " + tag);
            }
            case 412: {
              if ("layout/layout_promo_component_list_0".equals(tag)) {
                return new PromoComponentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_promo_component_list is invalid. Received: " + tag);
            }
            case 413: {
              if ("layout/layout_promo_component_space_0".equals(tag)) {
                return new PromoHeightBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_promo_component_space is invalid. Received: " + tag);
            }
            case 414: {
              if ("layout/layout_promo_component_text_0".equals(tag)) {
                return new PromoComponentTextBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_promo_component_text is invalid. Received: " + tag);
            }
            case 415: {
              if ("layout/layout_promo_component_tip_0".equals(tag)) {
                return new PromoComponentTipBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_promo_component_tip is invalid. Received: " + tag);
            }
            case 416: {
              if ("layout/layout_promo_component_title_0".equals(tag)) {
                return new PromoComponentTitleBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_promo_component_title is invalid. Received: " + tag);
            }
            case 417: {
              if ("layout/layout_promo_footer_0".equals(tag)) {
                return new PromoDetailItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_promo_footer is invalid. Received: " + tag);
            }
            case 418: {
              if ("layout/layout_radio_channel_button_0".equals(tag)) {
                return new IconTitleBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_radio_channel_button is invalid. Received: " + tag);
            }
            case 419: {
              if ("layout/layout_ruotalibera_beni_error_0".equals(tag)) {
                // layout_ruotalibera_beni_error builds NavbarUnselectableBinding, a class that
                // shares its stem with the navbar layouts rather than with this one.
                return new NavbarUnselectableBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_ruotalibera_beni_error is invalid. Received: " + tag);
            }
            case 420: {
              if ("layout/layout_ruotalibera_tab_0".equals(tag)) {
                // The ruotalibera tab builds RuotaLiberaListsBinding and its selector (421) builds
                // RuotaLiberaTabSelectorBindingImpl, while the generic layout_tab (433) builds
                // BoldTextBinding.
                return new RuotaLiberaListsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_ruotalibera_tab is invalid. Received: " + tag);
            }
            case 421: {
              if ("layout/layout_ruotalibera_tab_selector_0".equals(tag)) {
                return new RuotaLiberaTabSelectorBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_ruotalibera_tab_selector is invalid. Received: " + tag);
            }
            case 422: {
              if ("layout/layout_sarapass_header_0".equals(tag)) {
                // The sarapass header builds SarapassBinding3, the trip detail (423) builds
                // SarapassTripDetailBindingImpl, and fragment_sarapass (151) builds the unsuffixed
                // SarapassBinding.
                return new SarapassBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_sarapass_header is invalid. Received: " + tag);
            }
            case 423: {
              if ("layout/layout_sarapass_trip_detail_0".equals(tag)) {
                return new SarapassTripDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_sarapass_trip_detail is invalid. Received: " + tag);
            }
            case 424: {
              if ("layout/layout_sarapass_trips_to_charge_title_0".equals(tag)) {
                return new SingleTextBinding6(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_sarapass_trips_to_charge_title is invalid. Received: " + tag);
            }
            case 425: {
              if ("layout/layout_services_button_grid_0".equals(tag)) {
                return new ServicesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_services_button_grid is invalid. Received: " + tag);
            }
            case 426: {
              if ("layout/layout_services_button_item_0".equals(tag)) {
                return new ServicesBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_services_button_item is invalid. Received: " + tag);
            }
            case 427: {
              if ("layout/layout_services_header_logged_0".equals(tag)) {
                return new ServicesHeaderLoggedBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_services_header_logged is invalid. Received: " + tag);
            }
            case 428: {
              if ("layout/layout_services_header_unlogged_0".equals(tag)) {
                return new ServicesHeaderUnloggedBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_services_header_unlogged is invalid. Received: " + tag);
            }
            case 429: {
              if ("layout/layout_sinistro_item_0".equals(tag)) {
                return new SinistroBeneItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_sinistro_item is invalid. Received: " + tag);
            }
            case 430: {
              if ("layout/layout_sinistro_license_prompt_type_item_0".equals(tag)) {
                return new LicenseTypeItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_sinistro_license_prompt_type_item is invalid. Received: " + tag);
            }
            case 431: {
              if ("layout/layout_sinistro_perizia_item_0".equals(tag)) {
                // layout_sinistro_perizia_item builds SinistroBeneChooserBinding2, while
                // fragment_sinistro_perizia (190) builds SinistroPeriziaDannoBinding2.
                return new SinistroBeneChooserBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_sinistro_perizia_item is invalid. Received: " + tag);
            }
            case 432: {
              if ("layout/layout_slider_scale_item_0".equals(tag)) {
                return new DrawableBackgroundBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_slider_scale_item is invalid. Received: " + tag);
            }
            case 433: {
              if ("layout/layout_tab_0".equals(tag)) {
                return new BoldTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
            }
            case 434: {
              if ("layout/layout_tip_0".equals(tag)) {
                // Tip layouts: layout_tip builds TipBinding2, tip_error (435) TipErrorBinding,
                // tip_generic (436) IconTextBinding2, tip_permission (437) ActionItemBinding3,
                // tip_tov_notification_on (438) PromoLinkBinding, tip_white (439)
                // ItemStatusBindingImpl, and tip_with_link (440) ActionTextBinding2.
                return new TipBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tip is invalid. Received: " + tag);
            }
            case 435: {
              if ("layout/layout_tip_error_0".equals(tag)) {
                return new TipErrorBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tip_error is invalid. Received: " + tag);
            }
            case 436: {
              if ("layout/layout_tip_generic_0".equals(tag)) {
                return new IconTextBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tip_generic is invalid. Received: " + tag);
            }
            case 437: {
              if ("layout/layout_tip_permission_0".equals(tag)) {
                return new ActionItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tip_permission is invalid. Received: " + tag);
            }
            case 438: {
              if ("layout/layout_tip_tov_notification_on_0".equals(tag)) {
                return new PromoLinkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tip_tov_notification_on is invalid. Received: " + tag);
            }
            case 439: {
              if ("layout/layout_tip_white_0".equals(tag)) {
                return new ItemStatusBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tip_white is invalid. Received: " + tag);
            }
            case 440: {
              if ("layout/layout_tip_with_link_0".equals(tag)) {
                return new ActionTextBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tip_with_link is invalid. Received: " + tag);
            }
            case 441: {
              if ("layout/layout_title_section_link_0".equals(tag)) {
                return new ResultSummaryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_title_section_link is invalid. Received: " + tag);
            }
            case 442: {
              if ("layout/layout_toast_0".equals(tag)) {
                // layout_toast builds ToastBindingImpl, and the carroattrezzi toast (347) builds
                // CarroattrezziToastBinding2.
                return new ToastBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_toast is invalid. Received: " + tag);
            }
            case 443: {
              if ("layout/layout_tov_audio_player_0".equals(tag)) {
                return new TrafficOverVoicePlayerBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tov_audio_player is invalid. Received: " + tag);
            }
            case 444: {
              if ("layout/layout_tov_card_favourite_0".equals(tag)) {
                return new CardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tov_card_favourite is invalid. Received: " + tag);
            }
            case 445: {
              if ("layout/layout_tov_find_location_empty_0".equals(tag)) {
                // The empty find-location state builds EmptyLayoutBinding, and the user-position
                // entry (446) builds ClickableBinding.
                return new EmptyLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tov_find_location_empty is invalid. Received: " + tag);
            }
            case 446: {
              if ("layout/layout_tov_find_location_user_position_0".equals(tag)) {
                return new ClickableBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tov_find_location_user_position is invalid. Received: " + tag);
            }
            case 447: {
              if ("layout/layout_tov_legend_0".equals(tag)) {
                // layout_tov_legend builds IconTextBinding5, whose sibling IconTextBinding2 serves
                // layout_tip_generic at 436.
                return new IconTextBinding5(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for layout_tov_legend is invalid. Received: " + tag);
            }
            case 448: {
              // view_calendar, index 448 from key 2131559195, is checked in both overloads of
              // getDataBinder, with the same tag and the same message in each.
              if ("layout/view_calendar_0".equals(tag)) {
                // RecyclerListBinding4 takes an array of views, so the single root view is wrapped
                // in a one-element array; the View[] overload passes the caller's array unchanged.
                return new RecyclerListBinding4(bindingComponent, new View[]{view});
              }
              throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
            }
          }
          // sinistro
          if (localizedLayoutId == 449) {
            // Index 449 is checked only after the switch, since it has no case label there; its
            // key is R.layout.passenger_view_item, added by the outer class's second static block.
            if ("layout/passenger_view_item_0".equals(tag)) {
              // passenger_view_item builds ClaimPassengersBinding, the only index that uses that
              // class.
              return new ClaimPassengersBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for passenger_view_item is invalid. Received: " + tag);
          }
          // This break is reachable only if an index in band 8 lacks a branch; with the current
          // table, every index from 401 to 449 has one.
          break;
        }
      }
    }
    // Returned for an unknown id. Because the table yields no index above 449, whose band is 8,
    // every positive index meets a case or check above before getting here.
    return null;
  }

  /**
   * Serves layouts whose binding is built over several root views. Only index 448 is handled, and
   * any other known id falls through the switch and returns null; for example, key 2131558771
   * yields null here although the single-view overload builds a binding for it.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before the lookup; this check also keeps views[0] below within
    // range.
    if(views.length == 0) {
      return null;
    }
    // The same rule as the single-view overload applies: a key absent from the table gives 0, and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the tags on the remaining views are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 448: {
          if ("layout/view_calendar_0".equals(tag)) {
            // The whole array goes to the constructor, whereas the single-view path hands it an
            // array of length one.
            return new RecyclerListBinding4(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown id and for any known id other than the one for index 448.
    return null;
  }

  /**
   * Maps a tag string to the layout id filed for it, giving 0 both for null and for a tag with no
   * entry. 0 is also the key INTERNAL_LAYOUT_ID_LOOKUP has no entry for, so passing the result of
   * a miss into getDataBinder returns null.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Short-circuits the null case; the map lookup alone would also give 0 unless a null key were
    // ever stored.
    if (tag == null) {
      return 0;
    }
    // The value comes from the nested class's map, which both the putLayoutIds calls and the outer
    // class's second static block write to.
    Integer tmpVal = InnerLayoutIdLookup.idByName.get(tag);
    // Unboxing happens only when a value is present, so a miss returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }



  public static final SparseIntArray layoutIds = new SparseIntArray(448);

  // Maps layout tag names to their layout resource ids.
  public static final class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings of the form layout/<name>_0, the same strings the band methods
     * compare with the root view's tag. The capacity of 448 is a sizing hint; the entry added from
     * the outer class's second static block goes beyond it.
     */
    public static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(448);

    static {
      // Each call hands over the map and two id and tag pairs, with the map placed between the
      // first id and the first tag. The pairs follow the lookup's key order, so the tag for index
      // n sits in call (n + 1) / 2; for example, fragment_support_0 with key 2131558771 is the
      // first pair of the call for indices 201 and 202.
      Utils.putLayoutIds(2131558428, idByName, "layout/activity_main_0",
        2131558572, "layout/fragment_aci_radio_0");
      Utils.putLayoutIds(2131558573, idByName, "layout/fragment_agencies_0",
        2131558574, "layout/fragment_alert_app_update_0");
      Utils.putLayoutIds(2131558575, idByName, "layout/fragment_alert_custom_feedback_0",
        2131558576, "layout/fragment_alert_generic_feedback_0");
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
      Utils.putLayoutIds(2131558785, idByName, "layout/fragment_webview_0",
        2131558786, "layout/fragment_webview_hybrid_0");
      // The ids jump from 2131558786 to 2131558790 between these calls, mirroring the same gap in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      Utils.putLayoutIds(2131558790, idByName, "layout/item_address_0",
        2131558791, "layout/item_agency_info_0");
      Utils.putLayoutIds(2131558792, idByName, "layout/item_bottomsheet_action_0",
        2131558793, "layout/item_bottomsheet_action_wrapper_0");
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
      // Ids 2131558886 to 2131558889 appear in no call, matching the keys
      // INTERNAL_LAYOUT_ID_LOOKUP lacks before index 299.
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
      // The last pair ties key 2131559195 to view_calendar_0, index 448. passenger_view_item_0 is
      // not listed here; it is added separately from the outer class.
      Utils.putLayoutIds(2131559039, idByName, "layout/layout_tov_legend_0",
        2131559195, "layout/view_calendar_0");
    }
  }

  /**
   * Returns the name stored for a binding variable id, or null for an id with no entry, since
   * SparseArray.get returns null on a miss: 0 gives "_all", 2 gives null, and 152 gives
   * "allDocuments".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Private holder for the variable-name table; it is initialized on first use, which comes from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The ids are sparse: 2, 5, 16, 24 and others have no name here, and the capacity of 136 only
     * sizes the initial storage.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(136);

    static {
      // Id 0 carries the name _all, so 0 is a real entry in this table, unlike in
      // INTERNAL_LAYOUT_ID_LOOKUP, where 0 signals a miss.
      sKeys.put(0, "_all");
      sKeys.put(1, "accordionViewModel");
      // Id 2 is skipped between 1 and 3, so convertBrIdToString(2) returns null; a gap in these
      // ids means no name is recorded for that id.
      sKeys.put(3, "highlighted");
      sKeys.put(4, "advRadioAttrs");
      sKeys.put(6, "altro");
      sKeys.put(7, "text");
      sKeys.put(8, "expanded");
      sKeys.put(9, "firstText");
      sKeys.put(10, "secondText");
      sKeys.put(11, "thirdText");
      sKeys.put(12, "title");
      sKeys.put(13, "icon");
      sKeys.put(14, "count");
      sKeys.put(15, "tint");
      sKeys.put(17, "textColor");
      sKeys.put(18, "enabled");
      sKeys.put(19, "detailItem");
      sKeys.put(20, "model");
      sKeys.put(21, "label");
      sKeys.put(22, "subtitle2");
      sKeys.put(23, "negativeListener");
      sKeys.put(25, "weight");
      sKeys.put(26, "iconRes");
      sKeys.put(28, "listener");
      sKeys.put(29, "promo");
      sKeys.put(30, "columnCount");
      sKeys.put(32, "items");
      sKeys.put(33, "indicatorWidth");
      sKeys.put(34, "building");
      sKeys.put(37, "callback");
      sKeys.put(38, "flag");
      sKeys.put(39, "comunicazioniCardViewModel");
      sKeys.put(42, "secondaryClick");
      sKeys.put(43, "subtitle");
      sKeys.put(44, "content");
      sKeys.put(45, "distrazione");
      sKeys.put(46, "chargedItem");
      sKeys.put(47, "accordionHandler");
      sKeys.put(49, "primaryClick");
      sKeys.put(50, "onTextChanged");
      sKeys.put(51, "value");
      sKeys.put(56, "liveEventManager");
      sKeys.put(58, "filter");
      sKeys.put(59, "visible");
      sKeys.put(61, "hint");
      sKeys.put(62, "positiveListener");
      sKeys.put(63, "policyNumber");
      sKeys.put(65, "headerViewModel");
      sKeys.put(66, "selected");
      sKeys.put(67, "visibleB");
      sKeys.put(69, "image");
      sKeys.put(70, "colorRes");
      sKeys.put(71, "textSize");
      sKeys.put(72, "labelRes");
      sKeys.put(73, "index");
      sKeys.put(75, "maxValue");
      sKeys.put(77, "minValue");
      sKeys.put(79, "scale");
      sKeys.put(81, "unit");
      sKeys.put(85, "renewable");
      sKeys.put(87, "item");
      sKeys.put(88, "statusText");
      sKeys.put(89, "layoutManager");
      sKeys.put(91, "expiryDate");
      sKeys.put(92, "description");
      sKeys.put(93, "displayName");
      sKeys.put(95, "onAction");
      sKeys.put(96, "spannedText");
      sKeys.put(97, "movement");
      sKeys.put(99, "homeItem");
      sKeys.put(100, "newsItem");
      sKeys.put(102, "columnSpan");
      sKeys.put(103, "itemsList");
      sKeys.put(104, "onToggle");
      sKeys.put(105, "onCancel");
      sKeys.put(106, "clickEvent");
      sKeys.put(107, "event");
      sKeys.put(108, "onSecondaryClick");
      sKeys.put(109, "onSecondClick");
      sKeys.put(110, "secondAction");
      sKeys.put(111, "onChange");
      sKeys.put(112, "thirdAction");
      sKeys.put(114, "data");
      sKeys.put(115, "loading");
      sKeys.put(117, "persona");
      sKeys.put(118, "playerViewModel");
      sKeys.put(120, "policy");
      sKeys.put(122, "polizza");
      sKeys.put(124, "product");
      sKeys.put(126, "color");
      sKeys.put(127, "progressViewModel");
      sKeys.put(128, "promoDetail");
      sKeys.put(129, "templateComponent");
      sKeys.put(131, "component");
      sKeys.put(133, "state");
      sKeys.put(137, "promoItem");
      sKeys.put(139, "promoComponent");
      sKeys.put(141, "actionViewModel");
      sKeys.put(142, "aciRadioCardViewModel");
      sKeys.put(144, "isDetailedHighlighted");
      sKeys.put(145, "active");
      sKeys.put(146, "caption");
      sKeys.put(147, "interval");
      sKeys.put(151, "checked");
      sKeys.put(152, "allDocuments");
      sKeys.put(155, "service");
      sKeys.put(157, "visibleA");
      sKeys.put(161, "secondaryText");
      sKeys.put(164, "counter");
      sKeys.put(166, "tipViewModel");
      sKeys.put(168, "order");
      sKeys.put(169, "trip");
      sKeys.put(170, "badge");
      sKeys.put(172, "vehicle");
      sKeys.put(173, "viewModel");
      sKeys.put(175, "selectedItems");
      sKeys.put(176, "availableItems");
      sKeys.put(177, "name");
      sKeys.put(178, "servicesManager");
      sKeys.put(179, "vm");
      sKeys.put(180, "suggestion");
      sKeys.put(181, "servicesCategory");
      sKeys.put(182, "ruotaLiberaMovementsViewModel");
      sKeys.put(183, "ruotaLiberaMovementItemCompactViewModel");
      sKeys.put(184, "parentViewModel");
      sKeys.put(185, "operationItem");
      sKeys.put(186, "onItemClicked");
      sKeys.put(187, "mapResult");
      sKeys.put(188, "locationInfo");
      sKeys.put(189, "listLength");
      sKeys.put(190, "listInfoViewModel");
      sKeys.put(191, "listInfo");
      sKeys.put(192, "itemsViewModel");
      sKeys.put(193, "itemView");
      sKeys.put(194, "eventManager");
      // The highest id with a name is 195, so convertBrIdToString(196) or any larger id returns
      // null.
      sKeys.put(195, "consentViewModel");
    }
  }
}
