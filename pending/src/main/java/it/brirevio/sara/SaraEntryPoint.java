/*
 * Declares one Hilt fragment-level component type as an abstract class. It gathers the fragment
 * view-model factory entry point, the GeneratedComponent marker and a long list of per-screen
 * injector and component interfaces, from packages such as appointment, beni, sinistro, polizze,
 * more, meteo and trafficovervoice, into a single implements clause. It declares no members, so
 * every abstract method inherited from those interfaces is left for a concrete subclass to
 * implement. An instance of such a subclass can be cast to any listed interface. Some interfaces
 * are imported and named simply, others are written fully qualified; the two forms differ only in
 * spelling.
 */
package it.brirevio.sara;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import it.brirevio.sara.appointment.AppointmentDateInjector;
import it.brirevio.sara.appointment.AppointmentDetailInjector;
import it.brirevio.sara.appointment.AppointmentNotesInjector;
import it.brirevio.sara.appointment.AppointmentPromptInjector;
import it.brirevio.sara.appointment.AppointmentPromptTimeInjector;
import it.brirevio.sara.appointment.AppointmentReasonInjector;
import it.brirevio.sara.appointment.AppointmentSummaryInjector;
import it.brirevio.sara.appointment.AppointmentTimeInjector;
import it.brirevio.sara.more.FaqFragmentInjector;
import it.brirevio.sara.more.MoreBottomPromptInjector;
import it.brirevio.sara.more.MoreDetailInjector;
import it.brirevio.sara.more.MoreFragmentInjector;
import it.brirevio.sara.more.NotificationSettingsComponent;
import it.brirevio.sara.more.PolizzeActiveListComponent;
import it.brirevio.sara.more.PolizzeAvailableListComponent;
import it.brirevio.sara.more.ProfileAgencyBottomPromptComponent;
import it.brirevio.sara.more.ProfilePhotoPreviewFragmentComponent;
import it.brirevio.sara.more.TermsAndConditionsConsentFragmentInjector;
import it.brirevio.sara.more.TermsAndConditionsFragmentInjector;
import it.brirevio.sara.polizze.PolizzaSinistriPaymentsFragmentInjector;
import it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptInjector;
import it.brirevio.sara.sinistro.SinistroCaiInjector;
import it.brirevio.sara.sinistro.SinistroContainerFragmentInjector;
import it.brirevio.sara.sinistro.SinistroCounterpartInjector;
import it.brirevio.sara.sinistro.SinistroCounterpartVehicleInjector;
import it.brirevio.sara.sinistro.SinistroDamagedPartsInjector;
import it.brirevio.sara.sinistro.SinistroDamagedPartsPromptInjector;
import it.brirevio.sara.sinistro.SinistroDateTimeInjector;
import it.brirevio.sara.sinistro.SinistroDescriptionInjector;
import it.brirevio.sara.sinistro.SinistroDocumentsInjector;
import it.brirevio.sara.sinistro.SinistroEditPassengersInjector;
import it.brirevio.sara.sinistro.SinistroEditPromptCaiInjector;
import it.brirevio.sara.sinistro.SinistroEditWitnessInjector;
import it.brirevio.sara.sinistro.SinistroInfoDriverFragmentInjector;
import it.brirevio.sara.sinistro.SinistroInfoPassengersInjector;
import it.brirevio.sara.sinistro.SinistroInfoWitnessInjector;
import it.brirevio.sara.sinistro.SinistroInjuredInjector;
import it.brirevio.sara.sinistro.SinistroInjuredPromptInjector;
import it.brirevio.sara.sinistro.SinistroInsuranceInjector;
import it.brirevio.sara.sinistro.SinistroInsurancePromptInjector;
import it.brirevio.sara.sinistro.SinistroLicenseEditPromptInjector;
import it.brirevio.sara.sinistro.SinistroLicenseInjector;
import it.brirevio.sara.sinistro.SinistroLicenseTypePromptInjector;
import it.brirevio.sara.sinistro.SinistroLocationInjector;
import it.brirevio.sara.sinistro.SinistroLocationMapInjector;
import it.brirevio.sara.sinistro.SinistroPassengerPromptInjector;
import it.brirevio.sara.sinistro.SinistroPhotoPreviewInjector;
import it.brirevio.sara.sinistro.SinistroPolicyChooserInjector;
import it.brirevio.sara.sinistro.SinistroSendInjector;
import it.brirevio.sara.sinistro.SinistroSentInjector;
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosInjector;
import it.brirevio.sara.sinistro.SinistroSummaryInjector;
import it.brirevio.sara.sinistro.SinistroTypeInjector;
import it.brirevio.sara.sinistro.SinistroVehicleInjector;
import it.brirevio.sara.sinistro.SinistroVehicleTypePromptInjector;
import it.brirevio.sara.sinistro.WitnessEditPromptInjector;

/**
 * Adding a screen means appending its interface to this clause. Because the class is abstract,
 * that compiles with no new code here, but the concrete subclass must then implement the new
 * interface's methods. Java rejects an interface listed twice, so check both the imports and the
 * fully qualified entries first. Two listed interfaces declaring methods with the same name and
 * parameters but incompatible return types would also fail to compile. OctoErrorPromptComponent
 * and OctoErrorPromptInjector are distinct types from the octo package, so listing both is not a
 * duplicate.
 */
public abstract class SaraEntryPoint implements DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
    it.brirevio.sara.alert.AppUpdateAlertInjector,
    it.brirevio.sara.alert.CustomFeedbackAlertInjector,
    it.brirevio.sara.alert.GenericFeedbackAlertInjector,
    it.brirevio.sara.appointment.AppointmentAgenciesMapInjector,
    it.brirevio.sara.appointment.AppointmentAgencyDetailInjector,
    it.brirevio.sara.appointment.AppointmentAgencyListInjector,
    it.brirevio.sara.appointment.AppointmentConfirmInjector,
    it.brirevio.sara.appointment.AppointmentContainerInjector,
    AppointmentDateInjector, AppointmentDetailInjector, AppointmentNotesInjector, AppointmentPromptInjector,
    AppointmentPromptTimeInjector, AppointmentReasonInjector, AppointmentSummaryInjector, AppointmentTimeInjector,
    it.brirevio.sara.beni.BeneCreateInjector, it.brirevio.sara.beni.BeneDeleteInjector,
    it.brirevio.sara.beni.BeneDetailInjector, it.brirevio.sara.beni.BeneEditNameInjector,
    it.brirevio.sara.beni.BeneListInjector, it.brirevio.sara.beni.BeneOptionsInjector,
    it.brirevio.sara.beni.BeneSaveInjector, it.brirevio.sara.beni.BeneSelectInjector,
    it.brirevio.sara.beni.BolloPromptTypeInjector,
    it.brirevio.sara.carroattrezzi.CarroattrezziConfirmInjector,
    it.brirevio.sara.carroattrezzi.CarroattrezziInfoInjector,
    it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapInjector,
    it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerInjector,
    it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationInjector,
    it.brirevio.sara.carroattrezzi.CarroattrezziRequestInjector,
    it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationInjector,
    it.brirevio.sara.carroattrezzi.CarroattrezziToastInjector,
    it.brirevio.sara.customercode.CustomerCodeInjector,
    it.brirevio.sara.distrazioneguida.BottomPromptInjector,
    it.brirevio.sara.distrazioneguida.DetailInjector,
    it.brirevio.sara.distrazioneguida.DistrazioneGuidaInfoInjector,
    it.brirevio.sara.distrazioneguida.DistrazioneGuidaIntroInjector,
    it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailInjector,
    it.brirevio.sara.distrazioneguida.DrivingQuestionBottomPromptInjector,
    it.brirevio.sara.distrazioneguida.DrivingQuestionListInjector,
    it.brirevio.sara.distrazioneguida.MovementDetailFullInjector,
    it.brirevio.sara.distrazioneguida.MovementListInjector,
    it.brirevio.sara.distrazioneguida.PermissionActivityInjector,
    it.brirevio.sara.distrazioneguida.PermissionLocationInjector,
    it.brirevio.sara.distrazioneguida.PermissionSettingsBottomPromptInjector,
    it.brirevio.sara.distrazioneguida.RegulationInjector,
    it.brirevio.sara.distrazioneguida.ScoreInfoBottomPromptInjector,
    it.brirevio.sara.distrazioneguida.ScoreInjector,
    it.brirevio.sara.findcar.BeneChooserInjector, it.brirevio.sara.findcar.FindCarInjector,
    it.brirevio.sara.guidobene.GuidoBeneDiscountFragmentInjector,
    it.brirevio.sara.guidobene.GuidoBeneDiscountInfoFragmentInjector,
    it.brirevio.sara.guidobene.GuidoBeneFragmentInjector,
    it.brirevio.sara.guidobene.GuidoBeneInfoFragmentInjector,
    it.brirevio.sara.guidobene.GuidoBeneIntroFragmentInjector,
    it.brirevio.sara.guidobene.GuidoBeneMovementDetailFragmentInjector,
    it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullFragmentInjector,
    it.brirevio.sara.guidobene.GuidoBeneMovementListFragmentInjector,
    it.brirevio.sara.guidobene.GuidoBeneScoreFragmentInjector,
    it.brirevio.sara.guidobene.GuidoBeneSimulatorFragmentInjector,
    it.brirevio.sara.homepage.HomePageFragmentInjector,
    it.brirevio.sara.homepage.NewFeatureBottomPromptInjector,
    it.brirevio.sara.homepage.NewFeatureInfoInjector,
    it.brirevio.sara.login.BiometricAccessFragmentInjector,
    it.brirevio.sara.login.BiometricActivationFragmentInjector,
    it.brirevio.sara.login.EnterInSaraFragmentInjector,
    it.brirevio.sara.login.LoginFragmentInjector,
    it.brirevio.sara.main.fragment.RootNavigationFragmentInjector,
    it.brirevio.sara.map.MapFragmentInjector,
    it.brirevio.sara.meteo.MeteoBeniFragmentInjector,
    it.brirevio.sara.meteo.MeteoBottomPromptInjector,
    it.brirevio.sara.meteo.MeteoDeactivateBottomPromptInjector,
    it.brirevio.sara.meteo.MeteoEnterBottomPromptInjector,
    it.brirevio.sara.meteo.MeteoEnterFragmentInjector,
    it.brirevio.sara.meteo.MeteoFaqFragmentInjector,
    it.brirevio.sara.meteo.MeteoFragmentInjector,
    it.brirevio.sara.meteo.MeteoNotificationFragmentInjector,
    it.brirevio.sara.meteo.MeteoTermsFragmentInjector,
    it.brirevio.sara.meteo.MeteoTipsFragmentInjector,
    it.brirevio.sara.more.AppointmentsFragmentInjector,
    it.brirevio.sara.more.BottomPromptProfilePhotoFragmentInjector,
    it.brirevio.sara.more.CaseSummaryFragmentInjector,
    it.brirevio.sara.more.ChangeEmailContainerFragmentInjector,
    it.brirevio.sara.more.ChangeEmailFragmentInjector,
    it.brirevio.sara.more.ChangeEmailOtpFragmentInjector,
    it.brirevio.sara.more.ChangePasswordInjector,
    it.brirevio.sara.more.ChangeTelephoneFragmentInjector,
    it.brirevio.sara.more.CloseAccountFragmentInjector,
    it.brirevio.sara.more.ConsentEmailBottomPromptFragmentInjector,
    it.brirevio.sara.more.ConsentListFragmentInjector,
    it.brirevio.sara.more.DateFragmentInjector,
    it.brirevio.sara.more.ExpirationsFragmentInjector,
    FaqFragmentInjector, MoreBottomPromptInjector, MoreDetailInjector, MoreFragmentInjector,
    NotificationSettingsComponent, PolizzeActiveListComponent, PolizzeAvailableListComponent,
    ProfileAgencyBottomPromptComponent, it.brirevio.sara.more.ProfileAgencyFragmentInjector,
    ProfilePhotoPreviewFragmentComponent, TermsAndConditionsConsentFragmentInjector,
    TermsAndConditionsFragmentInjector,
    it.brirevio.sara.octo.OctoErrorPromptComponent,
    it.brirevio.sara.octo.OctoErrorPromptInjector,
    it.brirevio.sara.operations.BottomPromptEditFragmentInjector,
    it.brirevio.sara.operations.BottomPromptPhotoFragmentInjector,
    it.brirevio.sara.operations.CaseContainerFragmentInjector,
    it.brirevio.sara.operations.CaseDocumentsFragmentInjector,
    it.brirevio.sara.operations.EvTripFragmentInjector,
    it.brirevio.sara.operations.OperationsDetailInjector,
    it.brirevio.sara.operations.OperationsFragmentInjector,
    it.brirevio.sara.operations.OperationsListInjector,
    it.brirevio.sara.operations.OperationsFilterInjector,
    it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerFragmentInjector,
    it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailFragmentInjector,
    it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpFragmentInjector,
    it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordFragmentInjector,
    it.brirevio.sara.polizze.PolizzaActionsFragmentInjector,
    it.brirevio.sara.polizze.PolizzaActivitiesFragmentInjector,
    it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptFragmentInjector,
    it.brirevio.sara.polizze.PolizzaConsentsEmailOtpFragmentInjector,
    it.brirevio.sara.polizze.PolizzaConsentsInjector,
    it.brirevio.sara.polizze.PolizzaDetailInjector,
    it.brirevio.sara.polizze.PolizzaDocumentsInjector,
    it.brirevio.sara.polizze.PolizzaInfoInjector,
    it.brirevio.sara.polizze.PolizzaRenewalInjector,
    it.brirevio.sara.polizze.PolizzaRenewalListInjector,
    it.brirevio.sara.polizze.PolizzaRenewalNotAvailableFragmentInjector,
    it.brirevio.sara.polizze.PolizzaSinistriFragmentInjector, PolizzaSinistriPaymentsFragmentInjector,
    it.brirevio.sara.prelogin.PreLoginFragmentInjector,
    it.brirevio.sara.prelogin.PreLoginPageInjector,
    it.brirevio.sara.promo.PromoDetailFragmentInjector,
    it.brirevio.sara.promo.PromoListInjector,
    it.brirevio.sara.radio.AciRadioFragmentInjector,
    it.brirevio.sara.ruotalibera.RuotaLiberaFragmentInjector,
    it.brirevio.sara.ruotalibera.RuotaLiberaInfoInjector,
    it.brirevio.sara.ruotalibera.RuotaLiberaMapInjector,
    it.brirevio.sara.ruotalibera.RuotaLiberaTermsInjector,
    it.brirevio.sara.sarapass.ChargeDetailFragmentInjector,
    it.brirevio.sara.sarapass.ChargeExportFragmentInjector,
    it.brirevio.sara.sarapass.ChargeFragmentInjector,
    it.brirevio.sara.sarapass.ChargedFragmentInjector,
    it.brirevio.sara.sarapass.SarapassFragmentInjector,
    it.brirevio.sara.services.AllDocumentsFragmentInjector,
    it.brirevio.sara.services.AllProductsFragmentInjector,
    it.brirevio.sara.services.BeneListFragmentInjector,
    it.brirevio.sara.services.ProductsFragmentInjector,
    it.brirevio.sara.services.ServiceInfoFragmentInjector,
    it.brirevio.sara.services.ServicesFragmentInjector,
    it.brirevio.sara.services.TopDocumentsFragmentInjector,
    it.brirevio.sara.signup.SignUpConsentsFragmentInjector,
    it.brirevio.sara.signup.SignUpFragmentInjector,
    it.brirevio.sara.signup.SignUpOtpFragmentInjector,
    it.brirevio.sara.signup.SignUpStep2FragmentInjector,
    it.brirevio.sara.signup.SignUpStep3FragmentInjector,
    it.brirevio.sara.signup.SignUpStep4FragmentInjector,
    it.brirevio.sara.sinistro.AccidentCircumstancePhotosInjector,
    it.brirevio.sara.sinistro.AccidentPhotosInjector,
    it.brirevio.sara.sinistro.SinistroAccidentCircumstanceInjector,
    it.brirevio.sara.sinistro.SinistroAccidentPhotoPromptInjector,
    SinistroCaiInfoBottomPromptInjector, SinistroCaiInjector, SinistroContainerFragmentInjector,
    SinistroCounterpartInjector, SinistroCounterpartVehicleInjector, SinistroDamagedPartsInjector,
    SinistroDamagedPartsPromptInjector, SinistroDateTimeInjector, SinistroDescriptionInjector,
    SinistroDocumentsInjector, it.brirevio.sara.sinistro.SinistroDocumentsPromptInjector,
    SinistroEditPassengersInjector, SinistroEditPromptCaiInjector, SinistroEditWitnessInjector,
    SinistroInfoDriverFragmentInjector, SinistroInfoPassengersInjector, SinistroInfoWitnessInjector,
    SinistroInjuredInjector, SinistroInjuredPromptInjector, SinistroInsuranceInjector,
    SinistroInsurancePromptInjector, SinistroLicenseEditPromptInjector, SinistroLicenseInjector,
    SinistroLicenseTypePromptInjector, SinistroLocationInjector, SinistroLocationMapInjector,
    SinistroPassengerPromptInjector, SinistroPhotoPreviewInjector, SinistroPolicyChooserInjector,
    SinistroSendInjector, SinistroSentInjector, SinistroSummaryAccidentPhotosInjector, SinistroSummaryInjector,
    SinistroTypeInjector, SinistroVehicleInjector, SinistroVehicleTypePromptInjector, WitnessEditPromptInjector,
    it.brirevio.sara.splash.SplashFragmentComponent,
    it.brirevio.sara.support.SupportFragmentComponent,
    it.brirevio.sara.support.SupportMoreFragmentComponent,
    it.brirevio.sara.trafficovervoice.FavouriteAddComponent,
    it.brirevio.sara.trafficovervoice.FavouriteRemoveComponent,
    it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouritesFragmentComponent,
    it.brirevio.sara.trafficovervoice.TrafficOverVoiceFragmentComponent,
    it.brirevio.sara.trafficovervoice.TrafficOverVoiceInfoFragmentComponent,
    it.brirevio.sara.trafficovervoice.TrafficOverVoiceMapFragmentComponent,
    it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsFragmentComponent,
    it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragmentComponent,
    it.brirevio.sara.trafficovervoice.TrafficOverVoiceSearchFragmentComponent,
    it.brirevio.sara.ui.MonthYearPickerInjector,
    it.brirevio.sara.ui.overlay.OverlayInjector,
    it.brirevio.sara.ui.secondlevel.SecondLevelInjector,
    it.brirevio.sara.ui.toast.ToastFragmentInjector,
    it.brirevio.sara.ui.webview.WebviewFragmentInjector,
    it.brirevio.sara.ui.webview.WebviewHybridFragmentInjector {
}
