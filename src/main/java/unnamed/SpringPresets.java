package unnamed;

public abstract class SpringPresets {
    /**
     * Both presets are built once at class load and shared by every user.
     */
    public static final ServiceBuilder springLow;
    public static final ServiceBuilder springHigh;

    static {
        TaskSource num = new TaskSource(25);
        springLow = new ServiceBuilder(num);
        num = new TaskSource(26);
        springHigh = new ServiceBuilder(num);
    }
}
