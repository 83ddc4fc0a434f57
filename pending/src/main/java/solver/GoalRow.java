/*
 * Keeps the solver's goal as a list of variables, each carrying nine per-strength coefficients in
 * its values array, with inGoal marking membership. updateFromRow substitutes a solved row into
 * the goal and adds, updates or drops variables through addRow and removeRow, which keep rows in
 * ascending id order. findPivot then picks, among variables led by a negative value at their
 * highest non-zero strength, the one whose coefficients are lexicographically smallest. rowHolder
 * is one shared cursor that every loop here repoints at the variable it is handling.
 */
package solver;

import java.util.Arrays;

import common.EnumHashHelper;
import app.player.PlayerModule;

/**
 * A specialized ArrayRow to be used as a goal row within the solver equations.
 * <p>
 * It has several customizations like being able to update from another ArrayRow,
 * but also keeps track of the variables defining the value of the cost function ("goal")
 * to minimize.
 */
public class GoalRow extends ArrayRow {
    /**
     * Goal variables in ascending id order; only the first size entries are live, and the array
     * doubles when full.
     */
    public SolverVariable[] rows = new SolverVariable[128];
    /**
     * Scratch array for re-sorting rows; after a growth it is made twice the new rows length.
     */
    public SolverVariable[] sortBuffer = new SolverVariable[128];
    public int size = 0;
    /**
     * Cursor repointed at whichever variable a loop is handling, so its toString can print that
     * variable's nine coefficients.
     */
    public final RowHolder rowHolder = new RowHolder(this);

    public GoalRow(ExclusionReason2 cache) {
        super(cache);
    }

    /**
     * Scans rows in id order, skipping ids marked in avoid. The first variable whose highest
     * non-zero strength is negative becomes the pivot; later ones replace it only if smaller at
     * the first strength, from 8 down, where they differ. Any such smaller variable is itself led
     * by a negative value, so the result always qualifies, and null means none did. Example: the
     * current pivot has 0 at strength 8 and -1 at 7; a candidate with 0 and -2 wins at strength 7.
     */
    @Override
    public final SolverVariable findPivot(boolean[] avoid) {
        SolverVariable current;
        int pivotIndex = -1;
        int index = 0;
        while (index < this.size) {
            SolverVariable candidate = this.rows[index];
            if (!avoid[candidate.id]) {
                this.rowHolder.row = candidate;
                if (pivotIndex == -1) {
                    // the first candidate whose highest non-zero strength is negative
                    int strength = 8;
                    while (true) {
                        if (strength >= 0) {
                            float value = this.rowHolder.row.values[strength];
                            // A positive leading value rules this variable out as the first pivot.
                            if (value > 0.0f) {
                                break;
                            }
                            if (value < 0.0f) {
                                pivotIndex = index;
                                break;
                            }
                            strength += -1;
                        } else {
                            break;
                        }
                    }
                } else {
                    // a later candidate only wins if it is smaller, compared from the highest strength down
                    current = this.rows[pivotIndex];
                    int strength = 8;
                    while (true) {
                        if (strength >= 0) {
                            float[] currentValues = current.values;
                            float currentValue = currentValues[strength];
                            float[] candidateValues = this.rowHolder.row.values;
                            float candidateValue = candidateValues[strength];
                            // Equal at this strength, so move down; if all nine match, the earlier
                            // pivot is kept.
                            if (candidateValue == currentValue) {
                                strength += -1;
                            } else {
                                if (candidateValue < currentValue) {
                                    pivotIndex = index;
                                }
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
            index++;
        }
        // No non-avoided variable had a negative leading strength.
        if (pivotIndex == -1) {
            return null;
        }
        return this.rows[pivotIndex];
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * Replaces the pivot of arrayRow in the goal by that row's expression: each row variable with
     * coefficient v gains v times the pivot's nine values, and the goal constant gains v times the
     * row constant. Example: a goal variable at 1.5 on strength 2, with the pivot at 3 there and v
     * = -0.5, drops to 0 and leaves the goal if its other strengths are also zero.
     */
    @Override
    public final void updateFromRow(CollectorState collectorState, ArrayRow arrayRow, boolean flag) {
        SolverVariable definedVariable = arrayRow.pivot;
        // A row with no pivot defines nothing to substitute.
        if (definedVariable == null) {
            return;
        }
        ArrayRow.RowVariables rowVariables = arrayRow.variables;
        int variableCount = rowVariables.size();
        for (int i = 0; i < variableCount; i++) {
            SolverVariable variable = rowVariables.getVariable(i);
            float variableValue = rowVariables.getVariableValue(i);
            this.rowHolder.row = variable;
            if (variable.inGoal) {
                boolean allZero = true;
                for (int strength = 0; strength < 9; strength++) {
                    float[] values = this.rowHolder.row.values;
                    values[strength] = values[strength] + (definedVariable.values[strength] * variableValue);
                    // Magnitudes below 1e-4 are snapped to zero so rounding residue does not keep
                    // a variable in the goal.
                    if (Math.abs(values[strength]) < 1.0E-4f) {
                        this.rowHolder.row.values[strength] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                // A variable whose nine coefficients all cancelled is taken out of the goal.
                if (allZero) {
                    SolverVariable emptied = this.rowHolder.row;
                    removeRow(emptied);
                }
            } else {
                // New to the goal: its coefficients are overwritten, not added to, before it is
                // inserted.
                for (int strength = 0; strength < 9; strength++) {
                    float[] definedValues = definedVariable.values;
                    if (definedValues[strength] != 0.0f) {
                        float value = definedValues[strength] * variableValue;
                        if (Math.abs(value) < 1.0E-4f) {
                            value = 0.0f;
                        }
                        this.rowHolder.row.values[strength] = value;
                    } else {
                        this.rowHolder.row.values[strength] = 0.0f;
                    }
                }
                addRow(variable);
            }
            this.constant += arrayRow.constant * variableValue;
        }
        // The pivot is now expressed through the row's other variables, so it leaves the goal;
        // this does nothing if it was not there.
        removeRow(definedVariable);
    }

    /**
     * Appends the variable and re-sorts by id only when it is smaller than the previous last
     * entry, e.g. ids 2, 5 plus 3 become 2, 3, 5. It does not look for duplicates; updateFromRow
     * calls it only for variables whose inGoal is false.
     */
    public final void addRow(SolverVariable solverVariable) {
        int newSize = this.size + 1;
        SolverVariable[] oldRows = this.rows;
        // Growth doubles rows; sortBuffer is then sized from the grown array.
        if (newSize > oldRows.length) {
            SolverVariable[] copyOf = Arrays.copyOf(oldRows, oldRows.length * 2);
            this.rows = copyOf;
            this.sortBuffer = Arrays.copyOf(copyOf, copyOf.length * 2);
        }
        SolverVariable[] currentRows = this.rows;
        int last = this.size;
        currentRows[last] = solverVariable;
        int count = last + 1;
        this.size = count;
        if (count > 1 && currentRows[last - 1].id > solverVariable.id) {
            for (int i = 0; i < this.size; i++) {
                this.sortBuffer[i] = this.rows[i];
            }
            Arrays.sort(this.sortBuffer, 0, this.size, new RowIdComparator());
            for (int i = 0; i < this.size; i++) {
                this.rows[i] = this.sortBuffer[i];
            }
        }
        solverVariable.inGoal = true;
        solverVariable.addToGoal(this);
    }

    /**
     * Removes the first entry identical to the variable by shifting later entries left, which
     * keeps id order; if it is absent, nothing changes, inGoal included.
     */
    public final void removeRow(SolverVariable solverVariable) {
        for (int i = 0; i < this.size; i++) {
            if (this.rows[i] == solverVariable) {
                for (int j = i; j < this.size - 1; j++) {
                    SolverVariable[] currentRows = this.rows;
                    currentRows[j] = currentRows[j + 1];
                }
                this.size--;
                solverVariable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        String str = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.size; i++) {
            this.rowHolder.row = this.rows[i];
            str = str + this.rowHolder + " ";
        }
        return str;
    }

    /**
     * Holds the variable a GoalRow loop last pointed at; its toString prints the nine strength
     * values in index order, then the variable itself.
     */
    public class RowHolder {
        public SolverVariable row;

        @Override
        public final String toString() {
            String str;
            if (this.row == null) {
                str = "[ ";
            } else {
                str = "[ ";
                for (int i = 0; i < 9; i++) {
                    str = EnumHashHelper.newBuilder(str).append(this.row.values[i]).append(" ").toString();
                }
            }
            return PlayerModule.newConcatBuilder(str, "] ").append(this.row).toString();
        }

        public RowHolder(GoalRow goalRow) {
        }
    }
}
