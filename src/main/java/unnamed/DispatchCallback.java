/*
 * Serves many callback interfaces from one class, where each instance holds one target object and
 * an integer kind. Each interface method casts target to the type it needs and forwards to a
 * handler. Methods that serve two callers switch on kind to pick the handler. Only the method that
 * fits the instance's construction should be called, because target is cast unchecked. The
 * callbacks cover IME content commits, capture-session surface checks, image-reader arrivals,
 * window insets, canvas drawing, worker interrupts and activity results.
 */
package unnamed;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.StaticLayout;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.work.multiprocess.RemoteListenableDelegatingWorker;
import androidx.work.multiprocess.parcelable.ParcelableInterruptRequest;

import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;
import com.alipay.sdk.app.H5PayActivity;
import com.example.tools.ui.AllOrderListActivity;
import com.example.tools.ui.RenewRepayActivity;
import com.example.tools.ui.RepayActivity;
import com.example.tools.util.AlipayFaceVerifyUtil;
import com.example.tools.view.SlideToActView;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import io.github.g00fy2.quickie.QRScannerActivity;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

public final class DispatchCallback implements ICallback, TabLayoutMediator.TabConfigurationStrategy, ConfigCallback, ObjectConstructor, SessionCallback, ResultListener, CanvasCompat.CanvasOperation, MaterialShapeDrawable.OnCornerSizeChangeListener, CaptureCallback, FrameCallback, ResourceLoader, ActivityResultCallback, ServiceEventListener, OnItemClickListener, AnimatableView.Listener, StaticLayoutBuilderConfigurer, ConnectionListener, EventListener.Factory {
   /**
    * Picks the handler in methods that switch on it; methods with no switch ignore it.
    */
   public final int kind;
   public final Object target;

   /**
    * Always sets kind 22 and keeps only the surface list; the session argument is dropped. With
    * kind 22, apply takes its default branch and uses this list to name the closed surface.
    */
   public DispatchCallback(CaptureSessionHost session, ArrayList surfaces) {
      this.kind = 22;
      this.target = surfaces;
   }

   @Override
   public EventListener create(Call call) {
      // Builds the event listener for each call by delegating to the helper with the stored
      // EventListener and the call.
      return  _UtilJvmKt.b((EventListener) this.target, call);
   }

   /**
    * On API 25 and above, when flag bit 1 is set, content permission is requested first; a failure
    * is logged and returns false. The content is then wrapped in a ClipData from its description
    * and content URI. That clip goes into a platform builder on API 31 and above, or a compat
    * builder otherwise, both with source 2. The link URI and extras are added, and the method
    * returns true only when performReceiveContent returns null.
    */
   public boolean onCommitContent(InputConnectionInfo info, int flags, Bundle opts) {
      AppCompatEditText editText = (AppCompatEditText) this.target;
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 25 && (flags & 1) != 0) {
         try {
            ((ContentInfoSource) info.contentInfo).requestPermission();
         } catch (Exception e) {
            Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
            return false;
         }

         Parcelable inputContentInfo = (Parcelable) ((ContentInfoSource) info.contentInfo).unwrap();
         if (opts == null) {
            opts = new Bundle();
         } else {
            // Copies the caller's bundle so adding the content-info extra never modifies it.
            opts = new Bundle(opts);
         }

         opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
      }

      ContentInfoSource source = (ContentInfoSource) info.contentInfo;
      ClipData clip = new ClipData(source.getDescription(), new ClipData.Item(source.getContentUri()));
      ContentInfoBuilder builder;
      if (sdkInt >= 31) {
         builder = new PlatformContentInfoBuilder(clip, 2);
      } else {
         CompatContentInfoBuilder compatBuilder = new CompatContentInfoBuilder(0);
         builder = compatBuilder;
         compatBuilder.clip = clip;
         compatBuilder.source = 2;
      }

      builder.setLinkUri(source.getLinkUri());
      builder.setExtras(opts);
      return ContentCommitter.performReceiveContent(editText, builder.build()) == null;
   }

   @Override
   public void onConfigureTab(TabLayout.Tab tab, int position) {
      AllOrderListActivity.bindTabTitle((AllOrderListActivity) this.target, tab, position);
   }

   /**
    * Kind 15 hands the ActivityResult to QRScannerActivity.h. Every other kind treats the result
    * as a Boolean and passes it to the stored callback.
    */
   @Override
   public void onActivityResult(Object result) {
      switch(this.kind){
         case 15:{
            QRScannerActivity.h((QRScannerActivity) this.target, (ActivityResult) result);
            break;
         }
         default: {
            DelegateFunction callback = (DelegateFunction) this.target;
            Boolean granted = (Boolean) result;
            // reads the activity's static state before forwarding the result
            int ignored = QRScannerActivity.j;
            callback.invoke(granted);
         }
      }

   }

   @Override
   public Future2 apply(Object input) {
      switch(this.kind) {
         case 13:
            return (Future2)((ResolverConfig) this.target).invoke(input);
         default: {

            ArrayList surfaces = (ArrayList) this.target;
            List openedSurfaces = (List) input;
            Objects.toString(openedSurfaces);
            CommonUtils4.logDebug("SyncCaptureSessionBase");

            FutureResult result;
            if (openedSurfaces.isEmpty()) {
               result = new FutureResult(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
            } else if (openedSurfaces.contains(null)) {
               result = new FutureResult(
                       new SurfaceClosedException(
                               (DeferrableSurface) surfaces.get(openedSurfaces.indexOf((Object) null)),
                               "Surface closed"
                       ),
                       1
               );
            } else {
               result = ConfigSwitch.ofValue(openedSurfaces);
            }

            return result;
         }
      }
   }

   @Override
   public void onItemClicked(BaseAdapter adapter, View view, int position) {
      switch(this.kind){
         case 18:
            RenewRepayActivity.onRenewItemClick((RenewRepayActivity) this.target, adapter, view, position);
            break;
         default:
            RepayActivity.onPriceItemClick((RepayActivity) this.target, adapter, view, position);
      }


   }

   /**
    * Kind 10 increments the counter's pendingCount under its lock, then calls handleImage outside
    * the lock. Other kinds acquire an image and queue it for the ZSL control, skipping null. An
    * IllegalStateException while acquiring is logged and the image is dropped.
    */
   @Override
   public void onImageAvailable(TaskInput reader) {
      switch(this.kind) {
         case 10:{
            CaptureCounter counter = (CaptureCounter) this.target;
            synchronized (counter.lock) {
               // The increment happens under counter.lock so threads that read pendingCount under
               // the same lock see a consistent count.
               ++counter.pendingCount;
            }

            counter.handleImage(reader);
            return;
         }
         default:{
            ZslControl zslControl = (ZslControl) this.target;

            try {
               ImageProxy image = reader.acquireImage();
               if (image != null) {
                  zslControl.imageQueue.enqueue(image);
               }
            } catch (IllegalStateException e) {
                e.getMessage();
                    CommonUtils4.logError("ZslControlImpl");
            }
         }
      }


   }

   @Override
   public void configure(StaticLayout.Builder builder) {
      TextInputLayout.b((TextInputLayout) this.target, builder);
   }

   @Override
   public Object construct() {
      // Kind 3 builds the instance from a Class through ConstructorConstructor.e. Any other kind
      // calls the stored Constructor through ConstructorConstructor.s.
      return this.kind != 3 ? ConstructorConstructor.s((Constructor)this.target) : ConstructorConstructor.e((Class)this.target);

   }

   /**
    * A null or empty database name is reported and returns null. Otherwise a
    * NoBackupDatabaseHandle is built from the context, the name and the configuration's callback,
    * with two true flags.
    */
   @Override
   public DatabaseHandle createHelper(DatabaseConfigBuilder config) {
      Context context = (Context) this.target;
      String name = config.name;
      DatabaseOptions callback = config.callback;

      if (name != null && name.length() != 0) {
         return new NoBackupDatabaseHandle(context, name, callback, true, true);
      } else {
         DebugLog.reportIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
         return null;
      }

   }

   @Override
   public void execute(IInterface binder, ResultSink callback) throws RemoteException {
      RemoteListenableDelegatingWorker worker = (RemoteListenableDelegatingWorker) this.target;
         WorkerService service = (WorkerService) binder;
           String inputR = Objects.requireNonNull(worker.f.a.toString());
         ParcelableInterruptRequest parc = new ParcelableInterruptRequest(inputR, worker.c.get());
         byte[] reqE = DataConverter.toBytes(parc);
         reqE.getClass();
         service.interrupt(callback, reqE);
         worker.g.b();
   }

   @Override
   public Object applyDependency(Object input) {
      // Passes the input through the stored resolver and casts the result to DependencyHolder.
      return (DependencyHolder) ((ResolverConfig) this.target).invoke(input);
   }

   @Override
   public void onResult(ResultValue result) {
      ((ResultHandler)this.target).handleResult(result);
   }

   /**
    * Kind 8 draws through MaskableFrameLayout.b; other kinds draw through NavigationView.a, each
    * on the given canvas.
    */
   @Override
   public void run(Canvas canvas) {
      switch(this.kind) {
         case 8:
            MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
            break;
         default:
            NavigationView.a((NavigationView) this.target, canvas);
      }

   }

   /**
    * The general constructor used by every kind except 22.
    */
   public DispatchCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Restarts the stored animator when the animation ends, so it loops for as long as this
    * listener stays attached.
    */
   @Override
   public void onAnimationEnd() {
      ((Animator)this.target).start();

   }

   /**
    * Kind 2 forwards to BottomSheetDragHandleView.a; other kinds forward to
    * SlideToActView.handleAccessibilityAction. The result is returned and the arguments are
    * ignored.
    */
   @Override
   public boolean perform(View view, Event2 arguments) {
      switch(this.kind) {
         case 2:
            return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view);
         default:
            return SlideToActView.handleAccessibilityAction((SlideToActView) this.target, view);
      }

   }

   @Override
   public void onCornerSizeChange(float cornerSize) {
      MaterialButton.b((MaterialButton) this.target, cornerSize);
   }

   /**
    * Kind 5 pads the target view with the top and bottom inset values and zero left and right.
    * Other kinds combine the insets for masks 519 and 64, both visible and ignoring visibility.
    * Only when either result differs from the holder's cached value are the cache and every
    * listener updated. Both branches return the incoming insets unchanged.
    */
   @Override
   public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
      switch(this.kind) {
         case 5: {
            View paddedView = (View) this.target;
            // reads the activity's static state before applying the padding
            int ignored = H5PayActivity.j;
            paddedView.setPadding(0, insets.getTopInset(), 0, insets.getBottomInset());

            return insets;
         }
         default: {
            InsetsHolder holder = (InsetsHolder) this.target;
            ArrayList listeners = holder.listeners;

            InsetsSource source = insets.impl;
            Insets2 visibleInsets = Insets2.combine(source.getInsets(519), source.getInsets(64));
            Insets2 stableInsets = Insets2.combine(source.getInsetsIgnoringVisibility(519), source.getInsetsIgnoringVisibility(64));
            if (!visibleInsets.equals(holder.insets) || !stableInsets.equals(holder.insetsIgnoringVisibility)) {
               holder.insets = visibleInsets;
               holder.insetsIgnoringVisibility = stableInsets;

               // Listeners get the new values and are notified in reverse list order.
               for(int i = listeners.size() - 1; i >= 0; --i) {
                  InsetsListenerItem item = (InsetsListenerItem) listeners.get(i);
                  item.insets = visibleInsets;
                  item.insetsIgnoringVisibility = stableInsets;
                  item.dispatchInsets();
               }
            }

            return insets;
         }
      }
   }

   @Override
   public void onResponse(Map response) {
      AlipayFaceVerifyUtil.dispatchResult((AlipayFaceVerifyUtil.AlipayFaceVerifyCallback) this.target, response);
   }
}
