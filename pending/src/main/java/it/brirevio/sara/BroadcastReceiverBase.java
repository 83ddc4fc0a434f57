package it.brirevio.sara;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract component base that only combines GeneratedComponent with u8.a_2.c_2; it declares no
 * members of its own.
 */
public abstract class BroadcastReceiverBase implements u8.a_2.c_2, GeneratedComponent {

}
