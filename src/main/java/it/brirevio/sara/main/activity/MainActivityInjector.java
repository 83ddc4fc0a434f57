package it.brirevio.sara.main.activity;

/** 
 * MainActivityInjector injects the dependencies of {@link MainActivity}.
 * 
 */
public interface MainActivityInjector {
    /**
     * Called once per activity instance, from the context-available listener.
     */
    void inject(MainActivity activity);
}
