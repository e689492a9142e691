/*
 * Adapts one callback shape to four kinds of events, chosen by the type index given at
 * construction. Each event is forwarded to the held fragment manager only when its M() check
 * returns true. Type 0 takes a Configuration, 1 an Integer level, 2 a FullscreenState and any
 * other value a MultiWindowState, and every branch passes false as the last argument.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationListener implements ResultConsumer {

    /**
     * Selects the branch in accept; the object passed in must match that branch's cast, or a
     * ClassCastException is thrown.
     */
    public final int type;
    public final androidx.fragment.app.x fragmentManager;

    public ConfigurationListener(androidx.fragment.app.x fragmentManager, int i) {
        this.type = i;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object o) {
        switch (this.type) {
            case 0: {
                Configuration config = (Configuration) o;
                androidx.fragment.app.x fm = this.fragmentManager;
                if (fm.M()) {
                    fm.i(false, config);
                }
                return;
            }
            case 1: {
                Integer num = (Integer) o;
                androidx.fragment.app.x fm = this.fragmentManager;
                // 80 is the TRIM_MEMORY_COMPLETE level
                if (fm.M() && num.intValue() == 80) {
                    fm.m(false);
                }
                return;
            }
            case 2: {
                FullscreenState state = (FullscreenState) o;
                androidx.fragment.app.x fm = this.fragmentManager;
                if (fm.M()) {
                    fm.n(state.enabled, false);
                }
                return;
            }
            default: {
                MultiWindowState state = (MultiWindowState) o;
                androidx.fragment.app.x fm = this.fragmentManager;
                if (fm.M()) {
                    fm.s(state.enabled, false);
                    return;
                }
                return;
            }
        }
    }
}
