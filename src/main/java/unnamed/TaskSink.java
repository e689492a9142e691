package unnamed;

import java.util.ArrayList;

/**
 * The tasks gathered for one scheduling pass.
 */
public class TaskSink extends ArrayList<ScheduledTask> {
}
