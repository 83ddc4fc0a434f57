/*
 * Compares two SolverVariable objects by id, negative when the first has the lower id, so sorting
 * with it gives ascending ids.
 */
package solver;

import java.util.Comparator;

import androidx.constraintlayout.core.SolverVariable;

public final class RowIdComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        SolverVariable firstVariable = (SolverVariable) first;
        SolverVariable secondVariable = (SolverVariable) second;
        return firstVariable.id - secondVariable.id;
    }
}
