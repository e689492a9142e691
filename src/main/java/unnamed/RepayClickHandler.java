/*
 * Turns a ChunkConsumer call into a RepayActivity click handler call: the argument is cast to a
 * View and routed by the action code given at construction.
 */
package unnamed;

import android.view.View;

import com.example.tools.ui.RepayActivity;

public final class RepayClickHandler implements ChunkConsumer {
    public final int action;
    public final RepayActivity activity;

    public RepayClickHandler(RepayActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // unnamed.ChunkConsumer
    public final Object invoke(Object view) {
        int action = this.action;
        RepayActivity activity = this.activity;
        View view2 = (View) view;
        // Action 0 goes to the back handler; every other value, not just 1, goes to the pay
        // handler.
        switch (action) {
            case 0:
                return RepayActivity.onBackClick(activity, view2);
            default:
                return RepayActivity.onPayClick(activity, view2);
        }
    }
}
