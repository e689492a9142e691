package unnamed;

import androidx.constraintlayout.core.LinearSystem;

/**
 * A row of the solver that refers to variables.
 */
public interface SolverRow {
    /**
     * The variable now has a fixed value: put that value in its place.
     */
    void updateFromVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition);

    /**
     * Put the definition of row in place of its variable.
     */
    void substituteRow(LinearSystem system, SolverRow row, boolean removeFromDefinition);
}
