/*
 * Maps deep-link URIs to integer screen and action codes through one shared UriMatcher, filled
 * once at class load. Each of the 84 registrations pairs an authority, either view or action, with
 * a literal path and a code that appears only once. No pattern uses a wildcard, so the order of
 * registration does not change any match result.
 */
package app.deeplink;

import android.content.UriMatcher;

public final class DeepLinkMatcher {
  public static final UriMatcher MATCHER;

  static {
    // -1 is the root code and equals UriMatcher.NO_MATCH. An unregistered URI and a URI with
    // neither authority nor path therefore both give -1, so every real route needs a code of 0 or
    // more.
    UriMatcher uriMatcher = new UriMatcher(-1);
    MATCHER = uriMatcher;
    uriMatcher.addURI("view", "native/toast", 0);
    MATCHER.addURI("view", "native/splash", 1);
    // Codes do not follow line order: support is 100 and supportMore is 65, and later entries jump
    // back. Find a route by its code, not by its position.
    MATCHER.addURI("view", "native/support", 100);
    MATCHER.addURI("view", "native/supportMore", 65);
    MATCHER.addURI("view", "native/preLogin", 2);
    MATCHER.addURI("view", "native/login", 3);
    MATCHER.addURI("view", "native/signUp", 4);
    MATCHER.addURI("view", "native/passwordRecovery", 5);
    MATCHER.addURI("view", "native/mainRootNavigation", 6);
    MATCHER.addURI("view", "native/home", 7);
    MATCHER.addURI("view", "native/map", 8);
    MATCHER.addURI("view", "native/operations", 9);
    MATCHER.addURI("view", "native/services", 10);
    MATCHER.addURI("view", "native/more", 11);
    MATCHER.addURI("view", "native/biometricActivation", 12);
    MATCHER.addURI("view", "native/topDocuments", 13);
    MATCHER.addURI("view", "native/allDocuments", 62);
    MATCHER.addURI("view", "native/products", 14);
    MATCHER.addURI("view", "native/allProducts", 64);
    MATCHER.addURI("view", "native/beneList", 15);
    MATCHER.addURI("view", "native/beneDetail", 16);
    MATCHER.addURI("view", "native/beneSubdetail", 17);
    MATCHER.addURI("view", "native/beneExpirations", 18);
    MATCHER.addURI("view", "native/enterInSara", 19);
    MATCHER.addURI("view", "native/insurance", 20);
    // This is the same path prefix under the action authority. action/native/polizzaConsents does
    // not match 50, and view/native/getPolizzaConsents gives -1.
    MATCHER.addURI("action", "native/getPolizzaConsents", 51);
    MATCHER.addURI("view", "native/polizzaConsents", 50);
    MATCHER.addURI("view", "native/sinistroOpen", 21);
    MATCHER.addURI("view", "native/promoList", 22);
    MATCHER.addURI("view", "native/promoDetail", 23);
    MATCHER.addURI("view", "native/guidoBene", 24);
    MATCHER.addURI("view", "native/guidoBeneSimulator", 25);
    MATCHER.addURI("view", "native/guidoBeneInfo", 26);
    MATCHER.addURI("view", "native/guidoBeneMovementList", 27);
    MATCHER.addURI("view", "native/guidoBeneMovementDetail", 28);
    MATCHER.addURI("view", "native/guidoBeneMovementDetailFull", 48);
    MATCHER.addURI("view", "native/guidoBeneMovementScore", 29);
    MATCHER.addURI("view", "native/sarapass", 30);
    MATCHER.addURI("view", "native/openCase", 31);
    MATCHER.addURI("view", "native/appointment", 43);
    MATCHER.addURI("view", "native/appointmentsList", 44);
    MATCHER.addURI("view", "native/appointmentDetails", 46);
    MATCHER.addURI("view", "native/agencies", 45);
    MATCHER.addURI("view", "native/agencyMap", 47);
    MATCHER.addURI("view", "native/evTrip", 32);
    MATCHER.addURI("view", "native/polizzaRenewal", 33);
    // Unlike the other routes, this path has no native/ segment. action/startPolizzaRenewal
    // matches 83, and action/native/startPolizzaRenewal gives -1.
    MATCHER.addURI("action", "startPolizzaRenewal", 83);
    MATCHER.addURI("view", "native/findCar", 34);
    MATCHER.addURI("view", "native/carroattrezziRequest", 35);
    MATCHER.addURI("view", "native/carroattrezziMonitor", 36);
    MATCHER.addURI("view", "native/profile", 37);
    MATCHER.addURI("view", "native/expirations", 38);
    MATCHER.addURI("view", "native/polizze", 39);
    MATCHER.addURI("view", "native/polizzeScadute", 66);
    MATCHER.addURI("view", "native/termsAndConditions", 40);
    MATCHER.addURI("view", "native/termsAndConditionsConsent", 41);
    MATCHER.addURI("view", "native/notificationList", 42);
    MATCHER.addURI("view", "native/communicationsPreferences", 82);
    MATCHER.addURI("view", "native/beneChooser", 49);
    MATCHER.addURI("view", "native/changeEmail", 54);
    MATCHER.addURI("view", "native/bolloPayment", 52);
    MATCHER.addURI("view", "native/webview", 53);
    MATCHER.addURI("view", "native/radio", 55);
    MATCHER.addURI("view", "native/distrazioneAllaGuida", 56);
    MATCHER.addURI("view", "native/distrazioneAllaGuidaMovementDetail", 57);
    MATCHER.addURI("view", "native/distrazioneAllaGuidaMovementDetailFull", 58);
    MATCHER.addURI("view", "native/distrazioneAllaGuidaRegulation", 59);
    MATCHER.addURI("view", "native/serviceInfo", 61);
    MATCHER.addURI("view", "native/newFeatureInfo", 63);
    MATCHER.addURI("view", "native/tpa", 67);
    MATCHER.addURI("view", "native/tpaResult", 68);
    MATCHER.addURI("view", "native/tpaInfo", 69);
    MATCHER.addURI("view", "native/webviewHybrid", 70);
    MATCHER.addURI("view", "native/tpaNotifications", 71);
    MATCHER.addURI("view", "native/alertmeteo", 72);
    MATCHER.addURI("view", "native/meteoNotificationList", 77);
    MATCHER.addURI("view", "native/meteoNotification", 74);
    MATCHER.addURI("view", "native/meteoFaq", 73);
    MATCHER.addURI("view", "native/meteoTips", 76);
    MATCHER.addURI("view", "native/meteoTermsAndConditions", 75);
    MATCHER.addURI("view", "native/ruotalibera", 78);
    MATCHER.addURI("view", "native/ruotaliberaDetail", 79);
    MATCHER.addURI("view", "native/ruotaliberaMovements", 80);
    // The registered codes run from 0 to 83, skipping 60, plus 100. A new route needs an unused
    // code so each result still names one route.
    MATCHER.addURI("view", "native/ruotaliberaMovementsFilter", 81);
  }
}
