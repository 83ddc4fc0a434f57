/*
 * Empty interface; HiltApplicationBase casts the generated singleton component to it.
 */
package it.brirevio.sara;

public interface AppComponent {

}
