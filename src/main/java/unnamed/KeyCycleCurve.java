/*
 * Produces an oscillating value from a set of key points. Callers add up to ten points, each a
 * position with amplitude, frequency and offset, through addPoint. buildCurve then sorts the
 * points by position, drops repeated positions and builds an Interpolator2 from them. computeValue
 * evaluates that interpolator at a position to get the current amplitude, frequency and offset,
 * and advances a phase by the elapsed time. It records the phase per view and per curve name in
 * the shared ProgressState map and returns the wave value scaled and shifted. buildCurve must run
 * before computeValue.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

public abstract class KeyCycleCurve {
    /**
     * Built by buildCurve from the added points; it stays null until then, so computeValue must
     * not run before buildCurve.
     */
    public Interpolator2 curve;
    public int count;
    public String name;
    public float[][] values;
    /**
     * positions and values rows share an index and hold at most 10 points; addPoint has no bounds
     * check, so an eleventh point throws ArrayIndexOutOfBoundsException.
     */
    public int[] positions = new int[10];
    /**
     * Scratch buffer that curve.evaluate fills with amplitude, frequency and offset at indices 0,
     * 1 and 2.
     */
    public float[] currentValues = new float[3];
    /**
     * Timestamp of the previous computeValue call, in nanoseconds given the 1e-9 scaling applied
     * there.
     */
    public long lastTime;
    public boolean wasAnimating = false;
    /**
     * NaN marks an unseeded phase; computeValue seeds it from the state's progress for this name,
     * or uses 0 if that is NaN too.
     */
    public float lastPhase = Float.NaN;
    /**
     * Selects the applyWave formula; addPoint raises it to the largest shape passed, so the whole
     * curve uses one shape.
     */
    public int waveShape = 0;

    public abstract boolean interpolate(float position, long time, ProgressState state, View view);

    public KeyCycleCurve() {
        // Builds a float[10][3]: the first length is the point capacity, the second the three
        // values per point.
        int[] dimensions = new int[2];
        dimensions[1] = 3;
        dimensions[0] = 10;
        this.values = (float[][]) Array.newInstance(Float.TYPE, dimensions);
    }

    /**
     * Maps a phase, normally in [0, 1), to a wave value; e.g. phase 0.25 gives 1 for the default
     * sine, 0.75 for shape 2, 0.5 for shape 3 and -0.5 for shape 4.
     */
    public final float applyWave(float phase) {
        switch (this.waveShape) {
            case 1:
                // Shape 1 yields only -1, 0 or 1: 0 at phase 0 and 1 for any positive phase.
                return Math.signum(((float) Math.PI * 2) * phase);
            case 2:
                return 1.0f - Math.abs(phase);
            case 3:
                return (((phase * 2.0f) + 1.0f) % 2.0f) - 1.0f;
            case 4:
                return 1.0f - (((phase * 2.0f) + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos(((float) Math.PI * 2) * phase);
            case 6:
                // The result is 1 at phase 0.25 and 0.75 and 0 at phase 0 and 0.5; e.g. at 0.25,
                // (1 % 4) - 2 = -1 makes abs 0 and the result 1.
                float abs = 1.0f - Math.abs(((phase * 4.0f) % 4.0f) - 2.0f);
                return 1.0f - (abs * abs);
            default:
                return (float) Math.sin(((float) Math.PI * 2) * phase);
        }
    }

    /**
     * Evaluates the curve at position, advances the running phase by elapsed time times frequency,
     * and returns applyWave(phase) * amplitude + offset.
     */
    public final float computeValue(float position, long time, ProgressState state, View view) {
        this.curve.evaluate(position, this.currentValues);
        float[] current = this.currentValues;
        float frequency = current[1];
        // Zero frequency means no oscillation: the offset is returned, and neither lastPhase nor
        // lastTime is updated.
        if (frequency == 0.0f) {
            this.wasAnimating = false;
            return current[2];
        }
        if (Float.isNaN(this.lastPhase)) {
            float progress = state.getProgress(view, this.name);
            this.lastPhase = progress;
            if (Float.isNaN(progress)) {
                this.lastPhase = 0.0f;
            }
        }
        float previousPhase = this.lastPhase;
        // Elapsed nanoseconds become seconds; e.g. 0.5e9 ns at frequency 2 from phase 0.25 gives
        // (1 + 0.25) % 1 = 0.25. Java's % keeps the sign, so a time earlier than lastTime can
        // yield a negative phase.
        float phase = (float) (((((time - this.lastTime) * 1.0E-9d) * frequency) + previousPhase) % 1.0d);
        this.lastPhase = phase;
        String str = this.name;
        // state.map maps each view to a map from curve name to a one-element array holding that
        // curve's latest phase.
        HashMap viewMap = (HashMap) state.map;
        if (!viewMap.containsKey(view)) {
            HashMap phases = new HashMap();
            phases.put(str, new float[]{phase});
            viewMap.put(view, phases);
        } else {
            HashMap phases = (HashMap) viewMap.get(view);
            // A view mapped to null gets a fresh map, which the missing-name branch below stores
            // back into viewMap.
            if (phases == null) {
                phases = new HashMap();
            }
            if (!phases.containsKey(str)) {
                phases.put(str, new float[]{phase});
                viewMap.put(view, phases);
            } else {
                float[] stored = (float[]) phases.get(str);
                if (stored == null) {
                    stored = new float[0];
                }
                // A null or empty array is replaced by a one-element one; an existing array is
                // written in place, so anything holding it sees the new phase.
                if (stored.length <= 0) {
                    stored = Arrays.copyOf(stored, 1);
                }
                stored[0] = phase;
                phases.put(str, stored);
            }
        }
        this.lastTime = time;
        float amplitude = this.currentValues[0];
        float result = (applyWave(this.lastPhase) * amplitude) + this.currentValues[2];
        // Frequency is non-zero on this path, so this always sets wasAnimating to true.
        this.wasAnimating = (amplitude == 0.0f && frequency == 0.0f) ? false : true;
        return result;
    }

    @Override
    public final String toString() {
        // Returns the name followed by one "[position , [amplitude, frequency, offset]] " group
        // per added point, in storage order.
        String str = this.name;
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            StringBuilder newBuilderTwo = DebugStrings.newBuilderTwo(str, "[");
            newBuilderTwo.append(this.positions[i]);
            newBuilderTwo.append(" , ");
            newBuilderTwo.append(Arrays.toString(this.values[i]));
            newBuilderTwo.append("] ");
            str = newBuilderTwo.toString();
        }
        return str;
    }

    /**
     * Stores the point at index count; points may arrive in any order and with repeated positions,
     * which buildCurve resolves.
     */
    public void addPoint(float amplitude, float frequency, float offset, int position, int shape) {
        int[] positions = this.positions;
        int index = this.count;
        positions[index] = position;
        float[] point = this.values[index];
        point[0] = amplitude;
        point[1] = frequency;
        point[2] = offset;
        this.waveShape = Math.max(this.waveShape, shape);
        this.count++;
    }

    public void buildCurve(int mode) {
        float[][] values = this.values;
        int[] positions = this.positions;
        int count = this.count;
        // With no points an error is printed and curve keeps its previous value.
        if (count == 0) {
            System.err.println("Error no points added to " + this.name);
            return;
        }
        // iterative quicksort of the points by position
        int[] stack = new int[positions.length + 10];
        // The stack holds (high, low) pairs with high in the lower slot; it starts with the whole
        // range 0..count-1.
        stack[0] = count - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int lowSlot = top - 1;
            int low = stack[lowSlot];
            int highSlot = top - 2;
            int high = stack[highSlot];
            if (low < high) {
                // Lomuto partition around the last element of the range; each values row is
                // swapped together with its position so points stay paired.
                int pivot = positions[high];
                int store = low;
                for (int k = low; k < high; k++) {
                    int current = positions[k];
                    if (current <= pivot) {
                        int swapped = positions[store];
                        positions[store] = current;
                        positions[k] = swapped;
                        float[] row = values[store];
                        values[store] = values[k];
                        values[k] = row;
                        store++;
                    }
                }
                int swapped = positions[store];
                positions[store] = positions[high];
                positions[high] = swapped;
                float[] row = values[store];
                values[store] = values[high];
                values[high] = row;
                // The pivot now sits at store: the current pair becomes the left range
                // low..store-1 and the right range store+1..high is pushed.
                stack[highSlot] = store - 1;
                stack[lowSlot] = low;
                stack[top] = high;
                stack[top + 1] = store + 1;
                top += 2;
            } else {
                // A range with fewer than two elements is popped.
                top = highSlot;
            }
        }
        int unique = 1;
        // Positions are sorted now, so comparing neighbours counts distinct values; e.g. 0, 50,
        // 50, 100 gives 3.
        for (int k = 1; k < count; k++) {
            if (positions[k] != positions[k - 1]) {
                unique++;
            }
        }
        if (unique == 0) {
            unique = 1;
        }
        double[] times = new double[unique];
        int[] dimensions = new int[2];
        dimensions[1] = 3;
        dimensions[0] = unique;
        double[][] points = (double[][]) Array.newInstance(Double.TYPE, dimensions);
        int out = 0;
        for (int k = 0; k < this.count; k++) {
            // Keeps the first row in sorted order for each position and scales the position by
            // 0.01, so position 50 becomes time 0.5; later rows with the same position are
            // dropped.
            if (k <= 0 || positions[k] != positions[k - 1]) {
                times[out] = positions[k] * 0.01d;
                double[] point = points[out];
                float[] value = values[k];
                point[0] = value[0];
                point[1] = value[1];
                point[2] = value[2];
                out++;
            }
        }
        // mode is passed through to Interpolator2.create unchanged.
        this.curve = Interpolator2.create(mode, times, points);
    }
}
