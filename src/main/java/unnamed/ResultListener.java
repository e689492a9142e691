/*
 * A callback that receives an Event result.
 */
package unnamed;

public interface ResultListener {

    void onResult(Event event);
}
