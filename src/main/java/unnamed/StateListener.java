/*
 * Callback that receives a ViewState on attach, detach, update and remove events.
 */
package unnamed;

public interface StateListener {
   void onAttach(ViewState state);

   void onDetach(ViewState state);

   void onUpdate(ViewState state);

   void onRemove(ViewState state);
}
