/*
 * Static table from KeyTimeCycle styleable attribute indices to small integer codes. It is filled
 * once when the class loads and then only read.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyTimeCycleAttrs {
    public static final SparseIntArray keyTimeCycleMap = new SparseIntArray();

    static {
        // SparseIntArray.append is cheapest when keys arrive in ascending order and falls back to
        // a normal put otherwise. Lookups work either way.
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_android_alpha, 1);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_android_elevation, 2);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_android_rotation, 4);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_android_rotationX, 5);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_android_rotationY, 6);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_android_scaleX, 7);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_transitionPathRotate, 8);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_transitionEasing, 9);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_motionTarget, 10);
        // Codes 3 and 11 are not used, and 19 is added after 20 and 21, so the codes are not a
        // dense sequence.
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_framePosition, 12);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_curveFit, 13);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_android_scaleY, 14);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_android_translationX, 15);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_android_translationY, 16);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_android_translationZ, 17);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_motionProgress, 18);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_wavePeriod, 20);
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_waveOffset, 21);
        // A lookup of an index that was never added returns SparseIntArray's default 0, which no
        // entry uses.
        keyTimeCycleMap.append(R.styleable.KeyTimeCycle_waveShape, 19);
    }
}
