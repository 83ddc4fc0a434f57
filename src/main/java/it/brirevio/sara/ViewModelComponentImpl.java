/*
 * Creates view models on request. Every public field is a SwitchingProvider carrying an id from 0
 * to 230, and getHiltViewModelMap returns those same providers keyed by each view model's fully
 * qualified class name, written as a string. A provider's get() divides its id by 100 to choose
 * one of three switch blocks. The matching case calls one constructor with the application from
 * ApplicationContextModule_ProvideApplicationFactory and with dependencies read from the singleton
 * and activity-retained components given to the constructor. Field type, id, map key and case must
 * all name the same class, and no compiler check ties them together.
 */
package it.brirevio.sara;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import javax.inject.Provider;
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

public final class ViewModelComponentImpl extends BroadcastReceiverBase {
  /**
   * Id 0, so get() reaches it through createViewModel0To99. Its view model takes the application
   * and nothing else, so building it never reads activityRetainedComponent.
   */
  public final SwitchingProvider<AccordionViewModel> accordion;

  /**
   * Id 1. Its case reads configurationDataProvider from singletonComponent rather than any
   * repository. The find-location cases with ids 38, 189 and 223 read the same source.
   */
  public final SwitchingProvider<AciRadioCardViewModel> aciRadioCard;

  /**
   * Id 2. Its constructor receives saraAnalyticsProvider.get() second and the event manager last.
   * When that parameter list changes, the argument order in case 2 has to change with it.
   */
  public final SwitchingProvider<AciRadioViewModel> aciRadio;

  /**
   * Id 3. Case 3 passes eight arguments. After the application come five values from
   * activityRetainedComponent, then two from singletonComponent: analytics and preferences.
   */
  public final SwitchingProvider<AdvertisingCardViewModel> advertisingCard;

  public final SwitchingProvider<AgenciesViewModel> agencies;

  public final SwitchingProvider<AllDocumentsViewModel> allDocuments;

  public final SwitchingProvider<AllProductsViewModel> allProducts;

  /**
   * Id 7. Case 7 needs only the application and the event manager, the same pair the feedback
   * alerts at ids 59 and 81 receive.
   */
  public final SwitchingProvider<AppUpdateAlertViewModel> appUpdateAlert;

  /**
   * Id 8. Its case passes mapRepositoryProvider before the event manager. Most cases in this block
   * put the event manager second.
   */
  public final SwitchingProvider<AppointmentAgenciesMapViewModel> appointmentAgenciesMap;

  public final SwitchingProvider<AppointmentChooseAgencyViewModel> appointmentChooseAgency;

  public final SwitchingProvider<AppointmentChooseTypeViewModel> appointmentChooseType;

  /**
   * Id 11. The appointment container takes seven arguments, including both mapRepositoryProvider
   * and appointmentRepositoryProvider, with analytics from singletonComponent as the last one.
   */
  public final SwitchingProvider<AppointmentContainerViewModel> appointmentContainer;

  /**
   * Id 12. Although the field sits among the appointment fields, its class is imported from the
   * more package, and the map key for id 12 spells that package, not appointment.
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
   * Id 20. Its case passes the same four dependencies in the same order as ids 15 and 16: event
   * manager, beni repository, appointment repository and appointmentDetailsProvider.
   */
  public final SwitchingProvider<AppointmentsViewModel> appointments;

  /**
   * Id 21. BeneChooserViewModel is imported from the findcar package, while the Bene view models
   * after it come from beni. Its case passes the beni repository before the event manager.
   */
  public final SwitchingProvider<BeneChooserViewModel> beneChooser;

  public final SwitchingProvider<BeneDetailViewModel> beneDetail;

  public final SwitchingProvider<BeneEditNameViewModel> beneEditName;

  public final SwitchingProvider<BeneHeaderViewModel> beneHeader;

  public final SwitchingProvider<BeneListViewModel> beneList;

  public final SwitchingProvider<BeneSubDetailViewModel> beneSubDetail;

  public final SwitchingProvider<BiometricAccessViewModel> biometricAccess;

  public final SwitchingProvider<BiometricActivationViewModel> biometricActivation;

  /**
   * Id 29. Of the three Bollo providers, only this one receives the event manager. The prompts at
   * ids 30 and 31 get just the application and bolloRepositoryProvider.
   */
  public final SwitchingProvider<BolloAutoViewModel> bolloAuto;

  public final SwitchingProvider<BolloPromptRegionViewModel> bolloPromptRegion;

  public final SwitchingProvider<BolloPromptTypeViewModel> bolloPromptType;

  public final SwitchingProvider<BottomPromptEditViewModel> bottomPromptEdit;

  public final SwitchingProvider<BottomPromptPhotoViewModel> bottomPromptPhoto;

  public final SwitchingProvider<BottomPromptProfilePhotoViewModel> bottomPromptProfilePhoto;

  /**
   * Id 35, the first of eight Carroattrezzi providers with ids 35 to 42. Each of their cases
   * passes carroattrezziRepositoryProvider third, after the application and the event manager.
   */
  public final SwitchingProvider<CarroattrezziMonitorMapViewModel> carroattrezziMonitorMap;

  public final SwitchingProvider<CarroattrezziRequestBeneChooserViewModel> carroattrezziRequestBeneChooser;

  public final SwitchingProvider<CarroattrezziRequestContainerViewModel> carroattrezziRequestContainer;

  public final SwitchingProvider<CarroattrezziRequestFindLocationViewModel> carroattrezziRequestFindLocation;

  public final SwitchingProvider<CarroattrezziRequestMapFindLocationViewModel> carroattrezziRequestMapFindLocation;

  public final SwitchingProvider<CarroattrezziRequestTelephoneViewModel> carroattrezziRequestTelephone;

  public final SwitchingProvider<CarroattrezziRequestWhereHappenedViewModel> carroattrezziRequestWhereHappened;

  public final SwitchingProvider<CarroattrezziToastViewModel> carroattrezziToast;

  /**
   * Id 43, the first of five Case providers with ids 43 to 47. Their cases share the arguments
   * application, event manager, case repository and beni repository; only id 46 adds analytics.
   */
  public final SwitchingProvider<CaseBeneChooserViewModel> caseBeneChooser;

  public final SwitchingProvider<CaseContainerViewModel> caseContainer;

  public final SwitchingProvider<CaseDocumentsViewModel> caseDocuments;

  public final SwitchingProvider<CaseSummaryViewModel> caseSummary;

  public final SwitchingProvider<CaseWhatHappenedViewModel> caseWhatHappened;

  /**
   * Id 48. The change-email container gets only the application and the event manager, while ids
   * 49 and 50 also receive customerRepositoryProvider.
   */
  public final SwitchingProvider<ChangeEmailContainerViewModel> changeEmailContainer;

  public final SwitchingProvider<ChangeEmailOtpViewModel> changeEmailOtp;

  public final SwitchingProvider<ChangeEmailViewModel> changeEmail;

  public final SwitchingProvider<ChangePasswordViewModel> changePassword;

  public final SwitchingProvider<ChangeTelephoneViewModel> changeTelephone;

  public final SwitchingProvider<CloseAccountViewModel> closeAccount;

  public final SwitchingProvider<ComunicazioniCardViewModel> comunicazioniCard;

  public final SwitchingProvider<ConfirmAppointmentViewModel> confirmAppointment;

  public final SwitchingProvider<ConfirmUserInfoViewModel> confirmUserInfo;

  /**
   * Id 57. Its case places the event manager last, after customerRepositoryProvider and
   * communicationConsentsViewModelProvider. Id 58 beside it uses a different order.
   */
  public final SwitchingProvider<ConsentEmailBottomPromptViewModel> consentEmailBottomPrompt;

  public final SwitchingProvider<ConsentListViewModel> consentList;

  public final SwitchingProvider<CustomFeedbackAlertViewModel> customFeedbackAlert;

  public final SwitchingProvider<CustomerCodeViewModel> customerCode;

  /**
   * Id 61. The debug view model reads floSdkManagerProvider from singletonComponent, a dependency
   * that ids 65 and 69 also receive.
   */
  public final SwitchingProvider<DebugViewModel> debug;

  /**
   * Id 62, the first of fifteen DistrazioneGuida providers running to id 76. All of them fall
   * below 100, so createViewModel0To99 builds every one.
   */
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

  /**
   * Id 77. Its case puts configurationRepositoryProvider and authenticationRepositoryProvider
   * before the event manager, which comes last.
   */
  public final SwitchingProvider<EnterInSaraViewModel> enterInSara;

  /**
   * Id 78. evTripRepositoryProvider appears in case 78 and in no other case of this class, so
   * removing this view model would leave that component field unread here.
   */
  public final SwitchingProvider<EvTripViewModel> evTrip;

  public final SwitchingProvider<ExpirationsViewModel> expirations;

  /**
   * Id 80. Case 80 is the one case that reads findCarRepositoryProvider. It also passes analytics
   * from singletonComponent between that repository and the event manager.
   */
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

  /**
   * Id 91, the last of the ten GuidoBene providers that start at id 82. Its case passes analytics
   * between the beni repository and guidoBeneRepositoryProvider.
   */
  public final SwitchingProvider<GuidoBeneViewModel> guidoBene;

  /**
   * Id 92. Like ids 0, 117, 142, 147 and 156, its case passes nothing but the application.
   */
  public final SwitchingProvider<HeaderOverlayViewModel> headerOverlay;

  /**
   * Id 93. The home page case passes eighteen arguments. Among them are
   * walletOverviewViewModelProvider, homeViewModelProvider, appSessionProvider and
   * liveChatConnectorProvider, which few other cases take.
   */
  public final SwitchingProvider<HomePageViewModel> homePage;

  public final SwitchingProvider<LoginViewModel> login;

  /**
   * Id 95. A provider named main is, like every field here, only a factory: each get() on it
   * builds a new MainViewModel with its own set of freshly fetched arguments.
   */
  public final SwitchingProvider<MainViewModel> main;

  /**
   * Id 96. Its case passes mapRepositoryProvider and customerRepositoryProvider before the event
   * manager, which comes last.
   */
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

  /**
   * Id 106. Its case passes the same six arguments in the same order as id 97, MeteoBeniViewModel:
   * application, event manager, meteo repository, customer repository, beni repository and
   * analytics.
   */
  public final SwitchingProvider<MeteoViewModel> meteo;

  /**
   * Id 107. The month-year picker needs only the application and the event manager, so it reads a
   * single field from activityRetainedComponent.
   */
  public final SwitchingProvider<MonthYearPickerBottomPromptViewModel> monthYearPickerBottomPrompt;

  /**
   * Id 108. The more-screen case passes nine arguments, including both customerRepositoryProvider
   * and customerRepository2Provider, which sit next to each other.
   */
  public final SwitchingProvider<MoreViewModel> more;

  public final SwitchingProvider<NewFeatureBottomPromptViewModel> newFeatureBottomPrompt;

  public final SwitchingProvider<NewFeatureInfoViewModel> newFeatureInfo;

  public final SwitchingProvider<NewFeaturesInfoPagerViewModel> newFeaturesInfoPager;

  public final SwitchingProvider<NotificationListViewModel> notificationList;

  public final SwitchingProvider<NotificationSettingsViewModel> notificationSettings;

  public final SwitchingProvider<OctoErrorBottomPromptViewModel> octoErrorBottomPrompt;

  /**
   * Id 115. Its case passes the beni repository before the event manager. Id 114 adds
   * appSessionProvider and preferences between those two.
   */
  public final SwitchingProvider<OctoErrorViewModel> octoError;

  public final SwitchingProvider<OperationsViewModel> operations;

  /**
   * Id 117. Its view model is built from the application alone, so a get() on it never touches
   * activityRetainedComponent.
   */
  public final SwitchingProvider<OverlayViewModel> overlay;

  public final SwitchingProvider<PasswordRecoveryContainerViewModel> passwordRecoveryContainer;

  public final SwitchingProvider<PasswordRecoveryEmailViewModel> passwordRecoveryEmail;

  public final SwitchingProvider<PasswordRecoveryOtpViewModel> passwordRecoveryOtp;

  public final SwitchingProvider<PasswordRecoveryPasswordViewModel> passwordRecoveryPassword;

  /**
   * Id 122, the first of fifteen Polizza providers with ids 122 to 136, all built by
   * createViewModel100To199.
   */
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

  public final SwitchingProvider<PolizzeActiveListViewModel> polizzeActiveList;

  public final SwitchingProvider<PolizzeAvailableListViewModel> polizzeAvailableList;

  public final SwitchingProvider<PolizzeExpiredListViewModel> polizzeExpiredList;

  /**
   * Id 140. Cases 137, 139 and 140 pass identical arguments: the application, the event manager
   * and the beni repository.
   */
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
   * Id 150. The root navigation case takes only the application and the event manager.
   */
  public final SwitchingProvider<RootNavigationViewModel> rootNavigation;

  public final SwitchingProvider<RuotaLiberaBeniViewModel> ruotaLiberaBeni;

  public final SwitchingProvider<RuotaLiberaBottomPromptViewModel> ruotaLiberaBottomPrompt;

  public final SwitchingProvider<RuotaLiberaDetailViewModel> ruotaLiberaDetail;

  public final SwitchingProvider<RuotaLiberaMovementsFilterViewModel> ruotaLiberaMovementsFilter;

  public final SwitchingProvider<RuotaLiberaMovementsViewModel> ruotaLiberaMovements;

  /**
   * Id 156. It is another provider whose case passes only the application.
   */
  public final SwitchingProvider<SaraToastViewModel> saraToast;

  public final SwitchingProvider<SarapassChargedViewModel> sarapassCharged;

  public final SwitchingProvider<SarapassHeaderViewModel> sarapassHeader;

  public final SwitchingProvider<SarapassToChargeDetailViewModel> sarapassToChargeDetail;

  public final SwitchingProvider<SarapassToChargeExportViewModel> sarapassToChargeExport;

  public final SwitchingProvider<SarapassToChargeViewModel> sarapassToCharge;

  /**
   * Id 162, the last of six Sarapass providers with ids 157 to 162. The event manager's position
   * varies across their cases: it is second in 157, 158, 161 and 162, and last in 159 and 160.
   */
  public final SwitchingProvider<SarapassViewModel> sarapass;

  /**
   * Id 163. The second-level header gets the application and the event manager.
   */
  public final SwitchingProvider<SecondLevelHeaderViewModel> secondLevelHeader;

  public final SwitchingProvider<ServiceInfoViewModel> serviceInfo;

  /**
   * Id 165. The services case passes ten arguments, walletOverviewViewModelProvider among them.
   */
  public final SwitchingProvider<ServicesViewModel> services;

  public final SwitchingProvider<SignUpConsentsViewModel> signUpConsents;

  public final SwitchingProvider<SignUpOtpViewModel> signUpOtp;

  public final SwitchingProvider<SignUpStep2ViewModel> signUpStep2;

  public final SwitchingProvider<SignUpStep3ViewModel> signUpStep3;

  public final SwitchingProvider<SignUpStep4ViewModel> signUpStep4;

  /**
   * Id 171. Cases 168 to 171 each pass the application, the event manager and
   * customerRepository2Provider, and nothing more.
   */
  public final SwitchingProvider<SignUpViewModel> signUp;

  /**
   * Id 172, the first of forty Sinistro providers with ids 172 to 211. Ids 172 to 199 are built in
   * createViewModel100To199 and ids 200 to 211 inside get().
   */
  public final SwitchingProvider<SinistroAccidentCircumstancePhotoEditPromptViewModel> sinistroAccidentCircumstancePhotoEditPrompt;

  public final SwitchingProvider<SinistroAccidentCircumstancePhotoViewModel> sinistroAccidentCircumstancePhoto;

  public final SwitchingProvider<SinistroAccidentCircumstanceViewModel> sinistroAccidentCircumstance;

  public final SwitchingProvider<SinistroAccidentPhotosViewModel> sinistroAccidentPhotos;

  public final SwitchingProvider<SinistroBeneChooserViewModel> sinistroBeneChooser;

  /**
   * Id 177. Among the Sinistro cases, this info prompt takes no sinistroRepositoryProvider; it
   * gets only the application and the event manager.
   */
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
   * Id 188. The field is spelled sinistroFaqAccident while the class is
   * SinistroFAQAccidentViewModel. The map key follows the class spelling, so neither name can be
   * derived from the other.
   */
  public final SwitchingProvider<SinistroFAQAccidentViewModel> sinistroFaqAccident;

  /**
   * Id 189. Like the other find-location cases, 38 and 223, it reads configurationDataProvider
   * from singletonComponent.
   */
  public final SwitchingProvider<SinistroFindLocationViewModel> sinistroFindLocation;

  public final SwitchingProvider<SinistroInfoDriverViewModel> sinistroInfoDriver;

  public final SwitchingProvider<SinistroInfoPassengersViewModel> sinistroInfoPassengers;

  public final SwitchingProvider<SinistroInfoWitnessViewModel> sinistroInfoWitness;

  public final SwitchingProvider<SinistroInjuredPrensentViewModel> sinistroInjuredPrensent;

  public final SwitchingProvider<SinistroLicenseEditPromptViewModel> sinistroLicenseEditPrompt;

  /**
   * Id 195. Its case passes the application and sinistroRepositoryProvider only, with no event
   * manager.
   */
  public final SwitchingProvider<SinistroLicenseTypePromptViewModel> sinistroLicenseTypePrompt;

  public final SwitchingProvider<SinistroLicenseViewModel> sinistroLicense;

  public final SwitchingProvider<SinistroMapFindLocationViewModel> sinistroMapFindLocation;

  public final SwitchingProvider<SinistroOtherVehiclesViewModel> sinistroOtherVehicles;

  public final SwitchingProvider<SinistroPassengerEditPromptViewModel> sinistroPassengerEditPrompt;

  /**
   * Id 200, the first id whose case is written directly inside get(), because 200 / 100 = 2.
   */
  public final SwitchingProvider<SinistroPassengersViewModel> sinistroPassengers;

  public final SwitchingProvider<SinistroPeriziaDannoViewModel> sinistroPeriziaDanno;

  public final SwitchingProvider<SinistroSummaryAccidentPhotosViewModel> sinistroSummaryAccidentPhotos;

  public final SwitchingProvider<SinistroSummaryLicenseViewModel> sinistroSummaryLicense;

  public final SwitchingProvider<SinistroSummaryPassengersViewModel> sinistroSummaryPassengers;

  /**
   * Id 205. Among the Sinistro summary cases, 202 to 206, only this one adds analytics after the
   * sinistro repository.
   */
  public final SwitchingProvider<SinistroSummaryViewModel> sinistroSummary;

  public final SwitchingProvider<SinistroSummaryWitnessViewModel> sinistroSummaryWitness;

  public final SwitchingProvider<SinistroVehicleTypeViewModel> sinistroVehicleType;

  public final SwitchingProvider<SinistroWhatHappenedViewModel> sinistroWhatHappened;

  public final SwitchingProvider<SinistroWhereHappenedViewModel> sinistroWhereHappened;

  public final SwitchingProvider<SinistroWitnessEditPromptViewModel> sinistroWitnessEditPrompt;

  public final SwitchingProvider<SinistroWitnessViewModel> sinistroWitness;

  /**
   * Id 212. The splash case passes nine arguments, drawing on configurationRepositoryProvider,
   * distrazioneGuidaRepositoryProvider, meteoRepositoryProvider, walletOverviewViewModelProvider
   * and homeViewModelProvider as well as preferences and analytics.
   */
  public final SwitchingProvider<SplashViewModel> splash;

  public final SwitchingProvider<SupportMoreViewModel> supportMore;

  /**
   * Id 214. Its case passes the same six arguments in the same order as id 213; the two differ
   * only in the class constructed.
   */
  public final SwitchingProvider<SupportViewModel> support;

  public final SwitchingProvider<TermsAndConditionsConsentViewModel> termsAndConditionsConsent;

  public final SwitchingProvider<TermsAndConditionsViewModel> termsAndConditions;

  /**
   * Id 217. The tip view model gets the application and preferences, both from singletonComponent,
   * so building it reads nothing from activityRetainedComponent.
   */
  public final SwitchingProvider<TipViewModel> tip;

  public final SwitchingProvider<TopDocumentsViewModel> topDocuments;

  /**
   * Id 219, the first of four favourite prompts with ids 219 to 222. Each of their cases passes
   * trafficOverVoiceRepositoryProvider, preferences and the event manager, in that order.
   */
  public final SwitchingProvider<TrafficOverVoiceFavouriteAddBottomPromptViewModel> trafficOverVoiceFavouriteAddBottomPrompt;

  public final SwitchingProvider<TrafficOverVoiceFavouriteRemoveBottomPromptViewModel> trafficOverVoiceFavouriteRemoveBottomPrompt;

  public final SwitchingProvider<TrafficOverVoiceFavouriteReplaceBottomPromptViewModel> trafficOverVoiceFavouriteReplaceBottomPrompt;

  public final SwitchingProvider<TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel> trafficOverVoiceFavouriteSuggestionBottomPrompt;

  public final SwitchingProvider<TrafficOverVoiceFindLocationViewModel> trafficOverVoiceFindLocation;

  public final SwitchingProvider<TrafficOverVoiceInfoViewModel> trafficOverVoiceInfo;

  public final SwitchingProvider<TrafficOverVoiceNotificationsViewModel> trafficOverVoiceNotifications;

  public final SwitchingProvider<TrafficOverVoicePlayerViewModel> trafficOverVoicePlayer;

  public final SwitchingProvider<TrafficOverVoiceResultViewModel> trafficOverVoiceResult;

  /**
   * Id 228. Its case passes analytics right after the application, the same order as ids 225 and
   * 227.
   */
  public final SwitchingProvider<TrafficOverVoiceViewModel> trafficOverVoice;

  /**
   * Id 229. The hybrid webview case passes seven arguments and ends with the event manager. Id 230
   * uses a shorter list that starts with the same three arguments.
   */
  public final SwitchingProvider<WebviewHybridViewModel> webviewHybrid;

  /**
   * Id 230, the highest id, so it is the last entry that get()'s inner switch has to handle.
   */
  public final SwitchingProvider<WebviewViewModel> webview;

  /**
   * Creates all 231 providers up front, each holding the two components and its id. No view model
   * and no dependency is built here, so a problem with a dependency only appears when that view
   * model is requested through get().
   */
  public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl) {
    // Ids run from 0 without gaps in field order. Changing an id means moving its case as well,
    // because get() picks the block from id / 100: ids 0 to 99 go to createViewModel0To99, 100 to
    // 199 to createViewModel100To199, and 200 upward to get() itself.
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
    // Id 99 is the last id routed to createViewModel0To99. Inserting a field earlier and
    // renumbering would push a view model from one block into the next, so its case would have to
    // move between methods too.
    meteoDeactivateBottomPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 99);
    // Id 100. Because 100 / 100 = 1, this is the first provider whose get() goes to
    // createViewModel100To199.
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
    // Id 199 is the last id that createViewModel100To199 handles. A renumbering that pushes it to
    // 200 would send it to get()'s inner switch.
    sinistroPassengerEditPrompt = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 199);
    // Id 200. Because 200 / 100 = 2, get() builds the view model itself from this id onward, in
    // its inner switch.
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
    // A new id 231 would still give 231 / 100 = 2, so its case would belong in get()'s inner
    // switch. An id of 300 or more would need a new outer case, or get() throws AssertionError.
    webview = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, 230);
  }

  /**
   * Every entry value is the very provider object held in a field, so all maps returned share
   * providers, while each get() on them still builds a new view model. The caller receives a
   * mutable HashMap of its own, and changes to it do not reach other callers or later calls.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // 231 is one more than the highest id, 230: the number of entries added in this method.
    // The map is created on every call. Nothing in this class keeps the result between calls.
    Map<String, Provider<ViewModel>> builder = new HashMap<>(231);
    // The raw (Provider) cast is needed because SwitchingProvider<AccordionViewModel> is not a
    // Provider<ViewModel>: Java generics are invariant, so the value goes in through an unchecked
    // conversion. The key is the class's fully qualified name typed as a literal. Renaming or
    // moving a class without editing its literal leaves the entry under the old name.
    builder.put("it.brirevio.sara.ui.AccordionViewModel", (Provider) accordion);
    builder.put("it.brirevio.sara.radio.AciRadioCardViewModel", (Provider) aciRadioCard);
    builder.put("it.brirevio.sara.radio.AciRadioViewModel", (Provider) aciRadio);
    builder.put("it.brirevio.sara.ui.AdvertisingCardViewModel", (Provider) advertisingCard);
    builder.put("it.brirevio.sara.more.AgenciesViewModel", (Provider) agencies);
    builder.put("it.brirevio.sara.services.AllDocumentsViewModel", (Provider) allDocuments);
    builder.put("it.brirevio.sara.services.AllProductsViewModel", (Provider) allProducts);
    builder.put("it.brirevio.sara.alert.AppUpdateAlertViewModel", (Provider) appUpdateAlert);
    builder.put("it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel", (Provider) appointmentAgenciesMap);
    builder.put("it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel", (Provider) appointmentChooseAgency);
    builder.put("it.brirevio.sara.appointment.AppointmentChooseTypeViewModel", (Provider) appointmentChooseType);
    builder.put("it.brirevio.sara.appointment.AppointmentContainerViewModel", (Provider) appointmentContainer);
    // The key names the more package because AppointmentDetailsViewModel is imported from there,
    // even though its neighbours in this list come from appointment. Keys must follow each class's
    // actual package.
    builder.put("it.brirevio.sara.more.AppointmentDetailsViewModel", (Provider) appointmentDetails);
    builder.put("it.brirevio.sara.appointment.AppointmentEditDateViewModel", (Provider) appointmentEditDate);
    builder.put("it.brirevio.sara.appointment.AppointmentEditViewModel", (Provider) appointmentEdit);
    builder.put("it.brirevio.sara.appointment.AppointmentPromptTimeViewModel", (Provider) appointmentPromptTime);
    builder.put("it.brirevio.sara.appointment.AppointmentPromptTypeViewModel", (Provider) appointmentPromptType);
    builder.put("it.brirevio.sara.appointment.AppointmentReasonViewModel", (Provider) appointmentReason);
    builder.put("it.brirevio.sara.appointment.AppointmentSelectDateViewModel", (Provider) appointmentSelectDate);
    builder.put("it.brirevio.sara.appointment.AppointmentSummaryViewModel", (Provider) appointmentSummary);
    builder.put("it.brirevio.sara.more.AppointmentsViewModel", (Provider) appointments);
    // BeneChooserViewModel is keyed under findcar, its import's package, not beni like the Bene
    // entries that follow.
    builder.put("it.brirevio.sara.findcar.BeneChooserViewModel", (Provider) beneChooser);
    builder.put("it.brirevio.sara.beni.BeneDetailViewModel", (Provider) beneDetail);
    builder.put("it.brirevio.sara.beni.BeneEditNameViewModel", (Provider) beneEditName);
    builder.put("it.brirevio.sara.beni.BeneHeaderViewModel", (Provider) beneHeader);
    builder.put("it.brirevio.sara.services.BeneListViewModel", (Provider) beneList);
    builder.put("it.brirevio.sara.beni.BeneSubDetailViewModel", (Provider) beneSubDetail);
    builder.put("it.brirevio.sara.login.BiometricAccessViewModel", (Provider) biometricAccess);
    builder.put("it.brirevio.sara.login.BiometricActivationViewModel", (Provider) biometricActivation);
    builder.put("it.brirevio.sara.beni.BolloAutoViewModel", (Provider) bolloAuto);
    builder.put("it.brirevio.sara.beni.BolloPromptRegionViewModel", (Provider) bolloPromptRegion);
    builder.put("it.brirevio.sara.beni.BolloPromptTypeViewModel", (Provider) bolloPromptType);
    builder.put("it.brirevio.sara.operations.BottomPromptEditViewModel", (Provider) bottomPromptEdit);
    builder.put("it.brirevio.sara.operations.BottomPromptPhotoViewModel", (Provider) bottomPromptPhoto);
    builder.put("it.brirevio.sara.more.BottomPromptProfilePhotoViewModel", (Provider) bottomPromptProfilePhoto);
    builder.put("it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel", (Provider) carroattrezziMonitorMap);
    builder.put("it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserViewModel", (Provider) carroattrezziRequestBeneChooser);
    builder.put("it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerViewModel", (Provider) carroattrezziRequestContainer);
    builder.put("it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel", (Provider) carroattrezziRequestFindLocation);
    builder.put("it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationViewModel", (Provider) carroattrezziRequestMapFindLocation);
    builder.put("it.brirevio.sara.carroattrezzi.CarroattrezziRequestTelephoneViewModel", (Provider) carroattrezziRequestTelephone);
    builder.put("it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel", (Provider) carroattrezziRequestWhereHappened);
    builder.put("it.brirevio.sara.carroattrezzi.CarroattrezziToastViewModel", (Provider) carroattrezziToast);
    builder.put("it.brirevio.sara.operations.CaseBeneChooserViewModel", (Provider) caseBeneChooser);
    builder.put("it.brirevio.sara.operations.CaseContainerViewModel", (Provider) caseContainer);
    builder.put("it.brirevio.sara.operations.CaseDocumentsViewModel", (Provider) caseDocuments);
    builder.put("it.brirevio.sara.operations.CaseSummaryViewModel", (Provider) caseSummary);
    builder.put("it.brirevio.sara.operations.CaseWhatHappenedViewModel", (Provider) caseWhatHappened);
    builder.put("it.brirevio.sara.more.ChangeEmailContainerViewModel", (Provider) changeEmailContainer);
    builder.put("it.brirevio.sara.more.ChangeEmailOtpViewModel", (Provider) changeEmailOtp);
    builder.put("it.brirevio.sara.more.ChangeEmailViewModel", (Provider) changeEmail);
    builder.put("it.brirevio.sara.more.ChangePasswordViewModel", (Provider) changePassword);
    builder.put("it.brirevio.sara.more.ChangeTelephoneViewModel", (Provider) changeTelephone);
    builder.put("it.brirevio.sara.more.CloseAccountViewModel", (Provider) closeAccount);
    builder.put("it.brirevio.sara.ui.ComunicazioniCardViewModel", (Provider) comunicazioniCard);
    builder.put("it.brirevio.sara.appointment.ConfirmAppointmentViewModel", (Provider) confirmAppointment);
    builder.put("it.brirevio.sara.appointment.ConfirmUserInfoViewModel", (Provider) confirmUserInfo);
    builder.put("it.brirevio.sara.more.ConsentEmailBottomPromptViewModel", (Provider) consentEmailBottomPrompt);
    builder.put("it.brirevio.sara.more.ConsentListViewModel", (Provider) consentList);
    builder.put("it.brirevio.sara.alert.CustomFeedbackAlertViewModel", (Provider) customFeedbackAlert);
    builder.put("it.brirevio.sara.customercode.CustomerCodeViewModel", (Provider) customerCode);
    builder.put("it.brirevio.sara.more.DebugViewModel", (Provider) debug);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptViewModel", (Provider) distrazioneGuidaBottomPrompt);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailViewModel", (Provider) distrazioneGuidaDetail);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptViewModel", (Provider) distrazioneGuidaDrivingQuestionBottomPrompt);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel", (Provider) distrazioneGuidaDrivingQuestionList);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel", (Provider) distrazioneGuidaEnter);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaFaqViewModel", (Provider) distrazioneGuidaFaq);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullViewModel", (Provider) distrazioneGuidaMovementDetailFull);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel", (Provider) distrazioneGuidaMovementDetail);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel", (Provider) distrazioneGuidaMovementList);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityViewModel", (Provider) distrazioneGuidaPermissionActivity);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationViewModel", (Provider) distrazioneGuidaPermissionLocation);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptViewModel", (Provider) distrazioneGuidaPermissionSettingsBottomPrompt);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaRegulationViewModel", (Provider) distrazioneGuidaRegulation);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptViewModel", (Provider) distrazioneGuidaScoreInfoBottomPrompt);
    builder.put("it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel", (Provider) distrazioneGuidaScore);
    builder.put("it.brirevio.sara.login.EnterInSaraViewModel", (Provider) enterInSara);
    builder.put("it.brirevio.sara.operations.EvTripViewModel", (Provider) evTrip);
    builder.put("it.brirevio.sara.more.ExpirationsViewModel", (Provider) expirations);
    builder.put("it.brirevio.sara.findcar.FindCarViewModel", (Provider) findCar);
    builder.put("it.brirevio.sara.alert.GenericFeedbackAlertViewModel", (Provider) genericFeedbackAlert);
    builder.put("it.brirevio.sara.guidobene.GuidoBeneDiscountInfoViewModel", (Provider) guidoBeneDiscountInfo);
    builder.put("it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel", (Provider) guidoBeneDiscount);
    builder.put("it.brirevio.sara.guidobene.GuidoBeneInfoViewModel", (Provider) guidoBeneInfo);
    builder.put("it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullViewModel", (Provider) guidoBeneMovementDetailFull);
    builder.put("it.brirevio.sara.guidobene.GuidoBeneMovementDetailViewModel", (Provider) guidoBeneMovementDetail);
    builder.put("it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel", (Provider) guidoBeneMovementList);
    builder.put("it.brirevio.sara.guidobene.GuidoBeneScoreViewModel", (Provider) guidoBeneScore);
    builder.put("it.brirevio.sara.guidobene.GuidoBeneSimulatorInfoViewModel", (Provider) guidoBeneSimulatorInfo);
    builder.put("it.brirevio.sara.guidobene.GuidoBeneSimulatorViewModel", (Provider) guidoBeneSimulator);
    builder.put("it.brirevio.sara.guidobene.GuidoBeneViewModel", (Provider) guidoBene);
    builder.put("it.brirevio.sara.ui.HeaderOverlayViewModel", (Provider) headerOverlay);
    builder.put("it.brirevio.sara.homepage.HomePageViewModel", (Provider) homePage);
    builder.put("it.brirevio.sara.login.LoginViewModel", (Provider) login);
    // Keys can contain nested package segments, as main.activity does here and main.fragment does
    // for RootNavigationViewModel. The whole dotted name must match.
    builder.put("it.brirevio.sara.main.activity.MainViewModel", (Provider) main);
    builder.put("it.brirevio.sara.map.MapViewModel", (Provider) map);
    builder.put("it.brirevio.sara.meteo.MeteoBeniViewModel", (Provider) meteoBeni);
    builder.put("it.brirevio.sara.meteo.MeteoBottomPromptViewModel", (Provider) meteoBottomPrompt);
    builder.put("it.brirevio.sara.meteo.MeteoDeactivateBottomPromptViewModel", (Provider) meteoDeactivateBottomPrompt);
    builder.put("it.brirevio.sara.meteo.MeteoEnterBottomPromptViewModel", (Provider) meteoEnterBottomPrompt);
    builder.put("it.brirevio.sara.meteo.MeteoEnterViewModel", (Provider) meteoEnter);
    builder.put("it.brirevio.sara.meteo.MeteoFaqViewModel", (Provider) meteoFaq);
    builder.put("it.brirevio.sara.meteo.MeteoNotificationViewModel", (Provider) meteoNotification);
    builder.put("it.brirevio.sara.meteo.MeteoTermsViewModel", (Provider) meteoTerms);
    builder.put("it.brirevio.sara.meteo.MeteoTipsViewModel", (Provider) meteoTips);
    builder.put("it.brirevio.sara.meteo.MeteoViewModel", (Provider) meteo);
    builder.put("it.brirevio.sara.ui.MonthYearPickerBottomPromptViewModel", (Provider) monthYearPickerBottomPrompt);
    builder.put("it.brirevio.sara.more.MoreViewModel", (Provider) more);
    builder.put("it.brirevio.sara.homepage.NewFeatureBottomPromptViewModel", (Provider) newFeatureBottomPrompt);
    builder.put("it.brirevio.sara.homepage.NewFeatureInfoViewModel", (Provider) newFeatureInfo);
    builder.put("it.brirevio.sara.homepage.NewFeaturesInfoPagerViewModel", (Provider) newFeaturesInfoPager);
    builder.put("it.brirevio.sara.more.NotificationListViewModel", (Provider) notificationList);
    builder.put("it.brirevio.sara.more.NotificationSettingsViewModel", (Provider) notificationSettings);
    builder.put("it.brirevio.sara.octo.OctoErrorBottomPromptViewModel", (Provider) octoErrorBottomPrompt);
    builder.put("it.brirevio.sara.octo.OctoErrorViewModel", (Provider) octoError);
    builder.put("it.brirevio.sara.operations.OperationsViewModel", (Provider) operations);
    // OverlayViewModel lives in ui.overlay, so its key has one more segment than plain ui entries
    // such as AccordionViewModel.
    builder.put("it.brirevio.sara.ui.overlay.OverlayViewModel", (Provider) overlay);
    builder.put("it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerViewModel", (Provider) passwordRecoveryContainer);
    builder.put("it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailViewModel", (Provider) passwordRecoveryEmail);
    builder.put("it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpViewModel", (Provider) passwordRecoveryOtp);
    builder.put("it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel", (Provider) passwordRecoveryPassword);
    builder.put("it.brirevio.sara.polizze.PolizzaActionsViewModel", (Provider) polizzaActions);
    builder.put("it.brirevio.sara.polizze.PolizzaActivitiesViewModel", (Provider) polizzaActivities);
    builder.put("it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptViewModel", (Provider) polizzaConsentHelpBottomPrompt);
    builder.put("it.brirevio.sara.polizze.PolizzaConsentsEmailOtpViewModel", (Provider) polizzaConsentsEmailOtp);
    builder.put("it.brirevio.sara.polizze.PolizzaConsentsViewModel", (Provider) polizzaConsents);
    builder.put("it.brirevio.sara.polizze.PolizzaDetailViewModel", (Provider) polizzaDetail);
    builder.put("it.brirevio.sara.polizze.PolizzaDocumentsViewModel", (Provider) polizzaDocuments);
    builder.put("it.brirevio.sara.polizze.PolizzaHeaderViewModel", (Provider) polizzaHeader);
    builder.put("it.brirevio.sara.polizze.PolizzaInfoViewModel", (Provider) polizzaInfo);
    builder.put("it.brirevio.sara.polizze.PolizzaRenewalListViewModel", (Provider) polizzaRenewalList);
    builder.put("it.brirevio.sara.polizze.PolizzaRenewalNoAvailableViewModel", (Provider) polizzaRenewalNoAvailable);
    builder.put("it.brirevio.sara.polizze.PolizzaRenewalViewModel", (Provider) polizzaRenewal);
    builder.put("it.brirevio.sara.polizze.PolizzaSinistriPaymentsViewModel", (Provider) polizzaSinistriPayments);
    builder.put("it.brirevio.sara.polizze.PolizzaSinistriStatusLegendViewModel", (Provider) polizzaSinistriStatusLegend);
    builder.put("it.brirevio.sara.polizze.PolizzaSinistriViewModel", (Provider) polizzaSinistri);
    builder.put("it.brirevio.sara.more.PolizzeActiveListViewModel", (Provider) polizzeActiveList);
    builder.put("it.brirevio.sara.more.PolizzeAvailableListViewModel", (Provider) polizzeAvailableList);
    builder.put("it.brirevio.sara.more.PolizzeExpiredListViewModel", (Provider) polizzeExpiredList);
    builder.put("it.brirevio.sara.more.PolizzeViewModel", (Provider) polizze);
    builder.put("it.brirevio.sara.prelogin.PreLoginViewModel", (Provider) preLogin);
    builder.put("it.brirevio.sara.prelogin.PreLoginWidgetViewModel", (Provider) preLoginWidget);
    builder.put("it.brirevio.sara.services.ProductsViewModel", (Provider) products);
    builder.put("it.brirevio.sara.more.ProfileAgencyBottomPromptViewModel", (Provider) profileAgencyBottomPrompt);
    builder.put("it.brirevio.sara.more.ProfilePhotoPreviewViewModel", (Provider) profilePhotoPreview);
    builder.put("it.brirevio.sara.more.ProfileViewModel", (Provider) profile);
    builder.put("it.brirevio.sara.ui.ProgressStepViewModel", (Provider) progressStep);
    builder.put("it.brirevio.sara.promo.PromoDetailViewModel", (Provider) promoDetail);
    builder.put("it.brirevio.sara.promo.PromoListViewModel", (Provider) promoList);
    builder.put("it.brirevio.sara.main.fragment.RootNavigationViewModel", (Provider) rootNavigation);
    builder.put("it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel", (Provider) ruotaLiberaBeni);
    builder.put("it.brirevio.sara.ruotalibera.RuotaLiberaBottomPromptViewModel", (Provider) ruotaLiberaBottomPrompt);
    builder.put("it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel", (Provider) ruotaLiberaDetail);
    builder.put("it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterViewModel", (Provider) ruotaLiberaMovementsFilter);
    builder.put("it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel", (Provider) ruotaLiberaMovements);
    // SaraToastViewModel is imported from ui.toast, and its key carries that full path.
    builder.put("it.brirevio.sara.ui.toast.SaraToastViewModel", (Provider) saraToast);
    builder.put("it.brirevio.sara.sarapass.SarapassChargedViewModel", (Provider) sarapassCharged);
    builder.put("it.brirevio.sara.sarapass.SarapassHeaderViewModel", (Provider) sarapassHeader);
    builder.put("it.brirevio.sara.sarapass.SarapassToChargeDetailViewModel", (Provider) sarapassToChargeDetail);
    builder.put("it.brirevio.sara.sarapass.SarapassToChargeExportViewModel", (Provider) sarapassToChargeExport);
    builder.put("it.brirevio.sara.sarapass.SarapassToChargeViewModel", (Provider) sarapassToCharge);
    builder.put("it.brirevio.sara.sarapass.SarapassViewModel", (Provider) sarapass);
    // SecondLevelHeaderViewModel is keyed under ui.secondlevel, matching its import rather than
    // the shorter ui package.
    builder.put("it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel", (Provider) secondLevelHeader);
    builder.put("it.brirevio.sara.services.ServiceInfoViewModel", (Provider) serviceInfo);
    builder.put("it.brirevio.sara.services.ServicesViewModel", (Provider) services);
    builder.put("it.brirevio.sara.signup.SignUpConsentsViewModel", (Provider) signUpConsents);
    builder.put("it.brirevio.sara.signup.SignUpOtpViewModel", (Provider) signUpOtp);
    builder.put("it.brirevio.sara.signup.SignUpStep2ViewModel", (Provider) signUpStep2);
    builder.put("it.brirevio.sara.signup.SignUpStep3ViewModel", (Provider) signUpStep3);
    builder.put("it.brirevio.sara.signup.SignUpStep4ViewModel", (Provider) signUpStep4);
    builder.put("it.brirevio.sara.signup.SignUpViewModel", (Provider) signUp);
    builder.put("it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoEditPromptViewModel", (Provider) sinistroAccidentCircumstancePhotoEditPrompt);
    builder.put("it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoViewModel", (Provider) sinistroAccidentCircumstancePhoto);
    builder.put("it.brirevio.sara.sinistro.SinistroAccidentCircumstanceViewModel", (Provider) sinistroAccidentCircumstance);
    builder.put("it.brirevio.sara.sinistro.SinistroAccidentPhotosViewModel", (Provider) sinistroAccidentPhotos);
    builder.put("it.brirevio.sara.sinistro.SinistroBeneChooserViewModel", (Provider) sinistroBeneChooser);
    builder.put("it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptViewModel", (Provider) sinistroCaiInfoBottomPrompt);
    builder.put("it.brirevio.sara.sinistro.SinistroCaiViewModel", (Provider) sinistroCai);
    builder.put("it.brirevio.sara.sinistro.SinistroConfirmNumberViewModel", (Provider) sinistroConfirmNumber);
    builder.put("it.brirevio.sara.sinistro.SinistroContainerViewModel", (Provider) sinistroContainer);
    builder.put("it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel", (Provider) sinistroDamagedParts);
    builder.put("it.brirevio.sara.sinistro.SinistroDriverViewModel", (Provider) sinistroDriver);
    builder.put("it.brirevio.sara.sinistro.SinistroEditPassengersViewModel", (Provider) sinistroEditPassengers);
    builder.put("it.brirevio.sara.sinistro.SinistroEditPromptAccidentPhotoViewModel", (Provider) sinistroEditPromptAccidentPhoto);
    builder.put("it.brirevio.sara.sinistro.SinistroEditPromptCaiViewModel", (Provider) sinistroEditPromptCai);
    builder.put("it.brirevio.sara.sinistro.SinistroEditWitnessViewModel", (Provider) sinistroEditWitness);
    builder.put("it.brirevio.sara.sinistro.SinistroEventTypeViewModel", (Provider) sinistroEventType);
    // The value is the field sinistroFaqAccident, but the key copies the class name with FAQ in
    // capitals. A lookup built from the class name finds this entry; one built from the field name
    // would not.
    builder.put("it.brirevio.sara.sinistro.SinistroFAQAccidentViewModel", (Provider) sinistroFaqAccident);
    builder.put("it.brirevio.sara.sinistro.SinistroFindLocationViewModel", (Provider) sinistroFindLocation);
    builder.put("it.brirevio.sara.sinistro.SinistroInfoDriverViewModel", (Provider) sinistroInfoDriver);
    builder.put("it.brirevio.sara.sinistro.SinistroInfoPassengersViewModel", (Provider) sinistroInfoPassengers);
    builder.put("it.brirevio.sara.sinistro.SinistroInfoWitnessViewModel", (Provider) sinistroInfoWitness);
    // As with every entry, the key must equal the imported class's name exactly. HashMap lookup
    // compares strings character by character, with case mattering, so any difference returns
    // null.
    builder.put("it.brirevio.sara.sinistro.SinistroInjuredPrensentViewModel", (Provider) sinistroInjuredPrensent);
    builder.put("it.brirevio.sara.sinistro.SinistroLicenseEditPromptViewModel", (Provider) sinistroLicenseEditPrompt);
    builder.put("it.brirevio.sara.sinistro.SinistroLicenseTypePromptViewModel", (Provider) sinistroLicenseTypePrompt);
    builder.put("it.brirevio.sara.sinistro.SinistroLicenseViewModel", (Provider) sinistroLicense);
    builder.put("it.brirevio.sara.sinistro.SinistroMapFindLocationViewModel", (Provider) sinistroMapFindLocation);
    builder.put("it.brirevio.sara.sinistro.SinistroOtherVehiclesViewModel", (Provider) sinistroOtherVehicles);
    builder.put("it.brirevio.sara.sinistro.SinistroPassengerEditPromptViewModel", (Provider) sinistroPassengerEditPrompt);
    builder.put("it.brirevio.sara.sinistro.SinistroPassengersViewModel", (Provider) sinistroPassengers);
    builder.put("it.brirevio.sara.sinistro.SinistroPeriziaDannoViewModel", (Provider) sinistroPeriziaDanno);
    builder.put("it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel", (Provider) sinistroSummaryAccidentPhotos);
    builder.put("it.brirevio.sara.sinistro.SinistroSummaryLicenseViewModel", (Provider) sinistroSummaryLicense);
    builder.put("it.brirevio.sara.sinistro.SinistroSummaryPassengersViewModel", (Provider) sinistroSummaryPassengers);
    builder.put("it.brirevio.sara.sinistro.SinistroSummaryViewModel", (Provider) sinistroSummary);
    builder.put("it.brirevio.sara.sinistro.SinistroSummaryWitnessViewModel", (Provider) sinistroSummaryWitness);
    builder.put("it.brirevio.sara.sinistro.SinistroVehicleTypeViewModel", (Provider) sinistroVehicleType);
    builder.put("it.brirevio.sara.sinistro.SinistroWhatHappenedViewModel", (Provider) sinistroWhatHappened);
    builder.put("it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel", (Provider) sinistroWhereHappened);
    builder.put("it.brirevio.sara.sinistro.SinistroWitnessEditPromptViewModel", (Provider) sinistroWitnessEditPrompt);
    builder.put("it.brirevio.sara.sinistro.SinistroWitnessViewModel", (Provider) sinistroWitness);
    builder.put("it.brirevio.sara.splash.SplashViewModel", (Provider) splash);
    builder.put("it.brirevio.sara.support.SupportMoreViewModel", (Provider) supportMore);
    builder.put("it.brirevio.sara.support.SupportViewModel", (Provider) support);
    builder.put("it.brirevio.sara.more.TermsAndConditionsConsentViewModel", (Provider) termsAndConditionsConsent);
    builder.put("it.brirevio.sara.more.TermsAndConditionsViewModel", (Provider) termsAndConditions);
    builder.put("it.brirevio.sara.ui.TipViewModel", (Provider) tip);
    builder.put("it.brirevio.sara.services.TopDocumentsViewModel", (Provider) topDocuments);
    builder.put("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteAddBottomPromptViewModel", (Provider) trafficOverVoiceFavouriteAddBottomPrompt);
    builder.put("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptViewModel", (Provider) trafficOverVoiceFavouriteRemoveBottomPrompt);
    builder.put("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptViewModel", (Provider) trafficOverVoiceFavouriteReplaceBottomPrompt);
    builder.put("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel", (Provider) trafficOverVoiceFavouriteSuggestionBottomPrompt);
    builder.put("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel", (Provider) trafficOverVoiceFindLocation);
    builder.put("it.brirevio.sara.trafficovervoice.TrafficOverVoiceInfoViewModel", (Provider) trafficOverVoiceInfo);
    builder.put("it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel", (Provider) trafficOverVoiceNotifications);
    builder.put("it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel", (Provider) trafficOverVoicePlayer);
    builder.put("it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel", (Provider) trafficOverVoiceResult);
    builder.put("it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel", (Provider) trafficOverVoice);
    // The webview entries come last only because the list follows field order. HashMap keeps no
    // insertion order, so position here affects nothing but readability.
    builder.put("it.brirevio.sara.ui.webview.WebviewHybridViewModel", (Provider) webviewHybrid);
    builder.put("it.brirevio.sara.ui.webview.WebviewViewModel", (Provider) webview);
    // A class name absent from this map makes HashMap.get return null; nothing in this method
    // supplies a fallback provider.
    return builder;
  }

  /**
   * Returns Collections.emptyMap(), the shared immutable empty map. A lookup by any key returns
   * null and any put throws UnsupportedOperationException. None of the providers declared in this
   * class appear in it.
   */
  public final Map<String, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  /**
   * One class stands in for all 231 factories, and the int id selects which constructor runs.
   * Being static, it holds no link to the enclosing ViewModelComponentImpl; its two component
   * references are all it reads. T is erased at run time, so the (T) casts in get() check nothing,
   * and a wrong pairing of field type and id can surface as a ClassCastException where a caller
   * uses the result as its declared type.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Supplies applicationModule, configurationDataProvider, saraAnalyticsProvider,
     * preferencesRepositoryProvider, floSdkManagerProvider, liveChatConnectorProvider and
     * marketingCloudConnectorProvider to the cases. A new dependency that lives on the singleton
     * side has to be read from here.
     */
    public final SingletonComponentImpl singletonComponent;

    /**
     * Supplies liveEventManagerProvider, every repository provider the cases use, and the
     * homeViewModelProvider, walletOverviewViewModelProvider, appSessionProvider,
     * communicationConsentsViewModelProvider and appointmentDetailsProvider values.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Fixed at construction, it decides both the block, through id / 100, and the case. Java
     * division truncates toward zero, so -5 / 100 is 0 and a negative id reaches
     * createViewModel0To99, where the default throws.
     */
    public final int id;

    /**
     * Stores its arguments without checking them. A null component causes a NullPointerException
     * only when get() later reads a field through it. Ids 0, 92, 117, 142, 147, 156 and 217 never
     * read activityRetainedComponent, so a null there would not stop those.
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
     * calls ApplicationContextModule_ProvideApplicationFactory.provideApplication afresh on the same applicationContextModule.
     */
    public final ViewModel createViewModel0To99() {
      // Every case ends in return, so none falls through into the next. A case added without
      // return would continue into the following case and hand back that case's view model.
      switch (id) {
        // With the application as the sole argument, a get() for id 0 makes one call, to
        // provideApplication, before the constructor runs.
        case 0:
          return new AccordionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        // Mixes components: the application and configurationDataProvider come through
        // singletonComponent, and liveEventManagerProvider comes through
        // activityRetainedComponent.
        case 1:
          return new AciRadioCardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.configurationDataProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 2:
          return new AciRadioViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // The order is application, event manager, authentication, customer, promo and
        // distrazioneGuida repositories, then analytics and preferences. The two singleton values
        // come last.
        case 3:
          return new AdvertisingCardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.promoRepositoryProvider.get(), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        // Passes customerRepositoryProvider last, after beni and appointment, while case 9 puts
        // customer before appointment. The order has to be read from each constructor, not copied
        // from a neighbouring case.
        case 4:
          return new AgenciesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get());

        // Reads customerRepository2Provider, a different field from the customerRepositoryProvider
        // that case 4 uses, along with polizzaRepositoryProvider.
        case 5:
          return new AllDocumentsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.polizzaRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

        // Same shape as case 143, ProductsViewModel: application, event manager and
        // freeUtilitiesRepositoryProvider.
        case 6:
          return new AllProductsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.freeUtilitiesRepositoryProvider.get());

        case 7:
          return new AppUpdateAlertViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // mapRepositoryProvider comes before the event manager here, while case 11 passes the map
        // repository fifth, after the customer repository.
        case 8:
          return new AppointmentAgenciesMapViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.mapRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get());

        case 9:
          return new AppointmentChooseAgencyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get());

        case 10:
          return new AppointmentChooseTypeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get());

        // Seven arguments, with analytics from singletonComponent last and the other five
        // non-application values from activityRetainedComponent.
        case 11:
          return new AppointmentContainerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.mapRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        // appointmentDetailsProvider comes last here. Cases 13, 15, 16, 17 and 20 also read it, at
        // varying positions.
        case 12:
          return new AppointmentDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.appointmentDetailsProvider.get());

        // Reads appointmentDetailsProvider before customerRepositoryProvider, the reverse of how
        // case 12 ends.
        case 13:
          return new AppointmentEditDateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get(), activityRetainedComponent.appointmentDetailsProvider.get(), activityRetainedComponent.customerRepositoryProvider.get());

        case 14:
          return new AppointmentEditViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get());

        case 15:
          return new AppointmentPromptTimeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get(), activityRetainedComponent.appointmentDetailsProvider.get());

        case 16:
          return new AppointmentPromptTypeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get(), activityRetainedComponent.appointmentDetailsProvider.get());

        case 17:
          return new AppointmentReasonViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get(), activityRetainedComponent.appointmentDetailsProvider.get());

        // Six arguments, with authenticationRepositoryProvider placed between the customer and
        // appointment repositories.
        case 18:
          return new AppointmentSelectDateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get());

        // Takes both customer repositories and configurationRepositoryProvider, six arguments in
        // all, with the second customer repository after the appointment repository.
        case 19:
          return new AppointmentSummaryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), activityRetainedComponent.configurationRepositoryProvider.get());

        case 20:
          return new AppointmentsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get(), activityRetainedComponent.appointmentDetailsProvider.get());

        // Here the beni repository comes before the event manager, the opposite of cases 23 to 26
        // that follow.
        case 21:
          return new BeneChooserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Seven arguments. After the beni repository come the sarapass, guidoBene, quickActions
        // and freeUtilities repositories.
        case 22:
          return new BeneDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sarapassRepositoryProvider.get(), activityRetainedComponent.guidoBeneRepositoryProvider.get(), activityRetainedComponent.quickActionsRepositoryProvider.get(), activityRetainedComponent.freeUtilitiesRepositoryProvider.get());

        case 23:
          return new BeneEditNameViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 24:
          return new BeneHeaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 25:
          return new BeneListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.freeUtilitiesRepositoryProvider.get());

        case 26:
          return new BeneSubDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // Cases 27 and 28 pass identical argument lists, ending with preferencesRepositoryProvider
        // from singletonComponent.
        case 27:
          return new BiometricAccessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 28:
          return new BiometricActivationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 29:
          return new BolloAutoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.bolloRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        // No event manager is passed here, only the application and bolloRepositoryProvider, the
        // same as case 31.
        case 30:
          return new BolloPromptRegionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.bolloRepositoryProvider.get());

        case 31:
          return new BolloPromptTypeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.bolloRepositoryProvider.get());

        // Cases 32 and 33 share the application, event manager and caseRepositoryProvider. The
        // profile-photo prompt at case 34 takes customerRepositoryProvider in that last place
        // instead.
        case 32:
          return new BottomPromptEditViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepositoryProvider.get());

        case 33:
          return new BottomPromptPhotoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepositoryProvider.get());

        case 34:
          return new BottomPromptProfilePhotoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get());

        case 35:
          return new CarroattrezziMonitorMapViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 36:
          return new CarroattrezziRequestBeneChooserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // Adds analytics as a fifth argument. The other carroattrezzi request cases, 36, 39 and
        // 41, stop at the beni repository.
        case 37:
          return new CarroattrezziRequestContainerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        // The fourth argument comes from singletonComponent.configurationDataProvider rather than
        // from a repository.
        case 38:
          return new CarroattrezziRequestFindLocationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepositoryProvider.get(), singletonComponent.configurationDataProvider.get());

        case 39:
          return new CarroattrezziRequestMapFindLocationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // Five arguments, with customerRepositoryProvider between the carroattrezzi and beni
        // repositories.
        case 40:
          return new CarroattrezziRequestTelephoneViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 41:
          return new CarroattrezziRequestWhereHappenedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 42:
          return new CarroattrezziToastViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.carroattrezziRepositoryProvider.get());

        case 43:
          return new CaseBeneChooserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 44:
          return new CaseContainerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 45:
          return new CaseDocumentsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // The only Case-group constructor here that adds analytics, passed last after the beni
        // repository.
        case 46:
          return new CaseSummaryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 47:
          return new CaseWhatHappenedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 48:
          return new ChangeEmailContainerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // Six arguments ending with two singleton values, analytics and then preferences.
        case 49:
          return new ChangeEmailOtpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 50:
          return new ChangeEmailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get());

        // Same first four arguments as case 49 but without analytics, so preferences moves to
        // fifth and last.
        case 51:
          return new ChangePasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 52:
          return new ChangeTelephoneViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get());

        // CloseAccountViewModel receives caseRepositoryProvider, not a customer repository, plus
        // analytics at the end.
        case 53:
          return new CloseAccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.caseRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 54:
          return new ComunicazioniCardViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get());

        case 55:
          return new ConfirmAppointmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get());

        case 56:
          return new ConfirmUserInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.appointmentRepositoryProvider.get());

        // The event manager is the fourth and last argument, after the customer repository and the
        // consents provider.
        case 57:
          return new ConsentEmailBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.communicationConsentsViewModelProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // communicationConsentsViewModelProvider sits fourth here but third in case 57, so the two
        // cases cannot share one argument list.
        case 58:
          return new ConsentListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.communicationConsentsViewModelProvider.get(), activityRetainedComponent.customerRepositoryProvider.get());

        case 59:
          return new CustomFeedbackAlertViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 60:
          return new CustomerCodeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // floSdkManagerProvider is second, read from singletonComponent, and the event manager
        // follows it.
        case 61:
          return new DebugViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.floSdkManagerProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // The distrazioneGuida repository comes right after the application, and the event manager
        // is last, after customerRepository2Provider.
        case 62:
          return new DistrazioneGuidaBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 63:
          return new DistrazioneGuidaDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 64:
          return new DistrazioneGuidaDrivingQuestionBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Five arguments: authentication first after the application, then the distrazioneGuida
        // repository, the floSdk manager from singletonComponent, and the event manager.
        case 65:
          return new DistrazioneGuidaDrivingQuestionListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), singletonComponent.floSdkManagerProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Six arguments: event manager, distrazioneGuida repository, promo repository,
        // customerRepository2Provider and analytics follow the application.
        case 66:
          return new DistrazioneGuidaEnterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.promoRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 67:
          return new DistrazioneGuidaFaqViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

        case 68:
          return new DistrazioneGuidaMovementDetailFullViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Passes floSdkManagerProvider before authenticationRepositoryProvider, the reverse of
        // case 65.
        case 69:
          return new DistrazioneGuidaMovementDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), singletonComponent.floSdkManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Authentication comes before the distrazioneGuida repository, and the event manager is
        // last, matching the tail order of case 65 without the floSdk manager.
        case 70:
          return new DistrazioneGuidaMovementListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Cases 71 and 72 both pass just the application and the event manager.
        case 71:
          return new DistrazioneGuidaPermissionActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 72:
          return new DistrazioneGuidaPermissionLocationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 73:
          return new DistrazioneGuidaPermissionSettingsBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 74:
          return new DistrazioneGuidaRegulationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

        case 75:
          return new DistrazioneGuidaScoreInfoBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 76:
          return new DistrazioneGuidaScoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // The configuration and authentication repositories precede the event manager in this
        // case.
        case 77:
          return new EnterInSaraViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.configurationRepositoryProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // evTripRepositoryProvider is the second argument and analytics the third, ahead of the
        // event manager.
        case 78:
          return new EvTripViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.evTripRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 79:
          return new ExpirationsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // Five arguments: beni and findCar repositories, analytics, then the event manager last.
        case 80:
          return new FindCarViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.findCarRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 81:
          return new GenericFeedbackAlertViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 82:
          return new GuidoBeneDiscountInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.guidoBeneRepositoryProvider.get());

        // guidoBene comes before beni here. Cases 85 and 86 reverse them, and case 88 follows this
        // order.
        case 83:
          return new GuidoBeneDiscountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.guidoBeneRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 84:
          return new GuidoBeneInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 85:
          return new GuidoBeneMovementDetailFullViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.guidoBeneRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 86:
          return new GuidoBeneMovementDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.guidoBeneRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Like cases 85 and 86, but with analytics added before the event manager.
        case 87:
          return new GuidoBeneMovementListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.guidoBeneRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 88:
          return new GuidoBeneScoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.guidoBeneRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 89:
          return new GuidoBeneSimulatorInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // The event manager is second, then beni, then guidoBene. Case 91 inserts analytics
        // between beni and guidoBene.
        case 90:
          return new GuidoBeneSimulatorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.guidoBeneRepositoryProvider.get());

        case 91:
          return new GuidoBeneViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.guidoBeneRepositoryProvider.get());

        case 92:
          return new HeaderOverlayViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        // Of the eighteen arguments, liveChatConnectorProvider and preferencesRepositoryProvider,
        // both from singletonComponent, are the last two. Every other non-application value comes
        // from activityRetainedComponent.
        case 93:
          return new HomePageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.configurationRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.freeUtilitiesRepositoryProvider.get(), activityRetainedComponent.promoRepositoryProvider.get(), activityRetainedComponent.notificationsRepositoryProvider.get(), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.quickActionsRepositoryProvider.get(), activityRetainedComponent.homeViewModelProvider.get(), activityRetainedComponent.appSessionProvider.get(), activityRetainedComponent.polizzaRepositoryProvider.get(), activityRetainedComponent.carroattrezziRepositoryProvider.get(), activityRetainedComponent.walletOverviewViewModelProvider.get(), singletonComponent.liveChatConnectorProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        // Five arguments ending with two singleton values, preferences and then analytics, the
        // reverse of the order in case 49.
        case 94:
          return new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 95:
          // This takes nineteen arguments, the largest list here. It is one of only two cases that
          // take marketingCloudConnectorProvider. NotificationSettingsViewModel is the other.
          return new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.freeUtilitiesRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.promoRepositoryProvider.get(), activityRetainedComponent.notificationsRepositoryProvider.get(), activityRetainedComponent.polizzaRepositoryProvider.get(), activityRetainedComponent.carroattrezziRepositoryProvider.get(), activityRetainedComponent.guidoBeneRepositoryProvider.get(), activityRetainedComponent.recaptchaRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.homeViewModelProvider.get(), activityRetainedComponent.appSessionProvider.get(), singletonComponent.liveChatConnectorProvider.get(), singletonComponent.marketingCloudConnectorProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        // The map and customer repositories come before the event manager, which comes last.
        case 96:
          return new MapViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.mapRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Six arguments. meteoRepositoryProvider is third, and analytics from singletonComponent
        // is last.
        case 97:
          return new MeteoBeniViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.meteoRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 98:
          return new MeteoBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // The last case of this method; the meteo repository comes before the event manager.
        case 99:
          return new MeteoDeactivateBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.meteoRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // AssertionError(int) turns the id into its message, so an id 150 reaching this method
        // reports 150. That happens only through a direct call, since get() routes 100 to 199
        // elsewhere. Negative ids from -1 to -99 land here too, because their quotient by 100 is
        // 0.
        default: throw new AssertionError(id);
      }
    }

    /**
     * Covers ids 100 to 199 the way the first helper covers 0 to 99. get() reaches it when id /
     * 100 is 1; for example id 157 gives 1 and builds SarapassChargedViewModel. Called directly
     * with any other id, it throws AssertionError with that id.
     */
    public final ViewModel createViewModel100To199() {
      switch (id) {
        // The first case of this block takes just the application and the event manager.
        case 100:
          return new MeteoEnterBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // Passes customerRepositoryProvider and customerRepository2Provider with the meteo
        // repository between them, followed by analytics.
        case 101:
          return new MeteoEnterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.meteoRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), singletonComponent.saraAnalyticsProvider.get());

        // Same argument list as DistrazioneGuidaFaqViewModel at case 67: application, event
        // manager and customerRepository2Provider.
        case 102:
          return new MeteoFaqViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

        // The meteo repository is third and analytics from singletonComponent is fourth.
        case 103:
          return new MeteoNotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.meteoRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        // Passes customerRepository2Provider after the meteo repository, four arguments in all.
        case 104:
          return new MeteoTermsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.meteoRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

        case 105:
          return new MeteoTipsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.meteoRepositoryProvider.get());

        case 106:
          return new MeteoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.meteoRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 107:
          return new MonthYearPickerBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // Nine arguments: the two customer repositories sit fourth and fifth, followed by the
        // notifications, configuration, freeUtilities and beni repositories.
        case 108:
          return new MoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), activityRetainedComponent.notificationsRepositoryProvider.get(), activityRetainedComponent.configurationRepositoryProvider.get(), activityRetainedComponent.freeUtilitiesRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // homeViewModelProvider comes directly after the application, and the event manager comes
        // last, as in cases 110 and 111.
        case 109:
          return new NewFeatureBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.homeViewModelProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Like case 109 with customerRepositoryProvider inserted before preferences, six arguments
        // in all.
        case 110:
          return new NewFeatureInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.homeViewModelProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 111:
          return new NewFeaturesInfoPagerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.homeViewModelProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 112:
          return new NotificationListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.notificationsRepositoryProvider.get());

        // marketingCloudConnectorProvider is read from singletonComponent as the third argument,
        // between authentication and the event manager.
        case 113:
          return new NotificationSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.authenticationRepositoryProvider.get(), singletonComponent.marketingCloudConnectorProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // appSessionProvider and preferences sit between the beni repository and the event
        // manager.
        case 114:
          return new OctoErrorBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.appSessionProvider.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 115:
          return new OctoErrorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Authentication, quickActions and configuration repositories come before the event
        // manager, which is last.
        case 116:
          return new OperationsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.quickActionsRepositoryProvider.get(), activityRetainedComponent.configurationRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Application only, like case 0, so this case makes no provider.get() call.
        case 117:
          return new OverlayViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        // The customer repository comes before the event manager. Case 119 next to it passes only
        // the event manager.
        case 118:
          return new PasswordRecoveryContainerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 119:
          return new PasswordRecoveryEmailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 120:
          // PasswordRecoveryPasswordViewModel's argument list without the preferences.
          return new PasswordRecoveryOtpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

        // preferencesRepositoryProvider from singletonComponent is the fourth and last argument.
        case 121:
          return new PasswordRecoveryPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), singletonComponent.preferencesRepositoryProvider.get());

        // quickActionsRepositoryProvider comes before beni; no polizza repository is passed,
        // unlike case 123.
        case 122:
          return new PolizzaActionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.quickActionsRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 123:
          return new PolizzaActivitiesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 124:
          return new PolizzaConsentHelpBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // communicationConsentsViewModelProvider comes third and analytics last.
        case 125:
          return new PolizzaConsentsEmailOtpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.communicationConsentsViewModelProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        // Eight arguments: both customer repositories, the consents provider and beni come from
        // activityRetainedComponent, then preferences and analytics from singletonComponent.
        case 126:
          return new PolizzaConsentsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), activityRetainedComponent.communicationConsentsViewModelProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        // analytics is fourth, between the polizza repository and the beni repository.
        case 127:
          return new PolizzaDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 128:
          return new PolizzaDocumentsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 129:
          return new PolizzaHeaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // Five arguments, with configurationRepositoryProvider and guidoBeneRepositoryProvider
        // after the beni repository.
        case 130:
          return new PolizzaInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.configurationRepositoryProvider.get(), activityRetainedComponent.guidoBeneRepositoryProvider.get());

        case 131:
          return new PolizzaRenewalListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // The beni repository comes before the event manager here, unlike case 131 beside it.
        case 132:
          return new PolizzaRenewalNoAvailableViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 133:
          return new PolizzaRenewalViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        // The polizza repository comes before the event manager, the reverse of case 136.
        case 134:
          return new PolizzaSinistriPaymentsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.polizzaRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 135:
          return new PolizzaSinistriStatusLegendViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 136:
          return new PolizzaSinistriViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.polizzaRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // Application, event manager and beni repository, the same as cases 139 and 140.
        case 137:
          return new PolizzeActiveListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // Takes freeUtilitiesRepositoryProvider instead of the beni repository used by cases 137
        // and 139.
        case 138:
          return new PolizzeAvailableListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.freeUtilitiesRepositoryProvider.get());

        case 139:
          return new PolizzeExpiredListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 140:
          return new PolizzeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 141:
          return new PreLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // Application only. Case 141 before it adds the event manager.
        case 142:
          return new PreLoginWidgetViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        case 143:
          return new ProductsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.freeUtilitiesRepositoryProvider.get());

        // The customer repository comes before the event manager. Case 145 passes the same two
        // values in the opposite order.
        case 144:
          return new ProfileAgencyBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 145:
          return new ProfilePhotoPreviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get());

        // Adds preferences from singletonComponent after the customer repository.
        case 146:
          return new ProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get());

        case 147:
          return new ProgressStepViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        // Five arguments: promo repository, customerRepository2Provider and then analytics follow
        // the event manager.
        case 148:
          return new PromoDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.promoRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 149:
          return new PromoListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.promoRepositoryProvider.get());

        case 150:
          return new RootNavigationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // Cases 151, 153 and 155 pass the same five arguments in the same order.
        case 151:
          return new RuotaLiberaBeniViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.ruotaLiberaRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 152:
          return new RuotaLiberaBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 153:
          return new RuotaLiberaDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.ruotaLiberaRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        // Like case 151 without the beni repository, so analytics is the fourth argument.
        case 154:
          return new RuotaLiberaMovementsFilterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.ruotaLiberaRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 155:
          return new RuotaLiberaMovementsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.ruotaLiberaRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 156:
          return new SaraToastViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule));

        // The sarapass repository, customerRepository2Provider and beni repository follow the
        // event manager.
        case 157:
          return new SarapassChargedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.sarapassRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 158:
          return new SarapassHeaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        // Here the event manager is last, after the sarapass and beni repositories.
        case 159:
          return new SarapassToChargeDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.sarapassRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // customerRepositoryProvider is inserted before the event manager, which stays last, five
        // arguments in all.
        case 160:
          return new SarapassToChargeExportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.sarapassRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        case 161:
          return new SarapassToChargeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.sarapassRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 162:
          return new SarapassViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.sarapassRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.beniRepositoryProvider.get());

        case 163:
          return new SecondLevelHeaderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        // walletOverviewViewModelProvider comes right after the application, and the event manager
        // is last.
        case 164:
          return new ServiceInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.walletOverviewViewModelProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

        // Ten arguments. walletOverviewViewModelProvider is sixth, between the beni and promo
        // repositories.
        case 165:
          return new ServicesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.walletOverviewViewModelProvider.get(), activityRetainedComponent.promoRepositoryProvider.get(), activityRetainedComponent.notificationsRepositoryProvider.get(), activityRetainedComponent.configurationRepositoryProvider.get(), activityRetainedComponent.freeUtilitiesRepositoryProvider.get());

        // customerRepository2Provider and configurationRepositoryProvider follow the event
        // manager.
        case 166:
          return new SignUpConsentsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), activityRetainedComponent.configurationRepositoryProvider.get());

        // Adds analytics after customerRepository2Provider; cases 168 to 171 stop before it.
        case 167:
          return new SignUpOtpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), singletonComponent.saraAnalyticsProvider.get());

        case 168:
          return new SignUpStep2ViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

        case 169:
          return new SignUpStep3ViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

        case 170:
          return new SignUpStep4ViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

        case 171:
          return new SignUpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

        // Application, event manager, beni repository and sinistro repository: the list that most
        // Sinistro cases share.
        case 172:
          return new SinistroAccidentCircumstancePhotoEditPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 173:
          return new SinistroAccidentCircumstancePhotoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 174:
          return new SinistroAccidentCircumstanceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 175:
          return new SinistroAccidentPhotosViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 176:
          return new SinistroBeneChooserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        // Only the application and the event manager, with no sinistro repository.
        case 177:
          return new SinistroCaiInfoBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

        case 178:
          return new SinistroCaiViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        // customerRepositoryProvider is inserted before the beni repository, five arguments in
        // all.
        case 179:
          return new SinistroConfirmNumberViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 180:
          return new SinistroContainerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 181:
          return new SinistroDamagedPartsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 182:
          return new SinistroDriverViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 183:
          return new SinistroEditPassengersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 184:
          return new SinistroEditPromptAccidentPhotoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 185:
          return new SinistroEditPromptCaiViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 186:
          return new SinistroEditWitnessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 187:
          return new SinistroEventTypeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 188:
          return new SinistroFAQAccidentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        // configurationDataProvider from singletonComponent is third, and there is no beni
        // repository.
        case 189:
          return new SinistroFindLocationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), singletonComponent.configurationDataProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 190:
          return new SinistroInfoDriverViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 191:
          return new SinistroInfoPassengersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 192:
          return new SinistroInfoWitnessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 193:
          return new SinistroInjuredPrensentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 194:
          return new SinistroLicenseEditPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        // Application and sinistro repository only, with no event manager.
        case 195:
          return new SinistroLicenseTypePromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 196:
          return new SinistroLicenseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 197:
          return new SinistroMapFindLocationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        case 198:
          return new SinistroOtherVehiclesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        // The last case of this method. Id 200 continues the Sinistro group inside get().
        case 199:
          return new SinistroPassengerEditPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

        // Reached only by a direct call with an id outside 100 to 199, since get() routes only
        // those ids here. The error message is the id.
        default: throw new AssertionError(id);
      }
    }

    // Ids are grouped in blocks of one hundred; the last block is built here directly.
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // Example: id 157 / 100 = 1, so the second helper runs; id 230 / 100 = 2, so the inner
      // switch runs. Each get() returns a new instance, because every case uses new and nothing is
      // cached.
      switch (id / 100) {
        // Ids 0 to 99, and negative ids down to -99, end up here.
        case 0:
          // The helper returns ViewModel, and the (T) cast is unchecked, so it does not verify
          // that the object matches this provider's type argument.
          return (T) createViewModel0To99();
        // Ids 100 to 199 are delegated to the second helper.
        case 1:
          return (T) createViewModel100To199();
        // Ids 200 to 299 are handled inline; only 200 to 230 have cases.
        case 2:
          // This inner switch holds the cases for the last block, which fit in get() itself
          // without a third helper method.
          switch (id) {
            // The same four-argument Sinistro list as the cases in the second helper.
            case 200:
              return (T) new SinistroPassengersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            case 201:
              return (T) new SinistroPeriziaDannoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            case 202:
              return (T) new SinistroSummaryAccidentPhotosViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            case 203:
              return (T) new SinistroSummaryLicenseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            case 204:
              return (T) new SinistroSummaryPassengersViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            // The one case in this block with analytics after the sinistro repository.
            case 205:
              return (T) new SinistroSummaryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

            case 206:
              return (T) new SinistroSummaryWitnessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            case 207:
              return (T) new SinistroVehicleTypeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            case 208:
              return (T) new SinistroWhatHappenedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            case 209:
              return (T) new SinistroWhereHappenedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            case 210:
              return (T) new SinistroWitnessEditPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            case 211:
              return (T) new SinistroWitnessViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.sinistroRepositoryProvider.get());

            // Nine arguments, with preferences and analytics from singletonComponent as the last
            // two.
            case 212:
              return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.configurationRepositoryProvider.get(), activityRetainedComponent.distrazioneGuidaRepositoryProvider.get(), activityRetainedComponent.meteoRepositoryProvider.get(), activityRetainedComponent.walletOverviewViewModelProvider.get(), activityRetainedComponent.homeViewModelProvider.get(), singletonComponent.preferencesRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

            // liveChatConnectorProvider from singletonComponent is fifth, between the beni
            // repository and configurationRepositoryProvider.
            case 213:
              return (T) new SupportMoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.liveChatConnectorProvider.get(), activityRetainedComponent.configurationRepositoryProvider.get());

            // Identical arguments to case 213; only the constructed class differs.
            case 214:
              return (T) new SupportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.beniRepositoryProvider.get(), singletonComponent.liveChatConnectorProvider.get(), activityRetainedComponent.configurationRepositoryProvider.get());

            case 215:
              return (T) new TermsAndConditionsConsentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

            case 216:
              return (T) new TermsAndConditionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get());

            // Application and preferences, both from singletonComponent.
            case 217:
              return (T) new TipViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.preferencesRepositoryProvider.get());

            // Six arguments: customerRepository2Provider, beni, polizza, then analytics.
            case 218:
              return (T) new TopDocumentsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), activityRetainedComponent.beniRepositoryProvider.get(), activityRetainedComponent.polizzaRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get());

            // The trafficOverVoice repository comes right after the application, then preferences
            // and the event manager, as in cases 220 to 222.
            case 219:
              return (T) new TrafficOverVoiceFavouriteAddBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.trafficOverVoiceRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 220:
              return (T) new TrafficOverVoiceFavouriteRemoveBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.trafficOverVoiceRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 221:
              return (T) new TrafficOverVoiceFavouriteReplaceBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.trafficOverVoiceRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 222:
              return (T) new TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.trafficOverVoiceRepositoryProvider.get(), singletonComponent.preferencesRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            // configurationDataProvider from singletonComponent is third, before the
            // trafficOverVoice repository.
            case 223:
              return (T) new TrafficOverVoiceFindLocationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get(), singletonComponent.configurationDataProvider.get(), activityRetainedComponent.trafficOverVoiceRepositoryProvider.get());

            case 224:
              return (T) new TrafficOverVoiceInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.liveEventManagerProvider.get());

            // analytics comes before the trafficOverVoice repository; cases 227 and 228 share this
            // order.
            case 225:
              return (T) new TrafficOverVoiceNotificationsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.trafficOverVoiceRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            // The trafficOverVoice repository and the event manager only.
            case 226:
              return (T) new TrafficOverVoicePlayerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.trafficOverVoiceRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 227:
              return (T) new TrafficOverVoiceResultViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.trafficOverVoiceRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            case 228:
              return (T) new TrafficOverVoiceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.trafficOverVoiceRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            // Seven arguments, with analytics sixth and the event manager last.
            case 229:
              return (T) new WebviewHybridViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.configurationRepositoryProvider.get(), activityRetainedComponent.customerRepository2Provider.get(), activityRetainedComponent.promoRepositoryProvider.get(), singletonComponent.saraAnalyticsProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            // Application, authentication, configuration and the event manager: four arguments,
            // all but the application from activityRetainedComponent.
            case 230:
              return (T) new WebviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationModule), activityRetainedComponent.authenticationRepositoryProvider.get(), activityRetainedComponent.configurationRepositoryProvider.get(), activityRetainedComponent.liveEventManagerProvider.get());

            // Catches ids 231 to 299, which pass the outer routing but have no case. The error
            // message is the id.
            default: throw new AssertionError(id);
          }
        // Catches ids of 300 or more and ids of -100 or less, whose quotient by 100 is neither 0,
        // 1 nor 2.
        default: throw new AssertionError(id);
      }
    }
  }
}
