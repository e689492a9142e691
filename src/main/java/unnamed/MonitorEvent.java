package unnamed;

import java.util.ArrayList;

/**
 * The view transitions of a motion layout that are running, and those to drop after this frame.
 */
public class MonitorEvent {
    public ArrayList animations;
    public final ArrayList removeList = new ArrayList();
    public Object motionLayout;
}
