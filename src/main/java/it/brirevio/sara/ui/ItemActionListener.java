/*
 * Callback contract with two hooks, each receiving the Asset acted on.
 */
package it.brirevio.sara.ui;

import app.ui.model.Asset;

public interface ItemActionListener {
    void onPrimaryAction(Asset asset);
    void onSecondaryAction(Asset asset);
}
