/*
 * Value holder for Coil image loader settings: context, request defaults, lazy memory and disk
 * caches, and component registry. equals, hashCode and toString treat the event listener factory
 * as always NONE and the logger as absent, since neither is stored.
 */
package unnamed;

import android.content.Context;

import coil3.ComponentRegistry;
import coil3.EventListener;
import coil3.request.ImageRequest;

import kotlin.Lazy;

public final class ImageLoaderOptions {

  public final Context context;
  public final ImageRequest.Defaults defaults;
  public final Lazy memoryCacheLazy;
  /**
   * Holds the same Lazy as memoryCacheLazy and is left out of equals, hashCode and toString.
   */
  public final Lazy memoryCache;
  public final Lazy diskCacheLazy;
  public final ComponentRegistry componentRegistry;

  public ImageLoaderOptions(
      Context context,
      ImageRequest.Defaults defaults,
      Lazy memoryCacheLazy,
      Lazy diskCacheLazy,
      ComponentRegistry componentRegistry) {
    this.context = context;
    this.defaults = defaults;
    this.memoryCacheLazy = memoryCacheLazy;
    this.memoryCache = memoryCacheLazy;
    this.diskCacheLazy = diskCacheLazy;
    this.componentRegistry = componentRegistry;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ImageLoaderOptions)) return false;
    ImageLoaderOptions that = (ImageLoaderOptions) other;
    // The lazies and the registry compare by identity, so two options wrapping equal but separate
    // Lazy objects are unequal. Identity equality still implies equal hash codes, which keeps
    // hashCode consistent. A null defaults throws here.
    return ConfigSwitch.areEqual(context, that.context)
        && defaults.equals(that.defaults)
        && memoryCacheLazy == that.memoryCacheLazy
        && diskCacheLazy == that.diskCacheLazy
        && componentRegistry == that.componentRegistry;
  }

  /**
   * Each field is folded in with factor 31, EventListener.Factory.NONE is a fixed term, and the total
   * is multiplied by 31 once more at the end.
   */
  @Override
  public int hashCode() {
    // Every field is dereferenced, so any null field throws NullPointerException. The NONE term is
    // the same for all instances and never tells two of them apart.
    return (((((((context.hashCode() * 31
                                + defaults.hashCode())
                            * 31
                        + memoryCacheLazy.hashCode())
                    * 31
                + diskCacheLazy.hashCode())
            * 31
        + EventListener.Factory.NONE.hashCode())
        * 31)
        + componentRegistry.hashCode())
    * 31);
  }

  @Override
  public String toString() {
    return "Options(application="
        + context
        + ", defaults="
        + defaults
        + ", memoryCacheLazy="
        + memoryCacheLazy
        + ", diskCacheLazy="
        + diskCacheLazy
        + ", eventListenerFactory="
        + EventListener.Factory.NONE
        + ", componentRegistry="
        + componentRegistry
        + ", logger=null)";
  }
}
