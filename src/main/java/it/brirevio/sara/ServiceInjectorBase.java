/*
 * Abstract service-level component that groups FirebaseMessagingInjector and
 * AciRadioServiceInjector under ServiceComponent; ServiceInjectorImpl implements both.
 */
package it.brirevio.sara;

import dagger.hilt.android.components.ServiceComponent;

import dagger.hilt.internal.GeneratedComponent;

import it.brirevio.sara.radio.AciRadioServiceInjector;

public abstract class ServiceInjectorBase implements ServiceComponent, GeneratedComponent, FirebaseMessagingInjector,
    AciRadioServiceInjector {


}
