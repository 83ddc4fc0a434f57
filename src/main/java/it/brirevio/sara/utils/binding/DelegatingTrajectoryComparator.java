/*
 * Orders trajectories with a supplied comparator and breaks its ties by the length value in each
 * trajectory's properties. The length is consulted only when the delegate returns 0, so the
 * delegate's order always takes precedence.
 */
package it.brirevio.sara.utils.binding;

import it.brirevio.sara.network.model.response.PropertiesDTO;
import it.brirevio.sara.network.model.response.TrajectoryDTO;

import java.util.Comparator;

public final class DelegatingTrajectoryComparator<T> implements Comparator<TrajectoryDTO> {

    /**
     * The delegate is raw-typed, so the compiler does not check that it accepts TrajectoryDTO
     * arguments.
     */
    public final Comparator comparator;

    public DelegatingTrajectoryComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(TrajectoryDTO trajectoryDTO, TrajectoryDTO trajectoryDTO2) {
        Comparator comparator = this.comparator;
        // Example: if the delegate returns 0 for trajectories of length 500 and 1200, the result
        // is negative and the 500 one sorts first.
        int compare = comparator.compare(trajectoryDTO, trajectoryDTO2);
        if (compare != 0) {
            return compare;
        }
        // A missing properties object counts as a null length; how nulls order is left to
        // compareValues (nulls first).
        PropertiesDTO properties = trajectoryDTO.getProperties();
        Long lengthM = properties == null ? null : properties.getLengthM();
        PropertiesDTO properties2 = trajectoryDTO2.getProperties();
        Long lengthM2 = properties2 != null ? properties2.getLengthM() : null;
        return kotlin.comparisons.ComparisonsKt.compareValues(lengthM, lengthM2);
    }
}
