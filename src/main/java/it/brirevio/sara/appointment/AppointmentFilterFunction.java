/*
 * Gathers three two-argument functions behind one Function2, chosen by the variant fixed at
 * construction. They filter EntityDTO items by a set of tipologia values, choose between two
 * Locations, and check that two TrafficOverVoicePosition objects both carry an address. Each
 * branch casts both arguments to its own types.
 */
package it.brirevio.sara.appointment;

import android.location.Location;

import it.brirevio.sara.network.model.response.EntityDTO;
import it.brirevio.sara.network.trafficovervoice.TrafficOverVoicePosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AppointmentFilterFunction implements kotlin.jvm.functions.Function2 {
    /**
     * 0 and 1 pick their branches; every other value, negatives included, runs the address check.
     */
    public final int variant;

    public AppointmentFilterFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0: {
                // Keeps the entities whose type is among the selected ones
                List list = (List) first;
                Set set = (Set) second;
                // A null list returns null, but a null set returns an empty list because no entity
                // matches.
                if (list == null) {
                    return null;
                }
                ArrayList<Object> filtered = new ArrayList<>();
                for (Object item : list) {
                    EntityDTO entity = (EntityDTO) item;
                    boolean contains;
                    if (set != null) {
                        String tipologia = entity.getTipologia();
                        if (tipologia == null) {
                            // A null tipologia is looked up as "", so it is kept only if the set
                            // holds that string.
                            tipologia = "";
                        }
                        contains = set.contains(tipologia);
                    } else {
                        contains = false;
                    }
                    if (contains) {
                        filtered.add(item);
                    }
                }
                return filtered;
            }
            case 1: {
                // Prefers the second location when there is one
                Location fallback = (Location) first;
                Location preferred = (Location) second;
                return preferred != null ? preferred : fallback;
            }
            default: {
                TrafficOverVoicePosition firstPosition = (TrafficOverVoicePosition) first;
                TrafficOverVoicePosition secondPosition = (TrafficOverVoicePosition) second;
                // Either position being null, or either address being null, gives false.
                return (firstPosition != null ? firstPosition.getAddress() : null) != null
                        && (secondPosition != null ? secondPosition.getAddress() : null) != null;
            }
        }
    }
}
