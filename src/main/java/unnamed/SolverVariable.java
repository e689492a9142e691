/*
 * Constraint-solver variable that tracks the rows referencing it, its clients, in a growable
 * array. Rows register through addClient and leave through removeClient. Once a value is fixed,
 * updateFromRow marks the variable constant and has each client row take the value in;
 * removeFromRow instead substitutes a row into each client. Both then empty the client list. reset
 * blanks the variable for reuse, and ordering compares priority.
 */
package unnamed;

import androidx.constraintlayout.core.LinearSystem;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public float computedValue;
    public int kind;
    public boolean isConstant = false;
    public final float[] tempValues = new float[9];
    public final float[] previousValues = new float[9];
    /**
     * Only the first clientCount slots are meaningful. The array starts at 16 and doubles when
     * full.
     */
    public SolverRow[] clients = new SolverRow[16];
    public int clientCount = 0;
    public int pendingCount = 0;
    public boolean inUse = false;
    public int priority = -1;
    public int index = -1;
    public int type = 0;

    public SolverVariable(int kind) {
        this.kind = kind;
    }

    /**
     * A linear scan keeps clients unique by identity, so adding a row twice does nothing. For
     * example, with 16 clients the 17th grows the array to 32.
     */
    public final void addClient(SolverRow solverRow) {
        int i = 0;
        while (true) {
            int i2 = this.clientCount;
            if (i >= i2) {
                if (i2 >= this.clients.length) {
                    this.clients = Arrays.copyOf(this.clients, i2 * 2);
                }
                SolverRow[] solverRowArr = this.clients;
                int i3 = this.clientCount;
                solverRowArr[i3] = solverRow;
                this.clientCount = i3 + 1;
                return;
            }
            if (this.clients[i] == solverRow) {
                return;
            } else {
                i++;
            }
        }
    }

    /**
     * Shifts later entries left to keep their order. A row that is not present leaves the list
     * untouched.
     */
    public final void removeClient(SolverRow solverRow) {
        int i = this.clientCount;
        int i2 = 0;
        while (i2 < i) {
            if (this.clients[i2] == solverRow) {
                while (i2 < i - 1) {
                    SolverRow[] solverRowArr = this.clients;
                    int i3 = i2 + 1;
                    solverRowArr[i2] = solverRowArr[i3];
                    i2 = i3;
                }
                this.clientCount--;
                return;
            }
            i2++;
        }
    }

    public final void reset() {
        // reset sets kind to 5 rather than to a value given at construction. Only previousValues
        // is zeroed here, not tempValues.
        this.kind = 5;
        this.type = 0;
        this.priority = -1;
        this.index = -1;
        this.computedValue = 0.0f;
        this.isConstant = false;
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2] = null;
        }
        this.clientCount = 0;
        this.pendingCount = 0;
        this.inUse = false;
        Arrays.fill(this.previousValues, 0.0f);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SolverVariable solverVariable = (SolverVariable) obj;
        // Subtracts priorities, so for example 3 against 7 gives -4 and the lower priority sorts
        // first.
        return this.priority - solverVariable.priority;
    }

    public final void updateFromRow(LinearSystem layoutMeasurer, float f) {
        this.computedValue = f;
        this.isConstant = true;
        int i = this.clientCount;
        // index is set to -1 before the clients are updated.
        this.index = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].updateFromVariable(layoutMeasurer, this, false);
        }
        // Clients are dropped after being notified, so a second call notifies none.
        this.clientCount = 0;
    }

    public final void removeFromRow(LinearSystem layoutMeasurer, SolverRow solverRow) {
        int i = this.clientCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.clients[i2].substituteRow(layoutMeasurer, solverRow, false);
        }
        this.clientCount = 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints only the priority, for example "7".
        return "" + this.priority;
    }
}
