package it.brirevio.sara;

import checks.ArgumentChecks;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import keys.ClassNameKeyMap;
import app.chat.minimize.MinimizeViewRenderer;

import it.brirevio.sara.main.activity.MainActivity;

/**
 * Hilt component for MainActivity. It holds the singleton and activity-retained parents, creates
 * fragment components from them, builds the view model factory and fills MainActivity's injected
 * fields.
 */
public final class MainActivityInjector extends HiltActivityComponentBase {

    /**
     * Set in the field initializer, before the constructor body runs, so it always equals this.
     * Child components get this reference as their activity-level parent.
     */
    public final MainActivityInjector self = this;
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityComponent;

    /**
     * Both parents are kept for the life of this component. Each child created below receives the
     * same two instances, so singleton and retained bindings resolve to one graph.
     */
    public MainActivityInjector(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final MinimizeViewRenderer newFragmentComponent() {
        return new MinimizeViewRenderer(singletonComponent, activityComponent, self);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getViewModelFactory() {
        // The expected size must stay equal to the number of entries added below. The literal 231
        // is checked here and then passed to the builder on the next line, so both uses change
        // together. If entries are added or removed, update this count.
        ArgumentChecks.checkNonNegative(231, "expectedSize");
        // Class names of the view models this activity can create
        ImmutableMap.Builder<String, Boolean> builder = new ImmutableMap.Builder(231);

        // Keys are fully qualified class names held as strings, not class literals. A key must
        // match the view model's package and class name exactly. Moving or renaming a view model
        // leaves a stale entry here that no compiler error will flag.
        builder.b("it.brirevio.sara.ui.AccordionViewModel", Boolean.TRUE);
        // Entries are in order of simple class name, not package. For example,
        // AciRadioCardViewModel in radio sits between AccordionViewModel in ui and
        // AdvertisingCardViewModel in ui. New entries keep this order, and each name appears only
        // once.
        builder.b("it.brirevio.sara.radio.AciRadioCardViewModel", Boolean.TRUE);
        // Every value in this map is Boolean.TRUE. Which view models are covered depends only on
        // which names are present.
        builder.b("it.brirevio.sara.radio.AciRadioViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.AdvertisingCardViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.AgenciesViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.services.AllDocumentsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.services.AllProductsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.alert.AppUpdateAlertViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentAgenciesMapViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentChooseAgencyViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentChooseTypeViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentContainerViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.AppointmentDetailsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentEditDateViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentEditViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentPromptTimeViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentPromptTypeViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentReasonViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentSelectDateViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.AppointmentSummaryViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.AppointmentsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.findcar.BeneChooserViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.beni.BeneDetailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.beni.BeneEditNameViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.beni.BeneHeaderViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.services.BeneListViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.beni.BeneSubDetailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.login.BiometricAccessViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.login.BiometricActivationViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.beni.BolloAutoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.beni.BolloPromptRegionViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.beni.BolloPromptTypeViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.operations.BottomPromptEditViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.operations.BottomPromptPhotoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.BottomPromptProfilePhotoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestBeneChooserViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestTelephoneViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.carroattrezzi.CarroattrezziToastViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.operations.CaseBeneChooserViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.operations.CaseContainerViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.operations.CaseDocumentsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.operations.CaseSummaryViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.operations.CaseWhatHappenedViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ChangeEmailContainerViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ChangeEmailOtpViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ChangeEmailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ChangePasswordViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ChangeTelephoneViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.CloseAccountViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.ComunicazioniCardViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.ConfirmAppointmentViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.appointment.ConfirmUserInfoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ConsentEmailBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ConsentListViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.alert.CustomFeedbackAlertViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.customercode.CustomerCodeViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.DebugViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaFaqViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaRegulationViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.login.EnterInSaraViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.operations.EvTripViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ExpirationsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.findcar.FindCarViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.alert.GenericFeedbackAlertViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.guidobene.GuidoBeneDiscountInfoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.guidobene.GuidoBeneDiscountViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.guidobene.GuidoBeneInfoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.guidobene.GuidoBeneMovementDetailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.guidobene.GuidoBeneMovementListViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.guidobene.GuidoBeneScoreViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.guidobene.GuidoBeneSimulatorInfoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.guidobene.GuidoBeneSimulatorViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.guidobene.GuidoBeneViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.HeaderOverlayViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.homepage.HomePageViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.login.LoginViewModel", Boolean.TRUE);
        // The activity's own view model is listed alongside screen-level ones. The same factory
        // serves MainActivity and any fragment that asks for a view model through it.
        builder.b("it.brirevio.sara.main.activity.MainViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.map.MapViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.meteo.MeteoBeniViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.meteo.MeteoBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.meteo.MeteoDeactivateBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.meteo.MeteoEnterBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.meteo.MeteoEnterViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.meteo.MeteoFaqViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.meteo.MeteoNotificationViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.meteo.MeteoTermsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.meteo.MeteoTipsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.meteo.MeteoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.MonthYearPickerBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.MoreViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.homepage.NewFeatureBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.homepage.NewFeatureInfoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.homepage.NewFeaturesInfoPagerViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.NotificationListViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.NotificationSettingsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.octo.OctoErrorBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.octo.OctoErrorViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.operations.OperationsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.overlay.OverlayViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaActionsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaActivitiesViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaConsentsEmailOtpViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaConsentsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaDetailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaDocumentsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaHeaderViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaInfoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaRenewalListViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaRenewalNoAvailableViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaRenewalViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaSinistriPaymentsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaSinistriStatusLegendViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.polizze.PolizzaSinistriViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.PolizzeActiveListViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.PolizzeAvailableListViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.PolizzeExpiredListViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.PolizzeViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.prelogin.PreLoginViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.prelogin.PreLoginWidgetViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.services.ProductsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ProfileAgencyBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ProfilePhotoPreviewViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.ProfileViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.ProgressStepViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.promo.PromoDetailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.promo.PromoListViewModel", Boolean.TRUE);
        // The view model for the root navigation fragment is also resolved through this activity's
        // factory, not a separate fragment-level list.
        builder.b("it.brirevio.sara.main.fragment.RootNavigationViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ruotalibera.RuotaLiberaBeniViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ruotalibera.RuotaLiberaBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ruotalibera.RuotaLiberaDetailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ruotalibera.RuotaLiberaMovementsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.toast.SaraToastViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sarapass.SarapassChargedViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sarapass.SarapassHeaderViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sarapass.SarapassToChargeDetailViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sarapass.SarapassToChargeExportViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sarapass.SarapassToChargeViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sarapass.SarapassViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.secondlevel.SecondLevelHeaderViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.services.ServiceInfoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.services.ServicesViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.signup.SignUpConsentsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.signup.SignUpOtpViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.signup.SignUpStep2ViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.signup.SignUpStep3ViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.signup.SignUpStep4ViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.signup.SignUpViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoEditPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroAccidentCircumstanceViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroAccidentPhotosViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroBeneChooserViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroCaiViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroConfirmNumberViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroContainerViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroDamagedPartsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroDriverViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroEditPassengersViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroEditPromptAccidentPhotoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroEditPromptCaiViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroEditWitnessViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroEventTypeViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroFAQAccidentViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroFindLocationViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroInfoDriverViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroInfoPassengersViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroInfoWitnessViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroInjuredPrensentViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroLicenseEditPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroLicenseTypePromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroLicenseViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroMapFindLocationViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroOtherVehiclesViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroPassengerEditPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroPassengersViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroPeriziaDannoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroSummaryLicenseViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroSummaryPassengersViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroSummaryViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroSummaryWitnessViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroVehicleTypeViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroWhatHappenedViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroWhereHappenedViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroWitnessEditPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.sinistro.SinistroWitnessViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.splash.SplashViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.support.SupportMoreViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.support.SupportViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.TermsAndConditionsConsentViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.more.TermsAndConditionsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.TipViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.services.TopDocumentsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteAddBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteSuggestionBottomPromptViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceInfoViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoicePlayerViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.trafficovervoice.TrafficOverVoiceViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.webview.WebviewHybridViewModel", Boolean.TRUE);
        builder.b("it.brirevio.sara.ui.webview.WebviewViewModel", Boolean.TRUE);

        // The map is finished after all 231 entries are added. Nothing is added to it after this
        // point.
        ImmutableMap viewModels = builder.a();
        // The finished map is wrapped so that the factory receives name-keyed entries. Class names
        // are stored as strings here, so none of the listed classes is referenced by this method.
        ClassNameKeyMap<Boolean> viewModelB = new ClassNameKeyMap<>(viewModels);
        // The view model builder receives only the singleton and activity-retained parents, not
        // this activity component. View models created through it can use singleton and retained
        // bindings, but not bindings scoped to this activity component.
        ViewModelCBuilder viewModelC = new ViewModelCBuilder(singletonComponent, activityComponent);
        // The factory pairs the list of names with the builder. Both are built fresh in this call
        // and are not shared with earlier calls.
        return new DefaultViewModelFactories.InternalFactoryFactory(viewModelB, viewModelC);
    }

    @Override
    public final void inject(MainActivity mainActivity) {
        // The live event manager and the root navigation event manager come from the
        // activity-retained component. They follow that scope rather than this activity component.
        mainActivity.mLiveEventManager = activityComponent.liveEventManagerProvider.get();
        mainActivity.mRootNavigationEventManager = activityComponent.rootNavigationEventManagerProvider.get();
        // The live chat and marketing cloud connectors come from the singleton component. Any
        // sharing with other injection targets is decided by those providers, not here.
        mainActivity.mLiveChatConnector = singletonComponent.liveChatConnectorProvider.get();
        mainActivity.mMarketingCloudConnector = singletonComponent.marketingCloudConnectorProvider.get();
    }

}
