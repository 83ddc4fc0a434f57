/*
 * Callback contract that hands a Document result to its implementer.
 */
package it.brirevio.sara.ui;

import app.ui.model.Document;

public interface ResultListener {
    void onResult(Document document);
}
