/*
 * Observer whose onChanged ignores every value it is given and does nothing.
 */
package it.brirevio.sara.sinistro;

import androidx.lifecycle.Observer;

public final class AccidentPhotosObserver implements Observer {
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
    }
}
