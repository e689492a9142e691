package unnamed;

// Light or dark system bar icons for a window, per API level.
public abstract class InsetsControllerImpl {
    public abstract void setLightStatusBars(boolean isLight);

    public abstract void setLightNavigationBars(boolean isLight);
}
