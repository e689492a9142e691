package unnamed;

import java.util.HashMap;

/**
 * The layout solver's variables, one per anchor, and the values they are fixed to.
 */
public class Solver {
    public final HashMap<Object, SolverVariable> variables = new HashMap<>();

    public SolverVariable createObjectVariable(Object anchor) {
        SolverVariable variable = variables.get(anchor);
        if (variable == null) {
            variable = new SolverVariable(1);
            variables.put(anchor, variable);
        }
        return variable;
    }

    /**
     * Fixes the variable to the value.
     */
    public void addEquality(SolverVariable variable, int value) {
        variable.computedValue = value;
        variable.isConstant = true;
    }
}
