package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * Resolves the OAID provider once, when the class is loaded.
 */
public abstract class OaidProvider {
    /**
     * OAID reflection provider class.
     */
    public static final Class providerClass;
    
    /**
     * OAID reflection provider instance.
     */
    public static final Object providerInstance;
    
    /**
     * OAID fetching method handler.
     */
    public static final Method oaidMethod;
    
    static {
        Class oClass = null;
        
        Object o = null;
        
        Method oMethod = null;
        
        try {
            oClass = Class.forName("com.android.id.impl.IdProviderImpl");
            o = oClass.newInstance();
            // A missing getUDID throws before getOAID is looked up, leaving oaidMethod null while
            // providerClass and providerInstance are set.
            oClass.getMethod("getUDID", Context.class);
            oMethod = oClass.getMethod("getOAID", Context.class);
            oClass.getMethod("getVAID", Context.class);
            oClass.getMethod("getAAID", Context.class);
        } catch (final Exception e) {
            // The provider is optional; fields stay null when it is unavailable.
        }
        providerClass = oClass;
        providerInstance = o;
        oaidMethod = oMethod;
    }
}
