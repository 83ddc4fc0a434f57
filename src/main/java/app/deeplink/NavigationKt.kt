/*
 * Turns deep-link strings into fragment navigation for a single fragment container.
 * parseAnchorAndNavigate parses the anchor as a Uri and asks DeepLinkMatcher for an integer route
 * code. It reads the shared navigation flags from the query string, then builds the target
 * fragment with its argument Bundle, often wrapped by createSecondLevelFragment. Root tab
 * fragments are posted to rootNavigationEventManager after a root screen is installed. Other
 * fragments go to navigateTo, which applies stack clearing, animations, tag-based deduplication
 * and the back stack before committing. Links that yield no fragment become LiveEventManager
 * events or a message instead.
 */
@file:JvmName("NavigationKt")
@file:JvmMultifileClass

package app.deeplink

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.constants.AlertType
import app.livedata.LiveEventManager
import app.livedata.RootNavigationEventManager
import app.ui.model.BeneType
import it.brirevio.sara.AnalyticsTracker
import it.brirevio.sara.R
import it.brirevio.sara.appointment.AppointmentAgenciesMapFragment
import it.brirevio.sara.appointment.AppointmentContainerFragment
import it.brirevio.sara.beni.BeneDetailFragment
import it.brirevio.sara.beni.BeneExpirationsFragment
import it.brirevio.sara.beni.BeneSubDetailFragment
import it.brirevio.sara.beni.BolloAutoFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziMonitorMapFragment
import it.brirevio.sara.carroattrezzi.CarroattrezziRequestContainerFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaDetailFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaEnterFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaFaqFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaMovementDetailFullFragment
import it.brirevio.sara.distrazioneguida.DistrazioneGuidaRegulationFragment
import it.brirevio.sara.findcar.BeneChooserFragment
import it.brirevio.sara.findcar.FindCarFragment
import it.brirevio.sara.guidobene.GuidoBeneFragment
import it.brirevio.sara.guidobene.GuidoBeneInfoFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementDetailFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementDetailFullFragment
import it.brirevio.sara.guidobene.GuidoBeneMovementListFragment
import it.brirevio.sara.guidobene.GuidoBeneScoreFragment
import it.brirevio.sara.guidobene.GuidoBeneSimulatorFragment
import it.brirevio.sara.homepage.HomePageFragment
import it.brirevio.sara.homepage.NewFeatureInfoFragment
import it.brirevio.sara.login.BiometricActivationFragment
import it.brirevio.sara.login.EnterInSaraFragment
import it.brirevio.sara.login.LoginFragment
import it.brirevio.sara.main.activity.MainViewModel
import it.brirevio.sara.main.fragment.RootNavigationFragment
import it.brirevio.sara.map.MapFragment
import it.brirevio.sara.meteo.MeteoBeniFragment
import it.brirevio.sara.meteo.MeteoEnterFragment
import it.brirevio.sara.meteo.MeteoFaqFragment
import it.brirevio.sara.meteo.MeteoFragment
import it.brirevio.sara.meteo.MeteoNotificationFragment
import it.brirevio.sara.meteo.MeteoTermsFragment
import it.brirevio.sara.meteo.MeteoTipsFragment
import it.brirevio.sara.more.AgenciesFragment
import it.brirevio.sara.more.AppointmentDetailsFragment
import it.brirevio.sara.more.AppointmentsFragment
import it.brirevio.sara.more.ChangeEmailContainerFragment
import it.brirevio.sara.more.ConsentListFragment
import it.brirevio.sara.more.ConsentType
import it.brirevio.sara.more.ExpirationsFragment
import it.brirevio.sara.more.MoreFragment
import it.brirevio.sara.more.NotificationListFragment
import it.brirevio.sara.more.PolizzeExpiredListFragment
import it.brirevio.sara.more.PolizzeFragment
import it.brirevio.sara.more.ProfileFragment
import it.brirevio.sara.more.TermsAndConditionsConsentFragment
import it.brirevio.sara.more.TermsAndConditionsFragment
import it.brirevio.sara.operations.CaseContainerFragment
import it.brirevio.sara.operations.EvTripFragment
import it.brirevio.sara.operations.OperationsFragment
import it.brirevio.sara.passwordrecovery.PasswordRecoveryContainerFragment
import it.brirevio.sara.polizze.PolizzaConsentsFragment
import it.brirevio.sara.polizze.PolizzaDetailFragment
import it.brirevio.sara.polizze.PolizzaRenewalFragment
import it.brirevio.sara.prelogin.PreLoginFragment
import it.brirevio.sara.promo.PromoDetailFragment
import it.brirevio.sara.promo.PromoListFragment
import it.brirevio.sara.radio.AciRadioFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaBeniFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaDetailFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFilterFragment
import it.brirevio.sara.ruotalibera.RuotaLiberaMovementsFragment
import it.brirevio.sara.sarapass.SarapassFragment
import it.brirevio.sara.services.AllDocumentsFragment
import it.brirevio.sara.services.AllProductsFragment
import it.brirevio.sara.services.BeneListFragment
import it.brirevio.sara.services.ProductsFragment
import it.brirevio.sara.services.ServiceInfoFragment
import it.brirevio.sara.services.ServicesFragment
import it.brirevio.sara.services.TopDocumentsFragment
import it.brirevio.sara.signup.SignUpFragment
import it.brirevio.sara.sinistro.SinistroContainerFragment
import it.brirevio.sara.splash.SplashFragment
import it.brirevio.sara.support.SupportFragment
import it.brirevio.sara.support.SupportMoreFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceInfoFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceNotificationsFragment
import it.brirevio.sara.trafficovervoice.TrafficOverVoiceResultFragment
import it.brirevio.sara.ui.overlay.OverlayContent
import it.brirevio.sara.ui.overlay.OverlayDialogFragment
import it.brirevio.sara.ui.secondlevel.SecondLevelBuildingParams
import it.brirevio.sara.ui.secondlevel.SecondLevelFragment
import it.brirevio.sara.ui.webview.WebviewFragment
import it.brirevio.sara.ui.webview.WebviewHybridFragment

/**
 * Wraps a content fragment in a SecondLevelFragment whose titles come from the link's backTitle
 * and pageTitle query parameters, each null when absent. The content passes through
 * SecondLevelBuildingParams and is read back as startingFragment. Whatever that class returns
 * becomes pendingFragment, and navigateTo later derives the transaction tag from pendingFragment's
 * class.
 */
fun createSecondLevelFragment(fragment: Fragment, deepLink: Uri): SecondLevelFragment {
    val backTitle = deepLink.getQueryParameter("backTitle")
    val pageTitle = deepLink.getQueryParameter("pageTitle")
    val supportFragment = SecondLevelFragment()
    val buildingParams = SecondLevelBuildingParams(fragment, backTitle, pageTitle)
    // pendingFragment is the content the wrapper shows. Because navigateTo tags by its class name,
    // two wrappers around different content types count as different destinations.
    supportFragment.pendingFragment = buildingParams.startingFragment
    supportFragment.backTitle = buildingParams.backTitle
    supportFragment.pageTitle = buildingParams.pageTitle
    return supportFragment
}

/**
 * Applies one NavigationEvent to the fragment manager: an optional full stack clear, one animation
 * set, then a replace into R.id.fragment_container under a tag, optionally added to the back
 * stack. Nothing is committed when the event carries no fragment. Nothing is committed either when
 * a fragment with the same tag already exists and shouldOpenNewFragment is false.
 */
fun navigateTo(fragmentManager: FragmentManager, navigationBundle: NavigationEvent) {
    val transaction = fragmentManager.beginTransaction()
    // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry. The pop is enqueued
    // before the transaction below is committed, so the replace is applied after the stack has
    // been emptied.
    if (navigationBundle.shouldClearNavigationStack) fragmentManager.popBackStack(
        null,
        FragmentManager.POP_BACK_STACK_INCLUSIVE
    )
    // The animation flags are checked in a fixed priority: fade wins over bottom entry, which wins
    // over right entry. If several are true, only the first applies.
    if (navigationBundle.shouldUseFadeAnimation) {
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
    } else if (navigationBundle.shouldUseBottomEnterAnimation) {
        // Arguments are enter, exit, popEnter, popExit. The new screen slides up from the bottom
        // over a static old screen, and on back it slides down again while the old screen stays
        // still.
        transaction.setCustomAnimations(
            R.anim.slide_from_bottom_animation,
            R.anim.static_animation,
            R.anim.static_animation,
            R.anim.slide_to_bottom_animation
        )
    } else if (navigationBundle.shouldUseRightEnterAnimation) {
        // Same pattern as the bottom variant, but sliding in from and out to the right, with the
        // screen underneath kept still.
        transaction.setCustomAnimations(
            R.anim.slide_from_right_animation,
            R.anim.static_animation,
            R.anim.static_animation,
            R.anim.slide_to_right_animation
        )
    } else {
        // Default push style: the new screen enters from the right while the old one leaves to the
        // left, and back reverses both.
        transaction.setCustomAnimations(
            R.anim.slide_from_right_animation,
            R.anim.slide_to_left_animation,
            R.anim.slide_from_left_animation,
            R.anim.slide_to_right_animation
        )
    }
    val fragmentToNavigateTo: Fragment? = navigationBundle.fragment
    if (fragmentToNavigateTo != null) {
        // The tag is the class name of the shown content. For SecondLevelFragment and
        // OverlayDialogFragment wrappers it is the wrapped pendingFragment's class. For example, a
        // wrapper around ProfileFragment is tagged with ProfileFragment's class name, not the
        // wrapper's. The tag is null when the wrapper has no pendingFragment.
        val tag = when (fragmentToNavigateTo) {
            is SecondLevelFragment -> {
                fragmentToNavigateTo.pendingFragment?.javaClass?.name
            }
            is OverlayDialogFragment -> {
                fragmentToNavigateTo.pendingFragment?.javaClass?.name
            }
            else -> {
                // Plain fragments are tagged with their own class name.
                fragmentToNavigateTo.javaClass.name
            }
        }
        // Deduplication: unless shouldOpenNewFragment forces it, a destination whose tag is
        // already in the manager is not opened again. Repeating a link to the same screen
        // therefore does nothing the second time. Since tags come from the wrapped content, the
        // comparison is between contents, not containers.
        if (navigationBundle.shouldOpenNewFragment || fragmentManager.findFragmentByTag(tag) == null) {
            // The back-stack entry is named with the same tag as the fragment. With
            // shouldAddToBackStack false, the replace is not recorded and back cannot undo it.
            if (navigationBundle.shouldAddToBackStack) transaction.addToBackStack(tag)
            transaction.replace(R.id.fragment_container, fragmentToNavigateTo, tag)
            transaction.commit()
        }
    }
}

/**
 * Entry point that resolves an anchor string to a destination, then either navigates there or
 * raises an event. mainViewModel is optional and is only used for analytics in route 24; the
 * recursive call for root tabs omits it. If an enum-valued query parameter fails to parse, the
 * whole call returns early without any fallback event.
 */
fun parseAnchorAndNavigate(
    liveEventManager: LiveEventManager,
    rootNavigationEventManager: RootNavigationEventManager,
    anchor: String?,
    fragmentManager: FragmentManager,
    mainViewModel: MainViewModel? = null,
) {
    // A null, empty or whitespace-only anchor returns before any parsing.
    if (anchor == null || anchor.isBlank()) return
    val deepLink: Uri = Uri.parse(anchor)
    // Route code from DeepLinkMatcher. Each branch of the when below handles one code. Codes with
    // no branch, and branches that yield null, continue to the event section at the end.
    val match: Int = DeepLinkMatcher.MATCHER.match(deepLink)
    // Defaults to true: an absent parameter gives null, and null != false holds. String.toBoolean
    // is true only for "true" ignoring case. So any other present value disables the back stack,
    // e.g. shouldAddToBackStack=0 or =no gives false.
    val shouldAddToBackStack = deepLink.getQueryParameter("shouldAddToBackStack")?.toBoolean() != false
    // This flag and the four after it default to false. They become true only when the parameter
    // equals "true" ignoring case, so "1" or "yes" leave them false.
    val shouldClearNavigationStack = deepLink.getQueryParameter("shouldClearNavigationStack")?.toBoolean() == true
    val shouldOpenNewFragment = deepLink.getQueryParameter("shouldOpenNewFragment")?.toBoolean() == true
    val shouldUseFadeAnimation = deepLink.getQueryParameter("shouldUseFadeAnimation")?.toBoolean() == true
    val shouldUseBottomEnterAnimation = deepLink.getQueryParameter("shouldUseBottomEnterAnimation")?.toBoolean() == true
    val shouldUseRightEnterAnimation = deepLink.getQueryParameter("shouldUseRightEnterAnimation")?.toBoolean() == true
    // match codes registered in DeepLinkMatcher; 100 opens the support page
    val fragmentToNavigate: Fragment? = if (match != 100) when (match) {
        // Routes needing no parameters return a bare new fragment. Routes needing an id mostly
        // return null when it is missing or empty, which sends the code to the event section
        // below.
        1 -> {
            SplashFragment()
        }
        2 -> {
            PreLoginFragment()
        }
        3 -> {
            // Only "true" (any case) sets the flag; an absent or any other value passes false to
            // LoginFragment under argBiometricDisable.
            val biometricDisable: Boolean = deepLink.getQueryParameter("biometricDisable")?.toBoolean() == true
            val fragment = LoginFragment()
            val bundle = Bundle()
            bundle.putBoolean("argBiometricDisable", biometricDisable)
            fragment.arguments = bundle
            fragment
        }
        4 -> {
            SignUpFragment()
        }
        5 -> {
            PasswordRecoveryContainerFragment()
        }
        6 -> {
            RootNavigationFragment()
        }
        7 -> {
            HomePageFragment()
        }
        8 -> {
            MapFragment()
        }
        9 -> {
            OperationsFragment()
        }
        10 -> {
            ServicesFragment()
        }
        11 -> {
            MoreFragment()
        }
        12 -> {
            BiometricActivationFragment()
        }
        13 -> {
            // Second-level routes take the wrapper's backTitle and pageTitle from this same link,
            // via createSecondLevelFragment.
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                TopDocumentsFragment(),
                deepLink
            )
            secondLevelFragment
        }
        14 -> {
            // A missing tipoBene falls back to the name of BeneType.TUTTI. A value that is not
            // exactly a BeneType constant name makes valueOf throw, and getOrNull turns the
            // failure into null. The elvis return then exits parseAnchorAndNavigate itself, not
            // just this branch. For example, tipoBene=tutti (wrong case) opens nothing and raises
            // no event.
            val tipoBene = deepLink.getQueryParameter("tipoBene")
                ?: BeneType.TUTTI.name
            val beneType = runCatching { BeneType.valueOf(tipoBene) }.getOrNull() ?: return
            val fragment = ProductsFragment()
            val bundle = Bundle()
            bundle.putSerializable("argTipoBene", beneType)
            fragment.arguments = bundle
            createSecondLevelFragment(fragment, deepLink)
        }
        15 -> {
            // Same default and early-return rule as the route above; only the content fragment
            // differs.
            val tipoBene = deepLink.getQueryParameter("tipoBene")
                ?: BeneType.TUTTI.name
            val beneType = runCatching { BeneType.valueOf(tipoBene) }.getOrNull() ?: return
            val fragment = BeneListFragment()
            val bundle = Bundle()
            bundle.putSerializable("argTipoBene", beneType)
            fragment.arguments = bundle
            createSecondLevelFragment(fragment, deepLink)
        }
        // bene detail
        16 -> {
            // Without a non-empty id this route yields null. Route 16 has no case in the event
            // section, so the call then ends with nothing shown.
            val idBene = deepLink.getQueryParameter("id")
            if (!idBene.isNullOrEmpty()) {
                val backTitle = deepLink.getQueryParameter("backTitle")
                val fragment = BeneDetailFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idBene)
                bundle.putString("argBackTitle", backTitle)
                fragment.arguments = bundle
                fragment
            } else null
        }
        17 -> {
            val idBene = deepLink.getQueryParameter("id")
            if (!idBene.isNullOrEmpty()) {
                val fragment = BeneSubDetailFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idBene)
                fragment.arguments = bundle
                fragment
            } else null
        }
        18 -> {
            val idBene = deepLink.getQueryParameter("id")
            if (!idBene.isNullOrEmpty()) {
                val backTitle = deepLink.getQueryParameter("backTitle")
                val fragment = BeneExpirationsFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idBene)
                bundle.putString("argBackTitle", backTitle)
                fragment.arguments = bundle
                fragment
            } else null
        }
        19 -> {
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                EnterInSaraFragment(),
                deepLink
            )
            secondLevelFragment
        }
        // policy detail
        20 -> {
            // idBene takes precedence over id. When both are present, only idBene is passed. id is
            // read only when idBene is null or empty, and with neither the route yields null.
            // backTitle defaults to an empty string, isScaduto follows the "true"-only rule, and
            // tab may be null.
            val backTitle = deepLink.getQueryParameter("backTitle")
            val tab = deepLink.getQueryParameter("tab")
            val idBene = deepLink.getQueryParameter("idBene")
            val isScaduto = deepLink.getQueryParameter("isScaduto")?.toBoolean() == true
            when {
                !idBene.isNullOrEmpty() -> {
                    PolizzaDetailFragment.newInstance(
                        backTitle = backTitle.orEmpty(),
                        idBene = idBene,
                        scaduto = isScaduto,
                        tabCode = tab
                    )
                }
                else -> {
                    val id = deepLink.getQueryParameter("id")
                    if (!id.isNullOrEmpty()) {
                        PolizzaDetailFragment.newInstance(
                            backTitle = backTitle.orEmpty(),
                            idPolizza = id,
                            scaduto = isScaduto,
                            tabCode = tab
                        )
                    } else null
                }
            }
        }
        21 -> {
            val idBene = deepLink.getQueryParameter("id")
            val tipoBene = deepLink.getQueryParameter("tipoBene")
            // An absent tipoBene gives a null type, which is still stored under argTipoBene. A
            // present but unknown name aborts the whole call. id may also be null, so
            // SinistroContainerFragment opens whenever the type is absent or valid.
            val beneType = if (tipoBene != null) {
                runCatching { BeneType.valueOf(tipoBene) }.getOrNull() ?: return
            } else null
            val fragment = SinistroContainerFragment()
            val bundle = Bundle()
            bundle.putString("argIdBene", idBene)
            bundle.putSerializable("argTipoBene", beneType)
            fragment.arguments = bundle
            fragment
        }
        22 -> {
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                PromoListFragment(),
                deepLink
            )
            secondLevelFragment
        }
        23 -> {
            val idPromo = deepLink.getQueryParameter("id")
            if (!idPromo.isNullOrEmpty()) {
                val fragment = PromoDetailFragment()
                val bundle = Bundle()
                bundle.putString("argIdPromo", idPromo)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            } else null
        }
        24 -> {
            // Without a non-empty id this route returns null. The event section then redirects to
            // a chooser link instead.
            val idPromo = deepLink.getQueryParameter("id")
            if (!idPromo.isNullOrEmpty()) {
                val target = deepLink.getQueryParameter("target")
                // Analytics is logged only when a MainViewModel was passed in, and before the
                // fragment is built. The id is looked up with walletRepository.findBene, and the
                // optional target parameter is added to the bundle sent with the click.
                mainViewModel?.let { viewModel ->
                    val asset = viewModel.walletRepository.findBene(idPromo)
                    val bundle = AnalyticsTracker.buildPolicyBundle(asset)
                    target?.let {
                        bundle.putString("target", it)
                    }
                    viewModel.saraAnalytics.logClick(bundle, "punteggio_alla_guida")
                }
                val backTitle = deepLink.getQueryParameter("backTitle")
                // page falls back to 0 when absent or not an integer: page=2 gives 2, page=x gives
                // 0.
                val page = deepLink.getQueryParameter("page")?.toIntOrNull() ?: 0
                val fragment = GuidoBeneFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idPromo)
                bundle.putString("argBackTitle", backTitle)
                bundle.putInt("argPage", page)
                fragment.arguments = bundle
                fragment
            }  else null
        }
        25 -> {
            val backTitle = deepLink.getQueryParameter("backTitle")
            // Unlike the neighbouring routes, the id here is stored with putString rather than
            // putSerializable; the key is still argIdBene.
            val idPromo = deepLink.getQueryParameter("id")
            if (!idPromo.isNullOrEmpty()) {
                val fragment = GuidoBeneSimulatorFragment()
                val bundle = Bundle()
                bundle.putString("argIdBene", idPromo)
                bundle.putString("argBackTitle", backTitle)
                fragment.arguments = bundle
                fragment
            }  else null
        }
        26 -> {
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                GuidoBeneInfoFragment(),
                deepLink
            )
            secondLevelFragment
        }
        27 -> {
            val idPromo = deepLink.getQueryParameter("id")
            if (!idPromo.isNullOrEmpty()) {
                val fragment = GuidoBeneMovementListFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idPromo)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            } else null
        }
        28 -> {
            val idPromo = deepLink.getQueryParameter("id")
            val idMovement = deepLink.getQueryParameter("idMovement")
            // Both id and idMovement must be non-empty. If either is missing the route yields
            // null, and route 28 has no case in the event section.
            if (!idPromo.isNullOrEmpty() && !idMovement.isNullOrEmpty()) {
                val fragment = GuidoBeneMovementDetailFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idPromo)
                bundle.putSerializable("argIdMovement", idMovement)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            } else null
        }
        29 -> {
            val idMovement = deepLink.getQueryParameter("idMovement")
            if (!idMovement.isNullOrEmpty()) {
                val fragment = GuidoBeneScoreFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdMovement", idMovement)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            } else null
        }
        30 -> {
            // Without a non-empty id this route yields null, and the event section redirects to a
            // chooser link.
            val idBene = deepLink.getQueryParameter("id")
            if (!idBene.isNullOrEmpty()) {
                val backTitle = deepLink.getQueryParameter("backTitle")
                val fragment = SarapassFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idBene)
                bundle.putString("argBackTitle", backTitle)
                fragment.arguments = bundle
                fragment
            }  else null
        }
        31 -> {
            val idBene = deepLink.getQueryParameter("id")
            val tipoBeneName = deepLink.getQueryParameter("tipoBene")
            // A blank or absent tipoBene gives a null type, while a non-blank unknown name aborts
            // the call. action is then required. An absent action yields null, and route 31 has no
            // case in the event section. A name that is not an AlertType constant aborts the call.
            val beneType = if (tipoBeneName.isNullOrBlank()) null else runCatching { BeneType.valueOf(tipoBeneName) }.getOrNull() ?: return
            val actionName = deepLink.getQueryParameter("action")
            if (actionName != null) {
                val action = runCatching { AlertType.valueOf(actionName) }.getOrNull() ?: return
                val fragment = CaseContainerFragment()
                val bundle = Bundle()
                bundle.putString("argIdBene", idBene)
                bundle.putSerializable("argTipoBene", beneType)
                bundle.putSerializable("argAction", action)
                fragment.arguments = bundle
                fragment
            }  else null
        }
        32 -> {
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                EvTripFragment(),
                deepLink
            )
            secondLevelFragment
        }
        33 -> {
            val idBene = deepLink.getQueryParameter("id")
            if (!idBene.isNullOrEmpty()) {
                val fragment = PolizzaRenewalFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idBene)
                fragment.arguments = bundle
                fragment
            } else null
        }
        34 -> {
            // Without a non-empty id this route yields null, and the event section opens a chooser
            // link instead.
            val idBene = deepLink.getQueryParameter("id")
            if (!idBene.isNullOrEmpty()) {
                val fragment = FindCarFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idBene)
                fragment.arguments = bundle
                fragment
            }  else null
        }
        35 -> {
            val idBene = deepLink.getQueryParameter("id")
            // id is not checked, so a null id is stored as-is and the fragment always opens.
            val fragment = CarroattrezziRequestContainerFragment()
            val bundle = Bundle()
            bundle.putString("argIdBene", idBene)
            fragment.arguments = bundle
            fragment
        }
        36 -> {
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                CarroattrezziMonitorMapFragment(),
                deepLink
            )
            secondLevelFragment
        }
        37 -> {
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                ProfileFragment(),
                deepLink
            )
            secondLevelFragment
        }
        38 -> {
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                ExpirationsFragment(),
                deepLink
            )
            secondLevelFragment
        }
        39 -> {
            val backTitle = deepLink.getQueryParameter("backTitle")
            val fragment = PolizzeFragment()
            val bundle = Bundle()
            bundle.putString("argBackTitle", backTitle)
            fragment.arguments = bundle
            fragment
        }
        40 -> {
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                TermsAndConditionsFragment(),
                deepLink
            )
            secondLevelFragment
        }
        41 -> {
            // The whole build runs inside runCatching. A missing consentType is replaced by
            // String() and passed to valueOf, and any valueOf failure becomes a null fragment.
            // Unlike other routes there is no early return here, so the event section is reached;
            // it has no case for 41, so nothing happens.
            runCatching {
                val consentType = deepLink.getQueryParameter("consentType") ?: String()
                val frag = ConsentType.valueOf(consentType)
                val fragment = TermsAndConditionsConsentFragment()
                val bundle = Bundle()
                bundle.putSerializable("argConsentType", frag)
                fragment.arguments = bundle
                createSecondLevelFragment(fragment, deepLink)
            }.getOrNull()
        }
        42 -> {
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                NotificationListFragment(),
                deepLink
            )
            secondLevelFragment
        }
        43 -> {
            val codiceAgenzia = deepLink.getQueryParameter("codiceAgenzia")
            // getBooleanQueryParameter follows a different rule from the toBoolean calls
            // elsewhere. A present value is false only for "false" or "0" (ignoring case) and true
            // otherwise, so isFromMoreFragment=1 or =yes gives true. An absent parameter gives the
            // default false. The agency code is stored under the argIdBene key.
            val isFromMoreFragment = deepLink.getBooleanQueryParameter("isFromMoreFragment", false)
            val fragment = AppointmentContainerFragment()
            val bundle = Bundle()
            bundle.putString("argIdBene", codiceAgenzia)
            bundle.putBoolean("argIsFromMore", isFromMoreFragment)
            fragment.arguments = bundle
            fragment
        }
        44 -> {
            val backTitle = deepLink.getQueryParameter("backTitle")
            val fragment = AppointmentsFragment()
            val bundle = Bundle()
            bundle.putString("argBackTitle", backTitle)
            fragment.arguments = bundle
            fragment
        }
        45 -> {
            val backTitle = deepLink.getQueryParameter("backTitle")
            val fragment = AgenciesFragment()
            val bundle = Bundle()
            bundle.putString("argBackTitle", backTitle)
            fragment.arguments = bundle
            fragment
        }
        46 -> {
            val backTitle = deepLink.getQueryParameter("backTitle")
            val fragment = AppointmentDetailsFragment()
            val bundle = Bundle()
            bundle.putString("argBackTitle", backTitle)
            fragment.arguments = bundle
            fragment
        }
        47 -> {
            // Same getBooleanQueryParameter rule: isAppointment=yes gives true, while an absent
            // parameter gives false.
            val isAppointment = deepLink.getBooleanQueryParameter("isAppointment", false)
            val fragment = AppointmentAgenciesMapFragment()
            val bundle = Bundle()
            bundle.putBoolean("argIsAppointment", isAppointment)
            fragment.arguments = bundle
            fragment
        }
        48 -> {
            val beneId = deepLink.getQueryParameter("id")
            val movementId = deepLink.getQueryParameter("idMovement")
            if (!beneId.isNullOrEmpty() && !movementId.isNullOrEmpty()) {
                val fragment = GuidoBeneMovementDetailFullFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", beneId)
                bundle.putSerializable("argIdMovement", movementId)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            } else null
        }
        49 -> {
            val actionName = deepLink.getQueryParameter("action")
            if (actionName != null) {
                val action = runCatching { BeneChooserFragment.BeneChooserAction.valueOf(actionName) }.getOrNull() ?: return
                val fragment = BeneChooserFragment()
                val bundle = Bundle()
                bundle.putSerializable("argAction", action)
                fragment.arguments = bundle
                fragment
            } else null
        }
        50 -> {
            // None of these four parameters is checked; each may be null and is stored as-is.
            val email = deepLink.getQueryParameter("email")
            val address = deepLink.getQueryParameter("address")
            val idPolizza = deepLink.getQueryParameter("id")
            val consensoComunicazioni = deepLink.getQueryParameter("consensoComunicazioni")
            val fragment = PolizzaConsentsFragment()
            val bundle = Bundle()
            bundle.putString("argEmail", email)
            bundle.putString("argIdBene", idPolizza)
            bundle.putString("argConsent", consensoComunicazioni)
            bundle.putString("argAddress", address)
            fragment.arguments = bundle
            fragment
        }
        // Route 66 sits here between 50 and 52. Route 51 has no branch in this when, so it always
        // produces null and is handled by the consents event in the event section.
        66 -> {
            val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                PolizzeExpiredListFragment(),
                deepLink
            )
            secondLevelFragment
        }
        // With a non-empty id this opens BolloAutoFragment. Otherwise the null result makes the
        // event section post a chooser link.
        52 -> {
            val idBene = deepLink.getQueryParameter("id")
            if (!idBene.isNullOrEmpty()) {
                val fragment = BolloAutoFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idBene)
                fragment.arguments = bundle
                fragment
            }  else null
        }
        53 -> {
            // Without url the let block is skipped and the route yields null, which then ends
            // silently. sso follows the "true"-only rule.
            val url = deepLink.getQueryParameter("url")
            val isSSO = deepLink.getQueryParameter("sso")?.toBoolean() == true
            url?.let {
                val webviewFragment = WebviewFragment()
                val bundle = Bundle()
                bundle.putSerializable("argUrl", it)
                bundle.putBoolean("argSSO", isSSO)
                webviewFragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    webviewFragment,
                    deepLink
                )
                secondLevelFragment
            }
        }
        54 -> {
            ChangeEmailContainerFragment()
        }
        55 -> {
            createSecondLevelFragment(AciRadioFragment(), deepLink)
        }
        56 -> {
            // An absent or non-"true" used opens the enter screen wrapped as second level.
            // used=true opens the detail screen directly, without a wrapper.
            val featureUsed = deepLink.getQueryParameter("used")?.toBoolean() == true
            if (!featureUsed) {
                createSecondLevelFragment(
                    DistrazioneGuidaEnterFragment(),
                    deepLink
                )
            } else {
                val backTitle = deepLink.getQueryParameter("backTitle")
                val fragment = DistrazioneGuidaDetailFragment()
                val bundle = Bundle()
                bundle.putString("argBackTitle", backTitle)
                fragment.arguments = bundle
                fragment
            }
        }
        57 -> {
            // Routes 57 and 58 differ only in the content fragment; both require a non-empty
            // idMovement.
            val movementId = deepLink.getQueryParameter("idMovement")
            if (!movementId.isNullOrEmpty()) {
                val fragment = DistrazioneGuidaMovementDetailFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdMovement", movementId)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            } else null
        }
        58 -> {
            val movementId = deepLink.getQueryParameter("idMovement")
            if (!movementId.isNullOrEmpty()) {
                val fragment = DistrazioneGuidaMovementDetailFullFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdMovement", movementId)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            } else null
        }
        59 -> {
            createSecondLevelFragment(DistrazioneGuidaRegulationFragment(), deepLink)
        }
        60 -> {
            createSecondLevelFragment(DistrazioneGuidaFaqFragment(), deepLink)
        }
        61 -> {
            val type = deepLink.getQueryParameter("type")
            val backTitle = deepLink.getQueryParameter("backTitle")
            val fragment = ServiceInfoFragment()
            val bundle = Bundle()
            bundle.putString("argType", type)
            bundle.putString("argBackTitle", backTitle)
            fragment.arguments = bundle
            fragment
        }
        62 -> {
            val idBene = deepLink.getQueryParameter("id")
            if (!idBene.isNullOrEmpty()) {
                val fragment = AllDocumentsFragment()
                val bundle = Bundle()
                bundle.putString("argId", idBene)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            } else null
        }
        63 -> {
            val type = deepLink.getQueryParameter("type")
            val category = deepLink.getQueryParameter("category")
            val backTitle = deepLink.getQueryParameter("backTitle")
            val fragment = NewFeatureInfoFragment()
            val bundle = Bundle()
            bundle.putString("argType", type)
            bundle.putString("argCategory", category)
            bundle.putString("argBackTitle", backTitle)
            fragment.arguments = bundle
            fragment
        }
        64 -> {
            createSecondLevelFragment(AllProductsFragment(), deepLink)
        }
        65 -> {
            createSecondLevelFragment(SupportMoreFragment(), deepLink)
        }
        67 -> {
            val idTov = deepLink.getQueryParameter("id")
            // id is optional here and may be stored as null.
            val fragment = TrafficOverVoiceFragment()
            val bundle = Bundle()
            bundle.putString("argId", idTov)
            fragment.arguments = bundle
            val secondLevelFragment = createSecondLevelFragment(
                fragment,
                deepLink
            )
            secondLevelFragment
        }
        68 -> {
            createSecondLevelFragment(TrafficOverVoiceResultFragment(), deepLink)
        }
        69 -> {
            createSecondLevelFragment(TrafficOverVoiceInfoFragment(), deepLink)
        }
        70 -> {
            // Same url and sso handling as route 53, but with the hybrid webview as content.
            val url = deepLink.getQueryParameter("url")
            val isSSO = deepLink.getQueryParameter("sso")?.toBoolean() == true
            url?.let {
                val webviewHybridFragment = WebviewHybridFragment()
                val bundle = Bundle()
                bundle.putSerializable("argUrl", it)
                bundle.putBoolean("argSSO", isSSO)
                webviewHybridFragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    webviewHybridFragment,
                    deepLink
                )
                secondLevelFragment
            }
        }
        71 -> {
            TrafficOverVoiceNotificationsFragment()
        }
        72 -> {
            // Three outcomes. If used is absent, the route yields null and the event section
            // forwards the whole Uri to usedDeepLinkEvent. If used equals "true" ignoring case,
            // MeteoBeniFragment opens with the optional id. Any other value, e.g. used=no, opens
            // the enter screen.
            val used = deepLink.getQueryParameter("used")
            if (used != null) {
                if (used.toBoolean() == false) {
                    createSecondLevelFragment(MeteoEnterFragment(), deepLink)
                } else {
                    val meteoNotificationId: String? = deepLink.getQueryParameter("id")
                    val meteoFragment = MeteoBeniFragment()
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "argIdNotification",
                        meteoNotificationId
                    )
                    meteoFragment.arguments = bundle
                    val secondLevelFragment: SecondLevelFragment =
                        createSecondLevelFragment(meteoFragment, deepLink)
                    secondLevelFragment
                }
            } else {
                null
            }
        }
        73 -> {
            createSecondLevelFragment(MeteoFaqFragment(), deepLink)
        }
        74 -> {
            val idNotification = deepLink.getQueryParameter("id")
            if (!idNotification.isNullOrEmpty()) {
                val fragment = MeteoNotificationFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdNotification", idNotification)
                fragment.arguments = bundle
                fragment
            } else null
        }
        75 -> {
            createSecondLevelFragment(MeteoTermsFragment(), deepLink)
        }
        76 -> {
            createSecondLevelFragment(MeteoTipsFragment(), deepLink)
        }
        77 -> {
            // This route reads idBene, not id. id is the notification id and may be null.
            val idBene = deepLink.getQueryParameter("idBene")
            if (!idBene.isNullOrEmpty()) {
                val meteoNotificationId: String? = deepLink.getQueryParameter("id")
                val meteoFragment = MeteoFragment()
                val bundle = Bundle()
                bundle.putString("argIdBene", idBene)
                bundle.putString("argIdNotification", meteoNotificationId)
                meteoFragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    meteoFragment,
                    deepLink
                )
                secondLevelFragment
            }
            else {
                null
            }
        }
        78 -> {
            val idBene = deepLink.getQueryParameter("idBene")
            // Both branches build the same wrapped RuotaLiberaBeniFragment. Without idBene the
            // argument is stored as null, so this route never returns null.
            if (!idBene.isNullOrEmpty()) {
                val fragment = RuotaLiberaBeniFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", idBene)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            }
            else {
                val fragment = RuotaLiberaBeniFragment()
                val bundle = Bundle()
                bundle.putSerializable("argIdBene", null)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            }
        }
        79 -> {
            val idBene = deepLink.getQueryParameter("idBene")
            if (!idBene.isNullOrEmpty()) {
                val fragment = RuotaLiberaDetailFragment()
                val bundle = Bundle()
                bundle.putString("argIdBene", idBene)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            }
            else {
                null
            }
        }
        80 -> {
            // Routes 79 and 80 require a non-empty idBene and yield null without it; neither has a
            // case in the event section.
            val idBene = deepLink.getQueryParameter("idBene")
            if (!idBene.isNullOrEmpty()) {
                val fragment = RuotaLiberaMovementsFragment()
                val bundle = Bundle()
                bundle.putString("argIdBene", idBene)
                fragment.arguments = bundle
                val secondLevelFragment: SecondLevelFragment = createSecondLevelFragment(
                    fragment,
                    deepLink
                )
                secondLevelFragment
            }
            else {
                null
            }
        }
        81 -> {
            RuotaLiberaMovementsFilterFragment()

        }
        82 -> {
            createSecondLevelFragment(ConsentListFragment(), deepLink)
        }
        else -> {
            null
        }
    } else SupportFragment.newInstance(false)
    // fragmentToNavigate is null here either because a branch declined to build it or because the
    // code has no branch.
    if (fragmentToNavigate != null) {
        Log.d("NAVIGATION", "parseAnchorAndNavigate - fragment created: $fragmentToNavigate")
        // A bottom-entry link is shown inside an OverlayDialogFragment that holds the built
        // fragment, via OverlayContent, as pendingFragment. The overlay is what the when below
        // checks. So a tab fragment requested with bottom entry goes through navigateTo rather
        // than the root path.
        val overlayFragment: Fragment = if (shouldUseBottomEnterAnimation) {
            val fragment = OverlayDialogFragment()
            fragment.pendingFragment = OverlayContent(fragmentToNavigate).fragment
            fragment
        } else fragmentToNavigate
        // The event carries the fragment, all six flags, and the route code as the last argument.
        // This lets navigateTo or the root screen apply the same settings.
        val navigationEvent = NavigationEvent(
            overlayFragment,
            shouldAddToBackStack,
            shouldClearNavigationStack,
            shouldOpenNewFragment,
            shouldUseFadeAnimation,
            shouldUseBottomEnterAnimation,
            shouldUseRightEnterAnimation,
            match
        )
        when (overlayFragment) {
            is HomePageFragment, is MapFragment, is ServicesFragment, is MoreFragment -> {
                // navigate to root fragment and inject event
                val rootDeepLink = "saraconme://view/native/mainRootNavigation?shouldClearNavigationStack=true&shouldAddToBackStack=false&shouldUseFadeAnimation=true"
                // The recursive call first installs the screen named by a fixed link that clears
                // the stack, skips the back stack and fades. Only after that is the event posted
                // to rootNavigationEventManager, so the tab lands inside that screen. Posting
                // before the recursive call would deliver the tab before the root screen is in
                // place. No mainViewModel is passed, which matters only for route 24.
                parseAnchorAndNavigate(
                    liveEventManager,
                    rootNavigationEventManager,
                    rootDeepLink,
                    fragmentManager
                )
                // navigate to bottom fragment
                rootNavigationEventManager.navigationEvent.setValue(navigationEvent)
            }
            else -> {
                // navigate to fragment
                navigateTo(fragmentManager, navigationEvent)
            }
        }
    } else if (match != 0) {
        // no fragment could be built: fall back to an event
        val liveEvent = liveEventManager.navigationUrlEvent
        // Routes 24, 30, 34 and 52 post a fixed chooser link to navigationUrlEvent. Each link uses
        // bottom entry, forced opening, a back-stack entry, and an action parameter specific to
        // the route. Routes 83, 51 and 72 raise dedicated events instead. Any other code ends here
        // silently.
        when(match) {
            24 -> {
                liveEvent.value = "saraconme://view/native/beneChooser?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&action=GUIDO_BENE"
            }
            34 -> {
                liveEvent.value = "saraconme://view/native/beneChooser?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&action=FIND_CAR"
            }
            // Route 83 has no branch in the builder when, so it always arrives here. The renewal
            // event fires only with a non-empty id.
            83 -> {
                val idPromo = deepLink.getQueryParameter("id")
                if (!idPromo.isNullOrEmpty()) liveEventManager.renewalEvent.setValue(idPromo)
            }
            30 -> {
                liveEvent.value = "saraconme://view/native/beneChooser?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&action=SARAPASS"
            }
            // Route 51 always arrives here for the same reason. The consents event fires only with
            // a non-empty id.
            51 -> {
                val idPolizza = deepLink.getQueryParameter("id")
                if (!idPolizza.isNullOrEmpty()) liveEventManager.consentsEvent.setValue(idPolizza)
            }
            52 -> {
                liveEvent.value = "saraconme://view/native/beneChooser?shouldClearNavigationStack=false&shouldAddToBackStack=true&shouldUseBottomEnterAnimation=true&shouldOpenNewFragment=true&action=BOLLO_PAYMENT"
            }
            // Reached only when route 72's used parameter was absent. The whole Uri is forwarded,
            // not just one parameter.
            72 -> {
                liveEventManager.usedDeepLinkEvent.setValue(deepLink)
            }
        }
    } else {
        // Code 0 takes this path instead of the event section. A non-blank message parameter is
        // posted to messageEvent; otherwise nothing happens.
        val message = deepLink.getQueryParameter("message")
        if (message != null && !message.isBlank())
            liveEventManager.messageEvent.setValue(message)
    }
}
