package it.brirevio.sara;

import androidx.lifecycle.ViewModel;
import app.util.AppUtils;
import appcontext.ApplicationFactory;
import inject.ClassNameMap;
import inject.InstanceProvider;
import it.brirevio.sara.alert.AppUpdateAlertViewModel;
import it.brirevio.sara.alert.CustomFeedbackAlertViewModel;
import it.brirevio.sara.alert.GenericFeedbackAlertViewModel;
import it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel;
import it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel;
import it.brirevio.sara.appointment.AppointmentChooseTypeViewModel;
import it.brirevio.sara.appointment.AppointmentContainerViewModel;
import it.brirevio.sara.appointment.AppointmentEditDateViewModel;
import it.brirevio.sara.appointment.AppointmentEditViewModel;
import it.brirevio.sara.appointment.AppointmentPromptTimeViewModel;
import it.brirevio.sara.appointment.AppointmentPromptTypeViewModel;
import it.brirevio.sara.appointment.AppointmentReasonViewModel;
import it.brirevio.sara.appointment.AppointmentSelectDateViewModel;
import it.brirevio.sara.appointment.AppointmentSummaryViewModel;
import it.brirevio.sara.appointment.ConfirmAppointmentViewModel;
import it.brirevio.sara.appointment.ConfirmUserInfoViewModel;
import it.brirevio.sara.beni.BeneDetailViewModel;
import it.brirevio.sara.beni.BeneEditNameViewModel;
import it.brirevio.sara.beni.BeneHeaderViewModel;
import it.brirevio.sara.beni.BeneSubDetailViewModel;
import it.brirevio.sara.beni.BolloAutoViewModel;
import it.brirevio.sara.beni.BolloPromptRegionViewModel;
import it.brirevio.sara.beni.BolloPromptTypeViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestTelephoneViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel;
import it.brirevio.sara.carroattrezzi.CarroattrezziToastViewModel;
import it.brirevio.sara.customercode.CustomerCodeViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaFaqViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaRegulationViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptViewModel;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel;
import it.brirevio.sara.findcar.BeneChooserViewModel;
import it.brirevio.sara.findcar.FindCarViewModel;
import it.brirevio.sara.guidobene.GuidoBeneDiscountInfoViewModel;
import it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel;
import it.brirevio.sara.guidobene.GuidoBeneInfoViewModel;
import it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullViewModel;
import it.brirevio.sara.guidobene.GuidoBeneMovementDetailViewModel;
import it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel;
import it.brirevio.sara.guidobene.GuidoBeneScoreViewModel;
import it.brirevio.sara.guidobene.GuidoBeneSimulatorInfoViewModel;
import it.brirevio.sara.guidobene.GuidoBeneSimulatorViewModel;
import it.brirevio.sara.guidobene.GuidoBeneViewModel;
import it.brirevio.sara.homepage.HomePageViewModel;
import it.brirevio.sara.homepage.NewFeatureBottomPromptViewModel;
import it.brirevio.sara.homepage.NewFeatureInfoViewModel;
import it.brirevio.sara.homepage.NewFeaturesInfoPagerViewModel;
import it.brirevio.sara.login.BiometricAccessViewModel;
import it.brirevio.sara.login.BiometricActivationViewModel;
import it.brirevio.sara.login.EnterInSaraViewModel;
import it.brirevio.sara.login.LoginViewModel;
import it.brirevio.sara.main.activity.MainViewModel;
import it.brirevio.sara.main.fragment.RootNavigationViewModel;
import it.brirevio.sara.map.MapViewModel;
import it.brirevio.sara.meteo.MeteoBeniViewModel;
import it.brirevio.sara.meteo.MeteoBottomPromptViewModel;
import it.brirevio.sara.meteo.MeteoDeactivateBottomPromptViewModel;
import it.brirevio.sara.meteo.MeteoEnterBottomPromptViewModel;
import it.brirevio.sara.meteo.MeteoEnterViewModel;
import it.brirevio.sara.meteo.MeteoFaqViewModel;
import it.brirevio.sara.meteo.MeteoNotificationViewModel;
import it.brirevio.sara.meteo.MeteoTermsViewModel;
import it.brirevio.sara.meteo.MeteoTipsViewModel;
import it.brirevio.sara.meteo.MeteoViewModel;
import it.brirevio.sara.more.AgenciesViewModel;
import it.brirevio.sara.more.AppointmentDetailsViewModel;
import it.brirevio.sara.more.AppointmentsViewModel;
import it.brirevio.sara.more.BottomPromptProfilePhotoViewModel;
import it.brirevio.sara.more.ChangeEmailContainerViewModel;
import it.brirevio.sara.more.ChangeEmailOtpViewModel;
import it.brirevio.sara.more.ChangeEmailViewModel;
import it.brirevio.sara.more.ChangePasswordViewModel;
import it.brirevio.sara.more.ChangeTelephoneViewModel;
import it.brirevio.sara.more.CloseAccountViewModel;
import it.brirevio.sara.more.ConsentEmailBottomPromptViewModel;
import it.brirevio.sara.more.ConsentListViewModel;
import it.brirevio.sara.more.DebugViewModel;
import it.brirevio.sara.more.ExpirationsViewModel;
import it.brirevio.sara.more.MoreViewModel;
import it.brirevio.sara.more.NotificationListViewModel;
import it.brirevio.sara.more.NotificationSettingsViewModel;
import it.brirevio.sara.more.PolizzeActiveListViewModel;
import it.brirevio.sara.more.PolizzeAvailableListViewModel;
import it.brirevio.sara.more.PolizzeExpiredListViewModel;
import it.brirevio.sara.more.PolizzeViewModel;
import it.brirevio.sara.more.ProfileAgencyBottomPromptViewModel;
import it.brirevio.sara.more.ProfilePhotoPreviewViewModel;
import it.brirevio.sara.more.ProfileViewModel;
import it.brirevio.sara.more.TermsAndConditionsConsentViewModel;
import it.brirevio.sara.more.TermsAndConditionsViewModel;
import it.brirevio.sara.octo.OctoErrorBottomPromptViewModel;
import it.brirevio.sara.octo.OctoErrorViewModel;
import it.brirevio.sara.operations.BottomPromptEditViewModel;
import it.brirevio.sara.operations.BottomPromptPhotoViewModel;
import it.brirevio.sara.operations.CaseBeneChooserViewModel;
import it.brirevio.sara.operations.CaseContainerViewModel;
import it.brirevio.sara.operations.CaseDocumentsViewModel;
import it.brirevio.sara.operations.CaseSummaryViewModel;
import it.brirevio.sara.operations.CaseWhatHappenedViewModel;
import it.brirevio.sara.operations.EvTripViewModel;
import it.brirevio.sara.operations.OperationsViewModel;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerViewModel;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailViewModel;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpViewModel;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel;
import it.brirevio.sara.polizze.PolizzaActionsViewModel;
import it.brirevio.sara.polizze.PolizzaActivitiesViewModel;
import it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptViewModel;
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpViewModel;
import it.brirevio.sara.polizze.PolizzaConsentsViewModel;
import it.brirevio.sara.polizze.PolizzaDetailViewModel;
import it.brirevio.sara.polizze.PolizzaDocumentsViewModel;
import it.brirevio.sara.polizze.PolizzaHeaderViewModel;
import it.brirevio.sara.polizze.PolizzaInfoViewModel;
import it.brirevio.sara.polizze.PolizzaRenewalListViewModel;
import it.brirevio.sara.polizze.PolizzaRenewalNoAvailableViewModel;
import it.brirevio.sara.polizze.PolizzaRenewalViewModel;
import it.brirevio.sara.polizze.PolizzaSinistriPaymentsViewModel;
import it.brirevio.sara.polizze.PolizzaSinistriStatusLegendViewModel;
import it.brirevio.sara.polizze.PolizzaSinistriViewModel;
import it.brirevio.sara.prelogin.PreLoginViewModel;
import it.brirevio.sara.prelogin.PreLoginWidgetViewModel;
import it.brirevio.sara.promo.PromoDetailViewModel;
import it.brirevio.sara.promo.PromoListViewModel;
import it.brirevio.sara.radio.AciRadioCardViewModel;
import it.brirevio.sara.radio.AciRadioViewModel;
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel;
import it.brirevio.sara.ruotalibera.RuotaLiberaBottomPromptViewModel;
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel;
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterViewModel;
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel;
import it.brirevio.sara.sarapass.SarapassChargedViewModel;
import it.brirevio.sara.sarapass.SarapassHeaderViewModel;
import it.brirevio.sara.sarapass.SarapassToChargeDetailViewModel;
import it.brirevio.sara.sarapass.SarapassToChargeExportViewModel;
import it.brirevio.sara.sarapass.SarapassToChargeViewModel;
import it.brirevio.sara.sarapass.SarapassViewModel;
import it.brirevio.sara.services.AllDocumentsViewModel;
import it.brirevio.sara.services.AllProductsViewModel;
import it.brirevio.sara.services.BeneListViewModel;
import it.brirevio.sara.services.ProductsViewModel;
import it.brirevio.sara.services.ServiceInfoViewModel;
import it.brirevio.sara.services.ServicesViewModel;
import it.brirevio.sara.services.TopDocumentsViewModel;
import it.brirevio.sara.signup.SignUpConsentsViewModel;
import it.brirevio.sara.signup.SignUpOtpViewModel;
import it.brirevio.sara.signup.SignUpStep2ViewModel;
import it.brirevio.sara.signup.SignUpStep3ViewModel;
import it.brirevio.sara.signup.SignUpStep4ViewModel;
import it.brirevio.sara.signup.SignUpViewModel;
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoEditPromptViewModel;
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoViewModel;
import it.brirevio.sara.sinistro.SinistroAccidentCircumstanceViewModel;
import it.brirevio.sara.sinistro.SinistroAccidentPhotosViewModel;
import it.brirevio.sara.sinistro.SinistroBeneChooserViewModel;
import it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptViewModel;
import it.brirevio.sara.sinistro.SinistroCaiViewModel;
import it.brirevio.sara.sinistro.SinistroConfirmNumberViewModel;
import it.brirevio.sara.sinistro.SinistroContainerViewModel;
import it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel;
import it.brirevio.sara.sinistro.SinistroDriverViewModel;
import it.brirevio.sara.sinistro.SinistroEditPassengersViewModel;
import it.brirevio.sara.sinistro.SinistroEditPromptAccidentPhotoViewModel;
import it.brirevio.sara.sinistro.SinistroEditPromptCaiViewModel;
import it.brirevio.sara.sinistro.SinistroEditWitnessViewModel;
import it.brirevio.sara.sinistro.SinistroEventTypeViewModel;
import it.brirevio.sara.sinistro.SinistroFAQAccidentViewModel;
import it.brirevio.sara.sinistro.SinistroFindLocationViewModel;
import it.brirevio.sara.sinistro.SinistroInfoDriverViewModel;
import it.brirevio.sara.sinistro.SinistroInfoPassengersViewModel;
import it.brirevio.sara.sinistro.SinistroInfoWitnessViewModel;
import it.brirevio.sara.sinistro.SinistroInjuredPrensentViewModel;
import it.brirevio.sara.sinistro.SinistroLicenseEditPromptViewModel;
import it.brirevio.sara.sinistro.SinistroLicenseTypePromptViewModel;
import it.brirevio.sara.sinistro.SinistroLicenseViewModel;
import it.brirevio.sara.sinistro.SinistroMapFindLocationViewModel;
import it.brirevio.sara.sinistro.SinistroOtherVehiclesViewModel;
import it.brirevio.sara.sinistro.SinistroPassengerEditPromptViewModel;
import it.brirevio.sara.sinistro.SinistroPassengersViewModel;
import it.brirevio.sara.sinistro.SinistroPeriziaDannoViewModel;
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel;
import it.brirevio.sara.sinistro.SinistroSummaryLicenseViewModel;
import it.brirevio.sara.sinistro.SinistroSummaryPassengersViewModel;
import it.brirevio.sara.sinistro.SinistroSummaryViewModel;
import it.brirevio.sara.sinistro.SinistroSummaryWitnessViewModel;
import it.brirevio.sara.sinistro.SinistroVehicleTypeViewModel;
import it.brirevio.sara.sinistro.SinistroWhatHappenedViewModel;
import it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel;
import it.brirevio.sara.sinistro.SinistroWitnessEditPromptViewModel;
import it.brirevio.sara.sinistro.SinistroWitnessViewModel;
import it.brirevio.sara.splash.SplashViewModel;
import it.brirevio.sara.support.SupportMoreViewModel;
import it.brirevio.sara.support.SupportViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteAddBottomPromptViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceInfoViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel;
import it.brirevio.sara.ui.AccordionViewModel;
import it.brirevio.sara.ui.AdvertisingCardViewModel;
import it.brirevio.sara.ui.ComunicazioniCardViewModel;
import it.brirevio.sara.ui.HeaderOverlayViewModel;
import it.brirevio.sara.ui.MonthYearPickerBottomPromptViewModel;
import it.brirevio.sara.ui.ProgressStepViewModel;
import it.brirevio.sara.ui.TipViewModel;
import it.brirevio.sara.ui.overlay.OverlayViewModel;
import it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel;
import it.brirevio.sara.ui.toast.SaraToastViewModel;
import it.brirevio.sara.ui.webview.WebviewHybridViewModel;
import it.brirevio.sara.ui.webview.WebviewViewModel;

/**
 * This class holds one provider per view model class, and both overrides satisfy methods declared
 * by BroadcastReceiverBase. Three things must line up for every view model. They are the field,
 * its id in the constructor, and its string key in getViewModelKeys. The case label under that id
 * in SwitchingProvider must also build the same class. None of these links is checked by the
 * compiler.
 */
public final class ViewModelComponentImpl extends BroadcastReceiverBase {
  /**
   * Fields are in alphabetical order of the view model's simple class name. The constructor
   * assigns ids in this same order, starting at 0.
   */
  public final SwitchingProvider<AccordionViewModel> accordion;

  public final SwitchingProvider<AciRadioCardViewModel> aciRadioCard;

  public final SwitchingProvider<AciRadioViewModel> aciRadio;

  public final SwitchingProvider<AdvertisingCardViewModel> advertisingCard;

  public final SwitchingProvider<AgenciesViewModel> agencies;

  public final SwitchingProvider<AllDocumentsViewModel> allDocuments;

  public final SwitchingProvider<AllProductsViewModel> allProducts;

  public final SwitchingProvider<AppUpdateAlertViewModel> appUpdateAlert;

  public final SwitchingProvider<AppointmentAgenciesMapViewModel> appointmentAgenciesMap;

  public final SwitchingProvider<AppointmentChooseAgencyViewModel> appointmentChooseAgency;

  public final SwitchingProvider<AppointmentChooseTypeViewModel> appointmentChooseType;

  public final SwitchingProvider<AppointmentContainerViewModel> appointmentContainer;

  /**
   * This class lives in the more package, not in appointment. Its key uses the more package name.
   */
  public final SwitchingProvider<AppointmentDetailsViewModel> appointmentDetails;

  public final SwitchingProvider<AppointmentEditDateViewModel> appointmentEditDate;

  public final SwitchingProvider<AppointmentEditViewModel> appointmentEdit;

  public final SwitchingProvider<AppointmentPromptTimeViewModel> appointmentPromptTime;

  public final SwitchingProvider<AppointmentPromptTypeViewModel> appointmentPromptType;

  public final SwitchingProvider<AppointmentReasonViewModel> appointmentReason;

  public final SwitchingProvider<AppointmentSelectDateViewModel> appointmentSelectDate;

  public final SwitchingProvider<AppointmentSummaryViewModel> appointmentSummary;

  /**
   * This class is also in the more package, so its key differs in package from the appointment
   * classes around it.
   */
  public final SwitchingProvider<AppointmentsViewModel> appointments;

  /**
   * This class is in the findcar package, and its key must say findcar.
   */
  public final SwitchingProvider<BeneChooserViewModel> beneChooser;

  public final SwitchingProvider<BeneDetailViewModel> beneDetail;

  public final SwitchingProvider<BeneEditNameViewModel> beneEditName;

  public final SwitchingProvider<BeneHeaderViewModel> beneHeader;

  /**
   * This class is in the services package, not in beni.
   */
  public final SwitchingProvider<BeneListViewModel> beneList;

  public final SwitchingProvider<BeneSubDetailViewModel> beneSubDetail;

  public final SwitchingProvider<BiometricAccessViewModel> biometricAccess;

  public final SwitchingProvider<BiometricActivationViewModel> biometricActivation;

  public final SwitchingProvider<BolloAutoViewModel> bolloAuto;

  public final SwitchingProvider<BolloPromptRegionViewModel> bolloPromptRegion;

  public final SwitchingProvider<BolloPromptTypeViewModel> bolloPromptType;

  /**
   * These two bottom prompt classes are in the operations package, while the profile photo prompt
   * below is in more. Their keys differ accordingly.
   */
  public final SwitchingProvider<BottomPromptEditViewModel> bottomPromptEdit;

  public final SwitchingProvider<BottomPromptPhotoViewModel> bottomPromptPhoto;

  public final SwitchingProvider<BottomPromptProfilePhotoViewModel> bottomPromptProfilePhoto;

  public final SwitchingProvider<CarroattrezziMonitorMapViewModel> carroattrezziMonitorMap;

  public final SwitchingProvider<CarroattrezziRequestBeneChooserViewModel> carroattrezziRequestBeneChooser;

  public final SwitchingProvider<CarroattrezziRequestContainerViewModel> carroattrezziRequestContainer;

  public final SwitchingProvider<CarroattrezziRequestFindLocationViewModel> carroattrezziRequestFindLocation;

  public final SwitchingProvider<CarroattrezziRequestMapFindLocationViewModel> carroattrezziRequestMapFindLocation;

  public final SwitchingProvider<CarroattrezziRequestTelephoneViewModel> carroattrezziRequestTelephone;

  public final SwitchingProvider<CarroattrezziRequestWhereHappenedViewModel> carroattrezziRequestWhereHappened;

  public final SwitchingProvider<CarroattrezziToastViewModel> carroattrezziToast;

  public final SwitchingProvider<CaseBeneChooserViewModel> caseBeneChooser;

  public final SwitchingProvider<CaseContainerViewModel> caseContainer;

  public final SwitchingProvider<CaseDocumentsViewModel> caseDocuments;

  public final SwitchingProvider<CaseSummaryViewModel> caseSummary;

  public final SwitchingProvider<CaseWhatHappenedViewModel> caseWhatHappened;

  public final SwitchingProvider<ChangeEmailContainerViewModel> changeEmailContainer;

  public final SwitchingProvider<ChangeEmailOtpViewModel> changeEmailOtp;

  public final SwitchingProvider<ChangeEmailViewModel> changeEmail;

  public final SwitchingProvider<ChangePasswordViewModel> changePassword;

  public final SwitchingProvider<ChangeTelephoneViewModel> changeTelephone;

  public final SwitchingProvider<CloseAccountViewModel> closeAccount;

  public final SwitchingProvider<ComunicazioniCardViewModel> comunicazioniCard;

  public final SwitchingProvider<ConfirmAppointmentViewModel> confirmAppointment;

  public final SwitchingProvider<ConfirmUserInfoViewModel> confirmUserInfo;

  public final SwitchingProvider<ConsentEmailBottomPromptViewModel> consentEmailBottomPrompt;

  public final SwitchingProvider<ConsentListViewModel> consentList;

  public final SwitchingProvider<CustomFeedbackAlertViewModel> customFeedbackAlert;

  public final SwitchingProvider<CustomerCodeViewModel> customerCode;

  public final SwitchingProvider<DebugViewModel> debug;

  public final SwitchingProvider<DistrazioneGuidaBottomPromptViewModel> distrazioneGuidaBottomPrompt;

  public final SwitchingProvider<DistrazioneGuidaDetailViewModel> distrazioneGuidaDetail;

  public final SwitchingProvider<DistrazioneGuidaDrivingQuestionBottomPromptViewModel> distrazioneGuidaDrivingQuestionBottomPrompt;

  public final SwitchingProvider<DistrazioneGuidaDrivingQuestionListViewModel> distrazioneGuidaDrivingQuestionList;

  public final SwitchingProvider<DistrazioneGuidaEnterViewModel> distrazioneGuidaEnter;

  public final SwitchingProvider<DistrazioneGuidaFaqViewModel> distrazioneGuidaFaq;

  public final SwitchingProvider<DistrazioneGuidaMovementDetailFullViewModel> distrazioneGuidaMovementDetailFull;

  public final SwitchingProvider<DistrazioneGuidaMovementDetailViewModel> distrazioneGuidaMovementDetail;

  public final SwitchingProvider<DistrazioneGuidaMovementListViewModel> distrazioneGuidaMovementList;

  public final SwitchingProvider<DistrazioneGuidaPermissionActivityViewModel> distrazioneGuidaPermissionActivity;

  public final SwitchingProvider<DistrazioneGuidaPermissionLocationViewModel> distrazioneGuidaPermissionLocation;

  public final SwitchingProvider<DistrazioneGuidaPermissionSettingsBottomPromptViewModel> distrazioneGuidaPermissionSettingsBottomPrompt;

  public final SwitchingProvider<DistrazioneGuidaRegulationViewModel> distrazioneGuidaRegulation;

  public final SwitchingProvider<DistrazioneGuidaScoreInfoBottomPromptViewModel> distrazioneGuidaScoreInfoBottomPrompt;

  public final SwitchingProvider<DistrazioneGuidaScoreViewModel> distrazioneGuidaScore;

  public final SwitchingProvider<EnterInSaraViewModel> enterInSara;

  /**
   * This class is in the operations package.
   */
  public final SwitchingProvider<EvTripViewModel> evTrip;

  public final SwitchingProvider<ExpirationsViewModel> expirations;

  public final SwitchingProvider<FindCarViewModel> findCar;

  public final SwitchingProvider<GenericFeedbackAlertViewModel> genericFeedbackAlert;

  public final SwitchingProvider<GuidoBeneDiscountInfoViewModel> guidoBeneDiscountInfo;

  public final SwitchingProvider<GuidoBeneDiscountViewModel> guidoBeneDiscount;

  public final SwitchingProvider<GuidoBeneInfoViewModel> guidoBeneInfo;

  public final SwitchingProvider<GuidoBeneMovementDetailFullViewModel> guidoBeneMovementDetailFull;

  public final SwitchingProvider<GuidoBeneMovementDetailViewModel> guidoBeneMovementDetail;

  public final SwitchingProvider<GuidoBeneMovementListViewModel> guidoBeneMovementList;

  public final SwitchingProvider<GuidoBeneScoreViewModel> guidoBeneScore;

  public final SwitchingProvider<GuidoBeneSimulatorInfoViewModel> guidoBeneSimulatorInfo;

  public final SwitchingProvider<GuidoBeneSimulatorViewModel> guidoBeneSimulator;

  public final SwitchingProvider<GuidoBeneViewModel> guidoBene;

  public final SwitchingProvider<HeaderOverlayViewModel> headerOverlay;

  public final SwitchingProvider<HomePageViewModel> homePage;

  public final SwitchingProvider<LoginViewModel> login;

  /**
   * The class is in main.activity, one level deeper than most, and its key includes both segments.
   */
  public final SwitchingProvider<MainViewModel> main;

  public final SwitchingProvider<MapViewModel> map;

  public final SwitchingProvider<MeteoBeniViewModel> meteoBeni;

  public final SwitchingProvider<MeteoBottomPromptViewModel> meteoBottomPrompt;

  public final SwitchingProvider<MeteoDeactivateBottomPromptViewModel> meteoDeactivateBottomPrompt;

  public final SwitchingProvider<MeteoEnterBottomPromptViewModel> meteoEnterBottomPrompt;

  public final SwitchingProvider<MeteoEnterViewModel> meteoEnter;

  public final SwitchingProvider<MeteoFaqViewModel> meteoFaq;

  public final SwitchingProvider<MeteoNotificationViewModel> meteoNotification;

  public final SwitchingProvider<MeteoTermsViewModel> meteoTerms;

  public final SwitchingProvider<MeteoTipsViewModel> meteoTips;

  public final SwitchingProvider<MeteoViewModel> meteo;

  public final SwitchingProvider<MonthYearPickerBottomPromptViewModel> monthYearPickerBottomPrompt;

  public final SwitchingProvider<MoreViewModel> more;

  public final SwitchingProvider<NewFeatureBottomPromptViewModel> newFeatureBottomPrompt;

  public final SwitchingProvider<NewFeatureInfoViewModel> newFeatureInfo;

  public final SwitchingProvider<NewFeaturesInfoPagerViewModel> newFeaturesInfoPager;

  public final SwitchingProvider<NotificationListViewModel> notificationList;

  public final SwitchingProvider<NotificationSettingsViewModel> notificationSettings;

  public final SwitchingProvider<OctoErrorBottomPromptViewModel> octoErrorBottomPrompt;

  public final SwitchingProvider<OctoErrorViewModel> octoError;

  public final SwitchingProvider<OperationsViewModel> operations;

  /**
   * The class is in ui.overlay, so its key includes the overlay segment.
   */
  public final SwitchingProvider<OverlayViewModel> overlay;

  public final SwitchingProvider<PasswordRecoveryContainerViewModel> passwordRecoveryContainer;

  public final SwitchingProvider<PasswordRecoveryEmailViewModel> passwordRecoveryEmail;

  public final SwitchingProvider<PasswordRecoveryOtpViewModel> passwordRecoveryOtp;

  public final SwitchingProvider<PasswordRecoveryPasswordViewModel> passwordRecoveryPassword;

  public final SwitchingProvider<PolizzaActionsViewModel> polizzaActions;

  public final SwitchingProvider<PolizzaActivitiesViewModel> polizzaActivities;

  public final SwitchingProvider<PolizzaConsentHelpBottomPromptViewModel> polizzaConsentHelpBottomPrompt;

  public final SwitchingProvider<PolizzaConsentsEmailOtpViewModel> polizzaConsentsEmailOtp;

  public final SwitchingProvider<PolizzaConsentsViewModel> polizzaConsents;

  public final SwitchingProvider<PolizzaDetailViewModel> polizzaDetail;

  public final SwitchingProvider<PolizzaDocumentsViewModel> polizzaDocuments;

  public final SwitchingProvider<PolizzaHeaderViewModel> polizzaHeader;

  public final SwitchingProvider<PolizzaInfoViewModel> polizzaInfo;

  public final SwitchingProvider<PolizzaRenewalListViewModel> polizzaRenewalList;

  public final SwitchingProvider<PolizzaRenewalNoAvailableViewModel> polizzaRenewalNoAvailable;

  public final SwitchingProvider<PolizzaRenewalViewModel> polizzaRenewal;

  public final SwitchingProvider<PolizzaSinistriPaymentsViewModel> polizzaSinistriPayments;

  public final SwitchingProvider<PolizzaSinistriStatusLegendViewModel> polizzaSinistriStatusLegend;

  public final SwitchingProvider<PolizzaSinistriViewModel> polizzaSinistri;

  /**
   * The three list classes and PolizzeViewModel are in the more package. The Polizza-prefixed
   * classes above them are in the polizze package.
   */
  public final SwitchingProvider<PolizzeActiveListViewModel> polizzeActiveList;

  public final SwitchingProvider<PolizzeAvailableListViewModel> polizzeAvailableList;

  public final SwitchingProvider<PolizzeExpiredListViewModel> polizzeExpiredList;

  public final SwitchingProvider<PolizzeViewModel> polizze;

  public final SwitchingProvider<PreLoginViewModel> preLogin;

  public final SwitchingProvider<PreLoginWidgetViewModel> preLoginWidget;

  public final SwitchingProvider<ProductsViewModel> products;

  public final SwitchingProvider<ProfileAgencyBottomPromptViewModel> profileAgencyBottomPrompt;

  public final SwitchingProvider<ProfilePhotoPreviewViewModel> profilePhotoPreview;

  public final SwitchingProvider<ProfileViewModel> profile;

  public final SwitchingProvider<ProgressStepViewModel> progressStep;

  public final SwitchingProvider<PromoDetailViewModel> promoDetail;

  public final SwitchingProvider<PromoListViewModel> promoList;

  /**
   * The class is in main.fragment, so its key includes that segment.
   */
  public final SwitchingProvider<RootNavigationViewModel> rootNavigation;

  public final SwitchingProvider<RuotaLiberaBeniViewModel> ruotaLiberaBeni;

  public final SwitchingProvider<RuotaLiberaBottomPromptViewModel> ruotaLiberaBottomPrompt;

  public final SwitchingProvider<RuotaLiberaDetailViewModel> ruotaLiberaDetail;

  public final SwitchingProvider<RuotaLiberaMovementsFilterViewModel> ruotaLiberaMovementsFilter;

  public final SwitchingProvider<RuotaLiberaMovementsViewModel> ruotaLiberaMovements;

  /**
   * The class is in ui.toast.
   */
  public final SwitchingProvider<SaraToastViewModel> saraToast;

  public final SwitchingProvider<SarapassChargedViewModel> sarapassCharged;

  public final SwitchingProvider<SarapassHeaderViewModel> sarapassHeader;

  public final SwitchingProvider<SarapassToChargeDetailViewModel> sarapassToChargeDetail;

  public final SwitchingProvider<SarapassToChargeExportViewModel> sarapassToChargeExport;

  public final SwitchingProvider<SarapassToChargeViewModel> sarapassToCharge;

  public final SwitchingProvider<SarapassViewModel> sarapass;

  /**
   * The class is in ui.secondlevel.
   */
  public final SwitchingProvider<SecondLevelHeaderViewModel> secondLevelHeader;

  public final SwitchingProvider<ServiceInfoViewModel> serviceInfo;

  public final SwitchingProvider<ServicesViewModel> services;

  public final SwitchingProvider<SignUpConsentsViewModel> signUpConsents;

  public final SwitchingProvider<SignUpOtpViewModel> signUpOtp;

  public final SwitchingProvider<SignUpStep2ViewModel> signUpStep2;

  public final SwitchingProvider<SignUpStep3ViewModel> signUpStep3;

  public final SwitchingProvider<SignUpStep4ViewModel> signUpStep4;

  public final SwitchingProvider<SignUpViewModel> signUp;

  public final SwitchingProvider<SinistroAccidentCircumstancePhotoEditPromptViewModel> sinistroAccidentCircumstancePhotoEditPrompt;

  public final SwitchingProvider<SinistroAccidentCircumstancePhotoViewModel> sinistroAccidentCircumstancePhoto;

  public final SwitchingProvider<SinistroAccidentCircumstanceViewModel> sinistroAccidentCircumstance;

  public final SwitchingProvider<SinistroAccidentPhotosViewModel> sinistroAccidentPhotos;

  public final SwitchingProvider<SinistroBeneChooserViewModel> sinistroBeneChooser;

  public final SwitchingProvider<SinistroCaiInfoBottomPromptViewModel> sinistroCaiInfoBottomPrompt;

  public final SwitchingProvider<SinistroCaiViewModel> sinistroCai;

  public final SwitchingProvider<SinistroConfirmNumberViewModel> sinistroConfirmNumber;

  public final SwitchingProvider<SinistroContainerViewModel> sinistroContainer;

  public final SwitchingProvider<SinistroDamagedPartsViewModel> sinistroDamagedParts;

  public final SwitchingProvider<SinistroDriverViewModel> sinistroDriver;

  public final SwitchingProvider<SinistroEditPassengersViewModel> sinistroEditPassengers;

  public final SwitchingProvider<SinistroEditPromptAccidentPhotoViewModel> sinistroEditPromptAccidentPhoto;

  public final SwitchingProvider<SinistroEditPromptCaiViewModel> sinistroEditPromptCai;

  public final SwitchingProvider<SinistroEditWitnessViewModel> sinistroEditWitness;

  public final SwitchingProvider<SinistroEventTypeViewModel> sinistroEventType;

  /**
   * The field uses Faq, but the class and its key use FAQ. The key must keep the class's exact
   * capitalization.
   */
  public final SwitchingProvider<SinistroFAQAccidentViewModel> sinistroFaqAccident;

  public final SwitchingProvider<SinistroFindLocationViewModel> sinistroFindLocation;

  public final SwitchingProvider<SinistroInfoDriverViewModel> sinistroInfoDriver;

  public final SwitchingProvider<SinistroInfoPassengersViewModel> sinistroInfoPassengers;

  public final SwitchingProvider<SinistroInfoWitnessViewModel> sinistroInfoWitness;

  /**
   * The field, the class and the key all use the spelling Prensent. They must stay identical for
   * the key to name the class.
   */
  public final SwitchingProvider<SinistroInjuredPrensentViewModel> sinistroInjuredPrensent;

  public final SwitchingProvider<SinistroLicenseEditPromptViewModel> sinistroLicenseEditPrompt;

  public final SwitchingProvider<SinistroLicenseTypePromptViewModel> sinistroLicenseTypePrompt;

  public final SwitchingProvider<SinistroLicenseViewModel> sinistroLicense;

  public final SwitchingProvider<SinistroMapFindLocationViewModel> sinistroMapFindLocation;

  public final SwitchingProvider<SinistroOtherVehiclesViewModel> sinistroOtherVehicles;

  public final SwitchingProvider<SinistroPassengerEditPromptViewModel> sinistroPassengerEditPrompt;

  public final SwitchingProvider<SinistroPassengersViewModel> sinistroPassengers;

  public final SwitchingProvider<SinistroPeriziaDannoViewModel> sinistroPeriziaDanno;

  public final SwitchingProvider<SinistroSummaryAccidentPhotosViewModel> sinistroSummaryAccidentPhotos;

  public final SwitchingProvider<SinistroSummaryLicenseViewModel> sinistroSummaryLicense;

  public final SwitchingProvider<SinistroSummaryPassengersViewModel> sinistroSummaryPassengers;

  public final SwitchingProvider<SinistroSummaryViewModel> sinistroSummary;

  public final SwitchingProvider<SinistroSummaryWitnessViewModel> sinistroSummaryWitness;

  public final SwitchingProvider<SinistroVehicleTypeViewModel> sinistroVehicleType;

  public final SwitchingProvider<SinistroWhatHappenedViewModel> sinistroWhatHappened;

  public final SwitchingProvider<SinistroWhereHappenedViewModel> sinistroWhereHappened;

  public final SwitchingProvider<SinistroWitnessEditPromptViewModel> sinistroWitnessEditPrompt;

  public final SwitchingProvider<SinistroWitnessViewModel> sinistroWitness;

  public final SwitchingProvider<SplashViewModel> splash;

  public final SwitchingProvider<SupportMoreViewModel> supportMore;

  public final SwitchingProvider<SupportViewModel> support;

  public final SwitchingProvider<TermsAndConditionsConsentViewModel> termsAndConditionsConsent;

  public final SwitchingProvider<TermsAndConditionsViewModel> termsAndConditions;

  public final SwitchingProvider<TipViewModel> tip;

  public final SwitchingProvider<TopDocumentsViewModel> topDocuments;

  public final SwitchingProvider<TrafficOverVoiceFavouriteAddBottomPromptViewModel> trafficOverVoiceFavouriteAddBottomPrompt;

  public final SwitchingProvider<TrafficOverVoiceFavouriteRemoveBottomPromptViewModel> trafficOverVoiceFavouriteRemoveBottomPrompt;

  public final SwitchingProvider<TrafficOverVoiceFavouriteReplaceBottomPromptViewModel> trafficOverVoiceFavouriteReplaceBottomPrompt;

  public final SwitchingProvider<TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel> trafficOverVoiceFavouriteSuggestionBottomPrompt;

  public final SwitchingProvider<TrafficOverVoiceFindLocationViewModel> trafficOverVoiceFindLocation;

  public final SwitchingProvider<TrafficOverVoiceInfoViewModel> trafficOverVoiceInfo;

  public final SwitchingProvider<TrafficOverVoiceNotificationsViewModel> trafficOverVoiceNotifications;

  public final SwitchingProvider<TrafficOverVoicePlayerViewModel> trafficOverVoicePlayer;

  public final SwitchingProvider<TrafficOverVoiceResultViewModel> trafficOverVoiceResult;

  public final SwitchingProvider<TrafficOverVoiceViewModel> trafficOverVoice;

  /**
   * Both webview classes are in ui.webview. The last field holds the highest id, 230.
   */
  public final SwitchingProvider<WebviewHybridViewModel> webviewHybrid;

  public final SwitchingProvider<WebviewViewModel> webview;

  /**
   * All 231 providers receive the same two component references, and no view model is built here.
   * Construction of a view model, and every dependency lookup it needs, happens only when a
   * provider's get() runs. A null component is only stored here. It surfaces as a
   * NullPointerException on the first get() that dereferences it.
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    // Ids start at 0 and run without gaps to 230, in the same alphabetical order as the fields.
    // Each id must match a case label that builds exactly the class named in the field's type
    // argument. Inserting a new view model in alphabetical order shifts every later id by one. For
    // example, an insertion before meteoDeactivateBottomPrompt moves it from 99 to 100. Its case
    // would then have to move from createViewModel0To99 into createViewModel100To199.
    accordion = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 0);
    aciRadioCard = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 1);
    aciRadio = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 2);
    advertisingCard = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 3);
    agencies = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 4);
    allDocuments = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 5);
    allProducts = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 6);
    appUpdateAlert = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 7);
    appointmentAgenciesMap = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 8);
    appointmentChooseAgency = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 9);
    appointmentChooseType = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 10);
    appointmentContainer = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 11);
    appointmentDetails = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 12);
    appointmentEditDate = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 13);
    appointmentEdit = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 14);
    appointmentPromptTime = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 15);
    appointmentPromptType = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 16);
    appointmentReason = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 17);
    appointmentSelectDate = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 18);
    appointmentSummary = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 19);
    appointments = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 20);
    beneChooser = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 21);
    beneDetail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 22);
    beneEditName = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 23);
    beneHeader = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 24);
    beneList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 25);
    beneSubDetail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 26);
    biometricAccess = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 27);
    biometricActivation = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 28);
    bolloAuto = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 29);
    bolloPromptRegion = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 30);
    bolloPromptType = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 31);
    bottomPromptEdit = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 32);
    bottomPromptPhoto = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 33);
    bottomPromptProfilePhoto = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 34);
    carroattrezziMonitorMap = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 35);
    carroattrezziRequestBeneChooser = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 36);
    carroattrezziRequestContainer = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 37);
    carroattrezziRequestFindLocation = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 38);
    carroattrezziRequestMapFindLocation = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 39);
    carroattrezziRequestTelephone = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 40);
    carroattrezziRequestWhereHappened = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 41);
    carroattrezziToast = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 42);
    caseBeneChooser = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 43);
    caseContainer = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 44);
    caseDocuments = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 45);
    caseSummary = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 46);
    caseWhatHappened = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 47);
    changeEmailContainer = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 48);
    changeEmailOtp = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 49);
    changeEmail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 50);
    changePassword = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 51);
    changeTelephone = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 52);
    closeAccount = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 53);
    comunicazioniCard = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 54);
    confirmAppointment = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 55);
    confirmUserInfo = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 56);
    consentEmailBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 57);
    consentList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 58);
    customFeedbackAlert = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 59);
    customerCode = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 60);
    debug = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 61);
    distrazioneGuidaBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 62);
    distrazioneGuidaDetail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 63);
    distrazioneGuidaDrivingQuestionBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 64);
    distrazioneGuidaDrivingQuestionList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 65);
    distrazioneGuidaEnter = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 66);
    distrazioneGuidaFaq = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 67);
    distrazioneGuidaMovementDetailFull = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 68);
    distrazioneGuidaMovementDetail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 69);
    distrazioneGuidaMovementList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 70);
    distrazioneGuidaPermissionActivity = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 71);
    distrazioneGuidaPermissionLocation = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 72);
    distrazioneGuidaPermissionSettingsBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 73);
    distrazioneGuidaRegulation = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 74);
    distrazioneGuidaScoreInfoBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 75);
    distrazioneGuidaScore = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 76);
    enterInSara = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 77);
    evTrip = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 78);
    expirations = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 79);
    findCar = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 80);
    genericFeedbackAlert = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 81);
    guidoBeneDiscountInfo = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 82);
    guidoBeneDiscount = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 83);
    guidoBeneInfo = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 84);
    guidoBeneMovementDetailFull = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 85);
    guidoBeneMovementDetail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 86);
    guidoBeneMovementList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 87);
    guidoBeneScore = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 88);
    guidoBeneSimulatorInfo = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 89);
    guidoBeneSimulator = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 90);
    guidoBene = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 91);
    headerOverlay = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 92);
    homePage = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 93);
    login = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 94);
    main = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 95);
    map = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 96);
    meteoBeni = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 97);
    meteoBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 98);
    meteoDeactivateBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 99);
    // This is the first id of the second block, so its case lives in createViewModel100To199, not
    // in createViewModel0To99.
    meteoEnterBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 100);
    meteoEnter = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 101);
    meteoFaq = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 102);
    meteoNotification = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 103);
    meteoTerms = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 104);
    meteoTips = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 105);
    meteo = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 106);
    monthYearPickerBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 107);
    more = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 108);
    newFeatureBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 109);
    newFeatureInfo = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 110);
    newFeaturesInfoPager = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 111);
    notificationList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 112);
    notificationSettings = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 113);
    octoErrorBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 114);
    octoError = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 115);
    operations = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 116);
    overlay = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 117);
    passwordRecoveryContainer = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 118);
    passwordRecoveryEmail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 119);
    passwordRecoveryOtp = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 120);
    passwordRecoveryPassword = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 121);
    polizzaActions = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 122);
    polizzaActivities = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 123);
    polizzaConsentHelpBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 124);
    polizzaConsentsEmailOtp = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 125);
    polizzaConsents = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 126);
    polizzaDetail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 127);
    polizzaDocuments = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 128);
    polizzaHeader = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 129);
    polizzaInfo = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 130);
    polizzaRenewalList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 131);
    polizzaRenewalNoAvailable = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 132);
    polizzaRenewal = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 133);
    polizzaSinistriPayments = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 134);
    polizzaSinistriStatusLegend = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 135);
    polizzaSinistri = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 136);
    polizzeActiveList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 137);
    polizzeAvailableList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 138);
    polizzeExpiredList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 139);
    polizze = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 140);
    preLogin = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 141);
    preLoginWidget = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 142);
    products = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 143);
    profileAgencyBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 144);
    profilePhotoPreview = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 145);
    profile = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 146);
    progressStep = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 147);
    promoDetail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 148);
    promoList = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 149);
    rootNavigation = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 150);
    ruotaLiberaBeni = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 151);
    ruotaLiberaBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 152);
    ruotaLiberaDetail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 153);
    ruotaLiberaMovementsFilter = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 154);
    ruotaLiberaMovements = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 155);
    saraToast = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 156);
    sarapassCharged = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 157);
    sarapassHeader = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 158);
    sarapassToChargeDetail = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 159);
    sarapassToChargeExport = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 160);
    sarapassToCharge = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 161);
    sarapass = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 162);
    secondLevelHeader = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 163);
    serviceInfo = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 164);
    services = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 165);
    signUpConsents = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 166);
    signUpOtp = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 167);
    signUpStep2 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 168);
    signUpStep3 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 169);
    signUpStep4 = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 170);
    signUp = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 171);
    sinistroAccidentCircumstancePhotoEditPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 172);
    sinistroAccidentCircumstancePhoto = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 173);
    sinistroAccidentCircumstance = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 174);
    sinistroAccidentPhotos = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 175);
    sinistroBeneChooser = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 176);
    sinistroCaiInfoBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 177);
    sinistroCai = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 178);
    sinistroConfirmNumber = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 179);
    sinistroContainer = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 180);
    sinistroDamagedParts = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 181);
    sinistroDriver = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 182);
    sinistroEditPassengers = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 183);
    sinistroEditPromptAccidentPhoto = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 184);
    sinistroEditPromptCai = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 185);
    sinistroEditWitness = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 186);
    sinistroEventType = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 187);
    sinistroFaqAccident = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 188);
    sinistroFindLocation = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 189);
    sinistroInfoDriver = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 190);
    sinistroInfoPassengers = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 191);
    sinistroInfoWitness = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 192);
    sinistroInjuredPrensent = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 193);
    sinistroLicenseEditPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 194);
    sinistroLicenseTypePrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 195);
    sinistroLicense = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 196);
    sinistroMapFindLocation = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 197);
    sinistroOtherVehicles = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 198);
    sinistroPassengerEditPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 199);
    // This is the first id of the third block. Ids from here on are built inline in get(), not in
    // a helper method.
    sinistroPassengers = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 200);
    sinistroPeriziaDanno = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 201);
    sinistroSummaryAccidentPhotos = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 202);
    sinistroSummaryLicense = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 203);
    sinistroSummaryPassengers = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 204);
    sinistroSummary = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 205);
    sinistroSummaryWitness = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 206);
    sinistroVehicleType = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 207);
    sinistroWhatHappened = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 208);
    sinistroWhereHappened = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 209);
    sinistroWitnessEditPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 210);
    sinistroWitness = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 211);
    splash = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 212);
    supportMore = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 213);
    support = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 214);
    termsAndConditionsConsent = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 215);
    termsAndConditions = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 216);
    tip = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 217);
    topDocuments = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 218);
    trafficOverVoiceFavouriteAddBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 219);
    trafficOverVoiceFavouriteRemoveBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 220);
    trafficOverVoiceFavouriteReplaceBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 221);
    trafficOverVoiceFavouriteSuggestionBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 222);
    trafficOverVoiceFindLocation = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 223);
    trafficOverVoiceInfo = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 224);
    trafficOverVoiceNotifications = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 225);
    trafficOverVoicePlayer = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 226);
    trafficOverVoiceResult = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 227);
    trafficOverVoice = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 228);
    webviewHybrid = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 229);
    // This is the highest id. One more than this, 231, is the count passed in getViewModelKeys.
    webview = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 230);
  }

  @Override
  public final ClassNameMap getViewModelKeys() {
    // The 231 here and the 231 below must both equal the number of entries added in this method.
    // That number is one more than the highest id, 230. Adding or removing a view model means
    // changing both literals together.
    AppUtils.requireNonNegative(231, "expectedSize");
    // The builder is created on every call and receives the same 231 as its expected size. Nothing
    // in this class keeps the result between calls.
    com.google.common.collect.ImmutableMap.Builder builder = new com.google.common.collect.ImmutableMap.Builder<>(231);
    // Each key is a fully qualified class name written as a string, not a class literal. Renaming
    // a class or moving it to another package still compiles even if its key is left unchanged.
    // The key then no longer names the class that its provider builds. Each key appears once, and
    // the entries follow the same order as the fields and the ids.
    builder.b("it.brirevio.sara.ui.AccordionViewModel", accordion);
    builder.b("it.brirevio.sara.radio.AciRadioCardViewModel", aciRadioCard);
    builder.b("it.brirevio.sara.radio.AciRadioViewModel", aciRadio);
    builder.b("it.brirevio.sara.ui.AdvertisingCardViewModel", advertisingCard);
    builder.b("it.brirevio.sara.more.AgenciesViewModel", agencies);
    builder.b("it.brirevio.sara.services.AllDocumentsViewModel", allDocuments);
    builder.b("it.brirevio.sara.services.AllProductsViewModel", allProducts);
    builder.b("it.brirevio.sara.alert.AppUpdateAlertViewModel", appUpdateAlert);
    builder.b("it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel", appointmentAgenciesMap);
    builder.b("it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel", appointmentChooseAgency);
    builder.b("it.brirevio.sara.appointment.AppointmentChooseTypeViewModel", appointmentChooseType);
    builder.b("it.brirevio.sara.appointment.AppointmentContainerViewModel", appointmentContainer);
    // The package segment is more, matching the import of AppointmentDetailsViewModel.
    builder.b("it.brirevio.sara.more.AppointmentDetailsViewModel", appointmentDetails);
    builder.b("it.brirevio.sara.appointment.AppointmentEditDateViewModel", appointmentEditDate);
    builder.b("it.brirevio.sara.appointment.AppointmentEditViewModel", appointmentEdit);
    builder.b("it.brirevio.sara.appointment.AppointmentPromptTimeViewModel", appointmentPromptTime);
    builder.b("it.brirevio.sara.appointment.AppointmentPromptTypeViewModel", appointmentPromptType);
    builder.b("it.brirevio.sara.appointment.AppointmentReasonViewModel", appointmentReason);
    builder.b("it.brirevio.sara.appointment.AppointmentSelectDateViewModel", appointmentSelectDate);
    builder.b("it.brirevio.sara.appointment.AppointmentSummaryViewModel", appointmentSummary);
    // This key's package is more, like AppointmentDetailsViewModel.
    builder.b("it.brirevio.sara.more.AppointmentsViewModel", appointments);
    // This key's package is findcar, not beni.
    builder.b("it.brirevio.sara.findcar.BeneChooserViewModel", beneChooser);
    builder.b("it.brirevio.sara.beni.BeneDetailViewModel", beneDetail);
    builder.b("it.brirevio.sara.beni.BeneEditNameViewModel", beneEditName);
    builder.b("it.brirevio.sara.beni.BeneHeaderViewModel", beneHeader);
    // This key's package is services.
    builder.b("it.brirevio.sara.services.BeneListViewModel", beneList);
    builder.b("it.brirevio.sara.beni.BeneSubDetailViewModel", beneSubDetail);
    builder.b("it.brirevio.sara.login.BiometricAccessViewModel", biometricAccess);
    builder.b("it.brirevio.sara.login.BiometricActivationViewModel", biometricActivation);
    builder.b("it.brirevio.sara.beni.BolloAutoViewModel", bolloAuto);
    builder.b("it.brirevio.sara.beni.BolloPromptRegionViewModel", bolloPromptRegion);
    builder.b("it.brirevio.sara.beni.BolloPromptTypeViewModel", bolloPromptType);
    builder.b("it.brirevio.sara.operations.BottomPromptEditViewModel", bottomPromptEdit);
    builder.b("it.brirevio.sara.operations.BottomPromptPhotoViewModel", bottomPromptPhoto);
    builder.b("it.brirevio.sara.more.BottomPromptProfilePhotoViewModel", bottomPromptProfilePhoto);
    builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel", carroattrezziMonitorMap);
    builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserViewModel", carroattrezziRequestBeneChooser);
    builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerViewModel", carroattrezziRequestContainer);
    builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel", carroattrezziRequestFindLocation);
    builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationViewModel", carroattrezziRequestMapFindLocation);
    builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestTelephoneViewModel", carroattrezziRequestTelephone);
    builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel", carroattrezziRequestWhereHappened);
    builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziToastViewModel", carroattrezziToast);
    builder.b("it.brirevio.sara.operations.CaseBeneChooserViewModel", caseBeneChooser);
    builder.b("it.brirevio.sara.operations.CaseContainerViewModel", caseContainer);
    builder.b("it.brirevio.sara.operations.CaseDocumentsViewModel", caseDocuments);
    builder.b("it.brirevio.sara.operations.CaseSummaryViewModel", caseSummary);
    builder.b("it.brirevio.sara.operations.CaseWhatHappenedViewModel", caseWhatHappened);
    builder.b("it.brirevio.sara.more.ChangeEmailContainerViewModel", changeEmailContainer);
    builder.b("it.brirevio.sara.more.ChangeEmailOtpViewModel", changeEmailOtp);
    builder.b("it.brirevio.sara.more.ChangeEmailViewModel", changeEmail);
    builder.b("it.brirevio.sara.more.ChangePasswordViewModel", changePassword);
    builder.b("it.brirevio.sara.more.ChangeTelephoneViewModel", changeTelephone);
    builder.b("it.brirevio.sara.more.CloseAccountViewModel", closeAccount);
    builder.b("it.brirevio.sara.ui.ComunicazioniCardViewModel", comunicazioniCard);
    builder.b("it.brirevio.sara.appointment.ConfirmAppointmentViewModel", confirmAppointment);
    builder.b("it.brirevio.sara.appointment.ConfirmUserInfoViewModel", confirmUserInfo);
    builder.b("it.brirevio.sara.more.ConsentEmailBottomPromptViewModel", consentEmailBottomPrompt);
    builder.b("it.brirevio.sara.more.ConsentListViewModel", consentList);
    builder.b("it.brirevio.sara.alert.CustomFeedbackAlertViewModel", customFeedbackAlert);
    builder.b("it.brirevio.sara.customercode.CustomerCodeViewModel", customerCode);
    builder.b("it.brirevio.sara.more.DebugViewModel", debug);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptViewModel", distrazioneGuidaBottomPrompt);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailViewModel", distrazioneGuidaDetail);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptViewModel", distrazioneGuidaDrivingQuestionBottomPrompt);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel", distrazioneGuidaDrivingQuestionList);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel", distrazioneGuidaEnter);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaFaqViewModel", distrazioneGuidaFaq);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullViewModel", distrazioneGuidaMovementDetailFull);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel", distrazioneGuidaMovementDetail);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel", distrazioneGuidaMovementList);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityViewModel", distrazioneGuidaPermissionActivity);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationViewModel", distrazioneGuidaPermissionLocation);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptViewModel", distrazioneGuidaPermissionSettingsBottomPrompt);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaRegulationViewModel", distrazioneGuidaRegulation);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptViewModel", distrazioneGuidaScoreInfoBottomPrompt);
    builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel", distrazioneGuidaScore);
    builder.b("it.brirevio.sara.login.EnterInSaraViewModel", enterInSara);
    builder.b("it.brirevio.sara.operations.EvTripViewModel", evTrip);
    builder.b("it.brirevio.sara.more.ExpirationsViewModel", expirations);
    builder.b("it.brirevio.sara.findcar.FindCarViewModel", findCar);
    builder.b("it.brirevio.sara.alert.GenericFeedbackAlertViewModel", genericFeedbackAlert);
    builder.b("it.brirevio.sara.guidobene.GuidoBeneDiscountInfoViewModel", guidoBeneDiscountInfo);
    builder.b("it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel", guidoBeneDiscount);
    builder.b("it.brirevio.sara.guidobene.GuidoBeneInfoViewModel", guidoBeneInfo);
    builder.b("it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullViewModel", guidoBeneMovementDetailFull);
    builder.b("it.brirevio.sara.guidobene.GuidoBeneMovementDetailViewModel", guidoBeneMovementDetail);
    builder.b("it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel", guidoBeneMovementList);
    builder.b("it.brirevio.sara.guidobene.GuidoBeneScoreViewModel", guidoBeneScore);
    builder.b("it.brirevio.sara.guidobene.GuidoBeneSimulatorInfoViewModel", guidoBeneSimulatorInfo);
    builder.b("it.brirevio.sara.guidobene.GuidoBeneSimulatorViewModel", guidoBeneSimulator);
    builder.b("it.brirevio.sara.guidobene.GuidoBeneViewModel", guidoBene);
    builder.b("it.brirevio.sara.ui.HeaderOverlayViewModel", headerOverlay);
    builder.b("it.brirevio.sara.homepage.HomePageViewModel", homePage);
    builder.b("it.brirevio.sara.login.LoginViewModel", login);
    // Both sub-packages appear in the key.
    builder.b("it.brirevio.sara.main.activity.MainViewModel", main);
    builder.b("it.brirevio.sara.map.MapViewModel", map);
    builder.b("it.brirevio.sara.meteo.MeteoBeniViewModel", meteoBeni);
    builder.b("it.brirevio.sara.meteo.MeteoBottomPromptViewModel", meteoBottomPrompt);
    builder.b("it.brirevio.sara.meteo.MeteoDeactivateBottomPromptViewModel", meteoDeactivateBottomPrompt);
    builder.b("it.brirevio.sara.meteo.MeteoEnterBottomPromptViewModel", meteoEnterBottomPrompt);
    builder.b("it.brirevio.sara.meteo.MeteoEnterViewModel", meteoEnter);
    builder.b("it.brirevio.sara.meteo.MeteoFaqViewModel", meteoFaq);
    builder.b("it.brirevio.sara.meteo.MeteoNotificationViewModel", meteoNotification);
    builder.b("it.brirevio.sara.meteo.MeteoTermsViewModel", meteoTerms);
    builder.b("it.brirevio.sara.meteo.MeteoTipsViewModel", meteoTips);
    builder.b("it.brirevio.sara.meteo.MeteoViewModel", meteo);
    builder.b("it.brirevio.sara.ui.MonthYearPickerBottomPromptViewModel", monthYearPickerBottomPrompt);
    builder.b("it.brirevio.sara.more.MoreViewModel", more);
    builder.b("it.brirevio.sara.homepage.NewFeatureBottomPromptViewModel", newFeatureBottomPrompt);
    builder.b("it.brirevio.sara.homepage.NewFeatureInfoViewModel", newFeatureInfo);
    builder.b("it.brirevio.sara.homepage.NewFeaturesInfoPagerViewModel", newFeaturesInfoPager);
    builder.b("it.brirevio.sara.more.NotificationListViewModel", notificationList);
    builder.b("it.brirevio.sara.more.NotificationSettingsViewModel", notificationSettings);
    builder.b("it.brirevio.sara.octo.OctoErrorBottomPromptViewModel", octoErrorBottomPrompt);
    builder.b("it.brirevio.sara.octo.OctoErrorViewModel", octoError);
    builder.b("it.brirevio.sara.operations.OperationsViewModel", operations);
    builder.b("it.brirevio.sara.ui.overlay.OverlayViewModel", overlay);
    builder.b("it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerViewModel", passwordRecoveryContainer);
    builder.b("it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailViewModel", passwordRecoveryEmail);
    builder.b("it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpViewModel", passwordRecoveryOtp);
    builder.b("it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel", passwordRecoveryPassword);
    builder.b("it.brirevio.sara.polizze.PolizzaActionsViewModel", polizzaActions);
    builder.b("it.brirevio.sara.polizze.PolizzaActivitiesViewModel", polizzaActivities);
    builder.b("it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptViewModel", polizzaConsentHelpBottomPrompt);
    builder.b("it.brirevio.sara.polizze.PolizzaConsentsEmailOtpViewModel", polizzaConsentsEmailOtp);
    builder.b("it.brirevio.sara.polizze.PolizzaConsentsViewModel", polizzaConsents);
    builder.b("it.brirevio.sara.polizze.PolizzaDetailViewModel", polizzaDetail);
    builder.b("it.brirevio.sara.polizze.PolizzaDocumentsViewModel", polizzaDocuments);
    builder.b("it.brirevio.sara.polizze.PolizzaHeaderViewModel", polizzaHeader);
    builder.b("it.brirevio.sara.polizze.PolizzaInfoViewModel", polizzaInfo);
    builder.b("it.brirevio.sara.polizze.PolizzaRenewalListViewModel", polizzaRenewalList);
    builder.b("it.brirevio.sara.polizze.PolizzaRenewalNoAvailableViewModel", polizzaRenewalNoAvailable);
    builder.b("it.brirevio.sara.polizze.PolizzaRenewalViewModel", polizzaRenewal);
    builder.b("it.brirevio.sara.polizze.PolizzaSinistriPaymentsViewModel", polizzaSinistriPayments);
    builder.b("it.brirevio.sara.polizze.PolizzaSinistriStatusLegendViewModel", polizzaSinistriStatusLegend);
    builder.b("it.brirevio.sara.polizze.PolizzaSinistriViewModel", polizzaSinistri);
    // These four keys use the more package.
    builder.b("it.brirevio.sara.more.PolizzeActiveListViewModel", polizzeActiveList);
    builder.b("it.brirevio.sara.more.PolizzeAvailableListViewModel", polizzeAvailableList);
    builder.b("it.brirevio.sara.more.PolizzeExpiredListViewModel", polizzeExpiredList);
    builder.b("it.brirevio.sara.more.PolizzeViewModel", polizze);
    builder.b("it.brirevio.sara.prelogin.PreLoginViewModel", preLogin);
    builder.b("it.brirevio.sara.prelogin.PreLoginWidgetViewModel", preLoginWidget);
    builder.b("it.brirevio.sara.services.ProductsViewModel", products);
    builder.b("it.brirevio.sara.more.ProfileAgencyBottomPromptViewModel", profileAgencyBottomPrompt);
    builder.b("it.brirevio.sara.more.ProfilePhotoPreviewViewModel", profilePhotoPreview);
    builder.b("it.brirevio.sara.more.ProfileViewModel", profile);
    builder.b("it.brirevio.sara.ui.ProgressStepViewModel", progressStep);
    builder.b("it.brirevio.sara.promo.PromoDetailViewModel", promoDetail);
    builder.b("it.brirevio.sara.promo.PromoListViewModel", promoList);
    // Both sub-packages appear in the key.
    builder.b("it.brirevio.sara.main.fragment.RootNavigationViewModel", rootNavigation);
    builder.b("it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel", ruotaLiberaBeni);
    builder.b("it.brirevio.sara.ruotalibera.RuotaLiberaBottomPromptViewModel", ruotaLiberaBottomPrompt);
    builder.b("it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel", ruotaLiberaDetail);
    builder.b("it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterViewModel", ruotaLiberaMovementsFilter);
    builder.b("it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel", ruotaLiberaMovements);
    builder.b("it.brirevio.sara.ui.toast.SaraToastViewModel", saraToast);
    builder.b("it.brirevio.sara.sarapass.SarapassChargedViewModel", sarapassCharged);
    builder.b("it.brirevio.sara.sarapass.SarapassHeaderViewModel", sarapassHeader);
    builder.b("it.brirevio.sara.sarapass.SarapassToChargeDetailViewModel", sarapassToChargeDetail);
    builder.b("it.brirevio.sara.sarapass.SarapassToChargeExportViewModel", sarapassToChargeExport);
    builder.b("it.brirevio.sara.sarapass.SarapassToChargeViewModel", sarapassToCharge);
    builder.b("it.brirevio.sara.sarapass.SarapassViewModel", sarapass);
    builder.b("it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel", secondLevelHeader);
    builder.b("it.brirevio.sara.services.ServiceInfoViewModel", serviceInfo);
    builder.b("it.brirevio.sara.services.ServicesViewModel", services);
    builder.b("it.brirevio.sara.signup.SignUpConsentsViewModel", signUpConsents);
    builder.b("it.brirevio.sara.signup.SignUpOtpViewModel", signUpOtp);
    builder.b("it.brirevio.sara.signup.SignUpStep2ViewModel", signUpStep2);
    builder.b("it.brirevio.sara.signup.SignUpStep3ViewModel", signUpStep3);
    builder.b("it.brirevio.sara.signup.SignUpStep4ViewModel", signUpStep4);
    builder.b("it.brirevio.sara.signup.SignUpViewModel", signUp);
    builder.b("it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoEditPromptViewModel", sinistroAccidentCircumstancePhotoEditPrompt);
    builder.b("it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoViewModel", sinistroAccidentCircumstancePhoto);
    builder.b("it.brirevio.sara.sinistro.SinistroAccidentCircumstanceViewModel", sinistroAccidentCircumstance);
    builder.b("it.brirevio.sara.sinistro.SinistroAccidentPhotosViewModel", sinistroAccidentPhotos);
    builder.b("it.brirevio.sara.sinistro.SinistroBeneChooserViewModel", sinistroBeneChooser);
    builder.b("it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptViewModel", sinistroCaiInfoBottomPrompt);
    builder.b("it.brirevio.sara.sinistro.SinistroCaiViewModel", sinistroCai);
    builder.b("it.brirevio.sara.sinistro.SinistroConfirmNumberViewModel", sinistroConfirmNumber);
    builder.b("it.brirevio.sara.sinistro.SinistroContainerViewModel", sinistroContainer);
    builder.b("it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel", sinistroDamagedParts);
    builder.b("it.brirevio.sara.sinistro.SinistroDriverViewModel", sinistroDriver);
    builder.b("it.brirevio.sara.sinistro.SinistroEditPassengersViewModel", sinistroEditPassengers);
    builder.b("it.brirevio.sara.sinistro.SinistroEditPromptAccidentPhotoViewModel", sinistroEditPromptAccidentPhoto);
    builder.b("it.brirevio.sara.sinistro.SinistroEditPromptCaiViewModel", sinistroEditPromptCai);
    builder.b("it.brirevio.sara.sinistro.SinistroEditWitnessViewModel", sinistroEditWitness);
    builder.b("it.brirevio.sara.sinistro.SinistroEventTypeViewModel", sinistroEventType);
    // This key is written with FAQ in capitals, exactly as in the class name, even though the
    // field name uses Faq.
    builder.b("it.brirevio.sara.sinistro.SinistroFAQAccidentViewModel", sinistroFaqAccident);
    builder.b("it.brirevio.sara.sinistro.SinistroFindLocationViewModel", sinistroFindLocation);
    builder.b("it.brirevio.sara.sinistro.SinistroInfoDriverViewModel", sinistroInfoDriver);
    builder.b("it.brirevio.sara.sinistro.SinistroInfoPassengersViewModel", sinistroInfoPassengers);
    builder.b("it.brirevio.sara.sinistro.SinistroInfoWitnessViewModel", sinistroInfoWitness);
    // This key follows the class name's spelling letter for letter.
    builder.b("it.brirevio.sara.sinistro.SinistroInjuredPrensentViewModel", sinistroInjuredPrensent);
    builder.b("it.brirevio.sara.sinistro.SinistroLicenseEditPromptViewModel", sinistroLicenseEditPrompt);
    builder.b("it.brirevio.sara.sinistro.SinistroLicenseTypePromptViewModel", sinistroLicenseTypePrompt);
    builder.b("it.brirevio.sara.sinistro.SinistroLicenseViewModel", sinistroLicense);
    builder.b("it.brirevio.sara.sinistro.SinistroMapFindLocationViewModel", sinistroMapFindLocation);
    builder.b("it.brirevio.sara.sinistro.SinistroOtherVehiclesViewModel", sinistroOtherVehicles);
    builder.b("it.brirevio.sara.sinistro.SinistroPassengerEditPromptViewModel", sinistroPassengerEditPrompt);
    builder.b("it.brirevio.sara.sinistro.SinistroPassengersViewModel", sinistroPassengers);
    builder.b("it.brirevio.sara.sinistro.SinistroPeriziaDannoViewModel", sinistroPeriziaDanno);
    builder.b("it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel", sinistroSummaryAccidentPhotos);
    builder.b("it.brirevio.sara.sinistro.SinistroSummaryLicenseViewModel", sinistroSummaryLicense);
    builder.b("it.brirevio.sara.sinistro.SinistroSummaryPassengersViewModel", sinistroSummaryPassengers);
    builder.b("it.brirevio.sara.sinistro.SinistroSummaryViewModel", sinistroSummary);
    builder.b("it.brirevio.sara.sinistro.SinistroSummaryWitnessViewModel", sinistroSummaryWitness);
    builder.b("it.brirevio.sara.sinistro.SinistroVehicleTypeViewModel", sinistroVehicleType);
    builder.b("it.brirevio.sara.sinistro.SinistroWhatHappenedViewModel", sinistroWhatHappened);
    builder.b("it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel", sinistroWhereHappened);
    builder.b("it.brirevio.sara.sinistro.SinistroWitnessEditPromptViewModel", sinistroWitnessEditPrompt);
    builder.b("it.brirevio.sara.sinistro.SinistroWitnessViewModel", sinistroWitness);
    builder.b("it.brirevio.sara.splash.SplashViewModel", splash);
    builder.b("it.brirevio.sara.support.SupportMoreViewModel", supportMore);
    builder.b("it.brirevio.sara.support.SupportViewModel", support);
    builder.b("it.brirevio.sara.more.TermsAndConditionsConsentViewModel", termsAndConditionsConsent);
    builder.b("it.brirevio.sara.more.TermsAndConditionsViewModel", termsAndConditions);
    builder.b("it.brirevio.sara.ui.TipViewModel", tip);
    builder.b("it.brirevio.sara.services.TopDocumentsViewModel", topDocuments);
    builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteAddBottomPromptViewModel", trafficOverVoiceFavouriteAddBottomPrompt);
    builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptViewModel", trafficOverVoiceFavouriteRemoveBottomPrompt);
    builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptViewModel", trafficOverVoiceFavouriteReplaceBottomPrompt);
    builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel", trafficOverVoiceFavouriteSuggestionBottomPrompt);
    builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel", trafficOverVoiceFindLocation);
    builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceInfoViewModel", trafficOverVoiceInfo);
    builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel", trafficOverVoiceNotifications);
    builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel", trafficOverVoicePlayer);
    builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel", trafficOverVoiceResult);
    builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel", trafficOverVoice);
    builder.b("it.brirevio.sara.ui.webview.WebviewHybridViewModel", webviewHybrid);
    builder.b("it.brirevio.sara.ui.webview.WebviewViewModel", webview);
    // A new map comes from each call, so two calls never share one instance through this class.
    com.google.common.collect.ImmutableMap viewModelMap = builder.a();
    // The wrapped map is handed to ClassNameMap unchanged, with its keys still as plain strings.
    return new ClassNameMap<>(viewModelMap);
  }

  @Override
  public final com.google.common.collect.ImmutableMap getHiltViewModelFactory() {
    // This method builds no entries and touches none of the 231 providers.
    return com.google.common.collect.ImmutableMap.of();
  }

  /**
   * One class serves every view model, and its behavior depends only on id. Each get() call runs a
   * constructor and returns a new instance. Nothing in this class memoizes a result, so calling
   * get() twice on one provider yields two distinct objects.
   */
  public static final class SwitchingProvider<T> implements InstanceProvider<T> {
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Valid values are 0 to 230. Any other value is accepted by the constructor and is rejected
     * only when get() runs.
     */
    public final int id;

    /**
     * No range check happens here, so a negative or out-of-range id stays undetected until get()
     * throws AssertionError.
     */
    public SwitchingProvider(SingletonComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.id = id;
    }

    /**
     * This handles ids 0 to 99. Because it is public, it can be called on any provider, and for an
     * id outside that range it throws instead of delegating. In each case, Java evaluates the
     * constructor arguments left to right before the constructor runs. If any provider's get()
     * throws, no view model is created and the exception propagates unchanged. Every case also
     * calls ApplicationFactory.provideApplication afresh on the same applicationContextModule.
     */
    public final ViewModel createViewModel0To99() {
      // Every label here must fall between 0 and 99, because get() sends only that range to this
      // method.
      switch (id) {
        case 0:
          // This view model is built from the application alone and takes no live event manager.
          return new AccordionViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

        case 1:
          // Configuration data comes from singletonComponent, but the live event manager comes
          // from activityRetainedComponent. The argument order follows this constructor, with
          // configuration before the live event manager.
          return new AciRadioCardViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.configurationDataProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 2:
          // Here analytics comes before the live event manager, so the argument order is not
          // uniform across cases.
          return new AciRadioViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 3:
          // These eight arguments mix both components. Repositories come from
          // activityRetainedComponent, and analytics and preferences come from singletonComponent.
          // Each get() on them runs every time this view model is built.
          return new AdvertisingCardViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.promoRepository.get(), activityRetainedComponent.distrazioneGuidaRepository.get(), singletonComponent.saraAnalyticsProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 4:
          // This takes four repositories after the live event manager. Wallet comes before
          // appointment, the reverse of AppointmentChooseAgencyViewModel.
          return new AgenciesViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.appointmentRepository.get(), activityRetainedComponent.anagraficaRepository.get());

        case 5:
          return new AllDocumentsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.polizzaRepository.get(), activityRetainedComponent.customerRepository.get());

        case 6:
          return new AllProductsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.freeUtilitiesRepository.get());

        case 7:
          return new AppUpdateAlertViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 8:
          // The map repository comes before the live event manager here, unlike most appointment
          // cases.
          return new AppointmentAgenciesMapViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.mapRepository.get(), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.appointmentRepository.get());

        case 9:
          return new AppointmentChooseAgencyViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.appointmentRepository.get());

        case 10:
          return new AppointmentChooseTypeViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.appointmentRepository.get());

        case 11:
          // This takes seven arguments and is one of the few appointment screens that also
          // receives analytics.
          return new AppointmentContainerViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.mapRepository.get(), activityRetainedComponent.appointmentRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 12:
          // This is the only appointment-related screen outside the appointment package to take
          // the edit appointment repository together with anagrafica.
          return new AppointmentDetailsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.appointmentRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.editAppointmentRepository.get());

        case 13:
          return new AppointmentEditDateViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.appointmentRepository.get(), activityRetainedComponent.editAppointmentRepository.get(), activityRetainedComponent.anagraficaRepository.get());

        case 14:
          return new AppointmentEditViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.appointmentRepository.get());

        case 15:
          return new AppointmentPromptTimeViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.appointmentRepository.get(), activityRetainedComponent.editAppointmentRepository.get());

        case 16:
          return new AppointmentPromptTypeViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.appointmentRepository.get(), activityRetainedComponent.editAppointmentRepository.get());

        case 17:
          return new AppointmentReasonViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.appointmentRepository.get(), activityRetainedComponent.editAppointmentRepository.get());

        case 18:
          return new AppointmentSelectDateViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.appointmentRepository.get());

        case 19:
          // This also takes the configuration repository, which no other appointment case
          // receives.
          return new AppointmentSummaryViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.appointmentRepository.get(), activityRetainedComponent.customerRepository.get(), activityRetainedComponent.configurationRepository.get());

        case 20:
          return new AppointmentsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.appointmentRepository.get(), activityRetainedComponent.editAppointmentRepository.get());

        case 21:
          // The wallet repository comes before the live event manager, which is the opposite of
          // the neighbouring bene cases.
          return new BeneChooserViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 22:
          // This takes seven arguments, including the sarapass, guidoBene, quick actions and free
          // utilities repositories.
          return new BeneDetailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sarapassRepository.get(), activityRetainedComponent.guidoBeneRepository.get(), activityRetainedComponent.quickActionsRepository.get(), activityRetainedComponent.freeUtilitiesRepository.get());

        case 23:
          return new BeneEditNameViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get());

        case 24:
          return new BeneHeaderViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get());

        case 25:
          return new BeneListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.freeUtilitiesRepository.get());

        case 26:
          return new BeneSubDetailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get());

        case 27:
          // This has the same argument list as BiometricActivationViewModel. If the two ids were
          // swapped, each field would build the other class, and the mistake would show only at
          // the caller's cast.
          return new BiometricAccessViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 28:
          return new BiometricActivationViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 29:
          return new BolloAutoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.bolloRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 30:
          // This prompt, like BolloPromptTypeViewModel, gets no live event manager, only the
          // application and the bollo repository.
          return new BolloPromptRegionViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.bolloRepository.get());

        case 31:
          return new BolloPromptTypeViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.bolloRepository.get());

        case 32:
          // Both operations bottom prompts take the case repository, not the wallet.
          return new BottomPromptEditViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepository.get());

        case 33:
          return new BottomPromptPhotoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepository.get());

        case 34:
          return new BottomPromptProfilePhotoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get());

        case 35:
          // Every carroattrezzi case takes the carroattrezzi repository, and most also take
          // wallet.
          return new CarroattrezziMonitorMapViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepository.get(), activityRetainedComponent.walletRepository.get());

        case 36:
          return new CarroattrezziRequestBeneChooserViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepository.get(), activityRetainedComponent.walletRepository.get());

        case 37:
          return new CarroattrezziRequestContainerViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 38:
          // This takes configuration data from singletonComponent in place of the wallet that its
          // neighbours use.
          return new CarroattrezziRequestFindLocationViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepository.get(), singletonComponent.configurationDataProvider.get());

        case 39:
          return new CarroattrezziRequestMapFindLocationViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepository.get(), activityRetainedComponent.walletRepository.get());

        case 40:
          return new CarroattrezziRequestTelephoneViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.walletRepository.get());

        case 41:
          return new CarroattrezziRequestWhereHappenedViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepository.get(), activityRetainedComponent.walletRepository.get());

        case 42:
          return new CarroattrezziToastViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepository.get());

        case 43:
          return new CaseBeneChooserViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepository.get(), activityRetainedComponent.walletRepository.get());

        case 44:
          return new CaseContainerViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepository.get(), activityRetainedComponent.walletRepository.get());

        case 45:
          return new CaseDocumentsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepository.get(), activityRetainedComponent.walletRepository.get());

        case 46:
          return new CaseSummaryViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 47:
          return new CaseWhatHappenedViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepository.get(), activityRetainedComponent.walletRepository.get());

        case 48:
          // This view model takes only the application and the live event manager.
          return new ChangeEmailContainerViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 49:
          // This takes six arguments, including analytics and preferences from singletonComponent.
          return new ChangeEmailOtpViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.authenticationRepository.get(), singletonComponent.saraAnalyticsProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 50:
          return new ChangeEmailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get());

        case 51:
          return new ChangePasswordViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.authenticationRepository.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 52:
          return new ChangeTelephoneViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get());

        case 53:
          // This takes the case repository and analytics.
          return new CloseAccountViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 54:
          return new ComunicazioniCardViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.anagraficaRepository.get());

        case 55:
          return new ConfirmAppointmentViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.appointmentRepository.get());

        case 56:
          return new ConfirmUserInfoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.appointmentRepository.get());

        case 57:
          // The live event manager is last here, after two repositories.
          return new ConsentEmailBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.communicationConsentsRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 58:
          return new ConsentListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.communicationConsentsRepository.get(), activityRetainedComponent.anagraficaRepository.get());

        case 59:
          return new CustomFeedbackAlertViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 60:
          return new CustomerCodeViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 61:
          // The data store comes from singletonComponent and precedes the live event manager.
          return new DebugViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.dataStoreProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 62:
          // The live event manager is last in most distrazione guida cases. DetailViewModel,
          // EnterViewModel, FaqViewModel and RegulationViewModel put it second.
          return new DistrazioneGuidaBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.customerRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 63:
          return new DistrazioneGuidaDetailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.distrazioneGuidaRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 64:
          return new DistrazioneGuidaDrivingQuestionBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 65:
          // This uses the data store from singletonComponent, as the movement detail case does.
          return new DistrazioneGuidaDrivingQuestionListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.distrazioneGuidaRepository.get(), singletonComponent.dataStoreProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 66:
          return new DistrazioneGuidaEnterViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.promoRepository.get(), activityRetainedComponent.customerRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 67:
          return new DistrazioneGuidaFaqViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get());

        case 68:
          return new DistrazioneGuidaMovementDetailFullViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 69:
          // This takes five arguments, with the data store between two repositories.
          return new DistrazioneGuidaMovementDetailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.distrazioneGuidaRepository.get(), singletonComponent.dataStoreProvider.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 70:
          return new DistrazioneGuidaMovementListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 71:
          // The two permission screens take only the application and the live event manager.
          return new DistrazioneGuidaPermissionActivityViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 72:
          return new DistrazioneGuidaPermissionLocationViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 73:
          return new DistrazioneGuidaPermissionSettingsBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 74:
          return new DistrazioneGuidaRegulationViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get());

        case 75:
          return new DistrazioneGuidaScoreInfoBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 76:
          return new DistrazioneGuidaScoreViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 77:
          // The configuration repository comes first, and the live event manager is last.
          return new EnterInSaraViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.configurationRepository.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 78:
          // Location comes from activityRetainedComponent under the name locationRequest, followed
          // by analytics from singletonComponent.
          return new EvTripViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.locationRequest.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 79:
          return new ExpirationsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get());

        case 80:
          // The live event manager is last here, after analytics.
          return new FindCarViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.findCarRepository.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 81:
          return new GenericFeedbackAlertViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 82:
          return new GuidoBeneDiscountInfoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.guidoBeneRepository.get());

        case 83:
          // In the guidoBene cases the argument order varies. Some put the repository before
          // wallet, some after, and the live event manager moves between first and last.
          return new GuidoBeneDiscountViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.guidoBeneRepository.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 84:
          return new GuidoBeneInfoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 85:
          return new GuidoBeneMovementDetailFullViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.guidoBeneRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 86:
          return new GuidoBeneMovementDetailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.guidoBeneRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 87:
          return new GuidoBeneMovementListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.guidoBeneRepository.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 88:
          return new GuidoBeneScoreViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.guidoBeneRepository.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 89:
          return new GuidoBeneSimulatorInfoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 90:
          return new GuidoBeneSimulatorViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.guidoBeneRepository.get());

        case 91:
          return new GuidoBeneViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.guidoBeneRepository.get());

        case 92:
          // This view model is built from the application alone.
          return new HeaderOverlayViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

        case 93:
          // This takes eighteen arguments, and building it runs get() on every one of them first.
          // App state and preferences come from singletonComponent, and all repositories come from
          // activityRetainedComponent.
          return new HomePageViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.configurationRepository.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.freeUtilitiesRepository.get(), activityRetainedComponent.promoRepository.get(), activityRetainedComponent.notificationsRepository.get(), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.quickActionsRepository.get(), activityRetainedComponent.newFeaturesRepository.get(), activityRetainedComponent.octoRepository.get(), activityRetainedComponent.polizzaRepository.get(), activityRetainedComponent.carroattrezziRepository.get(), activityRetainedComponent.servicesRepository.get(), singletonComponent.appStateProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 94:
          return new LoginViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), singletonComponent.preferencesRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 95:
          // This takes nineteen arguments, the largest list here. It is one of only two cases that
          // take vendorProvider. NotificationSettingsViewModel is the other.
          return new MainViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.freeUtilitiesRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.promoRepository.get(), activityRetainedComponent.notificationsRepository.get(), activityRetainedComponent.polizzaRepository.get(), activityRetainedComponent.carroattrezziRepository.get(), activityRetainedComponent.guidoBeneRepository.get(), activityRetainedComponent.mainRepository.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.newFeaturesRepository.get(), activityRetainedComponent.octoRepository.get(), singletonComponent.appStateProvider.get(), singletonComponent.vendorProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 96:
          return new MapViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.mapRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 97:
          return new MeteoBeniViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.meteoRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 98:
          // This prompt takes only the application and the live event manager.
          return new MeteoBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 99:
          // The meteo repository comes before the live event manager here.
          return new MeteoDeactivateBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.meteoRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // The error carries the id itself as its message. This is reached only when the method is
        // called directly with an id outside 0 to 99, because get() routes nothing else here.
        default: throw new AssertionError(id);
      }
    }

    /**
     * This handles ids 100 to 199. Like createViewModel0To99, it is public and throws for any id
     * outside its block instead of forwarding it.
     */
    public final ViewModel createViewModel100To199() {
      switch (id) {
        case 100:
          // This prompt takes only the application and the live event manager.
          return new MeteoEnterBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 101:
          return new MeteoEnterViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.meteoRepository.get(), activityRetainedComponent.customerRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 102:
          return new MeteoFaqViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get());

        case 103:
          return new MeteoNotificationViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.meteoRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 104:
          return new MeteoTermsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.meteoRepository.get(), activityRetainedComponent.customerRepository.get());

        case 105:
          return new MeteoTipsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.meteoRepository.get());

        case 106:
          // This has the same argument list as MeteoBeniViewModel, so the two ids must not be
          // swapped.
          return new MeteoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.meteoRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 107:
          return new MonthYearPickerBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 108:
          // This takes nine arguments, all from activityRetainedComponent apart from the
          // application.
          return new MoreViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.customerRepository.get(), activityRetainedComponent.notificationsRepository.get(), activityRetainedComponent.configurationRepository.get(), activityRetainedComponent.freeUtilitiesRepository.get(), activityRetainedComponent.walletRepository.get());

        case 109:
          return new NewFeatureBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.newFeaturesRepository.get(), activityRetainedComponent.authenticationRepository.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 110:
          return new NewFeatureInfoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.newFeaturesRepository.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.anagraficaRepository.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 111:
          return new NewFeaturesInfoPagerViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.newFeaturesRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 112:
          return new NotificationListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.notificationsRepository.get());

        case 113:
          // The vendor provider from singletonComponent comes between authentication and the live
          // event manager.
          return new NotificationSettingsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.authenticationRepository.get(), singletonComponent.vendorProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 114:
          // The preferences provider sits between the octo repository and the live event manager.
          return new OctoErrorBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.octoRepository.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 115:
          return new OctoErrorViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 116:
          return new OperationsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.quickActionsRepository.get(), activityRetainedComponent.configurationRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 117:
          // This view model is built from the application alone.
          return new OverlayViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

        case 118:
          // The anagrafica repository comes before the live event manager.
          return new PasswordRecoveryContainerViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 119:
          return new PasswordRecoveryEmailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 120:
          // This has the same argument list as PasswordRecoveryPasswordViewModel.
          return new PasswordRecoveryOtpViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 121:
          return new PasswordRecoveryPasswordViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 122:
          return new PolizzaActionsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.quickActionsRepository.get(), activityRetainedComponent.walletRepository.get());

        case 123:
          return new PolizzaActivitiesViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepository.get(), activityRetainedComponent.walletRepository.get());

        case 124:
          return new PolizzaConsentHelpBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 125:
          return new PolizzaConsentsEmailOtpViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.communicationConsentsRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 126:
          // This takes eight arguments, with preferences and analytics last.
          return new PolizzaConsentsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.customerRepository.get(), activityRetainedComponent.communicationConsentsRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.preferencesRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 127:
          return new PolizzaDetailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepository.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.walletRepository.get());

        case 128:
          return new PolizzaDocumentsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepository.get(), activityRetainedComponent.customerRepository.get(), activityRetainedComponent.walletRepository.get());

        case 129:
          return new PolizzaHeaderViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get());

        case 130:
          return new PolizzaInfoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.configurationRepository.get(), activityRetainedComponent.guidoBeneRepository.get());

        case 131:
          return new PolizzaRenewalListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepository.get(), activityRetainedComponent.walletRepository.get());

        case 132:
          return new PolizzaRenewalNoAvailableViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 133:
          return new PolizzaRenewalViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 134:
          return new PolizzaSinistriPaymentsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.polizzaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 135:
          return new PolizzaSinistriStatusLegendViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 136:
          return new PolizzaSinistriViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepository.get(), activityRetainedComponent.walletRepository.get());

        case 137:
          return new PolizzeActiveListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get());

        case 138:
          return new PolizzeAvailableListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.freeUtilitiesRepository.get());

        case 139:
          return new PolizzeExpiredListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get());

        case 140:
          return new PolizzeViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get());

        case 141:
          return new PreLoginViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 142:
          // This takes only the application, without the live event manager that PreLoginViewModel
          // receives.
          return new PreLoginWidgetViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

        case 143:
          return new ProductsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.freeUtilitiesRepository.get());

        case 144:
          return new ProfileAgencyBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 145:
          return new ProfilePhotoPreviewViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get());

        case 146:
          return new ProfileViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 147:
          // This view model is built from the application alone.
          return new ProgressStepViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

        case 148:
          return new PromoDetailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.promoRepository.get(), activityRetainedComponent.customerRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 149:
          return new PromoListViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.promoRepository.get());

        case 150:
          return new RootNavigationViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 151:
          // The ruota libera cases mostly end with analytics from singletonComponent.
          return new RuotaLiberaBeniViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.ruotaLiberaRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 152:
          return new RuotaLiberaBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 153:
          return new RuotaLiberaDetailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.ruotaLiberaRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 154:
          return new RuotaLiberaMovementsFilterViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.ruotaLiberaRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 155:
          return new RuotaLiberaMovementsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.ruotaLiberaRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 156:
          // This view model is built from the application alone.
          return new SaraToastViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule));

        case 157:
          return new SarapassChargedViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.sarapassRepository.get(), activityRetainedComponent.customerRepository.get(), activityRetainedComponent.walletRepository.get());

        case 158:
          return new SarapassHeaderViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get());

        case 159:
          // In these two sarapass cases the live event manager comes last, unlike
          // SarapassChargedViewModel and SarapassToChargeViewModel.
          return new SarapassToChargeDetailViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.sarapassRepository.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 160:
          return new SarapassToChargeExportViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.sarapassRepository.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 161:
          return new SarapassToChargeViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.sarapassRepository.get(), activityRetainedComponent.walletRepository.get());

        case 162:
          return new SarapassViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.sarapassRepository.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.walletRepository.get());

        case 163:
          return new SecondLevelHeaderViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 164:
          return new ServiceInfoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.servicesRepository.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 165:
          // This takes ten arguments, all repositories from activityRetainedComponent.
          return new ServicesViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.servicesRepository.get(), activityRetainedComponent.promoRepository.get(), activityRetainedComponent.notificationsRepository.get(), activityRetainedComponent.configurationRepository.get(), activityRetainedComponent.freeUtilitiesRepository.get());

        case 166:
          // Each sign-up case takes the customer repository after the live event manager.
          return new SignUpConsentsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get(), activityRetainedComponent.configurationRepository.get());

        case 167:
          return new SignUpOtpViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get(), singletonComponent.saraAnalyticsProvider.get());

        case 168:
          return new SignUpStep2ViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get());

        case 169:
          return new SignUpStep3ViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get());

        case 170:
          return new SignUpStep4ViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get());

        case 171:
          return new SignUpViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get());

        case 172:
          // Most sinistro cases share one list: the application, the live event manager, wallet
          // and the sinistro repository. Swapping ids between two of them compiles and runs until
          // the caller's cast fails.
          return new SinistroAccidentCircumstancePhotoEditPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 173:
          return new SinistroAccidentCircumstancePhotoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 174:
          return new SinistroAccidentCircumstanceViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 175:
          return new SinistroAccidentPhotosViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 176:
          return new SinistroBeneChooserViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 177:
          return new SinistroCaiInfoBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 178:
          return new SinistroCaiViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 179:
          // This also takes anagrafica, placed before wallet.
          return new SinistroConfirmNumberViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 180:
          return new SinistroContainerViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 181:
          return new SinistroDamagedPartsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 182:
          return new SinistroDriverViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 183:
          return new SinistroEditPassengersViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 184:
          return new SinistroEditPromptAccidentPhotoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 185:
          return new SinistroEditPromptCaiViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 186:
          return new SinistroEditWitnessViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 187:
          return new SinistroEventTypeViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 188:
          return new SinistroFAQAccidentViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 189:
          // This takes configuration data from singletonComponent in place of wallet, unlike the
          // other sinistro cases.
          return new SinistroFindLocationViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), singletonComponent.configurationDataProvider.get(), activityRetainedComponent.sinistroRepository.get());

        case 190:
          return new SinistroInfoDriverViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 191:
          return new SinistroInfoPassengersViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 192:
          return new SinistroInfoWitnessViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 193:
          return new SinistroInjuredPrensentViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 194:
          return new SinistroLicenseEditPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 195:
          // This prompt takes only the application and the sinistro repository, with no live event
          // manager.
          return new SinistroLicenseTypePromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.sinistroRepository.get());

        case 196:
          return new SinistroLicenseViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 197:
          return new SinistroMapFindLocationViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 198:
          return new SinistroOtherVehiclesViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        case 199:
          return new SinistroPassengerEditPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

        // This is reached only by a direct call with an id outside 100 to 199, for example 50 or
        // 250. The message is that id.
        default: throw new AssertionError(id);
      }
    }

    // Ids are grouped in blocks of one hundred; the last block is built here directly.
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Dispatch is by integer division on the id. Ids 0 to 99 give 0, for example 42 / 100 = 0.
      // Ids 100 to 199 give 1, for example 157 / 100 = 1, which reaches SarapassChargedViewModel
      // in createViewModel100To199. Ids 200 to 230 give 2, for example 230 / 100 = 2. Java
      // division truncates toward zero, so -1 / 100 = 0. A negative id therefore enters
      // createViewModel0To99 and fails there with AssertionError(-1), not in this switch.
      switch (id / 100) {
        case 0:
          // This cast is unchecked because T is erased at run time. If a field's type argument
          // disagreed with the class its id builds, no error would occur here. The
          // ClassCastException would surface later, at the caller that assigns the result to the
          // declared type. The id-to-class pairing must therefore be kept right by hand.
          return (T) createViewModel0To99();
        case 1:
          return (T) createViewModel100To199();
        // Ids 200 and up have no helper method. They are built inline in the nested switch below,
        // so a new id appended after 230 belongs here too. For example, 231 / 100 = 2.
        case 2:
          // Only 200 to 230 have cases. Ids 231 to 299 pass the outer switch and end in this
          // switch's default. Unlike the two helpers, whose return type is ViewModel, these
          // branches cast straight to T. The compiler therefore does not check that the classes
          // built here are ViewModel subclasses.
          switch (id) {
            case 200:
              // Every case in this block returns through an unchecked cast to T, so a mismatched
              // type argument fails only at the caller.
              return (T) new SinistroPassengersViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 201:
              return (T) new SinistroPeriziaDannoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 202:
              return (T) new SinistroSummaryAccidentPhotosViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 203:
              return (T) new SinistroSummaryLicenseViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 204:
              return (T) new SinistroSummaryPassengersViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 205:
              // Unlike the other sinistro summaries, this one also receives analytics, passed
              // last.
              return (T) new SinistroSummaryViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get(), singletonComponent.saraAnalyticsProvider.get());

            case 206:
              return (T) new SinistroSummaryWitnessViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 207:
              return (T) new SinistroVehicleTypeViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 208:
              return (T) new SinistroWhatHappenedViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 209:
              return (T) new SinistroWhereHappenedViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 210:
              return (T) new SinistroWitnessEditPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 211:
              return (T) new SinistroWitnessViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.sinistroRepository.get());

            case 212:
              // This takes nine arguments and mixes both components. Preferences and analytics
              // come last.
              return (T) new SplashViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.configurationRepository.get(), activityRetainedComponent.distrazioneGuidaRepository.get(), activityRetainedComponent.meteoRepository.get(), activityRetainedComponent.servicesRepository.get(), activityRetainedComponent.newFeaturesRepository.get(), singletonComponent.preferencesRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

            case 213:
              // SupportMoreViewModel and SupportViewModel take identical arguments. Only the case
              // label decides which class a field gets.
              return (T) new SupportMoreViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.appStateProvider.get(), activityRetainedComponent.configurationRepository.get());

            case 214:
              return (T) new SupportViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.walletRepository.get(), singletonComponent.appStateProvider.get(), activityRetainedComponent.configurationRepository.get());

            case 215:
              return (T) new TermsAndConditionsConsentViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.anagraficaRepository.get(), singletonComponent.saraAnalyticsProvider.get());

            case 216:
              return (T) new TermsAndConditionsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get());

            case 217:
              // This takes only the application and preferences, with no live event manager.
              return (T) new TipViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.preferencesRepositoryProvider.get());

            case 218:
              return (T) new TopDocumentsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository.get(), activityRetainedComponent.walletRepository.get(), activityRetainedComponent.polizzaRepository.get(), singletonComponent.saraAnalyticsProvider.get());

            case 219:
              // All four favourite prompts share the same list: trafficOverVoice repository,
              // preferences, then the live event manager.
              return (T) new TrafficOverVoiceFavouriteAddBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.trafficOverVoiceRepository.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 220:
              return (T) new TrafficOverVoiceFavouriteRemoveBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.trafficOverVoiceRepository.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 221:
              return (T) new TrafficOverVoiceFavouriteReplaceBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.trafficOverVoiceRepository.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 222:
              return (T) new TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.trafficOverVoiceRepository.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 223:
              // Like the other find-location cases, this takes configuration data from
              // singletonComponent.
              return (T) new TrafficOverVoiceFindLocationViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get(), singletonComponent.configurationDataProvider.get(), activityRetainedComponent.trafficOverVoiceRepository.get());

            case 224:
              return (T) new TrafficOverVoiceInfoViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.liveEventManagerProvider.get());

            case 225:
              // In these three cases analytics comes right after the application and before the
              // repository.
              return (T) new TrafficOverVoiceNotificationsViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.trafficOverVoiceRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 226:
              return (T) new TrafficOverVoicePlayerViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.trafficOverVoiceRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 227:
              return (T) new TrafficOverVoiceResultViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.trafficOverVoiceRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 228:
              return (T) new TrafficOverVoiceViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.trafficOverVoiceRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 229:
              // This takes the webview arguments plus customer, promo and analytics.
              // WebviewViewModel takes only authentication, configuration and the live event
              // manager.
              return (T) new WebviewHybridViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.configurationRepository.get(), activityRetainedComponent.customerRepository.get(), activityRetainedComponent.promoRepository.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 230:
              return (T) new WebviewViewModel(ApplicationFactory.provideApplication(singletonComponent.applicationContextModule), activityRetainedComponent.authenticationRepository.get(), activityRetainedComponent.configurationRepository.get(), activityRetainedComponent.liveEventManagerProvider.get());

            // Ids 231 to 299 end here with the id as the message.
            default: throw new AssertionError(id);
          }
        // Every branch of the nested switch returns or throws, so case 2 never falls through to
        // this default. Only ids of 300 and above, where id / 100 is 3 or more, reach it.
        default: throw new AssertionError(id);
      }
    }
  }
}
