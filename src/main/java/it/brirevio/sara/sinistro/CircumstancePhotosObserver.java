/*
 * A lifecycle Observer whose onChanged accepts a value of any type, including null, and does
 * nothing with it.
 */
package it.brirevio.sara.sinistro;

import androidx.lifecycle.Observer;

public final class CircumstancePhotosObserver implements Observer<Object> {
    @Override
    public final void onChanged(Object value) {
    }
}
