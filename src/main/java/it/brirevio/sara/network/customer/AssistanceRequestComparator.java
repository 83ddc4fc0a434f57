/*
 * Compares Asset objects by the request date under their active options, treating a missing
 * options object, request or date as null.
 */
package it.brirevio.sara.network.customer;

import it.brirevio.sara.network.model.response.OpzioniAttiveDTO;
import it.brirevio.sara.network.model.response.RichiestaAssistenzaDTO;

import java.util.Comparator;

import app.ui.model.Asset;

// Orders assets by assistance request date, latest first.
public final class AssistanceRequestComparator implements Comparator<Object> {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to Asset; any other type throws ClassCastException.
        OpzioniAttiveDTO opzioniAttive2 = ((Asset) second).activeOptions;
        Long firstDate = null;
        RichiestaAssistenzaDTO richiestaAssistenza2;
        Long secondDate;
        if (opzioniAttive2 != null && (richiestaAssistenza2 = opzioniAttive2.getRichiestaAssistenza()) != null) {
            secondDate = richiestaAssistenza2.getDataRichiestaAssistenza();
        } else {
            secondDate = null;
        }
        OpzioniAttiveDTO opzioniAttive = ((Asset) first).activeOptions;
        if (opzioniAttive != null) {
            RichiestaAssistenzaDTO richiestaAssistenza = opzioniAttive.getRichiestaAssistenza();
            if (richiestaAssistenza != null) {
                firstDate = richiestaAssistenza.getDataRichiestaAssistenza();
            }
        }
        // The arguments are swapped to sort descending, and compareValues ranks null below any
        // date, so undated assets come last; for dates 10 and 20, compare(10, 20) becomes
        // compareValues(20, 10), which is positive, putting 20 first.
        return kotlin.comparisons.ComparisonsKt.compareValues(secondDate, firstDate);
    }
}
