/*
 * Builds the objects that MainActivity and its fragments and view models draw their dependencies
 * from, using two parent components: a singleton one and an activity-retained one.
 * fragmentComponentBuilder passes both parents and this component itself to a fragment builder.
 * getHiltInternalFactoryFactory collects the fully qualified names of the view models Hilt may
 * create and pairs that set with a view model builder that sees only the two parents. inject
 * copies four dependencies into MainActivity fields: two from the retained component and two from
 * the singleton component. The parent references are final and set in the constructor, so every
 * call on one instance draws from the same parents.
 */
package it.brirevio.sara;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import java.util.HashSet;
import java.util.Set;

import it.brirevio.sara.main.activity.MainActivity;

/**
 * Overrides three methods of HiltActivityComponentBase. Apart from the three final references it
 * holds no state, and no method changes anything on this object, so the methods can be called in
 * any order and any number of times.
 */
public final class MainActivityInjector extends HiltActivityComponentBase {

    /**
     * Always refers to this instance. It is handed to FragmentCBuilder together with the two
     * parents, so a fragment builder receives this exact component and not a copy.
     */
    public final MainActivityInjector self = this;
    /**
     * The application-wide parent. It is shared with every builder this component creates, and
     * inject reads the live chat and marketing cloud connector providers from it.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Typed as the activity-retained component despite its name. Both builders receive it, and
     * inject reads the live event and root navigation event manager providers from it.
     */
    public final ActivityRetainedComponentImpl activityComponent;

    /**
     * Neither argument is checked. A null parent is stored as it is and fails only later, for
     * example when inject dereferences a provider field on it and throws NullPointerException.
     */
    public MainActivityInjector(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Returns a new builder on every call and caches nothing. Two calls give two separate builders
     * that share the same three references, so fragments built through either one reach the same
     * parents and this same component.
     */
    @Override
    public final FragmentCBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonComponent, activityComponent, self);
    }

    /**
     * Each call creates a fresh name set and a fresh ViewModelCBuilder and returns whatever
     * newInstance builds from them. Nothing is stored on this component, so later calls repeat the
     * same work and never reuse an earlier set.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The initial capacity is the number of entries added below.
        // Class names of the view models this activity can create
        Set<String> builder = new HashSet<>(231);

        // Entries are plain strings, so the compiler catches neither a typo nor a class rename. A
        // string that no longer matches a view model's fully qualified name simply leaves that
        // view model out of the set, and nothing fails here.
        builder.add("it.brirevio.sara.ui.AccordionViewModel");
        builder.add("it.brirevio.sara.radio.AciRadioCardViewModel");
        // Which view models are covered depends only on which names are present.
        builder.add("it.brirevio.sara.radio.AciRadioViewModel");
        // The order of the add calls has no effect, because a HashSet keeps no insertion order. A
        // new entry can go anywhere in this list; only its exact spelling matters.
        builder.add("it.brirevio.sara.ui.AdvertisingCardViewModel");
        builder.add("it.brirevio.sara.more.AgenciesViewModel");
        builder.add("it.brirevio.sara.services.AllDocumentsViewModel");
        builder.add("it.brirevio.sara.services.AllProductsViewModel");
        builder.add("it.brirevio.sara.alert.AppUpdateAlertViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentChooseTypeViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentContainerViewModel");
        builder.add("it.brirevio.sara.more.AppointmentDetailsViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentEditDateViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentEditViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentPromptTimeViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentPromptTypeViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentReasonViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentSelectDateViewModel");
        builder.add("it.brirevio.sara.appointment.AppointmentSummaryViewModel");
        builder.add("it.brirevio.sara.more.AppointmentsViewModel");
        builder.add("it.brirevio.sara.findcar.BeneChooserViewModel");
        builder.add("it.brirevio.sara.beni.BeneDetailViewModel");
        builder.add("it.brirevio.sara.beni.BeneEditNameViewModel");
        builder.add("it.brirevio.sara.beni.BeneHeaderViewModel");
        builder.add("it.brirevio.sara.services.BeneListViewModel");
        builder.add("it.brirevio.sara.beni.BeneSubDetailViewModel");
        builder.add("it.brirevio.sara.login.BiometricAccessViewModel");
        builder.add("it.brirevio.sara.login.BiometricActivationViewModel");
        builder.add("it.brirevio.sara.beni.BolloAutoViewModel");
        builder.add("it.brirevio.sara.beni.BolloPromptRegionViewModel");
        builder.add("it.brirevio.sara.beni.BolloPromptTypeViewModel");
        builder.add("it.brirevio.sara.operations.BottomPromptEditViewModel");
        builder.add("it.brirevio.sara.operations.BottomPromptPhotoViewModel");
        builder.add("it.brirevio.sara.more.BottomPromptProfilePhotoViewModel");
        builder.add("it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel");
        builder.add("it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserViewModel");
        builder.add("it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerViewModel");
        builder.add("it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel");
        builder.add("it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationViewModel");
        builder.add("it.brirevio.sara.carroattrezzi.CarroattrezziRequestTelephoneViewModel");
        builder.add("it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel");
        builder.add("it.brirevio.sara.carroattrezzi.CarroattrezziToastViewModel");
        builder.add("it.brirevio.sara.operations.CaseBeneChooserViewModel");
        builder.add("it.brirevio.sara.operations.CaseContainerViewModel");
        builder.add("it.brirevio.sara.operations.CaseDocumentsViewModel");
        builder.add("it.brirevio.sara.operations.CaseSummaryViewModel");
        builder.add("it.brirevio.sara.operations.CaseWhatHappenedViewModel");
        builder.add("it.brirevio.sara.more.ChangeEmailContainerViewModel");
        builder.add("it.brirevio.sara.more.ChangeEmailOtpViewModel");
        builder.add("it.brirevio.sara.more.ChangeEmailViewModel");
        builder.add("it.brirevio.sara.more.ChangePasswordViewModel");
        builder.add("it.brirevio.sara.more.ChangeTelephoneViewModel");
        builder.add("it.brirevio.sara.more.CloseAccountViewModel");
        builder.add("it.brirevio.sara.ui.ComunicazioniCardViewModel");
        builder.add("it.brirevio.sara.appointment.ConfirmAppointmentViewModel");
        builder.add("it.brirevio.sara.appointment.ConfirmUserInfoViewModel");
        builder.add("it.brirevio.sara.more.ConsentEmailBottomPromptViewModel");
        builder.add("it.brirevio.sara.more.ConsentListViewModel");
        builder.add("it.brirevio.sara.alert.CustomFeedbackAlertViewModel");
        builder.add("it.brirevio.sara.customercode.CustomerCodeViewModel");
        builder.add("it.brirevio.sara.more.DebugViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaFaqViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaRegulationViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptViewModel");
        builder.add("it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel");
        builder.add("it.brirevio.sara.login.EnterInSaraViewModel");
        builder.add("it.brirevio.sara.operations.EvTripViewModel");
        builder.add("it.brirevio.sara.more.ExpirationsViewModel");
        builder.add("it.brirevio.sara.findcar.FindCarViewModel");
        builder.add("it.brirevio.sara.alert.GenericFeedbackAlertViewModel");
        builder.add("it.brirevio.sara.guidobene.GuidoBeneDiscountInfoViewModel");
        builder.add("it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel");
        builder.add("it.brirevio.sara.guidobene.GuidoBeneInfoViewModel");
        builder.add("it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullViewModel");
        builder.add("it.brirevio.sara.guidobene.GuidoBeneMovementDetailViewModel");
        builder.add("it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel");
        builder.add("it.brirevio.sara.guidobene.GuidoBeneScoreViewModel");
        builder.add("it.brirevio.sara.guidobene.GuidoBeneSimulatorInfoViewModel");
        builder.add("it.brirevio.sara.guidobene.GuidoBeneSimulatorViewModel");
        builder.add("it.brirevio.sara.guidobene.GuidoBeneViewModel");
        builder.add("it.brirevio.sara.ui.HeaderOverlayViewModel");
        builder.add("it.brirevio.sara.homepage.HomePageViewModel");
        builder.add("it.brirevio.sara.login.LoginViewModel");
        // Lookups use the full name including the package. This entry therefore covers only
        // MainViewModel in main.activity, and a class with the same simple name in another package
        // would need its own entry.
        builder.add("it.brirevio.sara.main.activity.MainViewModel");
        builder.add("it.brirevio.sara.map.MapViewModel");
        builder.add("it.brirevio.sara.meteo.MeteoBeniViewModel");
        builder.add("it.brirevio.sara.meteo.MeteoBottomPromptViewModel");
        builder.add("it.brirevio.sara.meteo.MeteoDeactivateBottomPromptViewModel");
        builder.add("it.brirevio.sara.meteo.MeteoEnterBottomPromptViewModel");
        builder.add("it.brirevio.sara.meteo.MeteoEnterViewModel");
        builder.add("it.brirevio.sara.meteo.MeteoFaqViewModel");
        builder.add("it.brirevio.sara.meteo.MeteoNotificationViewModel");
        builder.add("it.brirevio.sara.meteo.MeteoTermsViewModel");
        builder.add("it.brirevio.sara.meteo.MeteoTipsViewModel");
        builder.add("it.brirevio.sara.meteo.MeteoViewModel");
        builder.add("it.brirevio.sara.ui.MonthYearPickerBottomPromptViewModel");
        builder.add("it.brirevio.sara.more.MoreViewModel");
        builder.add("it.brirevio.sara.homepage.NewFeatureBottomPromptViewModel");
        builder.add("it.brirevio.sara.homepage.NewFeatureInfoViewModel");
        builder.add("it.brirevio.sara.homepage.NewFeaturesInfoPagerViewModel");
        builder.add("it.brirevio.sara.more.NotificationListViewModel");
        builder.add("it.brirevio.sara.more.NotificationSettingsViewModel");
        builder.add("it.brirevio.sara.octo.OctoErrorBottomPromptViewModel");
        builder.add("it.brirevio.sara.octo.OctoErrorViewModel");
        builder.add("it.brirevio.sara.operations.OperationsViewModel");
        builder.add("it.brirevio.sara.ui.overlay.OverlayViewModel");
        builder.add("it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerViewModel");
        builder.add("it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailViewModel");
        builder.add("it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpViewModel");
        builder.add("it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaActionsViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaActivitiesViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaConsentsEmailOtpViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaConsentsViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaDetailViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaDocumentsViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaHeaderViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaInfoViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaRenewalListViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaRenewalNoAvailableViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaRenewalViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaSinistriPaymentsViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaSinistriStatusLegendViewModel");
        builder.add("it.brirevio.sara.polizze.PolizzaSinistriViewModel");
        builder.add("it.brirevio.sara.more.PolizzeActiveListViewModel");
        builder.add("it.brirevio.sara.more.PolizzeAvailableListViewModel");
        builder.add("it.brirevio.sara.more.PolizzeExpiredListViewModel");
        builder.add("it.brirevio.sara.more.PolizzeViewModel");
        builder.add("it.brirevio.sara.prelogin.PreLoginViewModel");
        builder.add("it.brirevio.sara.prelogin.PreLoginWidgetViewModel");
        builder.add("it.brirevio.sara.services.ProductsViewModel");
        builder.add("it.brirevio.sara.more.ProfileAgencyBottomPromptViewModel");
        builder.add("it.brirevio.sara.more.ProfilePhotoPreviewViewModel");
        builder.add("it.brirevio.sara.more.ProfileViewModel");
        builder.add("it.brirevio.sara.ui.ProgressStepViewModel");
        builder.add("it.brirevio.sara.promo.PromoDetailViewModel");
        builder.add("it.brirevio.sara.promo.PromoListViewModel");
        // Entries come from many packages, such as ui, sinistro, polizze and main.fragment.
        // Because the package path is part of each key, moving a view model to another package
        // means updating its string here as well as moving the class.
        builder.add("it.brirevio.sara.main.fragment.RootNavigationViewModel");
        builder.add("it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel");
        builder.add("it.brirevio.sara.ruotalibera.RuotaLiberaBottomPromptViewModel");
        builder.add("it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel");
        builder.add("it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterViewModel");
        builder.add("it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel");
        builder.add("it.brirevio.sara.ui.toast.SaraToastViewModel");
        builder.add("it.brirevio.sara.sarapass.SarapassChargedViewModel");
        builder.add("it.brirevio.sara.sarapass.SarapassHeaderViewModel");
        builder.add("it.brirevio.sara.sarapass.SarapassToChargeDetailViewModel");
        builder.add("it.brirevio.sara.sarapass.SarapassToChargeExportViewModel");
        builder.add("it.brirevio.sara.sarapass.SarapassToChargeViewModel");
        builder.add("it.brirevio.sara.sarapass.SarapassViewModel");
        builder.add("it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel");
        builder.add("it.brirevio.sara.services.ServiceInfoViewModel");
        builder.add("it.brirevio.sara.services.ServicesViewModel");
        builder.add("it.brirevio.sara.signup.SignUpConsentsViewModel");
        builder.add("it.brirevio.sara.signup.SignUpOtpViewModel");
        builder.add("it.brirevio.sara.signup.SignUpStep2ViewModel");
        builder.add("it.brirevio.sara.signup.SignUpStep3ViewModel");
        builder.add("it.brirevio.sara.signup.SignUpStep4ViewModel");
        builder.add("it.brirevio.sara.signup.SignUpViewModel");
        // Adding a name that is already present is harmless: HashSet.add returns false and the set
        // keeps one copy. The set then holds fewer names than the initial capacity counts, but it
        // behaves the same.
        builder.add("it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoEditPromptViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroAccidentCircumstanceViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroAccidentPhotosViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroBeneChooserViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroCaiViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroConfirmNumberViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroContainerViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroDriverViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroEditPassengersViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroEditPromptAccidentPhotoViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroEditPromptCaiViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroEditWitnessViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroEventTypeViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroFAQAccidentViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroFindLocationViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroInfoDriverViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroInfoPassengersViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroInfoWitnessViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroInjuredPrensentViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroLicenseEditPromptViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroLicenseTypePromptViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroLicenseViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroMapFindLocationViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroOtherVehiclesViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroPassengerEditPromptViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroPassengersViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroPeriziaDannoViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroSummaryLicenseViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroSummaryPassengersViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroSummaryViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroSummaryWitnessViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroVehicleTypeViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroWhatHappenedViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroWitnessEditPromptViewModel");
        builder.add("it.brirevio.sara.sinistro.SinistroWitnessViewModel");
        builder.add("it.brirevio.sara.splash.SplashViewModel");
        builder.add("it.brirevio.sara.support.SupportMoreViewModel");
        builder.add("it.brirevio.sara.support.SupportViewModel");
        builder.add("it.brirevio.sara.more.TermsAndConditionsConsentViewModel");
        builder.add("it.brirevio.sara.more.TermsAndConditionsViewModel");
        builder.add("it.brirevio.sara.ui.TipViewModel");
        builder.add("it.brirevio.sara.services.TopDocumentsViewModel");
        builder.add("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteAddBottomPromptViewModel");
        builder.add("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptViewModel");
        builder.add("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptViewModel");
        builder.add("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel");
        builder.add("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel");
        builder.add("it.brirevio.sara.trafficovervoice.TrafficOverVoiceInfoViewModel");
        builder.add("it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel");
        builder.add("it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel");
        builder.add("it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel");
        builder.add("it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel");
        builder.add("it.brirevio.sara.ui.webview.WebviewHybridViewModel");
        // After this last add, the set is complete and is not changed again inside this method
        // before it is handed on.
        builder.add("it.brirevio.sara.ui.webview.WebviewViewModel");

        // Class names are stored as strings here, so none of the listed classes is referenced by
        // this method.
        // The view model builder receives only the singleton and activity-retained parents, not
        // this activity component. View models created through it can use singleton and retained
        // bindings, but not bindings scoped to this activity component.
        ViewModelCBuilder viewModelC = new ViewModelCBuilder(singletonComponent, activityComponent);
        // The name set and the builder are handed over together in one call. Hilt's view model
        // factory checks a requested class name against this set to choose between this builder
        // and the default path. A view model must therefore appear here to be created with the
        // bindings reachable from viewModelC.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(builder, viewModelC);
    }

    /**
     * Assigns straight to fields of MainActivity, which is in another package. Those four fields
     * must therefore be public for this to compile. A null activity throws NullPointerException at
     * the first assignment, so no field is set.
     */
    @Override
    public final void inject(MainActivity mainActivity) {
        // Both event managers come from providers on the retained component. Whether get() returns
        // a shared instance or a new one is decided by those providers, not by this method.
        mainActivity.mLiveEventManager = activityComponent.liveEventManagerProvider.get();
        mainActivity.mRootNavigationEventManager = activityComponent.rootNavigationEventManagerProvider.get();
        // These two connectors come from the singleton component instead, the same parent that
        // both builders above receive.
        mainActivity.mLiveChatConnector = singletonComponent.liveChatConnectorProvider.get();
        // The four assignments do not depend on each other. Each one reads its own provider, so
        // reordering them changes only the order in which the providers are called.
        mainActivity.mMarketingCloudConnector = singletonComponent.marketingCloudConnectorProvider.get();
    }

}
