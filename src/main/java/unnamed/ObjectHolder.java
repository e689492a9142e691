package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.viewpager2.widget.ViewPager2;

import com.alipay.xmedia.common.biz.log.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * What payload holds depends on kind and on the constructor used. Each method casts payload to its
 * own expected type, so calling a method on a holder of another kind throws ClassCastException.
 */
public final class ObjectHolder implements AsyncTransform, DrawableCache, FutureListener, MutableConfigHolder, ServiceCallbackBase, ViewCommand {
    public static ObjectHolder sInstance;
    public final int kind;
    public Object payload;

    public ObjectHolder(int kind){
        this.kind = kind;
        // Kind 3 holds a CaptureRequestBuilder. Kind 7 holds an ArrayDeque pool of ArrayKey with
        // initial capacity 20. Every other kind loads MediaConfig first and then holds an
        // ExpiredLruMemCache(6).
        switch(kind) {
            case 3:
                payload = CaptureRequestBuilder.create();
                break;
            case 7:
                payload = new ArrayDeque<ArrayKey>(20);
                break;
            default:
                MediaConfig.getInstance().load();
                payload = new ExpiredLruMemCache(6);
                break;
        }
    }

    /**
     * Returns a kind-3 holder after registering a Listener that references both it and storage.
     */
    public static ObjectHolder create(Storage storage) {
        ObjectHolder kvStore = new ObjectHolder(3);
        storage.addListener(new Listener(1, kvStore, storage));
        return kvStore;
    }

    /**
     * Needs an ArrayList of CameraQuirk as payload. Joins simple class names with " | ": quirks A
     * and B give "A | B", and an empty list gives "".
     */
    public static String joinClassNames(ObjectHolder objectHolder ) {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = ((ArrayList)objectHolder.payload).iterator();
        while (iterator.hasNext()) {
            arrayList.add(((CameraQuirk)iterator.next()).getClass().getSimpleName());
        }
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator2 = arrayList.iterator();
        if (iterator2.hasNext()) {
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

    /**
     * Needs payload to be a CaptureRequestBuilder, as kind 3 from the int constructor provides.
     */
    public AppManager createDecoder() {
        return new AppManager(CaptureOptions.from((CaptureRequestBuilder)payload), 4);
    }

    /**
     * Matches subclasses as well; findComponent requires the exact class instead.
     */
    public boolean hasComponentOfType(Class clazz) {
       Iterator iterator = ((ArrayList)payload).iterator();
        while (iterator.hasNext()) {
            if (clazz.isAssignableFrom(((CameraQuirk)iterator.next()).getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reuses a pooled key when one is available and allocates otherwise; size and arrayClass are
     * overwritten either way, so stale values never carry over.
     */
    public ArrayKey obtain(int what, Class clazz) {
        ArrayKey key = (ArrayKey)((ArrayDeque)payload).poll();
        if(key == null) key = new ArrayKey(this);
        key.size = what;
        key.arrayClass = clazz;
        return key;
    }

    /**
     * Exact class match only; returns the first match, or null.
     */
    public CameraQuirk findComponent(Class clazz) {
        for (CameraQuirk quirk : (ArrayList<CameraQuirk>)payload) {
            if (quirk.getClass() != clazz) continue;
            return quirk;
        }
        return null;
    }
    /**
     * This method and the three after it need payload to be a SmartRefreshLayout.
     */
    public ValueAnimator animateSpinner(int endSpinner) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)this.payload;
        return smartRefreshLayout.g(endSpinner, 0, smartRefreshLayout.z, smartRefreshLayout.f);
    }

    /**
     * Applies a new spinner offset: positive values are header-side pulls and negative values
     * footer-side pulls. It updates the pull state while dragging, then moves the content, then
     * the header and footer views.
     */
    public void moveContent(int spinner, boolean dragging) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)this.payload;
        boolean footerTranslateContent = smartRefreshLayout.M;
        boolean headerTranslateContent = smartRefreshLayout.L;
        float footerDragRate = smartRefreshLayout.b1;
        float headerDragRate = smartRefreshLayout.a1;
        ObjectHolder kernel = smartRefreshLayout.i1;
        // An unchanged offset is skipped unless header or footer g() returns true, which forces a
        // full pass.
        if (smartRefreshLayout.b == spinner && (smartRefreshLayout.d1 == null || !((SimpleComponent)smartRefreshLayout.d1).g()) && (smartRefreshLayout.e1 == null || !((SimpleComponent)smartRefreshLayout.e1).g())) {
            return;
        }
        // Captured before the overwrite; later steps use it to reset views when the offset crosses
        // zero.
        int oldSpinner = smartRefreshLayout.b;
        smartRefreshLayout.b = spinner;
        if (dragging && (smartRefreshLayout.k1.dragging || smartRefreshLayout.k1.opening)) {
            // Rates below 10 multiply the header height, while larger values are pixels: rate 2.5
            // with height 100 gives 250, and rate 300 gives 300.
            if ((float)spinner > (headerDragRate < 10.0f ? (float)smartRefreshLayout.S0 * headerDragRate : headerDragRate)) {
                // ReleaseToTwoLevel is not replaced by ReleaseToRefresh.
                if (smartRefreshLayout.j1 != PullState.ReleaseToTwoLevel) {
                    kernel.transitionState(PullState.ReleaseToRefresh);
                }
            } else if (-spinner > (footerDragRate < 10.0f ? (float)smartRefreshLayout.U0 * footerDragRate : footerDragRate) && !smartRefreshLayout.I0) {
                kernel.transitionState(PullState.ReleaseToLoad);
            } else if (spinner < 0 && !smartRefreshLayout.I0) {
                kernel.transitionState(PullState.PullUpToLoad);
            } else if (spinner > 0) {
                kernel.transitionState(PullState.PullDownToRefresh);
            }
        }
        if (smartRefreshLayout.f1 != null) {
            boolean moved = false;
            int contentOffset = 0;
            // At spinner 0 both branches run. Crossing zero from the other side sets moved with
            // contentOffset 0, which puts the content back.
            if (spinner >= 0) {
                if (smartRefreshLayout.o(headerTranslateContent, smartRefreshLayout.d1)) {
                    contentOffset = spinner;
                    moved = true;
                } else if (oldSpinner < 0) {
                    moved = true;
                }
            }
            if (spinner <= 0) {
                if (smartRefreshLayout.o(footerTranslateContent, smartRefreshLayout.e1)) {
                    contentOffset = spinner;
                    moved = true;
                } else if (oldSpinner > 0) {
                    moved = true;
                }
            }
            if (moved) {
                smartRefreshLayout.f1.moveSpinner(contentOffset, smartRefreshLayout.s, smartRefreshLayout.t);
                if (smartRefreshLayout.I0 && smartRefreshLayout.J0 && smartRefreshLayout.Q && smartRefreshLayout.e1 != null && ((RefreshPart)smartRefreshLayout.e1).getSpinnerStyle() == SpinnerMode.TRANSLATE && smartRefreshLayout.n(smartRefreshLayout.C)) {
                    ((RefreshPart)smartRefreshLayout.e1).getView().setTranslationY((float) Math.max(0, contentOffset));
                }
                boolean headerNeedsRedraw = smartRefreshLayout.D && smartRefreshLayout.d1 != null && ((RefreshPart)smartRefreshLayout.d1).getSpinnerStyle() == SpinnerMode.FIXED_BEHIND || smartRefreshLayout.m1 != 0;
                boolean footerNeedsRedraw = smartRefreshLayout.H && smartRefreshLayout.e1 != null && ((RefreshPart)smartRefreshLayout.e1).getSpinnerStyle() == SpinnerMode.FIXED_BEHIND || smartRefreshLayout.n1 != 0;
                // Invalidates only when a side that needs redrawing is on or leaving its side of
                // zero.
                if (headerNeedsRedraw && (contentOffset >= 0 || oldSpinner > 0) || footerNeedsRedraw && (contentOffset <= 0 || oldSpinner < 0)) {
                    smartRefreshLayout.invalidate();
                }
            }
        }
        if ((spinner >= 0 || oldSpinner > 0) && smartRefreshLayout.d1 != null) {
            int offset = Math.max(spinner, 0);
            int headerHeight = smartRefreshLayout.S0;
            // The trigger height follows the same rule: below 10 is a multiplier, otherwise
            // pixels.
            int triggerHeight = (int)(smartRefreshLayout.Y0 < 10.0f ? (float)headerHeight * smartRefreshLayout.Y0 : smartRefreshLayout.Y0);
            // With offset 150, header height 100 and rate 2.5, percent is 150/250 = 0.6.
            float percent = (float)offset * 1.0f / (float)(headerDragRate < 10.0f ? (float)headerHeight * headerDragRate : headerDragRate);
            if (smartRefreshLayout.n(smartRefreshLayout.B) || smartRefreshLayout.j1 == PullState.RefreshFinish && !dragging) {
                // Views are repositioned only when the offset actually changed.
                if (oldSpinner != smartRefreshLayout.b) {
                    if (((RefreshPart)smartRefreshLayout.d1).getSpinnerStyle() == SpinnerMode.TRANSLATE) {
                        ((RefreshPart)smartRefreshLayout.d1).getView().setTranslationY((float)smartRefreshLayout.b);
                        if (smartRefreshLayout.m1 != 0 && smartRefreshLayout.g1 != null && !smartRefreshLayout.o(headerTranslateContent, smartRefreshLayout.d1)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (((RefreshPart)smartRefreshLayout.d1).getSpinnerStyle().scale) {
                        View view = ((SmartRefreshLayout)smartRefreshLayout).d1.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Falls back to v1 when the layout params carry no margins.
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)layoutParams : SmartRefreshLayout.v1;
                        // 1073741824 is MeasureSpec.EXACTLY. The height is the offset minus the
                        // vertical margins, floored at 0.
                        view.measure(View.MeasureSpec.makeMeasureSpec((int)view.getMeasuredWidth(), (int)1073741824), View.MeasureSpec.makeMeasureSpec((int)Math.max(((SmartRefreshLayout)smartRefreshLayout).b - marginLayoutParams.bottomMargin - marginLayoutParams.topMargin, (int)0), (int)1073741824));
                        int leftMargin = marginLayoutParams.leftMargin;
                        int top = smartRefreshLayout.W0 + marginLayoutParams.topMargin;
                        view.layout(leftMargin, top, leftMargin + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                    }
                    ((SimpleComponent)smartRefreshLayout.d1).i(dragging, offset, headerHeight, triggerHeight, percent);
                }
                if (dragging && ((SimpleComponent)smartRefreshLayout.d1).g()) {
                    int offsetX = (int)smartRefreshLayout.j;
                    int width = smartRefreshLayout.getWidth();
                    // A zero width divides by 1 instead, so the ratio never becomes infinite or
                    // NaN before layout.
                    float percentX = smartRefreshLayout.j / (float)(width == 0 ? 1 : width);
                    ((SimpleComponent)smartRefreshLayout.d1).h(offsetX, percentX, width);
                }
            }
        }
        if ((spinner <= 0 || oldSpinner < 0) && smartRefreshLayout.e1 != null) {
            // Footer offset is a positive magnitude: spinner -80 gives 80, and any positive
            // spinner gives 0.
            int offset = -Math.min(spinner, 0);
            int footerHeight = smartRefreshLayout.U0;
            int triggerHeight = (int)(smartRefreshLayout.Z0 < 10.0f ? (float)footerHeight * smartRefreshLayout.Z0 : smartRefreshLayout.Z0);
            float percent = (float)offset * 1.0f / (float)(footerDragRate < 10.0f ? (float)footerHeight * footerDragRate : footerDragRate);
            if (smartRefreshLayout.n(smartRefreshLayout.C) || smartRefreshLayout.j1 == PullState.LoadFinish && !dragging) {
                if (oldSpinner != smartRefreshLayout.b) {
                    if (((RefreshPart)smartRefreshLayout.e1).getSpinnerStyle() == SpinnerMode.TRANSLATE) {
                        ((RefreshPart)smartRefreshLayout.e1).getView().setTranslationY((float)smartRefreshLayout.b);
                        if (smartRefreshLayout.n1 != 0 && smartRefreshLayout.g1 != null && !smartRefreshLayout.o(footerTranslateContent, smartRefreshLayout.e1)) {
                            smartRefreshLayout.invalidate();
                        }
                    } else if (((RefreshPart)smartRefreshLayout.e1).getSpinnerStyle().scale) {
                        View view = ((SmartRefreshLayout)smartRefreshLayout).e1.getView();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)layoutParams : SmartRefreshLayout.v1;
                        view.measure(View.MeasureSpec.makeMeasureSpec((int)view.getMeasuredWidth(), (int)1073741824), View.MeasureSpec.makeMeasureSpec((int)Math.max(-smartRefreshLayout.b - marginLayoutParams.bottomMargin - marginLayoutParams.topMargin, (int)0), (int)1073741824));
                        int leftMargin = marginLayoutParams.leftMargin;
                        int topMargin = marginLayoutParams.topMargin;
                        // Footer is anchored to the layout's bottom edge, shifted by X0 and the
                        // top margin.
                        int bottom = smartRefreshLayout.getMeasuredHeight() + topMargin - smartRefreshLayout.X0;
                        view.layout(leftMargin, bottom - view.getMeasuredHeight(), leftMargin + view.getMeasuredWidth(), bottom);
                    }
                    ((SimpleComponent)smartRefreshLayout.e1).i(dragging, offset, footerHeight, triggerHeight, percent);
                }
                if (dragging && ((SimpleComponent)smartRefreshLayout.e1).g()) {
                    int offsetX = (int)smartRefreshLayout.j;
                    int width = smartRefreshLayout.getWidth();
                    float percentX = smartRefreshLayout.j / (float)(width == 0 ? 1 : width);
                    ((SimpleComponent)smartRefreshLayout.e1).h(offsetX, percentX, width);
                }
            }
        }
    }

    /**
     * Stores the background colour on whichever of header or footer matches. The Paint is
     * allocated lazily, on the first non-zero colour; a component matching neither still triggers
     * that allocation.
     */
    public void setComponentOffset(SimpleComponent simpleComponent, int backgroundColor) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)this.payload;
        if (smartRefreshLayout.g1 == null && backgroundColor != 0) {
            smartRefreshLayout.g1 = new Paint();
        }
        if (simpleComponent.equals(smartRefreshLayout.d1)) {
            smartRefreshLayout.m1 = backgroundColor;
        } else if (simpleComponent.equals(smartRefreshLayout.e1)) {
            smartRefreshLayout.n1 = backgroundColor;
        }
    }

    public void transitionState(PullState state) {
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)this.payload;
        boolean footerFollow = smartRefreshLayout.Q;
        // Cases follow PullState declaration order, so reordering the enum constants changes which
        // branch runs.
        switch (state.ordinal()) {
            // Header-side states become the main state only when not opening and n(B) holds;
            // otherwise they are recorded as the vice state.
            case 1: {
                if (!smartRefreshLayout.j1.opening && smartRefreshLayout.n(smartRefreshLayout.B)) {
                    smartRefreshLayout.q(PullState.PullDownToRefresh);
                    break;
                }
                smartRefreshLayout.setViceState(PullState.PullDownToRefresh);
                break;
            }
            case 2: {
                // Footer-side states also need n(C), not finishing, and not all three of I0,
                // footerFollow and J0.
                if (smartRefreshLayout.n(smartRefreshLayout.C) && !smartRefreshLayout.j1.opening && !smartRefreshLayout.j1.finishing && (!smartRefreshLayout.I0 || !footerFollow || !smartRefreshLayout.J0)) {
                    smartRefreshLayout.q(PullState.PullUpToLoad);
                    break;
                }
                smartRefreshLayout.setViceState(PullState.PullUpToLoad);
                break;
            }
            case 3: {
                if (!smartRefreshLayout.j1.opening && smartRefreshLayout.n(smartRefreshLayout.B)) {
                    smartRefreshLayout.q(PullState.PullDownCanceled);
                    // A cancel settles straight into None through a recursive call.
                    this.transitionState(PullState.None);
                    break;
                }
                smartRefreshLayout.setViceState(PullState.PullDownCanceled);
                break;
            }
            case 4: {
                if (smartRefreshLayout.n(smartRefreshLayout.C) && !smartRefreshLayout.j1.opening && (!smartRefreshLayout.I0 || !footerFollow || !smartRefreshLayout.J0)) {
                    smartRefreshLayout.q(PullState.PullUpCanceled);
                    this.transitionState(PullState.None);
                    break;
                }
                smartRefreshLayout.setViceState(PullState.PullUpCanceled);
                break;
            }
            case 5: {
                if (!smartRefreshLayout.j1.opening && smartRefreshLayout.n(smartRefreshLayout.B)) {
                    smartRefreshLayout.q(PullState.ReleaseToRefresh);
                    break;
                }
                smartRefreshLayout.setViceState(PullState.ReleaseToRefresh);
                break;
            }
            case 6: {
                if (smartRefreshLayout.n(smartRefreshLayout.C) && !smartRefreshLayout.j1.opening && !smartRefreshLayout.j1.finishing && (!smartRefreshLayout.I0 || !footerFollow || !smartRefreshLayout.J0)) {
                    smartRefreshLayout.q(PullState.ReleaseToLoad);
                    break;
                }
                smartRefreshLayout.setViceState(PullState.ReleaseToLoad);
                break;
            }
            case 7: {
                if (!smartRefreshLayout.j1.opening && smartRefreshLayout.n(smartRefreshLayout.B)) {
                    smartRefreshLayout.q(PullState.ReleaseToTwoLevel);
                    break;
                }
                smartRefreshLayout.setViceState(PullState.ReleaseToTwoLevel);
                break;
            }
            case 9: {
                if (!smartRefreshLayout.j1.opening && smartRefreshLayout.n(smartRefreshLayout.B)) {
                    smartRefreshLayout.q(PullState.RefreshReleased);
                    break;
                }
                smartRefreshLayout.setViceState(PullState.RefreshReleased);
                break;
            }
            case 10: {
                if (!smartRefreshLayout.j1.opening && smartRefreshLayout.n(smartRefreshLayout.C)) {
                    smartRefreshLayout.q(PullState.LoadReleased);
                    break;
                }
                smartRefreshLayout.setViceState(PullState.LoadReleased);
                break;
            }
            case 11: {
                smartRefreshLayout.setStateRefreshing(true);
                break;
            }
            case 12: {
                smartRefreshLayout.setStateLoading(true);
                break;
            }
            // None becomes the main state only once the spinner is at 0. Otherwise the spinner is
            // animated back to 0 and the state is left unchanged.
            case 0: {
                if (smartRefreshLayout.j1 != PullState.None && smartRefreshLayout.b == 0) {
                    smartRefreshLayout.q(PullState.None);
                    break;
                }
                if (smartRefreshLayout.b == 0) break;
                animateSpinner(0);
                break;
            }
            // Any other ordinal is passed to q unchanged.
            default: {
                smartRefreshLayout.q(state);
            }
        }
    }
    @Override
    public void clearCache() {
        ((ExpiredLruMemCache)payload).clear();
    }

    @Override
    public void trimTo(int i) {
        ((ExpiredLruMemCache)payload).cache.trimToSize(i);
    }
    /**
     * Needs payload to be a SyncCaptureSession.
     */
    @Override
    public void onFailure(Throwable th) {
        SyncCaptureSession session;
        session = (SyncCaptureSession)this.payload;
        synchronized (session.lock) {
            if (session.heldSurfaces != null) {
                Iterator<DeferredSurface> it;
                for (it = session.heldSurfaces.iterator(); it.hasNext(); ) {
                    it.next().decrementUseCount();
                }
                // Nulling the list under the lock keeps a repeated call from decrementing the use
                // counts twice.
                session.heldSurfaces = null;
            }
        }
        session.releaseTracker.release();
        SessionRegistry registry;
        registry = session.registry;
        // The registry is notified before the session leaves creatingSessions, and that removal
        // happens under the registry's own lock.
        registry.onSessionClosed(session);
        synchronized (registry.lock) {
            ((LinkedHashSet) registry.creatingSessions).remove(session);
        }
    }

    @Override
    public TaskExecutor2 apply(Object obj) {
        // Transforms synchronously and wraps the result with ConfigSwitch.immediate.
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
        Map<String, GifCacheEntry> snapshot;
        Logger.D("GifDrawableCache", TextUtil.concat(aliveTime, "knockOutExpired aliveTime: "));
        ExpiredLruMemCache expiredLruMemCache = (ExpiredLruMemCache) this.payload;
        LruCache2 lruCache = expiredLruMemCache.cache;
        if (lruCache != null) {
            // Iterating a snapshot lets entries be removed from the live cache inside the loop.
            snapshot = lruCache.snapshot();
        } else {
            snapshot = null;
        }
        if (snapshot != null) {
            for (Map.Entry entry : snapshot.entrySet()) {
                GifCacheEntry cacheEntry = (GifCacheEntry) entry.getValue();
                Logger.D("GifDrawableCache", "knockOutExpired key: " + ((String) entry.getKey()) + ", cache: " + cacheEntry);
                String str = (String) entry.getKey();
                if (str != null && expiredLruMemCache.cache.remove(str) != null) {
                    // The pending expiry message uses the key's hash as its what, so it is
                    // cancelled along with the entry.
                    expiredLruMemCache.handler.removeMessages(str.hashCode());
                }
            }
        }
    }

    @Override
    public boolean perform(View view, ViewCommandArgs arguments) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        PageAccessibilityProvider provider = (PageAccessibilityProvider) this.payload;
        // The previous index is read from the given view but applied to provider.viewPager, with
        // smooth scrolling, and only when its r flag is set; true is returned either way.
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
        // A null or empty key leaves the cache and its timers untouched.
        if (!TextUtils.isEmpty(str)) {
            if (str == null) {
                obj = null;
            } else {
                obj = ((ExpiredLruMemCache) this.payload).cache.get(str);
                if (obj != null) {
                    Handler handler = ((ExpiredLruMemCache) this.payload).handler;
                    handler.removeMessages(str.hashCode());
                    // A hit re-arms expiry: the old message is dropped and a new one is posted
                    // 300000 ms (five minutes) later.
                    handler.sendMessageDelayed(handler.obtainMessage(str.hashCode(), str), 300000);
                }
            }
            GifCacheEntry cacheEntry = (GifCacheEntry) obj;
        }
        return null;
    }


    @Override
    public CaptureRequestBuilder getMutableConfig() {
        throw null;
    }
    @Override
    public String toString() {
        // Only kind 4 prints the fixed DiskConf text; payload must then be a Pattern or null.
        if (this.kind == 4) {
            return new StringBuilder().append("DiskConf{videoNeedSpace=52428800, urlVideoNeedSpace=52428800, maxVideoCacheSize=20971520, backgroundDelayTime=60, autoCleanV2Switch=").append(1).append(", useParcelMemFactor=").append(0.2).append(", useParcelCache=").append(1).append(", largeImageSize=").append(52428800).append(", saveLocalToDiskCache=").append(0).append(", saveLocalDisable=").append(0).append(", largeImageExcludeSuffix='").append("mp4").append("', mLargeImageExludeSuffixPattern=").append((Pattern) payload).append("}").toString();
        } else {
            return super.toString();
        }
    }

    /**
     * Uses the given payload as-is, with no type check against kind.
     */
    public ObjectHolder(Object payload, int kind){
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * payload stays null.
     */
    public ObjectHolder(int kind, boolean flag){
        this.kind = kind;
    }

    public ObjectHolder(List list){
        this.kind = 9;
        // Copied, so later changes to the caller's list do not reach this holder.
        this.payload = new ArrayList(list);
    }

    public ObjectHolder(ObjectHolder objectHolder){
        this.kind = 1;
        AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) objectHolder.findComponent(AeFpsRangeLegacyQuirk.class);
        // Takes field a of an exactly matching AeFpsRangeLegacyQuirk from the source holder, or
        // null when none is present.
        payload = (aeFpsRangeLegacyQuirk == null) ? null : aeFpsRangeLegacyQuirk.getTargetAeFpsRange();
    }

    /**
     * Needs payload to be a CaptureRequestBuilder: its capture request options.
     */
    public CaptureRequestOptions delegate() {
        return new CaptureRequestOptions((CaptureRequestBuilder) payload);
    }
}
