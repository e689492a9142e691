package unnamed;

/**
 * Quality-of-experience estimates, one per network type (0 none .. 5 5G): average, deviation and
 * the timeout they give.
 */
public final class Qoe {
    public final Object stats;

    public Qoe() {
        Vector3D[] slots = new Vector3D[6];
        for (int i = 0; i < slots.length; i++) {
            slots[i] = new Vector3D();
        }
        this.stats = slots;
    }
}
