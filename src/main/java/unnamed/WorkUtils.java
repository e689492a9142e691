/*
 * Gathers static helpers: lenient JSON parsing, lazily created singletons, cookie reads and
 * writes, density-scaled bitmap decoding, and integer codes for work states and policies. It also
 * byte-encodes URI triggers and network requests. Both cookie methods run initCookieManager before
 * reaching the cookie manager through the CookieHelper singleton, whose delegate is set when that
 * singleton is first created. Each encoder has a decoder that reads fields in exactly the order it
 * writes them, so each pair must change together. The remaining helpers close resources, combine
 * surface futures, hash serial descriptors and copy collections into arrays.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.NetworkType;

import com.google.common.util.concurrent.ListenableFuture;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WorkUtils {
   /**
    * collectionToArray returns this for every empty result; a zero-length array cannot be written
    * to, so one instance can serve every caller.
    */
   public static final Object[] emptyArray = new Object[0];
   public static Runnable helper;

   /**
    * Null or empty input yields null, and so does any text JSONObject cannot parse, after a
    * warning is logged under the JSONUtil tag. Callers must check for null.
    */
   public static final JSONObject parseJson(String json) {
      if (TextUtils.isEmpty(json)) {
         return null;
      } else {
         try {
            return new JSONObject(json);
         } catch (Throwable e) {
            (new JSONException("Parse json error. value=" + json)).initCause(e);
            CommonUtils.logWarning("JSONUtil");
            return null;
         }
      }
   }

   /**
    * Uses double-checked creation: the unlocked read skips the lock once a holder exists. The
    * second read inside the lock stops two racing threads from each installing their own holder.
    */
   public static final SharedComponent getInstance() {
      SharedComponentHolder holder = SharedComponentHolder.instance;
      if (holder == null) {
         synchronized (SharedComponentHolder.class) {
            holder = SharedComponentHolder.instance;
            if (holder == null) {
               holder = new SharedComponentHolder(0);
               SharedComponentHolder.instance = holder;
            }
         }
      }
      return (SharedComponent) holder.get();
   }

   /**
    * Uses the same double-checked pattern as getInstance. The new helper receives its CacheConfig
    * delegate before it is stored in CookieHelper.instance, and the early return inside the lock
    * hands back that fresh instance.
    */
   public static CookieHelper getCookieHelper() {
      CookieHelper instance = CookieHelper.instance;
      if (instance != null) {
         return instance;
      } else {
         CookieHelper current;
         synchronized (CookieHelper.class) {
            current = CookieHelper.instance;
            if (current == null) {
               CookieHelper created = new CookieHelper(0, (byte) 0);
               created.delegate = new CacheConfig(0);
               CookieHelper.instance = created;
               return created;
            }
         }

         return current;
      }
   }

   /**
    * Static synchronized, so this method and getCookie2 take turns on the WorkUtils class lock.
    * Any failure, including a missing delegate caught by requireNonNull, is logged and dropped, so
    * the caller cannot tell whether the cookie was stored.
    */
   public static synchronized void setCookie2(Context context, String url, String value) {
      try {
         initCookieManager(context);
         CacheConfig cacheHost = (CacheConfig) getCookieHelper().delegate;
         Objects.requireNonNull(cacheHost);
         CacheConfig.getCookieManager().setCookie(url, value);
      } catch (Throwable e) {
         LogUtils.logError("CookieAccessHelper");
      }

   }

   /**
    * On any failure this logs and returns an empty string instead of propagating the error.
    */
   public static synchronized String getCookie2(Context context, String url) {
      try {
         initCookieManager(context);
         CacheConfig cacheHost = (CacheConfig) getCookieHelper().delegate;
         Objects.requireNonNull(cacheHost);
         return CacheConfig.getCookieManager().getCookie(url);
      } catch (Throwable e) {
         LogUtils.logError("CookieAccessHelper");
         return "";
      }
   }

   /**
    * ByteDecoder.decode turns data into bytes, which are decoded as if drawn for 480 dpi.
    * BitmapFactory then scales by inTargetDensity/inDensity, so on a 240 dpi screen a
    * 96-pixel-wide image becomes 48 pixels wide. Any failure closes the stream and returns null.
    */
   public static BitmapDrawable createBitmapDrawable(Context context, String data) {
      BitmapDrawable drawable = null;
      ByteArrayInputStream stream = null;

      try {
         stream = new ByteArrayInputStream(ByteDecoder.decode(data));
         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inDensity = 480;
         options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
         Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
         drawable = new BitmapDrawable(context.getResources(), bitmap);

         try {
            stream.close();
         } catch (Throwable e) {
         }
      } catch (Throwable e) {
         if (stream != null) {
            try {
               stream.close();
            } catch (Throwable closeError) {
            }
         }
      }

      return drawable;
   }

   /**
    * Codes 0 to 5 map in order from ENQUEUED to CANCELLED. Any other code, such as 6 or -1, is
    * reported through FocusLogger and yields null, so callers must handle a missing state.
    */
   public static final WorkState intToState(int value) {
      WorkState state;
      switch (value) {
         case 0:
            state = WorkState.ENQUEUED;
            break;
         case 1:
            state = WorkState.RUNNING;
            break;
         case 2:
            state = WorkState.SUCCEEDED;
            break;
         case 3:
            state = WorkState.FAILED;
            break;
         case 4:
            state = WorkState.BLOCKED;
            break;
         case 5:
            state = WorkState.CANCELLED;
            break;
         default:
            FocusLogger.report(StringUtils2.wrap(value, "Could not convert ", " to State"));
            state = null;
      }

      return state;
   }

   /**
    * Stores the constant's ordinal, so intToState(stateToInt(s)) returns s only while WorkState
    * declares its constants in the order intToState assigns. An ordinal above 5 throws
    * UnknownKindException.
    */
   public static final int stateToInt(WorkState state) {
      switch (state.ordinal()) {
         case 0:
            return 0;
         case 1:
            return 1;
         case 2:
            return 2;
         case 3:
            return 3;
         case 4:
            return 4;
         case 5:
            return 5;
         default:
            throw new UnknownKindException();
      }
   }

   /**
    * 0 means RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 means DROP_WORK_REQUEST; any other code is
    * reported and gives null.
    */
   public static final OutOfQuotaPolicy intToOutOfQuotaPolicy(int value) {
      OutOfQuotaPolicy policy;
      if (value != 0) {
         if (value != 1) {
            FocusLogger.report(StringUtils2.wrap(value, "Could not convert ", " to OutOfQuotaPolicy"));
            policy = null;
         } else {
            policy = OutOfQuotaPolicy.DROP_WORK_REQUEST;
         }
      } else {
         policy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
      }

      return policy;
   }

   /**
    * Ordinal-based like stateToInt, so it agrees with intToOutOfQuotaPolicy only while the enum
    * lists the two policies in that order.
    */
   public static final int outOfQuotaPolicyToInt(OutOfQuotaPolicy policy) {
      switch (policy.ordinal()) {
         case 0:
            return 0;
         case 1:
            return 1;
         default:
            throw new UnknownKindException();
      }
   }

   /**
    * 0 decodes to EXPONENTIAL and 1 to LINEAR; anything else is reported and returns null.
    */
   public static final BackoffPolicy intToBackoffPolicy(int backoffPolicy) {
      BackoffPolicy policy;
      if (backoffPolicy != 0) {
         if (backoffPolicy == 1) {
            policy = BackoffPolicy.LINEAR;
         } else {
            FocusLogger.report(StringUtils2.wrap(backoffPolicy, "Could not convert ", " to BackoffPolicy"));
            policy = null;
         }
      } else {
         policy = BackoffPolicy.EXPONENTIAL;
      }

      return policy;
   }

   /**
    * Returns the ordinal for the first two constants and throws UnknownKindException for any later
    * one.
    */
   public static final int backoffPolicyToInt(BackoffPolicy backoffPolicy) {
      switch (backoffPolicy.ordinal()) {
         case 0:
            return 0;
         case 1:
            return 1;
         default:
            throw new UnknownKindException();
      }
   }

   /**
    * Ordinals 0 to 4 are stored unchanged. A later constant is coded 5 only when it is
    * TEMPORARILY_UNMETERED on API 30 or higher.
    */
   public static final int networkTypeToInt(NetworkType networkType) {
      switch (networkType.ordinal()) {
         case 0:
            return 0;
         case 1:
            return 1;
         case 2:
            return 2;
         case 3:
            return 3;
         case 4:
            return 4;
         default:
            if (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED) {
               return 5;
            }

            // Any other constant, or TEMPORARILY_UNMETERED below API 30, is reported and falls
            // back to 0, which intToNetworkType reads back as NOT_REQUIRED.
            ConversionErrors.report(networkType, "Could not convert ", " to int");
            return 0;
      }
   }

   /**
    * Code 5 is decoded only on API 30 or higher. Below that, it is reported and yields null like
    * any unknown code, with no fallback type.
    */
   public static final NetworkType intToNetworkType(int value) {
      NetworkType networkType;
      switch (value) {
         case 0:
            networkType = NetworkType.NOT_REQUIRED;
            break;
         case 1:
            networkType = NetworkType.CONNECTED;
            break;
         case 2:
            networkType = NetworkType.UNMETERED;
            break;
         case 3:
            networkType = NetworkType.NOT_ROAMING;
            break;
         case 4:
            networkType = NetworkType.METERED;
            break;
         case 5:
            if (Build.VERSION.SDK_INT < 30) {
               FocusLogger.report(StringUtils2.wrap(value, "Could not convert ", " to NetworkType"));
               networkType = null;
            } else {
               networkType = NetworkType.TEMPORARILY_UNMETERED;
            }
            break;
         default:
            FocusLogger.report(StringUtils2.wrap(value, "Could not convert ", " to NetworkType"));
            networkType = null;
      }

      return networkType;
   }

   /**
    * Writes through ObjectOutputStream the trigger count as an int, then each trigger's URI string
    * via writeUTF followed by its includeDescendants flag. An empty set writes no stream at all,
    * giving a zero-length array that byteArrayToTriggers turns back into an empty set without
    * opening a stream.
    */
   public static final byte[] triggersToByteArray(Set triggers) {
      try {
         if (triggers.isEmpty()) {
            return new byte[0];
         } else {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

            try {
               ObjectOutputStream byteArrayOut = new ObjectOutputStream(byteBuffer);

               try {
                  byteArrayOut.writeInt(triggers.size());

                  for (UriTrigger trigger : (Set<UriTrigger>) triggers) {
                     // writeUTF throws UTFDataFormatException when a URI's modified-UTF-8 form
                     // exceeds 65535 bytes, and rethrow passes that error up unchanged.
                     byteArrayOut.writeUTF(trigger.uri.toString());
                     byteArrayOut.writeBoolean(trigger.includeDescendants);
                  }
               } catch (Throwable e) {
                  // The pending error is rethrown after CommonUtils.closeFinally has handled the
                  // stream.
                  CommonUtils.closeFinally(byteArrayOut, e);
                  throw e;
               }

               // Closing the object stream flushes its buffered block data into byteBuffer;
               // reading byteBuffer before this close would miss the tail of the encoding.
               byteArrayOut.close();
            } catch (Throwable e) {
               CommonUtils.closeFinally(byteBuffer, e);
               throw e;
            }

            byteBuffer.close();
            // ByteArrayOutputStream keeps its contents after close, so toByteArray still returns
            // the whole encoding.
            return byteBuffer.toByteArray();
         }
      } catch (Throwable e) {
         // rethrow lets a checked IOException leave unwrapped even though this method declares no
         // throws clause.
         throw rethrow(e);
      }
   }

   /**
    * Reads the layout that triggersToByteArray writes and keeps the stored order in the
    * LinkedHashSet. A trigger equal to one already read is dropped.
    */
   public static final LinkedHashSet byteArrayToTriggers(byte[] bytes) {
      try {
         LinkedHashSet triggers = new LinkedHashSet();
         if (bytes.length == 0) {
            return triggers;
         } else {
            ByteArrayInputStream byteBuffer = new ByteArrayInputStream(bytes);

            try {
               ObjectInputStream byteArrayIn = new ObjectInputStream(byteBuffer);

               try {
                  // A negative count skips the loop and leaves the set empty.
                  int tuplesSize = byteArrayIn.readInt();

                  for (int i = 0; i < tuplesSize; ++i) {
                     Uri uri = Uri.parse(byteArrayIn.readUTF());
                     boolean includeDescendants = byteArrayIn.readBoolean();
                     triggers.add(new UriTrigger(Objects.requireNonNull(uri), includeDescendants));
                  }
               } catch (Throwable e) {
                  CommonUtils.closeFinally(byteArrayIn, e);
                  throw e;
               }

               byteArrayIn.close();
            } catch (IOException e) {
               // an unreadable payload keeps the triggers read so far
               e.printStackTrace();
            } catch (Throwable e) {
               CommonUtils.closeFinally(byteBuffer, e);
               throw e;
            }

            byteBuffer.close();
            return triggers;
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Writes nothing below API 28 or when no platform NetworkRequest is held. Otherwise it writes
    * the capability count and values, then the transport-type count and values, all as ints in an
    * ObjectOutputStream.
    */
   public static final byte[] serializeNetworkRequest(NetworkRequestCompat networkRequest) {
      try {
         if (Build.VERSION.SDK_INT < 28) {
            return new byte[0];
         } else {
            NetworkRequest platformNetworkRequest = (NetworkRequest) networkRequest.request;
            if (platformNetworkRequest == null) {
               return new byte[0];
            } else {
               ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

               try {
                  ObjectOutputStream byteArrayOut = new ObjectOutputStream(byteBuffer);

                  try {
                     int[] capabilities = LogUtils.getCapabilities(platformNetworkRequest);
                     int[] transportTypes = LogUtils.getTransportTypes(platformNetworkRequest);
                     byteArrayOut.writeInt(capabilities.length);

                     for (int capability : capabilities) {
                        byteArrayOut.writeInt(capability);
                     }

                     byteArrayOut.writeInt(transportTypes.length);

                     for (int transportType : transportTypes) {
                        byteArrayOut.writeInt(transportType);
                     }
                  } catch (Throwable e) {
                     CommonUtils.closeFinally(byteArrayOut, e);
                     throw e;
                  }

                  byteArrayOut.close();
               } catch (Throwable e) {
                  CommonUtils.closeFinally(byteBuffer, e);
                  throw e;
               }

               byteBuffer.close();
               return byteBuffer.toByteArray();
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Below API 28 or for a zero-length array, this returns a wrapper around null instead of
    * failing, which matches the empty output serializeNetworkRequest produces in those cases.
    */
   public static final NetworkRequestCompat byteArrayToNetworkRequest(byte[] bytes) throws IOException {
      try {
         if (Build.VERSION.SDK_INT >= 28 && bytes.length != 0) {
            ByteArrayInputStream byteBuffer = new ByteArrayInputStream(bytes);
            NetworkRequestCompat request;

            try {
               ObjectInputStream byteArrayIn = new ObjectInputStream(byteBuffer);

               try {
                  int capabilitiesSize = byteArrayIn.readInt();
                  // A negative count makes this allocation throw NegativeArraySizeException, which
                  // rethrow passes up.
                  int[] capabilities = new int[capabilitiesSize];

                  for (int i = 0; i < capabilitiesSize; ++i) {
                     capabilities[i] = byteArrayIn.readInt();
                  }

                  int transportTypesSize = byteArrayIn.readInt();
                  int[] transportTypes = new int[transportTypesSize];

                  for (int i = 0; i < transportTypesSize; ++i) {
                     transportTypes[i] = byteArrayIn.readInt();
                  }

                  // The arrays go to NetworkRequestFactory.create as transports then capabilities,
                  // the reverse of the order in which they were read.
                  request = new NetworkRequestCompat(NetworkRequestFactory.create(transportTypes, capabilities));
               } catch (Throwable e) {
                  CommonUtils.closeFinally(byteArrayIn, e);
                  throw e;
               }

               byteArrayIn.close();
            } catch (Throwable e) {
               CommonUtils.closeFinally(byteBuffer, e);
               throw e;
            }

            byteBuffer.close();
            return request;
         } else {
            return new NetworkRequestCompat(null);
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * With a pending cause, closing goes through Md5Util.closeResource, and any failure there is
    * added to cause as suppressed, so the caller's original error stays the primary one. Without a
    * cause, a non-null resource is closed directly and its errors propagate through rethrow. A
    * null resource is ignored.
    */
   public static final void closeResource(AutoCloseable closeable, Throwable cause) {
      try {
         if (closeable != null) {
            if (cause != null) {
               try {
                  Md5Util.closeResource(closeable);
               } catch (Throwable e) {
                  ThrowableUtils.addSuppressed(cause, e);
               }
            } else if (closeable instanceof AutoCloseable) {
               closeable.close();
            } else if (closeable instanceof ExecutorService) {
               ExecutorService service = (ExecutorService) closeable;
               if (service != ForkJoinPool.commonPool()) {
                  boolean terminated = service.isTerminated();
                  if (!terminated) {
                     service.shutdown();
                     boolean interrupted = false;

                     // Waits in one-day slices until the service terminates. The first
                     // interruption escalates to shutdownNow, and the interrupt flag is restored
                     // afterwards so the caller still sees it.
                     while (!terminated) {
                        try {
                           terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                           if (!interrupted) {
                              service.shutdownNow();
                              interrupted = true;
                           }
                        }
                     }

                     if (interrupted) {
                        Thread.currentThread().interrupt();
                     }
                  }
               }
            } else if (closeable instanceof TypedArray) {
               ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
               ((MediaMetadataRetriever) closeable).release();
            } else {
               if (!(closeable instanceof MediaDrm)) {
                  ResourceErrors.unsupportedResource();
                  return;
               }

               ((MediaDrm) closeable).release();
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }

   }

   /**
    * Calls Session.sync first when no appManager is set, then stores a CookieSyncManager made for
    * context on the appManager and syncs again. If appManager is still null, the field write
    * fails, and that failure is only logged like any other error.
    */
   public static final void initCookieManager(Context context) {
      try {
         if (Session.appManager == null) {
            Session.sync();
         }

         AppManager appManager = Session.appManager;
         appManager.cookieSyncManager = CookieSyncManager.createInstance(context);
         Session.sync();
      } catch (Throwable e) {
         LogUtils.logError("CookieAccessHelper");
      }

   }

   /**
    * Wraps each SurfaceEntry's surface future with ConfigSwitch.wrap and combines them into one
    * CombinedFuture. That future goes with the scheduler and 5000 to a TimeoutResolver, and the
    * result is resolved through a FutureResolver in mode 1 together with executor and the original
    * list.
    */
   public static ListenableFuture buildResultFuture(List surfaceList, AvailabilityExecutor executor, TimeoutScheduler scheduler) {
      Iterator iterator = surfaceList.iterator();

      ArrayList futureList;
      // The loop body is empty because each future is appended in the update clause, so futureList
      // keeps the order of surfaceList.
      for (futureList = new ArrayList(); iterator.hasNext(); futureList.add(ConfigSwitch.wrap(((SurfaceEntry) iterator.next()).getSurfaceFuture()))) {
      }

      // CombinedFuture gets its own copy of the list, so later changes to futureList do not reach
      // it.
      CombinedFuture allListFuture = new CombinedFuture(new ArrayList(futureList), false, Executors2.getVzInstance());
      AsyncRequest timedFuture = QuirkAndZipUtils.executeWithResult(new TimeoutResolver(allListFuture, scheduler, 5000L));
      return CallbackToFutureAdapter.getFuture(new FutureResolver(timedFuture, executor, surfaceList, 1));
   }

   // combines the name, the type parameters and every element's name and kind
   public static final int descriptorHashCode(Descriptor descriptor, Descriptor[] typeParameters) {
      int result = descriptor.getName().hashCode() * 31 + Arrays.hashCode(typeParameters);
      int remaining = descriptor.getElementCount();
      int namesHash = 1;

      // Elements are visited from index 0 upward: with three elements, count - remaining gives 0,
      // 1, 2. A null name adds 0.
      while (remaining > 0) {
         int count = descriptor.getElementCount();
         Descriptor element = descriptor.getElement(count - remaining);
         remaining--;
         String name = element.getName();
         namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
      }

      // A second pass over the same indices folds the kinds into a separate hash, so names and
      // kinds each contribute on their own.
      remaining = descriptor.getElementCount();
      int kindsHash = 1;

      while (remaining > 0) {
         int count = descriptor.getElementCount();
         Object kind = descriptor.getElement(count - remaining).getKind();
         remaining--;
         kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
      }

      // With no elements both partial hashes stay 1, so the result is (result*31 + 1)*31 + 1.
      return (result * 31 + namesHash) * 31 + kindsHash;
   }

   /**
    * size() serves only as a starting capacity. If the iterator yields fewer elements the array is
    * trimmed, and if it yields more the array grows, so every element the iterator returns is
    * kept. For example, a reported size of 4 with two elements yields a copy of length 2.
    */
   public static final Object[] collectionToArray(Collection collection) {
      int size = collection.size();
      if (size != 0) {
         Iterator iterator = collection.iterator();
         if (iterator.hasNext()) {
            Object[] result = new Object[size];
            int i = 0;

            while (true) {
               int next = i + 1;
               result[i] = iterator.next();
               if (next >= result.length) {
                  if (!iterator.hasNext()) {
                     return result;
                  }

                  // grow by about half when the iterator yields more than the reported size
                  int newSize = next * 3 + 1 >>> 1;
                  // With next = 4 the new length is 13 >>> 1 = 6. If next*3 + 1 overflows, the
                  // shift can give a size no larger than next, so the length is capped at
                  // 2147483645, and an array already that long cannot grow.
                  if (newSize <= next) {
                     newSize = 2147483645;
                     if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                     }
                  }

                  result = Arrays.copyOf(result, newSize);
               } else if (!iterator.hasNext()) {
                  return Arrays.copyOf(result, next);
               }

               i = next;
            }
         }
      }

      // Reached when size() is 0 or when the iterator is empty despite a nonzero size.
      return emptyArray;
   }

   /**
    * Follows the Collection.toArray(T[]) rules: array is filled and returned when it is long
    * enough, with null written just after the last element if room remains. Otherwise a new array
    * of the same component type is made. For example, a five-slot array and three elements give
    * array[3] = null.
    */
   public static final Object[] collectionToTypedArray(Collection collection, Object[] array) {
      int size = collection.size();
      int i = 0;
      if (size == 0) {
         if (array.length > 0) {
            array[0] = null;
            return array;
         }
      } else {
         Iterator iterator = collection.iterator();
         if (iterator.hasNext()) {
            Object[] result;
            if (size <= array.length) {
               result = array;
            } else {
               // Reflection keeps the runtime component type of array, so a String[] argument
               // yields a String[] result.
               result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
            }

            while (true) {
               int next = i + 1;
               result[i] = iterator.next();
               if (next >= result.length) {
                  if (!iterator.hasNext()) {
                     return result;
                  }

                  // grow by about half when the iterator yields more than the reported size
                  int newSize = next * 3 + 1 >>> 1;
                  if (newSize <= next) {
                     newSize = 2147483645;
                     if (next >= 2147483645) {
                        throw new OutOfMemoryError();
                     }
                  }

                  result = Arrays.copyOf(result, newSize);
               } else if (!iterator.hasNext()) {
                  // next is below result.length in this branch, so the null marker fits. When
                  // growth has replaced the array, a trimmed copy is returned instead.
                  if (result == array) {
                     array[next] = null;
                     return array;
                  }

                  return Arrays.copyOf(result, next);
               }

               i = next;
            }
         }

         // Also reached when size() is nonzero but the iterator yields nothing, so the caller's
         // array comes back with null in its first slot.
         if (array.length > 0) {
            array[0] = null;
         }
      }

      return array;
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * The hash of a generated descriptor: its serial name, its type parameters, and its elements'
    * names and kinds.
    */
   public static final int computeHash(ElementType descriptor, ElementType[] typeParameters) {
      int result = descriptor.getSerialName().hashCode() * 31 + Arrays.hashCode(typeParameters);
      int namesHash = 1;
      int kindsHash = 1;
      // One pass folds names and kinds together in index order, and a null name or kind
      // contributes 0.
      for (int i = 0; i < descriptor.getElementsCount(); i++) {
         String name = descriptor.getElementName(i);
         namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
         Object kind = descriptor.getElementDescriptor(i).getKind();
         kindsHash = kindsHash * 31 + (kind != null ? kind.hashCode() : 0);
      }
      // As in descriptorHashCode, a descriptor without elements leaves both partial hashes at 1.
      return (result * 31 + namesHash) * 31 + kindsHash;
   }
}
