package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {

  public final Context context;
  public final ImageDefaults defaults;
  public final ServiceBuilder memoryCacheLazy;
  public final ServiceBuilder diskCacheLazy;
  public final Context2 componentRegistry;

  public ImageLoaderOptions(
      Context context,
      ImageDefaults defaults,
      ServiceBuilder memoryCacheLazy,
      ServiceBuilder diskCacheLazy,
      Context2 componentRegistry) {
    this.context = context;
    this.defaults = defaults;
    this.memoryCacheLazy = memoryCacheLazy;
    this.diskCacheLazy = diskCacheLazy;
    this.componentRegistry = componentRegistry;
  }

  /**
   * Context uses areEqual and defaults uses equals. The caches and registry match only when they
   * are the same instances, so separately built but equal ones compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ImageLoaderOptions)) return false;
    ImageLoaderOptions that = (ImageLoaderOptions) other;
    return ConfigSwitch.areEqual(context, that.context)
        && defaults.equals(that.defaults)
        && memoryCacheLazy == that.memoryCacheLazy
        && diskCacheLazy == that.diskCacheLazy
        && componentRegistry == that.componentRegistry;
  }

  /**
   * Each field is folded in with factor 31, FrameworkApi.INSTANCE is a fixed term, and the total
   * is multiplied by 31 once more at the end.
   */
  @Override
  public int hashCode() {
    return (((((((context.hashCode() * 31
                                + defaults.hashCode())
                            * 31
                        + memoryCacheLazy.hashCode())
                    * 31
                + diskCacheLazy.hashCode())
            * 31
        + FrameworkApi.INSTANCE.hashCode())
        * 31)
        + componentRegistry.hashCode())
    * 31);
  }

  /**
   * The logger is always printed as null.
   */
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
        + FrameworkApi.INSTANCE
        + ", componentRegistry="
        + componentRegistry
        + ", logger=null)";
  }
}
