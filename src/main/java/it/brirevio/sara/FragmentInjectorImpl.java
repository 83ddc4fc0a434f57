/*
 * Hands dependencies to the app's fragments from two components passed in at construction. Every
 * inject-style method reads applicationComponent.liveEventManagerProvider, calls get() and writes
 * the result into the fragment's event-manager field. RootNavigationFragment also receives a value
 * from rootNavigationEventManagerProvider. getHiltInternalFactoryFactory is the only member that
 * reads activityComponent, and it passes that component's factory straight through. Many fragment
 * types have several entry points: a long-named method, a short alias near the end that forwards
 * to it, or an inject overload that repeats the same assignment without calling it. No method
 * keeps state of its own or checks its argument.
 */
package it.brirevio.sara;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import it.brirevio.sara.alert.AppUpdateAlertFragment;
import it.brirevio.sara.alert.CustomFeedbackAlertFragment;
import it.brirevio.sara.alert.GenericFeedbackAlertFragment;
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment;
import it.brirevio.sara.appointment.AppointmentContainerFragment;
import it.brirevio.sara.appointment.AppointmentPromptTimeFragment;
import it.brirevio.sara.appointment.AppointmentPromptTypeFragment;
import it.brirevio.sara.beni.BeneDetailFragment;
import it.brirevio.sara.beni.BeneEditNameFragment;
import it.brirevio.sara.beni.BeneExpirationsFragment;
import it.brirevio.sara.beni.BeneHystoryFragment;
import it.brirevio.sara.beni.BenePolizzeServiziFragment;
import it.brirevio.sara.beni.BeneSubDetailFragment;
import it.brirevio.sara.beni.BolloAutoFragment;
import it.brirevio.sara.beni.BolloPromptRegionFragment;
import it.brirevio.sara.beni.BolloPromptTypeFragment;
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapFragment;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerFragment;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationFragment;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationFragment;
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestWhereHappenedFragment;
import it.brirevio.sara.carroattrezzi.CarroattrezziToastFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaBottomPromptFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaFaqFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaRegulationFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreFragment;
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptFragment;
import it.brirevio.sara.findcar.BeneChooserFragment;
import it.brirevio.sara.findcar.FindCarFragment;
import it.brirevio.sara.guidobene.GuidoBeneDiscountFragment;
import it.brirevio.sara.guidobene.GuidoBeneDiscountInfoFragment;
import it.brirevio.sara.guidobene.GuidoBeneFragment;
import it.brirevio.sara.guidobene.GuidoBeneInfoFragment;
import it.brirevio.sara.guidobene.GuidoBeneMovementDetailFragment;
import it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullFragment;
import it.brirevio.sara.guidobene.GuidoBeneMovementListFragment;
import it.brirevio.sara.guidobene.GuidoBeneScoreFragment;
import it.brirevio.sara.guidobene.GuidoBeneSimulatorFragment;
import it.brirevio.sara.homepage.HomePageFragment;
import it.brirevio.sara.homepage.NewFeatureBottomPromptFragment;
import it.brirevio.sara.homepage.NewFeatureInfoFragment;
import it.brirevio.sara.login.BiometricAccessFragment;
import it.brirevio.sara.login.BiometricActivationFragment;
import it.brirevio.sara.login.EnterInSaraFragment;
import it.brirevio.sara.login.LoginFragment;
import it.brirevio.sara.main.fragment.RootNavigationFragment;
import it.brirevio.sara.map.MapFragment;
import it.brirevio.sara.meteo.MeteoBeniFragment;
import it.brirevio.sara.meteo.MeteoBottomPromptFragment;
import it.brirevio.sara.meteo.MeteoDeactivateBottomPromptFragment;
import it.brirevio.sara.meteo.MeteoEnterBottomPromptFragment;
import it.brirevio.sara.meteo.MeteoEnterFragment;
import it.brirevio.sara.meteo.MeteoFaqFragment;
import it.brirevio.sara.meteo.MeteoFragment;
import it.brirevio.sara.meteo.MeteoNotificationFragment;
import it.brirevio.sara.meteo.MeteoTermsFragment;
import it.brirevio.sara.meteo.MeteoTipsFragment;
import it.brirevio.sara.more.AgenciesFragment;
import it.brirevio.sara.more.AppointmentDetailsFragment;
import it.brirevio.sara.more.AppointmentsFragment;
import it.brirevio.sara.more.BottomPromptProfilePhotoFragment;
import it.brirevio.sara.more.ChangeEmailContainerFragment;
import it.brirevio.sara.more.ChangeEmailFragment;
import it.brirevio.sara.more.ChangeEmailOtpFragment;
import it.brirevio.sara.more.ChangePasswordFragment;
import it.brirevio.sara.more.ChangeTelephoneFragment;
import it.brirevio.sara.more.CloseAccountFragment;
import it.brirevio.sara.more.ConsentEmailBottomPromptFragment;
import it.brirevio.sara.more.ConsentListFragment;
import it.brirevio.sara.more.ExpirationsFragment;
import it.brirevio.sara.more.MoreFragment;
import it.brirevio.sara.more.NotificationListFragment;
import it.brirevio.sara.more.NotificationSettingsFragment;
import it.brirevio.sara.more.PolizzeActiveListFragment;
import it.brirevio.sara.more.PolizzeAvailableListFragment;
import it.brirevio.sara.more.PolizzeExpiredListFragment;
import it.brirevio.sara.more.PolizzeFragment;
import it.brirevio.sara.more.ProfileAgencyBottomPromptFragment;
import it.brirevio.sara.more.ProfileFragment;
import it.brirevio.sara.more.ProfilePhotoPreviewFragment;
import it.brirevio.sara.more.TermsAndConditionsConsentFragment;
import it.brirevio.sara.more.TermsAndConditionsFragment;
import it.brirevio.sara.octo.OctoErrorBottomPromptFragment;
import it.brirevio.sara.operations.BottomPromptEditFragment;
import it.brirevio.sara.operations.BottomPromptPhotoFragment;
import it.brirevio.sara.operations.CaseContainerFragment;
import it.brirevio.sara.operations.CaseDocumentsFragment;
import it.brirevio.sara.operations.EvTripFragment;
import it.brirevio.sara.operations.OperationsFragment;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerFragment;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryEmailFragment;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryOtpFragment;
import it.brirevio.sara.passwordrecovery.PasswordRecoveryPasswordFragment;
import it.brirevio.sara.polizze.PolizzaActionsFragment;
import it.brirevio.sara.polizze.PolizzaActivitiesFragment;
import it.brirevio.sara.polizze.PolizzaConsentHelpBottomPromptFragment;
import it.brirevio.sara.polizze.PolizzaConsentsEmailOtpFragment;
import it.brirevio.sara.polizze.PolizzaConsentsFragment;
import it.brirevio.sara.polizze.PolizzaDetailFragment;
import it.brirevio.sara.polizze.PolizzaDocumentsFragment;
import it.brirevio.sara.polizze.PolizzaInfoFragment;
import it.brirevio.sara.polizze.PolizzaRenewalFragment;
import it.brirevio.sara.polizze.PolizzaRenewalListFragment;
import it.brirevio.sara.polizze.PolizzaRenewalNotAvailableFragment;
import it.brirevio.sara.polizze.PolizzaSinistriFragment;
import it.brirevio.sara.polizze.PolizzaSinistriPaymentsFragment;
import it.brirevio.sara.prelogin.PreLoginFragment;
import it.brirevio.sara.promo.PromoDetailFragment;
import it.brirevio.sara.promo.PromoListFragment;
import it.brirevio.sara.radio.AciRadioFragment;
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniFragment;
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailFragment;
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterFragment;
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFragment;
import it.brirevio.sara.sarapass.SarapassChargedFragment;
import it.brirevio.sara.sarapass.SarapassFragment;
import it.brirevio.sara.sarapass.SarapassToChargeDetailFragment;
import it.brirevio.sara.sarapass.SarapassToChargeExportFragment;
import it.brirevio.sara.sarapass.SarapassToChargeFragment;
import it.brirevio.sara.services.AllDocumentsFragment;
import it.brirevio.sara.services.AllProductsFragment;
import it.brirevio.sara.services.BeneListFragment;
import it.brirevio.sara.services.ProductsFragment;
import it.brirevio.sara.services.ServiceInfoFragment;
import it.brirevio.sara.services.ServicesFragment;
import it.brirevio.sara.services.TopDocumentsFragment;
import it.brirevio.sara.signup.SignUpConsentsFragment;
import it.brirevio.sara.signup.SignUpFragment;
import it.brirevio.sara.signup.SignUpOtpFragment;
import it.brirevio.sara.signup.SignUpStep2Fragment;
import it.brirevio.sara.signup.SignUpStep3Fragment;
import it.brirevio.sara.signup.SignUpStep4Fragment;
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotoEditPromptFragment;
import it.brirevio.sara.sinistro.SinistroAccidentCircumstancePhotosFragment;
import it.brirevio.sara.sinistro.SinistroAccidentPhotosFragment;
import it.brirevio.sara.sinistro.SinistroCaiInfoBottomPromptFragment;
import it.brirevio.sara.sinistro.SinistroContainerFragment;
import it.brirevio.sara.sinistro.SinistroDamagedPartsAFragment;
import it.brirevio.sara.sinistro.SinistroDamagedPartsBFragment;
import it.brirevio.sara.sinistro.SinistroEditPassengersFragment;
import it.brirevio.sara.sinistro.SinistroEditPromptAccidentPhotoFragment;
import it.brirevio.sara.sinistro.SinistroEditPromptCaiFragment;
import it.brirevio.sara.sinistro.SinistroEditWitnessFragment;
import it.brirevio.sara.sinistro.SinistroInfoDriverFragment;
import it.brirevio.sara.sinistro.SinistroInfoPassengersFragment;
import it.brirevio.sara.sinistro.SinistroInfoWitnessFragment;
import it.brirevio.sara.sinistro.SinistroLicenseEditPromptFragment;
import it.brirevio.sara.sinistro.SinistroLicenseFragment;
import it.brirevio.sara.sinistro.SinistroLicenseTypePromptFragment;
import it.brirevio.sara.sinistro.SinistroPassengerEditPromptFragment;
import it.brirevio.sara.sinistro.SinistroSummaryAccidentPhotosFragment;
import it.brirevio.sara.sinistro.SinistroWitnessEditPromptFragment;
import it.brirevio.sara.splash.SplashFragment;
import it.brirevio.sara.support.SupportFragment;
import it.brirevio.sara.support.SupportMoreFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteAddBottomPromptFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteRemoveBottomPromptFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteReplaceBottomPromptFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFavouriteSuggestionBottomPromptFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFindLocationFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceInfoFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsFragment;
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment;
import it.brirevio.sara.ui.MonthYearPickerBottomPromptFragment;
import it.brirevio.sara.ui.overlay.OverlayDialogFragment;
import it.brirevio.sara.ui.secondlevel.SecondLevelFragment;
import it.brirevio.sara.ui.toast.SaraToastFragment;
import it.brirevio.sara.ui.webview.WebviewFragment;
import it.brirevio.sara.ui.webview.WebviewHybridFragment;

/**
 * Holds the two components and fulfils the FragmentInjector contract. The class is final, so no
 * subclass can change what a fragment receives; that change has to be made in the methods here.
 * The only outside input is the pair of components, so a fragment's values depend entirely on what
 * those components' providers hand out.
 */
public final class FragmentInjectorImpl extends FragmentInjector {
    /**
     * Source of both providers read here. liveEventManagerProvider feeds every fragment, and
     * rootNavigationEventManagerProvider feeds RootNavigationFragment only. The field is public
     * and final, so it is fixed after construction but readable by outside code.
     */
    public final ActivityRetainedComponentImpl applicationComponent;
    /**
     * Read only by getHiltInternalFactoryFactory. No inject method takes anything from this
     * component.
     */
    public final MainActivityInjector activityComponent;

    /**
     * Stores both references as given, with no null check. A null applicationComponent surfaces as
     * a NullPointerException at the first inject call. A null activityComponent surfaces at the
     * first getHiltInternalFactoryFactory call. Neither fails here.
     */
    public FragmentInjectorImpl(ActivityRetainedComponentImpl applicationComponent, MainActivityInjector activityComponent) {
        this.applicationComponent = applicationComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Also reached through inject(BottomPromptProfilePhotoFragment) further down. That overload
     * performs the same assignment itself instead of calling this method, so a change to what this
     * fragment receives must be made in both places.
     */
    public final void injectBottomPromptProfilePhotoFragment(BottomPromptProfilePhotoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The pattern every inject method in this class follows: one get() on the provider, its result
     * stored in the fragment, nothing returned. Injecting the same fragment twice calls get()
     * twice, and the second result overwrites the first.
     */
    @Override
    public final void injectAllDocumentsFragment(AllDocumentsFragment injectedFragment) {
        // Java evaluates the fragment reference, then the right-hand side, and throws
        // NullPointerException for a null fragment only after that. So get() still runs once even
        // when injectedFragment is null, and the exception comes after it.
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The short alias injectScore forwards here, so this body serves both names for
     * DistrazioneGuidaScoreFragment.
     */
    public final void injectDistrazioneGuidaScoreFragment(DistrazioneGuidaScoreFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The only method in this class that accepts GuidoBeneSimulatorFragment. No alias forwards
     * here and no overload copies it.
     */
    @Override
    public final void injectGuidoBeneSimulatorFragment(GuidoBeneSimulatorFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * MeteoEnterFragment and the MeteoEnterBottomPromptFragment below are distinct types with
     * separate methods. Injecting one never touches the other's field.
     */
    @Override
    public final void injectMeteoEnterFragment(MeteoEnterFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Like every meteo method here, this is the only entry point for its type. No alias or
     * overload reaches any meteo fragment.
     */
    @Override
    public final void injectMeteoEnterBottomPromptFragment(MeteoEnterBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The only route for SinistroInfoPassengersFragment. SinistroEditPassengersFragment is handled
     * separately, and injectEditPassengers holds a second copy of its assignment.
     */
    @Override
    public final void injectSinistroInfoPassengersFragment(SinistroInfoPassengersFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectBeneEditName forwards here, so a change in this body reaches both names.
     */
    public final void injectBeneEditNameFragment(BeneEditNameFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The only method accepting HomePageFragment in this class.
     */
    @Override
    public final void injectHomePageFragment(HomePageFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectDrivingQuestionBottomPrompt forwards here.
     */
    public final void injectDistrazioneGuidaDrivingQuestionBottomPromptFragment(DistrazioneGuidaDrivingQuestionBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectPermissionSettingsBottomPrompt forwards here. The alias drops the long prefix but
     * takes the same parameter type.
     */
    public final void injectDistrazioneGuidaPermissionSettingsBottomPromptFragment(DistrazioneGuidaPermissionSettingsBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectEditPromptCai repeats this assignment instead of calling this method, so the two
     * bodies must be kept identical by hand.
     */
    public final void injectSinistroEditPromptCaiFragment(SinistroEditPromptCaiFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectSecondLevel performs the same assignment on its own. Edit both together, or the two
     * names will leave SecondLevelFragment in different states.
     */
    public final void injectSecondLevelFragment(SecondLevelFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectAppUpdateAlert forwards here.
     */
    public final void injectAppUpdateAlertFragment(AppUpdateAlertFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectGenericFeedbackAlert forwards here. CustomFeedbackAlertFragment is a separate type
     * with its own method and alias.
     */
    public final void injectGenericFeedbackAlertFragment(GenericFeedbackAlertFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * PolizzaConsentsFragment is distinct from PolizzaConsentsEmailOtpFragment and
     * PolizzaConsentHelpBottomPromptFragment. Each has its own single method.
     */
    @Override
    public final void injectPolizzaConsentsFragment(PolizzaConsentsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectMeteoNotificationFragment(MeteoNotificationFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The only route for SinistroInfoDriverFragment.
     */
    @Override
    public final void injectSinistroInfoDriverFragment(SinistroInfoDriverFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectBeneDetail forwards here. BeneSubDetailFragment has its own method and alias.
     */
    public final void injectBeneDetailFragment(BeneDetailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The only entry point for SplashFragment.
     */
    @Override
    public final void injectSplashFragment(SplashFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectMeteoFragment(MeteoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Each of the nine trafficovervoice fragments has exactly one method in this class, with no
     * alias and no overload.
     */
    @Override
    public final void injectTrafficOverVoiceFavouriteSuggestionBottomPromptFragment(TrafficOverVoiceFavouriteSuggestionBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Each of the six signup fragments has exactly one method here. This one serves only
     * SignUpFragment itself.
     */
    @Override
    public final void injectSignUpFragment(SignUpFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectEditPassengers repeats this assignment rather than calling it. Keep the two bodies the
     * same.
     */
    public final void injectSinistroEditPassengersFragment(SinistroEditPassengersFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(AppointmentDetailsFragment) repeats this assignment on its own.
     */
    public final void injectAppointmentDetailsFragment(AppointmentDetailsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectBeneChooser forwards here, so this body is the single place that decides what
     * BeneChooserFragment receives.
     */
    public final void injectBeneChooserFragment(BeneChooserFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectAccidentCircumstancePhotosFragment forwards here.
     * SinistroAccidentCircumstancePhotoEditPromptFragment is a different type with one method.
     */
    public final void injectSinistroAccidentCircumstancePhotosFragment(SinistroAccidentCircumstancePhotosFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectMeteoFaqFragment(MeteoFaqFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectPrompt holds a second copy of this assignment for the same type.
     */
    public final void injectMonthYearPickerBottomPromptFragment(MonthYearPickerBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSignUpStep4Fragment(SignUpStep4Fragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The appointment prompt and container fragments each have exactly one method here.
     */
    @Override
    public final void injectAppointmentPromptTimeFragment(AppointmentPromptTimeFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The only method accepting OctoErrorBottomPromptFragment.
     */
    @Override
    public final void injectOctoErrorBottomPromptFragment(OctoErrorBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(GuidoBeneMovementDetailFragment) repeats this assignment. The short alias
     * injectMovementDetail takes the distrazioneguida type instead, so it does not reach this
     * fragment.
     */
    public final void injectGuidoBeneMovementDetailFragment(GuidoBeneMovementDetailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The only route for SinistroLicenseTypePromptFragment. SinistroLicenseFragment and
     * SinistroLicenseEditPromptFragment each have their own method.
     */
    @Override
    public final void injectSinistroLicenseTypePromptFragment(SinistroLicenseTypePromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectRequestFindLocation forwards here.
     */
    public final void injectCarroattrezziRequestFindLocationFragment(CarroattrezziRequestFindLocationFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectAppointmentContainerFragment(AppointmentContainerFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Assigns liveEventManager, not mLiveEventManager, because this class names its field
     * differently, as SaraToastFragment also does. A field rename on either toast type must be
     * matched here.
     */
    @Override
    public final void injectCarroattrezziToastFragment(CarroattrezziToastFragment injectedFragment) {
        injectedFragment.liveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The only method accepting AciRadioFragment.
     */
    @Override
    public final void injectAciRadioFragment(AciRadioFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(AppointmentsFragment) repeats this assignment instead of delegating.
     */
    public final void injectAppointmentsFragment(AppointmentsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectChangeEmailOtpFragment(ChangeEmailOtpFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectBolloAuto forwards here.
     */
    public final void injectBolloAutoFragment(BolloAutoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The only fragment in this class that receives two values. Both come from
     * applicationComponent.
     */
    @Override
    public final void injectRootNavigationFragment(RootNavigationFragment injectedFragment) {
        // Runs first. If this get() throws, the next line never executes and
        // mRootNavigationEventManager keeps whatever value it already had.
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
        // Taken from a second provider on the same component. Nothing here comes from
        // activityComponent.
        injectedFragment.mRootNavigationEventManager = applicationComponent.rootNavigationEventManagerProvider.get();
    }

    /**
     * inject(CloseAccountFragment) holds a second copy of this assignment.
     */
    public final void injectCloseAccountFragment(CloseAccountFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectRuotaLiberaBeniFragment(RuotaLiberaBeniFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * WebviewFragment and WebviewHybridFragment are separate types. Each has exactly one method.
     */
    @Override
    public final void injectWebviewFragment(WebviewFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTopDocumentsFragment(TopDocumentsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzeExpiredListFragment(PolizzeExpiredListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectRequestMapFindLocation forwards here.
     */
    public final void injectCarroattrezziRequestMapFindLocationFragment(CarroattrezziRequestMapFindLocationFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(GuidoBeneInfoFragment) repeats this assignment.
     */
    public final void injectGuidoBeneInfoFragment(GuidoBeneInfoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Unlike most distrazioneguida methods, no alias forwards here. This long name is the only way
     * in.
     */
    @Override
    public final void injectDistrazioneGuidaBottomPromptFragment(DistrazioneGuidaBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPromoDetailFragment(PromoDetailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectNewFeatureBottomPromptFragment(NewFeatureBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectRequestContainer forwards here.
     */
    public final void injectCarroattrezziRequestContainerFragment(CarroattrezziRequestContainerFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectChangePasswordFragment(ChangePasswordFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectProductsFragment(ProductsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSignUpOtpFragment(SignUpOtpFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaConsentHelpBottomPromptFragment(PolizzaConsentHelpBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectCaiInfoBottomPrompt forwards here.
     */
    public final void injectSinistroCaiInfoBottomPromptFragment(SinistroCaiInfoBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectEnterInSaraFragment(EnterInSaraFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectChangeEmailContainerFragment(ChangeEmailContainerFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectMovementList forwards here. That alias accepts only
     * DistrazioneGuidaMovementListFragment, while the guidobene list is reached through its own
     * inject overload.
     */
    public final void injectDistrazioneGuidaMovementListFragment(DistrazioneGuidaMovementListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSignUpStep2Fragment(SignUpStep2Fragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzeActiveListFragment(PolizzeActiveListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectDistrazioneGuidaRegulationFragment(DistrazioneGuidaRegulationFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTrafficOverVoiceFavouriteAddBottomPromptFragment(TrafficOverVoiceFavouriteAddBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaDetailFragment(PolizzaDetailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTrafficOverVoiceResultFragment(TrafficOverVoiceResultFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectProfilePhotoPreviewFragment(ProfilePhotoPreviewFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaRenewalListFragment(PolizzaRenewalListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectOperationsFragment(OperationsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaSinistriFragment(PolizzaSinistriFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectDrivingQuestionList forwards here.
     */
    public final void injectDistrazioneGuidaDrivingQuestionListFragment(DistrazioneGuidaDrivingQuestionListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTermsAndConditionsFragment(TermsAndConditionsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectBolloPromptType forwards here.
     */
    public final void injectBolloPromptTypeFragment(BolloPromptTypeFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectEvTripFragment(EvTripFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSinistroPassengerEditPromptFragment(SinistroPassengerEditPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectAccidentPhotosFragment forwards here. SinistroSummaryAccidentPhotosFragment is a
     * separate type with one method.
     */
    public final void injectSinistroAccidentPhotosFragment(SinistroAccidentPhotosFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(SinistroDamagedPartsBFragment) copies this assignment. The A variant is instead
     * reached through an inject overload that forwards, so the two sides differ in how they must
     * be edited.
     */
    public final void injectSinistroDamagedPartsBFragment(SinistroDamagedPartsBFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Nothing is cached here. Each call asks activityComponent again, so callers get exactly what
     * that component returns at the time of the call.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * inject(SinistroContainerFragment) forwards here.
     */
    public final void injectSinistroContainerFragment(SinistroContainerFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectWebviewHybridFragment(WebviewHybridFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPasswordRecoveryOtpFragment(PasswordRecoveryOtpFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectAccidentPhotoPrompt repeats this assignment rather than calling it.
     */
    public final void injectSinistroEditPromptAccidentPhotoFragment(SinistroEditPromptAccidentPhotoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectScoreInfoBottomPrompt forwards here.
     */
    public final void injectDistrazioneGuidaScoreInfoBottomPromptFragment(DistrazioneGuidaScoreInfoBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(ProfileAgencyBottomPromptFragment) holds a second copy of this assignment.
     */
    public final void injectProfileAgencyBottomPromptFragment(ProfileAgencyBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(MoreFragment) repeats this assignment.
     */
    public final void injectMoreFragment(MoreFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectBiometricActivationFragment(BiometricActivationFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Writes liveEventManager without the m prefix, matching this toast class's own field name.
     */
    @Override
    public final void injectSaraToastFragment(SaraToastFragment injectedFragment) {
        injectedFragment.liveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPasswordRecoveryContainerFragment(PasswordRecoveryContainerFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectMeteoBottomPromptFragment(MeteoBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectAppointmentAgenciesMapFragment(AppointmentAgenciesMapFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTrafficOverVoiceFavouriteRemoveBottomPromptFragment(TrafficOverVoiceFavouriteRemoveBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaActionsFragment(PolizzaActionsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSarapassChargedFragment(SarapassChargedFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Reached through inject(SinistroDamagedPartsAFragment), which forwards here.
     */
    public final void injectSinistroDamagedPartsAFragment(SinistroDamagedPartsAFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(AgenciesFragment) repeats this assignment. AppointmentAgenciesMapFragment is a
     * separate type with its own method.
     */
    public final void injectAgenciesFragment(AgenciesFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectBiometricAccessFragment(BiometricAccessFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSarapassToChargeFragment(SarapassToChargeFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaInfoFragment(PolizzaInfoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaSinistriPaymentsFragment(PolizzaSinistriPaymentsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSarapassToChargeDetailFragment(SarapassToChargeDetailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaConsentsEmailOtpFragment(PolizzaConsentsEmailOtpFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPromoListFragment(PromoListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectOverlayDialog holds a second copy for the same type.
     */
    public final void injectOverlayDialogFragment(OverlayDialogFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectRuotaLiberaMovementsFilterFragment(RuotaLiberaMovementsFilterFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(GuidoBeneDiscountFragment) repeats this assignment.
     */
    public final void injectGuidoBeneDiscountFragment(GuidoBeneDiscountFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectBeneExpirations forwards here. ExpirationsFragment is a different type with its own
     * method and copying overload.
     */
    public final void injectBeneExpirationsFragment(BeneExpirationsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(ExpirationsFragment) repeats this assignment.
     */
    public final void injectExpirationsFragment(ExpirationsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTermsAndConditionsConsentFragment(TermsAndConditionsConsentFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSinistroAccidentCircumstancePhotoEditPromptFragment(SinistroAccidentCircumstancePhotoEditPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSinistroWitnessEditPromptFragment(SinistroWitnessEditPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectMeteoDeactivateBottomPromptFragment(MeteoDeactivateBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectPermissionLocation forwards here.
     */
    public final void injectDistrazioneGuidaPermissionLocationFragment(DistrazioneGuidaPermissionLocationFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPasswordRecoveryPasswordFragment(PasswordRecoveryPasswordFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSarapassFragment(SarapassFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(ConsentEmailBottomPromptFragment) repeats this assignment.
     */
    public final void injectConsentEmailBottomPromptFragment(ConsentEmailBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(GuidoBeneDiscountInfoFragment) repeats this assignment.
     */
    public final void injectGuidoBeneDiscountInfoFragment(GuidoBeneDiscountInfoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaRenewalFragment(PolizzaRenewalFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectServicesFragment(ServicesFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectAllProductsFragment(AllProductsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectBeneHystory forwards here.
     */
    public final void injectBeneHystoryFragment(BeneHystoryFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectCustomFeedbackAlert forwards here.
     */
    public final void injectCustomFeedbackAlertFragment(CustomFeedbackAlertFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectMapFragment(MapFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * No alias forwards here, so this long name is the only entry point for
     * DistrazioneGuidaDetailFragment.
     */
    @Override
    public final void injectDistrazioneGuidaDetailFragment(DistrazioneGuidaDetailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzeAvailableListFragment(PolizzeAvailableListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSinistroLicenseFragment(SinistroLicenseFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectCaseContainerFragment(CaseContainerFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzeFragment(PolizzeFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectPermissionActivity forwards here.
     */
    public final void injectDistrazioneGuidaPermissionActivityFragment(DistrazioneGuidaPermissionActivityFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectBottomPromptPhotoFragment(BottomPromptPhotoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectBeneListFragment(BeneListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(ProfileFragment) repeats this assignment. ProfilePhotoPreviewFragment is separate and
     * has one method.
     */
    public final void injectProfileFragment(ProfileFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectCarroattrezziRequestWhereHappenedFragment(CarroattrezziRequestWhereHappenedFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPreLoginFragment(PreLoginFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTrafficOverVoiceFindLocationFragment(TrafficOverVoiceFindLocationFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectMeteoBeniFragment(MeteoBeniFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaDocumentsFragment(PolizzaDocumentsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(ChangeTelephoneFragment) repeats this assignment.
     */
    public final void injectChangeTelephoneFragment(ChangeTelephoneFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectCaseDocumentsFragment(CaseDocumentsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectBottomPromptEditFragment(BottomPromptEditFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSarapassToChargeExportFragment(SarapassToChargeExportFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectDistrazioneGuidaFaqFragment(DistrazioneGuidaFaqFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTrafficOverVoiceFavouriteReplaceBottomPromptFragment(TrafficOverVoiceFavouriteReplaceBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectMovementDetailFull forwards here.
     */
    public final void injectDistrazioneGuidaMovementDetailFullFragment(DistrazioneGuidaMovementDetailFullFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectBenePolizzeServizi forwards here.
     */
    public final void injectBenePolizzeServiziFragment(BenePolizzeServiziFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTrafficOverVoiceNotificationsFragment(TrafficOverVoiceNotificationsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(GuidoBeneMovementDetailFullFragment) repeats this assignment.
     * injectMovementDetailFull takes the distrazioneguida type, so it does not reach this
     * fragment.
     */
    public final void injectGuidoBeneMovementDetailFullFragment(GuidoBeneMovementDetailFullFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSignUpStep3Fragment(SignUpStep3Fragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * No alias or overload reaches DistrazioneGuidaEnterFragment. It is injected only under this
     * name.
     */
    public final void injectDistrazioneGuidaEnterFragment(DistrazioneGuidaEnterFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectLoginFragment(LoginFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(GuidoBeneMovementListFragment) repeats this assignment.
     */
    public final void injectGuidoBeneMovementListFragment(GuidoBeneMovementListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectServiceInfoFragment(ServiceInfoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(GuidoBeneFragment) repeats this assignment.
     */
    public final void injectGuidoBeneFragment(GuidoBeneFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSinistroInfoWitnessFragment(SinistroInfoWitnessFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectRuotaLiberaMovementsFragment(RuotaLiberaMovementsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectBolloPromptRegion forwards here.
     */
    public final void injectBolloPromptRegionFragment(BolloPromptRegionFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectNewFeatureInfoFragment(NewFeatureInfoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * The only method accepting RuotaLiberaDetailFragment.
     */
    public final void injectRuotaLiberaDetailFragment(RuotaLiberaDetailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaActivitiesFragment(PolizzaActivitiesFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectBeneSubDetail forwards here.
     */
    public final void injectBeneSubDetailFragment(BeneSubDetailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectMeteoTermsFragment(MeteoTermsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectFindCar forwards here.
     */
    public final void injectFindCarFragment(FindCarFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSignUpConsentsFragment(SignUpConsentsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTrafficOverVoiceFragment(TrafficOverVoiceFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSinistroLicenseEditPromptFragment(SinistroLicenseEditPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectNotificationListFragment(NotificationListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectGuidoBeneScoreFragment(GuidoBeneScoreFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectChangeEmailFragment(ChangeEmailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectMonitorMapFragment forwards here.
     */
    public final void injectCarroattrezziMonitorMapFragment(CarroattrezziMonitorMapFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * inject(ConsentListFragment) repeats this assignment.
     */
    public final void injectConsentListFragment(ConsentListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectMovementDetail forwards here.
     */
    public final void injectDistrazioneGuidaMovementDetailFragment(DistrazioneGuidaMovementDetailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectNotificationSettingsFragment(NotificationSettingsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectAppointmentPromptTypeFragment(AppointmentPromptTypeFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPolizzaRenewalNotAvailableFragment(PolizzaRenewalNotAvailableFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSupportFragment(SupportFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectTrafficOverVoiceInfoFragment(TrafficOverVoiceInfoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * injectEditWitness repeats this assignment. SinistroWitnessEditPromptFragment and
     * SinistroInfoWitnessFragment are separate types with one method each.
     */
    public final void injectSinistroEditWitnessFragment(SinistroEditWitnessFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectMeteoTipsFragment(MeteoTipsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSupportMoreFragment(SupportMoreFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectSinistroSummaryAccidentPhotosFragment(SinistroSummaryAccidentPhotosFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    @Override
    public final void injectPasswordRecoveryEmailFragment(PasswordRecoveryEmailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Java chooses among these inject overloads by the argument's declared type at compile time,
     * so a caller holding the fragment only as a supertype cannot reach them. Each overload in
     * this run repeats its long-named counterpart's assignment instead of calling it.
     */
    @Override
    public final void inject(it.brirevio.sara.more.AppointmentsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Same assignment as injectBottomPromptProfilePhotoFragment. Keep the two bodies the same.
     */
    @Override
    public final void inject(it.brirevio.sara.more.BottomPromptProfilePhotoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectChangeTelephoneFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.more.ChangeTelephoneFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectCloseAccountFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.more.CloseAccountFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectConsentEmailBottomPromptFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.more.ConsentEmailBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectConsentListFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.more.ConsentListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectAgenciesFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.more.AgenciesFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectExpirationsFragment's assignment. BeneExpirationsFragment is not reached by
     * this overload.
     */
    @Override
    public final void inject(it.brirevio.sara.more.ExpirationsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectGuidoBeneDiscountFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.guidobene.GuidoBeneDiscountFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectGuidoBeneDiscountInfoFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.guidobene.GuidoBeneDiscountInfoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectGuidoBeneFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.guidobene.GuidoBeneFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectGuidoBeneInfoFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.guidobene.GuidoBeneInfoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectGuidoBeneMovementDetailFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.guidobene.GuidoBeneMovementDetailFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectGuidoBeneMovementDetailFullFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectGuidoBeneMovementListFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.guidobene.GuidoBeneMovementListFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Second route for MonthYearPickerBottomPromptFragment with its own copy of the assignment.
     */
    @Override
    public final void injectPrompt(it.brirevio.sara.ui.MonthYearPickerBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectMoreFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.more.MoreFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Second route for OverlayDialogFragment. It copies the assignment rather than forwarding to
     * injectOverlayDialogFragment.
     */
    @Override
    public final void injectOverlayDialog(it.brirevio.sara.ui.overlay.OverlayDialogFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    public final void inject(it.brirevio.sara.more.ProfileAgencyBottomPromptFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectProfileFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.more.ProfileFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Second route for SecondLevelFragment with its own copy of the assignment.
     */
    @Override
    public final void injectSecondLevel(it.brirevio.sara.ui.secondlevel.SecondLevelFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectAppointmentDetailsFragment's assignment.
     */
    @Override
    public final void inject(it.brirevio.sara.more.AppointmentDetailsFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Second route for SinistroEditPromptAccidentPhotoFragment. It copies rather than forwards.
     */
    @Override
    public final void injectAccidentPhotoPrompt(it.brirevio.sara.sinistro.SinistroEditPromptAccidentPhotoFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copies the assignment for the B variant. The A variant's overload at the end forwards
     * instead.
     */
    @Override
    public final void inject(it.brirevio.sara.sinistro.SinistroDamagedPartsBFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectSinistroEditPassengersFragment's assignment.
     */
    @Override
    public final void injectEditPassengers(it.brirevio.sara.sinistro.SinistroEditPassengersFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectSinistroEditPromptCaiFragment's assignment.
     */
    @Override
    public final void injectEditPromptCai(it.brirevio.sara.sinistro.SinistroEditPromptCaiFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    /**
     * Copy of injectSinistroEditWitnessFragment's assignment.
     */
    @Override
    public final void injectEditWitness(it.brirevio.sara.sinistro.SinistroEditWitnessFragment injectedFragment) {
        injectedFragment.mLiveEventManager = applicationComponent.liveEventManagerProvider.get();
    }

    // The interfaces of these Hilt bases name the same injection in short; each runs the full one.
    @Override public final void injectAppUpdateAlert(it.brirevio.sara.alert.AppUpdateAlertFragment f) { injectAppUpdateAlertFragment(f); }
    /**
     * Unlike the copying overloads above, these forwarding methods have no body of their own. The
     * long-named target is the single place that decides what the fragment receives.
     */
    @Override public final void injectBeneChooser(it.brirevio.sara.findcar.BeneChooserFragment f) { injectBeneChooserFragment(f); }
    @Override public final void injectBeneDetail(it.brirevio.sara.beni.BeneDetailFragment f) { injectBeneDetailFragment(f); }
    @Override public final void injectBeneEditName(it.brirevio.sara.beni.BeneEditNameFragment f) { injectBeneEditNameFragment(f); }
    @Override public final void injectBeneExpirations(it.brirevio.sara.beni.BeneExpirationsFragment f) { injectBeneExpirationsFragment(f); }
    @Override public final void injectBeneHystory(it.brirevio.sara.beni.BeneHystoryFragment f) { injectBeneHystoryFragment(f); }
    @Override public final void injectBenePolizzeServizi(it.brirevio.sara.beni.BenePolizzeServiziFragment f) { injectBenePolizzeServiziFragment(f); }
    @Override public final void injectBeneSubDetail(it.brirevio.sara.beni.BeneSubDetailFragment f) { injectBeneSubDetailFragment(f); }
    /**
     * The Bollo aliases each forward to the method of the same type, so editing the long-named
     * method covers both names.
     */
    @Override public final void injectBolloAuto(it.brirevio.sara.beni.BolloAutoFragment f) { injectBolloAutoFragment(f); }
    @Override public final void injectBolloPromptRegion(it.brirevio.sara.beni.BolloPromptRegionFragment f) { injectBolloPromptRegionFragment(f); }
    @Override public final void injectBolloPromptType(it.brirevio.sara.beni.BolloPromptTypeFragment f) { injectBolloPromptTypeFragment(f); }
    @Override public final void injectCustomFeedbackAlert(it.brirevio.sara.alert.CustomFeedbackAlertFragment f) { injectCustomFeedbackAlertFragment(f); }
    @Override public final void injectFindCar(it.brirevio.sara.findcar.FindCarFragment f) { injectFindCarFragment(f); }
    @Override public final void injectGenericFeedbackAlert(it.brirevio.sara.alert.GenericFeedbackAlertFragment f) { injectGenericFeedbackAlertFragment(f); }
    @Override public final void injectPermissionSettingsBottomPrompt(it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionSettingsBottomPromptFragment f) { injectDistrazioneGuidaPermissionSettingsBottomPromptFragment(f); }
    @Override public final void injectMonitorMapFragment(it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapFragment f) { injectCarroattrezziMonitorMapFragment(f); }
    @Override public final void injectRequestContainer(it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerFragment f) { injectCarroattrezziRequestContainerFragment(f); }
    @Override public final void injectRequestFindLocation(it.brirevio.sara.carroattrezzi.CarroattrezziRequestFindLocationFragment f) { injectCarroattrezziRequestFindLocationFragment(f); }
    @Override public final void injectRequestMapFindLocation(it.brirevio.sara.carroattrezzi.CarroattrezziRequestMapFindLocationFragment f) { injectCarroattrezziRequestMapFindLocationFragment(f); }
    @Override public final void injectScoreInfoBottomPrompt(it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreInfoBottomPromptFragment f) { injectDistrazioneGuidaScoreInfoBottomPromptFragment(f); }
    /**
     * These short aliases take only distrazioneguida types. Guidobene fragments with similar names
     * go through their own inject overloads instead.
     */
    @Override public final void injectScore(it.brirevio.sara.distrazioneguida.DistrazioneGuidaScoreFragment f) { injectDistrazioneGuidaScoreFragment(f); }
    @Override public final void injectMovementDetail(it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFragment f) { injectDistrazioneGuidaMovementDetailFragment(f); }
    @Override public final void injectMovementDetailFull(it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullFragment f) { injectDistrazioneGuidaMovementDetailFullFragment(f); }
    @Override public final void injectDrivingQuestionBottomPrompt(it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionBottomPromptFragment f) { injectDistrazioneGuidaDrivingQuestionBottomPromptFragment(f); }
    @Override public final void injectDrivingQuestionList(it.brirevio.sara.distrazioneguida.DistrazioneGuidaDrivingQuestionListFragment f) { injectDistrazioneGuidaDrivingQuestionListFragment(f); }
    @Override public final void injectMovementList(it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementListFragment f) { injectDistrazioneGuidaMovementListFragment(f); }
    @Override public final void injectPermissionActivity(it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionActivityFragment f) { injectDistrazioneGuidaPermissionActivityFragment(f); }
    @Override public final void injectPermissionLocation(it.brirevio.sara.distrazioneguida.DistrazioneGuidaPermissionLocationFragment f) { injectDistrazioneGuidaPermissionLocationFragment(f); }
    // sinistro: the claim wizard's Hilt bases name these injections in short; each runs the full one.
    @Override public final void injectAccidentCircumstancePhotosFragment(SinistroAccidentCircumstancePhotosFragment f) { injectSinistroAccidentCircumstancePhotosFragment(f); }
    @Override public final void injectAccidentPhotosFragment(SinistroAccidentPhotosFragment f) { injectSinistroAccidentPhotosFragment(f); }
    @Override public final void injectCaiInfoBottomPrompt(SinistroCaiInfoBottomPromptFragment f) { injectSinistroCaiInfoBottomPromptFragment(f); }
    /**
     * This inject overload forwards, unlike most inject overloads above, which copy the
     * assignment.
     */
    @Override public final void inject(SinistroContainerFragment f) { injectSinistroContainerFragment(f); }
    /**
     * Forwards for the A variant, while the B variant's overload copies. The two must be edited in
     * different ways.
     */
    @Override public final void inject(SinistroDamagedPartsAFragment f) { injectSinistroDamagedPartsAFragment(f); }
}
