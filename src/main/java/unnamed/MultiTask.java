/*
 * Packs three unrelated jobs behind five untyped fields, and the action code decides how those
 * fields are cast. Code 0 applies a window style to an activity's window, using two range entries
 * whose listeners are evaluated against a view's resources. Code 1 runs a block inside an optional
 * trace section and reports success or failure to both a LiveData and a completer. Any other code
 * starts an OpenId launch. Callers must pass objects of the types each branch casts to, or run()
 * throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.MutableLiveData;

import com.example.tools.base.BaseActivity;

import java.util.List;

public final class MultiTask implements Runnable {
   // selects which of the task bodies in run() is executed
   public final int action;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public MultiTask(Object first, Object second, Object third, Object fourth, Object fifth, int action) {
      this.action = action;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final void run() {
      int action = this.action;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(action) {
      case 0: {
         WindowPolicy policy = (WindowPolicy)first;
         RangeEntry firstEntry = (RangeEntry)second;
         RangeEntry secondEntry = (RangeEntry)third;
         BaseActivity activity = (BaseActivity)fourth;
         View view = (View)fifth;
         Window window = activity.getWindow();
         // The getClass() calls act as null checks: they throw NullPointerException before the
         // value is used further.
         window.getClass();
         UnaryFunction firstListener = firstEntry.listener;
         Resources firstResources = view.getResources();
         firstResources.getClass();
         // Each listener maps the view's Resources to a Boolean, and unboxing a null result
         // throws.
         boolean firstFlag = (Boolean)firstListener.invoke(firstResources);
         UnaryFunction secondListener = secondEntry.listener;
         Resources secondResources = view.getResources();
         secondResources.getClass();
         boolean secondFlag = (Boolean)secondListener.invoke(secondResources);
         policy.applyWindowStyle(firstEntry, secondEntry, window, view, firstFlag, secondFlag);
         break;
      }
      case 1: {
         ApDefaultExtra extra = (ApDefaultExtra)first;
         String traceName = (String)second;
         NullaryFunction block = (NullaryFunction)third;
         MutableLiveData liveData = (MutableLiveData)fourth;
         CompleterHolder completer = (CompleterHolder)fifth;
         extra.getClass();
         boolean tracing = TraceUtils.isTracingEnabled();

         // The outer finally ends the trace section even if reporting a result throws, which keeps
         // beginSection and endSection paired.
         try {
            if (tracing) {
               Trace.beginSection(TraceUtils.truncateTraceName(traceName));
            }

            try {
               block.invoke();
               SuccessResult success = IpRankDbHolder.SUCCESS;
               liveData.postValue(success);
               completer.set(success);
            } catch (Throwable error) {
               liveData.postValue(new FailureResult(error));
               completer.setException(error);
            }
         } finally {
            if (tracing) {
               Trace.endSection();
            }
         }
         break;
      }
      default: {
         OpenIdCallback callback = (OpenIdCallback)first;
         // The callback, stored in the first field, is passed as the last argument to launch.
         OpenIdHelper.launch((Activity)second, (List)third, (OpenIdRequest)fourth, (OpenIdListener)fifth, callback);
      }
      }

   }
}
