package it.brirevio.sara.utils.binding;

import it.brirevio.sara.network.model.response.PropertiesDTO;
import it.brirevio.sara.network.model.response.TrajectoryDTO;

import java.util.Comparator;

/**
 * Orders by travel time alone; missing properties count as a null time, and null ordering is left
 * to compareValues (nulls first).
 */
public final class SecondaryTrajectoryComparator<T> implements Comparator<TrajectoryDTO> {

    @Override
    public final int compare(TrajectoryDTO trajectoryDTO, TrajectoryDTO trajectoryDTO2) {
        Long travelTimeS = null;
        PropertiesDTO properties = trajectoryDTO.getProperties();
        Long travelTimeS2 = properties == null? null: properties.getTravelTimeS();
        PropertiesDTO properties2 = trajectoryDTO2.getProperties();
        if (properties2 != null) {
            travelTimeS = properties2.getTravelTimeS();
        }
        // travelTimeS2 holds the first argument's time, so the arguments keep their order.
        return kotlin.comparisons.ComparisonsKt.compareValues(travelTimeS2, travelTimeS);
    }
}
