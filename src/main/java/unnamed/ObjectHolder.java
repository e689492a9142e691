/*
 * Wraps one payload object whose concrete type is fixed by the constructor and kind, and
 * implements several interfaces on top of it. Each method casts payload to the type it needs, so
 * calling a method that doesn't match the payload throws ClassCastException. The int constructor
 * builds a CaptureRequestBuilder for kind 3, an ArrayDeque pool of ArrayKey for kind 7, and
 * otherwise loads MediaConfig and creates an ExpiredLruMemCache. The other constructors take the
 * payload as given, copy a list of Quirk objects, or pull a target fps range out of another
 * holder's quirk list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.core.impl.Quirk;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.xmedia.common.biz.log.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class ObjectHolder implements AsyncTransform, DrawableCache, FutureListener, MutableConfigHolder, ServiceCallbackBase, ViewCommand {
    public static volatile ObjectHolder sInstance;
    public final int kind;
    /**
     * Payload type depends on kind: builder, key pool, memory cache, quirk list, refresh layout,
     * session, loader, accessibility provider or Pattern.
     */
    public Object payload;

    public ObjectHolder(int kind){
        this.kind = kind;
        switch(kind) {
            case 3:
                payload = CaptureRequestBuilder.create();
                break;
            case 7:
                payload = new ArrayDeque<ArrayKey>(20);
                break;
            default:
                // The media configuration is loaded before the cache is built, and this happens
                // for every kind other than 3 and 7.
                MediaConfig.getInstance().load();
                payload = new ExpiredLruMemCache(6);
                break;
        }
    }

    /**
     * Builds a kind 3 holder and registers a Listener that references both the holder and the
     * storage, so storage events can reach this builder.
     */
    public static ObjectHolder create(Storage storage) {
        ObjectHolder kvStore = new ObjectHolder(3);
        storage.addListener(new Listener(1, kvStore, storage));
        return kvStore;
    }

    /**
     * Payload must be an ArrayList of Quirk; for example, quirks of classes A and B give "A | B",
     * and an empty list gives "".
     */
    public static String joinClassNames(ObjectHolder objectHolder ) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = ((ArrayList)objectHolder.payload).iterator();
        while (iterator.hasNext()) {
            arrayList.add(((Quirk)iterator.next()).getClass().getSimpleName());
        }
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator2 = arrayList.iterator();
        if (iterator2.hasNext()) {
            // The separator is appended only when another name follows, so there is no trailing "
            // | ".
            while (true) {
                stringBuilder.append((CharSequence)iterator2.next());
                if (!iterator2.hasNext()) {
                    break;
                }
                stringBuilder.append((CharSequence)" | ");
            }
        }
        return stringBuilder.toString();
    }

    public AppManager createDecoder() {
        return new AppManager(CaptureOptions.from((CaptureRequestBuilder)payload), 4);
    }

    /**
     * Matches subclasses too, through isAssignableFrom, whereas findComponent requires the exact
     * class.
     */
    public boolean hasComponentOfType(Class clazz) {
       Iterator iterator = ((ArrayList)payload).iterator();
        while (iterator.hasNext()) {
            if (clazz.isAssignableFrom(((Quirk)iterator.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reuses a pooled key when the deque has one; poll returns null on an empty deque, which makes
     * a new key bound to this holder. In both cases size and arrayClass are overwritten.
     */
    public ArrayKey obtain(int what, Class clazz) {
        ArrayKey key = (ArrayKey)((ArrayDeque)payload).poll();
        if(key == null) key = new ArrayKey(this);
        key.size = what;
        key.arrayClass = clazz;
        return key;
    }

    /**
     * Returns the first quirk whose class equals clazz exactly, or null when none does.
     */
    public Quirk findComponent(Class clazz) {
        for (Quirk quirk : (ArrayList<Quirk>)payload) {
            if (quirk.getClass() != clazz) continue;
            return quirk;
        }
        return null;
    }
    /**
     * These four methods need a SmartRefreshLayout payload and create a new RefreshKernelImpl on
     * it for every call.
     */
    public ValueAnimator animateSpinner(int endSpinner) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)this.payload;
        return smartRefreshLayout.new RefreshKernelImpl().animSpinner(endSpinner);
    }

    public void moveContent(int spinner, boolean dragging) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)this.payload;
        smartRefreshLayout.new RefreshKernelImpl().moveSpinner(spinner, dragging);
    }

    public void setComponentOffset(SimpleComponent simpleComponent, int backgroundColor) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)this.payload;
        smartRefreshLayout.new RefreshKernelImpl().requestDrawBackgroundFor(simpleComponent, backgroundColor);
    }

    public void transitionState(RefreshState state) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)this.payload;
        smartRefreshLayout.new RefreshKernelImpl().setState(state);
    }
    /**
     * Both cache methods need the ExpiredLruMemCache payload from the int constructor's default
     * branch.
     */
    @Override
    public void clearCache() {
        ((ExpiredLruMemCache)payload).clear();
    }

    @Override
    public void trimTo(int i) {
        ((ExpiredLruMemCache)payload).cache.trimToSize(i);
    }
    @Override
    public void onFailure(Throwable th) {
        // Payload must be a SyncCaptureSession. Held surfaces are released under the session lock,
        // then the release tracker fires, the registry is notified, and the session leaves the set
        // of sessions being created.
        SyncCaptureSession session;
        session = (SyncCaptureSession)this.payload;
        synchronized (session.lock) {
            // Nulling heldSurfaces after decrementing means a repeated call skips the loop instead
            // of decrementing each use count again.
            if (session.heldSurfaces != null) {
                Iterator<DeferredSurface> it;
                for (it = session.heldSurfaces.iterator(); it.hasNext(); ) {
                    it.next().decrementUseCount();
                }
                session.heldSurfaces = null;
            }
        }
        session.releaseTracker.release();
        SessionRegistry registry;
        registry = session.registry;
        registry.onSessionClosed(session);
        // The creating set is changed only while holding the registry lock.
        synchronized (registry.lock) {
            ((LinkedHashSet) registry.creatingSessions).remove(session);
        }
    }

    /**
     * Payload must be a ResourceLoader; its transform result is wrapped through
     * ConfigSwitch.immediate.
     */
    @Override
    public TaskExecutor2 apply(Object obj) {
        return ConfigSwitch.immediate(((ResourceLoader) this.payload).transform(obj));
    }

    @Override
    public boolean test(Object obj, String str) {
        throw null;
    }
    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }
    @Override
    public void knockOutExpired(long aliveTime) {
        // Iterating a snapshot lets entries be removed from the live cache during the loop.
        Map<String, GifCacheEntry> snapshot;
        Logger.D("GifDrawableCache", TextUtil.concat(aliveTime, "knockOutExpired aliveTime: "));
        ExpiredLruMemCache expiredLruMemCache = (ExpiredLruMemCache) this.payload;
        LruCache2 lruCache = expiredLruMemCache.cache;
        // A null cache yields no snapshot, and the method then only logs.
        if (lruCache != null) {
            snapshot = lruCache.snapshot();
        } else {
            snapshot = null;
        }
        if (snapshot != null) {
            for (Map.Entry entry : snapshot.entrySet()) {
                GifCacheEntry cacheEntry = (GifCacheEntry) entry.getValue();
                Logger.D("GifDrawableCache", "knockOutExpired key: " + ((String) entry.getKey()) + ", cache: " + cacheEntry);
                String str = (String) entry.getKey();
                // The pending handler message for a key is cancelled only when the key was
                // actually removed; messages are identified by the key's hashCode.
                if (str != null && expiredLruMemCache.cache.remove(str) != null) {
                    expiredLruMemCache.handler.removeMessages(str.hashCode());
                }
            }
        }
    }

    @Override
    public boolean perform(View view, ViewCommandArgs arguments) {
        // Payload must be a PageAccessibilityProvider; the current item is read from the passed
        // view, but the move is applied to the provider's pager.
        ViewPager2 viewPager2 = (ViewPager2) view;
        PageAccessibilityProvider provider = (PageAccessibilityProvider) this.payload;
        // One page back; for example, current item 3 gives a smooth scroll to 2. The method
        // returns true even when user input is disabled and nothing moves.
        int currentItem = viewPager2.getCurrentItem() - 1;
        ViewPager2 target = (ViewPager2) provider.viewPager;
        if (target.isUserInputEnabled()) {
            target.setCurrentItem(currentItem, true);
        }
        return true;
    }
    @Override
    public Object get(String str) {
        Object obj;
        // Null or empty keys return null without touching the cache.
        if (!TextUtils.isEmpty(str)) {
            if (str == null) {
                obj = null;
            } else {
                obj = ((ExpiredLruMemCache) this.payload).cache.get(str);
                if (obj != null) {
                    Handler handler = ((ExpiredLruMemCache) this.payload).handler;
                    handler.removeMessages(str.hashCode());
                    // A hit replaces any pending message for the key with one posted 300000 ms
                    // (five minutes) later, carrying the key as its object.
                    handler.sendMessageDelayed(handler.obtainMessage(str.hashCode(), str), 300000);
                }
            }
            // The cached value is cast to GifCacheEntry, so any other value type throws.
            return (GifCacheEntry) obj;
        }
        return null;
    }


    @Override
    public CaptureRequestBuilder getMutableConfig() {
        throw null;
    }
    @Override
    public String toString() {
        // For kind 4, all values are fixed text except the payload, which must be a Pattern.
        if (this.kind == 4) {
            return new StringBuilder().append("DiskConf{videoNeedSpace=52428800, urlVideoNeedSpace=52428800, maxVideoCacheSize=20971520, backgroundDelayTime=60, autoCleanV2Switch=").append(1).append(", useParcelMemFactor=").append(0.2).append(", useParcelCache=").append(1).append(", largeImageSize=").append(52428800).append(", saveLocalToDiskCache=").append(0).append(", saveLocalDisable=").append(0).append(", largeImageExcludeSuffix='").append("mp4").append("', mLargeImageExludeSuffixPattern=").append((Pattern) payload).append("}").toString();
        } else {
            return super.toString();
        }
    }

    /**
     * Stores the given payload without checking that it fits the kind.
     */
    public ObjectHolder(Object payload, int kind){
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Leaves payload null; flag is not stored.
     */
    public ObjectHolder(int kind, boolean flag){
        this.kind = kind;
    }

    /**
     * Kind 9 copies the list, so later changes to the caller's list don't reach the holder.
     */
    public ObjectHolder(List list){
        this.kind = 9;
        this.payload = new ArrayList(list);
    }

    /**
     * Kind 1 looks up the exact AeFpsRangeLegacyQuirk class in the other holder's quirk list;
     * payload is its target fps range, or null when the quirk is absent.
     */
    public ObjectHolder(ObjectHolder objectHolder){
        this.kind = 1;
        AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) objectHolder.findComponent(AeFpsRangeLegacyQuirk.class);
        payload = (aeFpsRangeLegacyQuirk == null) ? null : aeFpsRangeLegacyQuirk.getTargetAeFpsRange();
    }

    /**
     * Needs payload to be a CaptureRequestBuilder: its capture request options.
     */
    public CaptureRequestOptions delegate() {
        return new CaptureRequestOptions((CaptureRequestBuilder) payload);
    }
}
