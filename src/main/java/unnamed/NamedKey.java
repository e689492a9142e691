/*
 * Serves as a key whose equality and hash depend only on kclass1, so two instances with the same
 * kclass1 and different kclass2 are equal and hash alike. A null kclass1 equals only another null
 * kclass1 and hashes to 0. Objects of any other class never compare equal.
 */
package unnamed;

public final class NamedKey {
   public String kclass1;
   public String kclass2;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (NamedKey.class == other.getClass()) {
         String name = this.kclass1;
         String otherName = ((NamedKey) other).kclass1;
         if (name != null) {
            return name.equals(otherName);
         }

         if (otherName == null) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      String name = this.kclass1;
      int result;
      if (name != null) {
         result = name.hashCode();
      } else {
         result = 0;
      }

      return result;
   }
}
