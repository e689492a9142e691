/*
 * Static helpers with no shared state. They cover string building and hash combining, and closing
 * resources and executors, with checked throwables rethrown unchecked. They also translate between
 * external result codes, status numbers 1 to 8 and their message strings. The rest map network
 * type numbers to names and the low three bits of a tag to a type number.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class CommonUtils6 {
    /**
     * Advances the iterator by one element and calls getClass on it, so a null element raises
     * NullPointerException. The exception is returned, not thrown, so the caller decides to throw
     * it.
     */
    public static ClassCastException newClassCastException(Iterator iterator) {
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static String concatLong(long j, String prefix) {
        return new StringBuilder(prefix).append(j).toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String branchName, char colonOrComma) {
        String str = builder.append(branchName).append(colonOrComma).toString();
        return str;
    }

    public static String appendThreeStrings(StringBuilder stringBuilder, String first, String second, String third) {
        String result = stringBuilder.append(first).append(second).append(third).toString();
        return result;
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean booleanValue, char colonOrComma) {
        return builder.append(booleanValue).append(colonOrComma).toString();
    }

    /**
     * For example, key "a" (hash 97), hash 3 and multiplier 31 give (97 + 3) * 31 = 3100.
     */
    public static int combineStringHash(String key, int hash, int multiplier) {
        return (key.hashCode() + hash) * multiplier;
    }

    public static void logError(Exception exception, StringBuilder stringBuilder, String str) {
        stringBuilder.append(exception.toString());
        LogUtils.warn(str, stringBuilder.toString());
    }

    /**
     * DebugLog2.reportUnexpected runs only for a non-null argument; null returns quietly.
     */
    public static void handleNonNull(Object obj) {
        if (obj == null) {
            return;
        }
        DebugLog2.reportUnexpected();
    }

    /**
     * Dispatches on the runtime type. An AutoCloseable is closed, an executor is shut down by
     * closeExecutorService, typed arrays are recycled, and media retrievers and DRM sessions are
     * released. Any other type goes to Unreachable.
     */
    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            closeExecutorService((ExecutorService) closeable);
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            Unreachable.throwUnreachable();
        }
    }

    /**
     * Despite its name, this rethrows any failure from close or shutdown as an undeclared
     * throwable, through rethrow, rather than swallowing it.
     */
    public static void closeQuietly(ResourceHandle resource) {
        try {
            if (resource instanceof AutoCloseable) {
                resource.close();
            } else if ((Object) resource instanceof ExecutorService) {
                closeExecutorService((ExecutorService) (Object) resource);
            } else {
                Unreachable.throwUnreachable();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Leaves the common ForkJoinPool and already-terminated services alone. It waits in one-day
     * slices until termination. The first interrupt triggers shutdownNow, later ones are ignored,
     * and the thread's interrupt flag is restored once waiting ends.
     */
    private static void closeExecutorService(ExecutorService service) {
        if (service != ForkJoinPool.commonPool() && !service.isTerminated()) {
            service.shutdown();
            boolean interrupted = false;
            boolean terminated = false;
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

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * 9000 maps to 1, 6001 to 3, 6002 to 4, 4001 to 6, 5000 to 7 and 8000 to 8. Both 4000 and any
     * unlisted code, such as 6007, map to 2.
     */
    public static int toInternalStatus(int resultCode) {
        if (resultCode == 6001) {
            return 3;
        }
        if (resultCode == 6002) {
            return 4;
        }
        if (resultCode != 8000) {
            if (resultCode != 4000) {
                if (resultCode == 4001) {
                    return 6;
                }
                if (resultCode != 5000) {
                    if (resultCode != 9000) {
                        return 2;
                    }
                    return 1;
                }
                return 7;
            }
            return 2;
        }
        return 8;
    }

    /**
     * Inverse of toInternalStatus for statuses 1 to 8, where status 5 maps to 6007. Any other
     * status ends in throw null, which raises NullPointerException.
     */
    public static int toResultCode(int status) {
        switch (status) {
            case 1:
                return 9000;
            case 2:
                return 4000;
            case 3:
                return 6001;
            case 4:
                return 6002;
            case 5:
                return 6007;
            case 6:
                return 4001;
            case 7:
                return 5000;
            case 8:
                return 8000;
            default:
                throw null;
        }
    }

    /**
     * Gives the message for statuses 1 to 8, in the same numbering toResultCode uses. Other values
     * raise NullPointerException.
     */
    public static String getResultMessage(int status) {
        switch (status) {
            case 1:
                return "处理成功";
            case 2:
                return "系统繁忙，请稍后再试";
            case 3:
                return "用户取消";
            case 4:
                return "网络连接异常";
            case 5:
                return "支付未完成";
            case 6:
                return "参数错误";
            case 7:
                return "重复请求";
            case 8:
                return "支付结果确认中";
            default:
                throw null;
        }
    }

    /**
     * Types 5 to 7 share one name and 8 to 9 share another. Values outside 1 to 16 raise
     * NullPointerException.
     */
    public static String getNetworkTypeName(int type) {
        switch (type) {
            case 1:
                return "WIFI";
            case 2:
                return "unicom2G";
            case 3:
                return "mobile2G";
            case 4:
                return "telecom2G";
            case 5:
            case 6:
            case 7:
                return "telecom3G";
            case 8:
            case 9:
                return "unicom3G";
            case 10:
                return "LTE";
            case 11:
                return "IDEN";
            case 12:
                return "HSUPA";
            case 13:
                return "HSPA";
            case 14:
                return "HSPAP";
            case 15:
                return "5G";
            case 16:
                return "none";
            default:
                throw null;
        }
    }

    /**
     * For example, str "abc", charCode 1, c 97 and i 5 give 5 + ('b' - 97) = 6.
     */
    public static int decodeChar(int charCode, int c, int i, String str) {
        return i + (str.charAt(charCode) - c);
    }

    /**
     * The given sink is stored in the list, and the caller receives a new, separate TaskSink.
     */
    public static TaskSink addToList(ArrayList arrayList, TaskSink taskSink) {
        arrayList.add(taskSink);
        return new TaskSink();
    }

    public static int combineLongHash(int i, long j, int i2) {
        return (Long.hashCode(j) + i) * i2;
    }

    /**
     * Only the low three bits count. For example, 10 & 7 = 2 maps to 3, and values 0 to 5 map to 1
     * to 6. Values 6 and 7 are logged and return 0.
     */
    public static int mapWireType(int typeAndTag) {
        int wireType = typeAndTag & 7;
        if (wireType == 0) {
            return 1;
        }
        if (wireType == 1) {
            return 2;
        }
        if (wireType == 2) {
            return 3;
        }
        if (wireType == 3) {
            return 4;
        }
        if (wireType == 4) {
            return 5;
        }
        if (wireType != 5) {
            Logger2.error(StringUtils3.appendInt(wireType, "No WireType for type "));
            return 0;
        }
        return 6;
    }

    /**
     * The delay, scheduler and long value are bundled into one ScheduledTask that is added to the
     * sink.
     */
    public static void scheduleTask(int delay, TaskScheduler taskScheduler, long j, TaskSink taskSink) {
        taskSink.add(new ScheduledTask(delay, taskScheduler, j));
    }

    /**
     * Appends the throwable to the message and logs it under the tag.
     */
    public static void logException(Throwable throwable, StringBuilder message, String tag) {
        message.append(throwable);
        android.util.Log.w(tag, message.toString());
    }
}
