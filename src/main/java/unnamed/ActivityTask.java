/*
 * Wraps one operation on an activity as a Runnable, so it can be posted or scheduled later. The
 * constructor fixes the activity and an action code, and run() reads the code to recreate the
 * activity, finish it, or hand it to ActivityHelper.process.
 */
package unnamed;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import com.example.tools.util.ActivityManager;

public final class ActivityTask implements Runnable {
   // selects which operation run() performs on the activity
   public final int action;
   public final Activity activity;

   public ActivityTask(Activity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      int action = this.action;
      Activity activity = this.activity;
      switch(action) {
      case 0:
         ActivityCompat.recreate(activity);
         break;
      case 1:
         ActivityManager.finishActivitySafely(activity);
         break;
      case 2:
         ActivityManager.finishActivityIfAlive(activity);
         break;
      // Any code other than 0, 1 or 2, including negative values, falls through to
      // ActivityHelper.process.
      default:
         ActivityHelper.process(activity);
      }

   }
}
