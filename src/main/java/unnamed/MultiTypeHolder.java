/*
 * Plays one of several unrelated roles chosen by the constructor and recorded in kind, and stores
 * different types in payload, extra and source for each role. Built on a LayoutContainer (kind 1),
 * it measures children through a shared MeasureState and lists MATCH_CONSTRAINT children. Built on
 * an ImageConfig (kind 0), it lazily creates two controllers and a process-wide engine. Built on a
 * ResultHolder, Handler and Callable (kind 2), it schedules a completer. Each method casts the
 * fields to its own role's types, so it must be called only on an instance built for that role.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.ParamChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;

public final class MultiTypeHolder implements Task, ServiceCallbackBase {
    /**
     * Shared by every instance; volatile so the double-checked creation in getSharedInstance
     * publishes a fully built engine to other threads.
     */
    public static volatile SharedEngine instance;
    // Selects which role this instance plays; set by the constructor used.
    public final int kind;
    /**
     * Role-dependent slot; in kind 1, for example, payload is the match-constraint list, extra is
     * the MeasureState and source is the root LayoutContainer.
     */
    public Object payload;
    public Object extra;
    public Object source;

    public MultiTypeHolder(LayoutContainer layoutContainer) {
        this.kind = 1;
        this.payload = new ArrayList();
        this.extra = new MeasureState();
        this.source = layoutContainer;
    }

    public static void checkApiLevel() {
        // Throws on API level 29 and above, so it acts as a guard in front of code limited to
        // older releases.
        if (Build.VERSION.SDK_INT >= 29) {
            throw new UnsupportedClassVersionError("This function can only be used for API Level < 29.");
        }
    }

    public synchronized Resolver getPrimaryController() {
        // Created on the first call and reused afterwards; synchronized so concurrent callers
        // share one resolver. Needs a kind 0 instance, whose payload starts null and whose source
        // is the ImageConfig.
        if (((ResolverWithPubSuffix) this.payload) == null) {
            this.payload = new ResolverWithPubSuffix(this, (ImageConfig) this.source);
        }
        return (ResolverWithPubSuffix) this.payload;
    }

    public List getItemList() {
        // When source is null, as after the no-argument constructor, an ItemListHolder is created,
        // kept in source and returned as the list.
        if (((ItemListHolder) this.source) == null) {
            this.source = new ItemListHolder(this, 0);
        }
        ItemListHolder itemListHolder = (ItemListHolder) this.source;
        itemListHolder.getClass();
        return itemListHolder;
    }

    public synchronized EngineBase getSecondaryController() {
        if (((ImageMarkEngine) this.extra) == null) {
            this.extra = new ImageMarkEngine(this, (ImageConfig) this.source);
        }
        return (ImageMarkEngine) this.extra;
    }

    public SharedEngineBase getSharedInstance() {
        // The unlocked check skips the lock once the engine exists; the second check, inside the
        // class lock, stops two threads from both creating one.
        if (instance == null) {
            synchronized (MultiTypeHolder.class) {
                if (instance == null) {
                    Object engineHolder = SharedEngine.holder;
                    Object[] checkedParams = {(ImageConfig) this.source};
                    ImageConfig imageConfig = new ImageConfig();
                    SharedEngine created = new SharedEngine(this, imageConfig);
                    ParamChecker.pmdCheck(checkedParams);
                    instance = created;
                    EngineRegistry engineRegistry = EngineRegistry.instance;
                    SharedEngine sharedEngine = instance;
                    // The registry keeps only a weak reference, so the static field is what keeps
                    // the engine reachable.
                    engineRegistry.getClass();
                    engineRegistry.engineRef = new WeakReference(sharedEngine);
                }
            }
        }
        return instance;
    }

    @Override // unnamed.Task
    public Object schedule(CompleterHolder completerHolder) {
        // Needs a kind 2 instance: a listener is added to the completer, the completer is stored
        // in the ResultHolder's reference, and the returned label ends with the Callable's
        // toString.
        completerHolder.addListener(new TaskRunnable4(this, 14), TraceUtils.getVzInstance());
        ((ResultHolder) this.source).ref.set(completerHolder);
        return "HandlerScheduledFuture-" + ((Callable) this.extra).toString();
    }

    public boolean measureWidget(int pass, WidgetMeasurer widgetMeasurer, LayoutSpec argLayoutSpec) {
        // Copies the child's behaviours and raw size into the shared MeasureState, runs the
        // measurer, copies the measured size and baseline back to the child, and returns whether
        // the measurer asked for another pass.
        MeasureState measureState = (MeasureState) this.extra;
        DimensionBehaviour dimensionBehaviour = argLayoutSpec.dimensionBehaviours[0];
        DimensionBehaviour dimensionBehaviour2 = argLayoutSpec.dimensionBehaviours[1];
        measureState.horizontalBehavior = dimensionBehaviour;
        measureState.verticalBehavior = dimensionBehaviour2;
        measureState.width = argLayoutSpec.getRawWidth();
        measureState.height = argLayoutSpec.getRawHeight();
        measureState.needsRemeasure = false;
        measureState.pass = pass;
        boolean horizontalMatch = measureState.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = measureState.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        // A MATCH_CONSTRAINT side with a positive ratio is sent to the measurer as FIXED when that
        // side's constraint mode is 4; for example, horizontal MATCH_CONSTRAINT with ratio 1.5 and
        // constraintModes[0] equal to 4 gives a FIXED width.
        boolean horizontalRatio = horizontalMatch && argLayoutSpec.dimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && argLayoutSpec.dimensionRatio > 0.0f;
        DimensionBehaviour dimensionBehaviour3 = DimensionBehaviour.FIXED;
        if (horizontalRatio && argLayoutSpec.constraintModes[0] == 4) {
            measureState.horizontalBehavior = dimensionBehaviour3;
        }
        if (verticalRatio && argLayoutSpec.constraintModes[1] == 4) {
            measureState.verticalBehavior = dimensionBehaviour3;
        }
        widgetMeasurer.measure(argLayoutSpec, measureState);
        argLayoutSpec.setMeasuredWidth(measureState.measuredWidth);
        argLayoutSpec.setMeasuredHeight(measureState.measuredHeight);
        argLayoutSpec.hasBaseline = measureState.wrapFlag;
        argLayoutSpec.setBaseline(measureState.baseline);
        // Reset after measuring, so the pass number is visible only during the measurer call.
        measureState.pass = 0;
        return measureState.needsRemeasure;
    }

    public void handleResponse(DefaultWrapper defaultWrapper) {
        int versionFlag = AppVersionHolder.flag;
        // Null responses are ignored, and a failure while storing the version is logged instead of
        // thrown.
        if (defaultWrapper == null) {
            return;
        }
        try {
            AppVersionHolder.setVersion(defaultWrapper.data);
        } catch (Exception e) {
            Logger.E("DjangoClient", e, e.getMessage());
        }
    }

    public void layoutContainer(LayoutContainer current, int offsetX, int newWidth, int newHeight) {
        // lastWidth and lastHeight are saved and held at 0 while the new size is set, then
        // restored with negatives clamped to 0; for example, -5 comes back as 0 and 120 comes back
        // as 120.
        int minWidth = current.lastWidth;
        int minHeight = current.lastHeight;
        current.lastWidth = 0;
        current.lastHeight = 0;
        current.setMeasuredWidth(newWidth);
        current.setMeasuredHeight(newHeight);
        if (minWidth < 0) {
            current.lastWidth = 0;
        } else {
            current.lastWidth = minWidth;
        }
        if (minHeight < 0) {
            current.lastHeight = 0;
        } else {
            current.lastHeight = minHeight;
        }
        // The offset is applied to the root container held in source, not to current, before the
        // root recalculates its layout.
        LayoutContainer layoutContainer = (LayoutContainer) this.source;
        layoutContainer.offsetX = offsetX;
        layoutContainer.recalculateLayout();
    }

    public void collectMatchConstraints(LayoutContainer current) {
        // The list is rebuilt on each call: a child joins when either of its dimensions is
        // MATCH_CONSTRAINT, and then the container is flagged dirty.
        ArrayList arrayList = (ArrayList) this.payload;
        arrayList.clear();
        int size = current.children.size();
        for (int i = 0; i < size; i++) {
            LayoutSpec argLayoutSpec = (LayoutSpec) current.children.get(i);
            if (argLayoutSpec.dimensionBehaviours[0] == DimensionBehaviour.MATCH_CONSTRAINT || argLayoutSpec.dimensionBehaviours[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                arrayList.add(argLayoutSpec);
            }
        }
        current.flags.dirty = true;
    }

    @Override // unnamed.ServiceCallbackBase
    public void onSurfaceAvailable(Object result) {
        Surface surface = (Surface) result;
        // Passes the executor held in payload and the completer held in extra to
        // ConfigSwitch.handle with the flag set to true.
        ConfigSwitch.handle(true, (TaskExecutor2) this.payload, (CompleterHolder) this.extra, TraceUtils.getVzInstance());
    }

    @Override // unnamed.ServiceCallbackBase
    public void onError(Throwable throwable) {
        // Cancellation fails the completer with a TaskCancelledException whose message is source
        // followed by " cancelled."; any other error completes it with null.
        if (throwable instanceof CancellationException) {
            Preconditions.fail(null, ((CompleterHolder) this.extra).setException(new TaskCancelledException(((String) this.source).concat(" cancelled."), throwable)));
        } else {
            ((CompleterHolder) this.extra).set(null);
        }
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 6 has its own text, and that text casts source, payload and extra to strings;
        // every other kind uses Object's default.
        switch (this.kind) {
            case 6:
                return "updateStrategy: " + ((String) this.source) + " sha256:" + ((String) this.payload) + " sourceUrl:" + ((String) this.extra);
            default:
                return super.toString();
        }
    }

    public MultiTypeHolder(Object payload, Object extra, String source, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.source = source;
    }

    public MultiTypeHolder(ImageConfig imageConfig) {
        this.kind = 0;
        this.source = imageConfig;
    }

    public MultiTypeHolder() {
        this.kind = 4;
    }

    public MultiTypeHolder(ResultHolder resultHolder, Handler handler, Callable callable) {
        this.kind = 2;
        this.source = resultHolder;
        this.payload = handler;
        this.extra = callable;
    }

    public MultiTypeHolder(Matcher matcher, CharSequence charSequence) {
        this.kind = 3;
        // charSequence is only null-checked, so a null value throws NullPointerException; it is
        // not stored.
        charSequence.getClass();
        this.payload = matcher;
        this.extra = new MatcherListener(this);
    }
}
