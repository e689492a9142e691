package unnamed;

import android.view.View;

public abstract class FrameVelocityCompat {
   /**
    * Callers need no platform version check; on older platforms the velocity is simply not
    * applied.
    */
   public static void applyFrameVelocity(View view, float velocityPxPerSecond) {
      try {
         view.setFrameContentVelocity(velocityPxPerSecond);
      } catch (LinkageError ignored) {
         // The method is missing on older platform versions.
      }
   }
}
