/*
 * Injection contract implemented by ServiceInjectorImpl and called from
 * HiltMessagingServiceBase.onCreate.
 */
package it.brirevio.sara;

public interface FirebaseMessagingInjector {

  void injectMessagingService(SaraFirebaseMessagingService service);
}
