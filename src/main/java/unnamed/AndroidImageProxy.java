/*
 * Wraps an android.media.Image as an ImageProxy. Size, format and close are forwarded straight to
 * the image, and its planes are exposed as wrappers built once in the constructor. The image info
 * is a fixed record built from the image's timestamp, a zero value and an identity matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class AndroidImageProxy implements ImageProxy {
   public final ImmutableImageInfo imageInfo;
   public final Image image;
   public final PlaneWrapper[] planes;

   public AndroidImageProxy(Image image) {
      this.image = image;
      Image.Plane[] imagePlanes = image.getPlanes();
      // A null plane array from the image becomes an empty wrapper array, so getPlanes never
      // returns null.
      if (imagePlanes != null) {
         PlaneWrapper[] wrappedPlanes = new PlaneWrapper[imagePlanes.length];
         this.planes = wrappedPlanes;

         for(int i = 0; i < imagePlanes.length; ++i) {
            this.planes[i] = new PlaneWrapper(imagePlanes[i]);
         }
      } else {
         this.planes = new PlaneWrapper[0];
      }

      this.imageInfo = new ImmutableImageInfo(Request2.DEFAULT, image.getTimestamp(), 0, new Matrix());
   }

   @Override
   public final PlaneWrapper[] getPlanes() {
      return this.planes;
   }

   @Override
   public final RetryPolicy getImageInfo() {
      return this.imageInfo;
   }

   @Override
   public final Image getImage() {
      return this.image;
   }

   @Override
   public final int getHeight() {
      return this.image.getHeight();
   }

   @Override
   public final void close() {
      this.image.close();
   }

   @Override
   public final int getFormat() {
      return this.image.getFormat();
   }

   @Override
   public final int getWidth() {
      return this.image.getWidth();
   }
}
