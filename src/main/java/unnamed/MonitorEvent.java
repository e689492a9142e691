/*
 * Carries a monitor event's string fields and one parameter map. It also holds a list of running
 * transitions, a list of transitions to remove and a motion layout object. values, extras and
 * extParams all refer to the same HashMap as params, so a write through any one of them is visible
 * through the others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The view transitions of a motion layout that are running, and those to drop after this frame.
 */
public class MonitorEvent {
    public ArrayList animations;
    public final ArrayList removeList = new ArrayList();
    public Object motionLayout;

    public String type;
    public String bizType;
    public String monitorType;
    public String module;
    public String scope;
    public String category;
    public String group;
    public String name;
    public String subType;
    public String eventType;
    public String eventName;
    public String eventId;
    public String caseId;
    public String level;
    public int kind;
    public final HashMap params = new HashMap();
    public final HashMap values = params;
    public final HashMap extras = params;
    public final HashMap extParams = params;

    public MonitorEvent() {
    }

    public MonitorEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        // Shows only type, bizType, subType, level and params.
        return "MonitorEvent{type=" + type + ", bizType=" + bizType + ", subType=" + subType + ", level=" + level + ", params=" + params + '}';
    }
}
