package unnamed;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.logging.Level;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.coroutines.CoroutineContext;

/** Consolidated utility functions for common operations. */
public abstract class CommonUtils2 {
    /**
     * Double-checked creation: the second read inside the lock stops two threads that both saw
     * null from each creating a container.
     */
    public static final ServiceInterface getInstance() {
        ServiceContainer container = ServiceContainer.instance;
        if (container == null) {
            synchronized (ServiceContainer.class) {
                container = ServiceContainer.instance;
                if (container == null) {
                    container = new ServiceContainer(0);
                    ServiceContainer.instance = container;
                }
            }
        }
        // The held object is cast to ServiceInterface; any other type throws ClassCastException
        // here.
        return (ServiceInterface) container.get();
    }
    
    /**
     * Stashes statistics data.
     *
     * @param context Application context.
     * @param productTag Product tag.
     */
    public static synchronized void stashStatistics(final BridgeSession session, final Context context, final String productTag, final String token) {
        // A null context or session makes the whole call a no-op, including both log lines.
        if ((context != null) && (session != null)) {
            DebugLog.log("mspl", "StatisticManager stash start");
    
            // When the switch is on, the work is queued and this returns before it runs. Otherwise
            // the key and token are stored synchronously on the calling thread.
            if (SwitchConfig.getInstance().isEnabled()) {
                final StatTask logTask = new StatTask(context, session, productTag, token, 4, false);
                BackgroundExecutor.execute(logTask);
            } else {
                // A storage failure is logged and swallowed, so the caller never sees it.
                try {
                    BaseList.store(context, session.statLogger.getKey(productTag), token);
                } catch (final Throwable throwable) {
                    DebugLog.logThrowable(throwable);
                }
            }
            DebugLog.log("mspl", "StatisticManager stash finish");
        }
        return;
    }
    
    /**
     * Reports business event to StatCollector.
     *
     * @param statCollector Stat collector.
     * @param bizData Business data.
     */
    public static void reportBizEvent(final BridgeSession statCollector, final String bizData) {
        // A null collector drops the event silently. The other report methods follow the same
        // rule.
        if (statCollector == null) {
            return;
        }
    
        final StatLogger statLogger = statCollector.statLogger;
        final String productTag = "biz";
    
        statLogger.record(productTag, bizData);
        return;
    }
    
    /**
     * Reports detailed event to StatCollector with a subtype and additional detail string.
     *
     * @param statCollector Stat collector.
     * @param details Event details.
     * @param subType Event subtype.
     * @param eventName Event name.
     */
    public static void reportEventWithDetail(final BridgeSession statCollector, final String details, final String subType, final String eventName) {
        if (statCollector == null) {
            return;
        }
    
        final StatLogger statLogger = statCollector.statLogger;
    
        // Concatenate the subType and detail string.
        String detailString = subType + "|" + details;
        
        statLogger.record(eventName, detailString);
        return;
    }
    
    /**
     * Reports error event to StatCollector by throwable.
     *
     * @param statCollector Stat collector.
     * @param errorType Error type.
     * @param errorName Error name.
     * @param throwable Throwable instance.
     */
    public static void reportError(final BridgeSession statCollector, final String errorType, final String errorName, final Throwable throwable) {
        if (statCollector == null) {
            return;
        }
    
        final StatLogger statLogger = statCollector.statLogger;
    
        final String errorMessage = StatLogger.formatThrowable(throwable);
        // Dispatch the error message of the throwable.
        statLogger.report(errorType, errorName, errorMessage);
        return;
    }
    
    /**
     * Reports error event related to business to StatCollector by throwable.
     *
     * @param statCollector Stat collector.
     * @param errorName Error name.
     * @param throwable Throwable instance.
     * @param bizData Business data.
     */
    public static void reportBizError(final BridgeSession statCollector, final String errorName, final Throwable throwable, final String bizData) {
        if (statCollector == null) {
            return;
        }
    
        final StatLogger statLogger = statCollector.statLogger;
    
        final String errorType = "biz";
        final String errorMsg = StatLogger.formatThrowable(throwable);
        // Concatenate data type and detail.
        String errorMessage = DebugStrings.concatThreePlain(bizData, ": ", errorMsg);
        // Dispatch the report action to StatCollector.
        statLogger.report(errorType, errorName, errorMessage);
        return;
    }
    
    /**
     * Fetches or initializes the statistics manager.
     *
     * @param context Application context.
     * @param productTag Product tag.
     */
    public static ApdidRequester getStatManager(final Context context, final String productTag) {
        // A null context returns null without creating or touching any shared instance.
        if (context == null) {
            return null;
        }
    
        // StatStorage is created at most once under its class lock, so only the first productTag
        // is kept. reportClient is assigned before loggerInstance is set.
        if (ApdidRequester.loggerInstance == null) {
            // Obtain instance of StatStorage.
            final StatStorage statStorage;
            synchronized (StatStorage.class) {
                if (StatStorage.instance == null) {
                    StatStorage.instance = new StatStorage(context, productTag);
                }
                statStorage = StatStorage.instance;
            }
            // Assign the report client.
            ApdidRequester.reportClient = statStorage;
            // Instantiate the logger.
            ApdidRequester.loggerInstance = new ApdidRequester();
        }
    
        return ApdidRequester.loggerInstance;
    }
    
    /**
     * Dispatches a statistical record.
     *
     * @param statCollector Statistics collector.
     * @param context Application context.
     * @param targetName Target name.
     * @param content Record content.
     */
    public static synchronized void dispatchRecord(final BridgeSession statCollector, final Context context, final String targetName, final String content) {
        // Only context is checked; statCollector is dereferenced directly and must not be null.
        if (context == null) {
            return;
        }
        final StatLogger statLogger = statCollector.statLogger;
    
        NetworkUtils.refreshSubscription(context, statLogger, targetName, content);
        return;
    }
    
    /**
     * Records event.
     *
     * @param statCollector Stat collector.
     * @param type Event type.
     * @param name Event name.
     * @param detail Event detail.
     */
    public static void recordEvent(final BridgeSession statCollector, final String type, final String name, final String detail) {
        if (statCollector == null) {
            return;
        }
    
        final StatLogger statLogger = statCollector.statLogger;
    
        statLogger.report(type, name, detail);
        return;
    }

    /**
     * Applies f once, with initial as the first argument and the element as the second.
     */
    public static Object invokeFunction(CoroutineContext.Element contextElement, Object initial, BinaryInvoker f) {
        return f.invoke(initial, contextElement);
    }

    /**
     * Writes bytes startByte to endByte-1 of value, counted from the most significant byte, as two
     * output bytes each. For example, 0..8 writes 16 bytes and 6..8 writes 4. An empty range
     * writes nothing. dst needs 2*(endByte-startByte) bytes from dstOffset.
     */
    public static final void writeLongAsBytes(long value, byte[] dst, int dstOffset, int startByte, int endByte) {
        int byteIndex = 7 - startByte;
        int lastIndex = 8 - endByte;
        if (lastIndex <= byteIndex) {
            while (true) {
                // The shift is byteIndex*8 (index 7 shifts 56 bits). The mask keeps one byte,
                // 0..255, which becomes the table index.
                int charCode = (int) (value >> (byteIndex << 3) & 0xffL);
                // Each table entry packs two output bytes.
                int packed = LookupTable.values[charCode];
                // The high half of the packed entry goes first, then the low half.
                dst[dstOffset] = (byte) (packed >> 8);
                dst[dstOffset + 1] = (byte) packed;
                dstOffset += 2;
                if (byteIndex == lastIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    /**
     * Returns the element itself only when its key equals contextKey, otherwise null.
     */
    public static CoroutineContext.Element matchesKey(CoroutineContext.Element contextElement, CoroutineContext.Key contextKey) {
        return KtChecks.areEqual(contextElement.getKey(), contextKey) ? contextElement : null;
    }

    public static CoroutineContext replaceIfKey(CoroutineContext.Element contextElement, CoroutineContext.Key contextKey) {
        // A matching key leaves the empty context; a non-matching one keeps the element as the
        // result.
        return KtChecks.areEqual(contextElement.getKey(), contextKey) ? EmptyContext.INSTANCE : (CoroutineContext) contextElement;
    }

    public static CoroutineContext combineContext(CoroutineContext contextElement, CoroutineContext.Element contextKey) {
        // When the left side is the empty context, the element is returned as is and the fold is
        // skipped.
        return (contextElement == EmptyContext.INSTANCE) ? (CoroutineContext) contextKey : (CoroutineContext) contextElement.fold(contextKey, new FoldFunction(3));
    }

    public abstract boolean matchDescriptors(AbstractFuture listenerStackNode, Descriptor listenerNode, Descriptor oldHead);

    public abstract boolean matchValues(AbstractFuture future, Object expected, Object update);

    public abstract boolean matchNodes(AbstractFuture future, Node expected, Node update);

    public abstract void copyNodeState(Node node, Node next);

    public abstract void assignOwner(Node node, Thread thread);

    /**
     * The result is discarded; the call only makes sure the shared container exists. The INFO line
     * is logged on every call, not just the first.
     */
    public static final ApdidRequester getSignatureAdapter() {
        // Obtain the SecurityManager instance.
        getInstance();
    
        // Log the message when signature mechanism is not implemented.
        Level level = Level.INFO;
        final String message = "[SecurityManagerAdapter#signature] No signature logic implemented.";
        Log2.log(level, message);
    
        if (ApdidRequester.signatureInstance == null) {
            ApdidRequester.signatureInstance = new ApdidRequester();
        }
        return ApdidRequester.signatureInstance;
    }

    /**
     * GZIP compress function.
     * Reads the raw byte array and applies GZIP compression.
     *
     * @param content The raw byte content.
     * @return The compressed byte array; an IOException is rethrown.
     */
    public static byte[] gzipCompress(byte[] content) {
        // The streams start null so that finally closes only the ones actually created.
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gzipOutputStream = null;
        
        final String tag = "GzipUtils";
        int readLength;
    
        // A null content makes the ByteArrayInputStream constructor throw NullPointerException,
        // which is not caught here.
        try {
            // Application of input bytes.
            byteArrayInputStream = new ByteArrayInputStream(content);
            // Output byte stream.
            byteArrayOutputStream = new ByteArrayOutputStream();
    
            // GZIP compress the output result.
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
    
            // The buffer.
            final int bufferSize = 4096;
            final byte[] buffer = new byte[bufferSize];
            
            // An empty array ends the loop at once, and the output then holds only the gzip header
            // and trailer.
            while ((readLength = byteArrayInputStream.read(buffer)) != -1) {
                // Write the buffered data to the GZIP output stream. 
                gzipOutputStream.write(buffer, 0, readLength);
            }
    
            gzipOutputStream.flush();
            // finish() writes the remaining deflated data and the trailer. Reading the bytes
            // before it would give truncated output.
            gzipOutputStream.finish();
            
            // Total output
            return byteArrayOutputStream.toByteArray();
        } catch (final IOException ioException) {
            ioException.toString();
            LogUtils.warn(tag);
            // sneakyThrow never returns. The throw only marks this path as an exit, and the
            // IOException reaches callers unchecked.
            throw sneakyThrow(ioException);
        } finally {
            // Close ByteArrayInputStream.
            try {
                // Each close has its own try, so one failing close does not skip the others.
                if (null != byteArrayInputStream) {
                    byteArrayInputStream.close();
                }
            } catch (final Throwable e) {
                LogUtils.closeFailed(tag);
            }
    
            // Close ByteArrayOutputStream.
            try {
                if (null != byteArrayOutputStream) {
                    byteArrayOutputStream.close();
                }
            } catch (final Throwable e) {
                LogUtils.closeFailed(tag);
            }
    
            // Close GZIPOutputStream.
            try {
                if (null != gzipOutputStream) {
                    gzipOutputStream.close();
                }
            } catch (final Throwable e) {
                LogUtils.closeFailed(tag);
            }
        }
    }

    /**
     * Decompresses GZIP content.
     *
     * @param compressed The compressed byte array.
     * @return The decompressed byte array; an IOException is rethrown.
     */
    public static byte[] gzipDecompress(byte[] compressed) {
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        final String tag = "GzipUtils";
        try {
            // Original compressed data.
            byteArrayInputStream = new ByteArrayInputStream(compressed);
    
            // The constructor reads the gzip header. Input that is not gzip fails here with an
            // IOException, which is rethrown.
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);
    
            // Buffer.
            final byte[] buffer = new byte[4096];
            byteArrayOutputStream = new ByteArrayOutputStream();
            int len;
            // Each read returns between 1 and 4096 bytes, or -1 once the stream is exhausted.
            while ((len = gzipInputStream.read(buffer, 0, 4096)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            // Fetch the buffered data.
            final byte[] result = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            return result;
        } catch (final IOException e) {
            e.toString();
            LogUtils.warn(tag);
            throw sneakyThrow(e);
        } finally {
            try {
                // The streams close in reverse order of creation, each guarded separately.
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (final Throwable e) {
                LogUtils.closeFailed(tag);
            }
            try {
                if (gzipInputStream != null) {
                    gzipInputStream.close();
                }
            } catch (final Throwable e) {
                LogUtils.closeFailed(tag);
            }
            try {
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
            } catch (final Throwable e) {
                LogUtils.closeFailed(tag);
            }
        }
    }

    public static final void throwExpectedChar(int index, String s, String expected) {
        // Always throws. An out-of-range index makes charAt throw StringIndexOutOfBoundsException
        // first, so this message is lost. For example, index 3, "ab,c" and "':'" give "Expected
        // ':' at index 3, but was 'c'".
        throw new IllegalArgumentException("Expected " + expected + " at index " + index + ", but was '" + s.charAt(index) + "'");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
