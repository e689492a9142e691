/*
 * Mutable holder of three double components, each 0.0 until assigned.
 */
package unnamed;

public final class Vector3D{

   public double xComponent;
   public double yComponent;
   public double zComponent;

}
