/*
 * Wraps a fixed choice among MaterialDynamicColors accessors as a java.util.function.Function. The
 * integer given to the constructor is stored and, on each apply call, picks which static accessor
 * receives the DynamicScheme argument and supplies the returned value. One class thus serves many
 * distinct scheme-to-color mappings, told apart only by the stored number.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Decides the branch taken in apply. It is final and set once in the constructor, so an
     * instance always maps to the same accessor. Values 0 through 27 each have their own case.
     */
    public final int selector;

    @Override
    public final Object apply(Object obj) {
        // Because the raw Function type passes the input as Object, any argument that is not a
        // DynamicScheme fails here with ClassCastException before any accessor runs.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        switch (this.selector) {
            case 0:
                return MaterialDynamicColors.o1(dynamicScheme);
            case 1:
                return MaterialDynamicColors.c(dynamicScheme);
            case 2:
                return MaterialDynamicColors.P0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.k0(dynamicScheme);
            case 4:
                return MaterialDynamicColors.H1(dynamicScheme);
            case 5:
                return MaterialDynamicColors.R1(dynamicScheme);
            case 6:
                return MaterialDynamicColors.b(dynamicScheme);
            case 7:
                return MaterialDynamicColors.m0(dynamicScheme);
            case 8:
                return MaterialDynamicColors.Y0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.E(dynamicScheme);
            case 10:
                return MaterialDynamicColors.T0(dynamicScheme);
            case 11:
                return MaterialDynamicColors.v1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.Q0(dynamicScheme);
            case 13:
                return MaterialDynamicColors.X(dynamicScheme);
            case 14:
                return MaterialDynamicColors.B1(dynamicScheme);
            case 15:
                return MaterialDynamicColors.R(dynamicScheme);
            case 16:
                return MaterialDynamicColors.u0(dynamicScheme);
            case 17:
                return MaterialDynamicColors.w0(dynamicScheme);
            case 18:
                return MaterialDynamicColors.K(dynamicScheme);
            case 19:
                return MaterialDynamicColors.Y1(dynamicScheme);
            case 20:
                return MaterialDynamicColors.O(dynamicScheme);
            case 21:
                return MaterialDynamicColors.d(dynamicScheme);
            case 22:
                return MaterialDynamicColors.J(dynamicScheme);
            case 23:
                return MaterialDynamicColors.S0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.X0(dynamicScheme);
            case 25:
                return MaterialDynamicColors.q0(dynamicScheme);
            case 26:
                return MaterialDynamicColors.i0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.W1(dynamicScheme);
            // Any selector outside 0 to 27 lands here instead of failing. For example, new
            // DynamicColorFunction(28) and new DynamicColorFunction(-1) both use P1.
            default:
                return MaterialDynamicColors.P1(dynamicScheme);
        }
    }

    /**
     * No range check is done: the number is kept as given, and unknown values are handled only by
     * the default branch of apply.
     */
    public DynamicColorFunction(int i) {
        this.selector = i;
    }
}
