/*
 * Puts a cache in front of the base resolver. Each of the three resolve overrides builds a key
 * from the input's name and pub flag, and returns the UploadResult NetUtils has cached under that
 * key. On a miss it resolves through the superclass and caches the result under the same key.
 */
package unnamed;

public final class ResolverWithPubSuffix extends BaseResolver {
   public ResolverWithPubSuffix(MultiTypeHolder resolverFactories, ImageConfig config) {
      super(resolverFactories, config);
   }

   /**
    * Combines the name with "_pub" through DebugStrings.concatTwo only when pub is true. A null or
    * false flag returns the name unchanged, so the two cases use different cache entries.
    */
   public static String withPubSuffix(String name, Boolean pub) {
      if (pub != null && pub) {
         name = DebugStrings.concatTwo(name, "_pub");
      }

      return name;
   }

   @Override
   public final UploadResult resolveRequest(ImageUploadRequest request) {
      Boolean pub = request.pub;
      String key = withPubSuffix(request.name, pub);
      UploadResult result = NetUtils.loadCachedUploadResult(key);
      // Resolution runs only when the lookup returns null, so a result stays cached across calls
      // until the lookup yields null again.
      if (result == null) {
         result = super.resolveRequest(request);
         NetUtils.cacheUploadResult(result, key);
      }

      return result;
   }

   @Override
   public final UploadResult resolveResource(ImageUploadResource resource) {
      Boolean pub = resource.pub;
      String key = withPubSuffix(resource.name, pub);
      UploadResult cached = NetUtils.loadCachedUploadResult(key);
      UploadResult result = cached;
      if (cached == null) {
         result = super.resolveResource(resource);
         NetUtils.cacheUploadResult(result, key);
      }

      return result;
   }

   @Override
   public final UploadResult resolveSource(BinaryImageSource source) {
      Boolean pub = source.pub;
      String key = withPubSuffix(source.name, pub);
      UploadResult cached = NetUtils.loadCachedUploadResult(key);
      UploadResult result = cached;
      if (cached == null) {
         result = super.resolveSource(source);
         NetUtils.cacheUploadResult(result, key);
      }

      return result;
   }
}
