package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.mobile.common.logging.api.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class MiscUtils {
	/**
	 * Millisecond time behind the most recent generateTimeId result, or -1 before any call;
	 * generateTimeId compares and updates it while holding the class lock.
	 */
	public static long lastTimeMillis = -1L;
    public static final TaskExecutor executor = new TaskExecutor(2);

    /**
     * Extracts every entry of zipFile under descDir, creating directories as needed and
     * overwriting existing files. If descDir is missing and cannot be created, it logs and returns
     * without an exception. An entry that would land outside descDir aborts with an IOException,
     * and entries written before it stay on disk.
     */
    public static void unzip(String zipFile, String descDir) throws IOException {
        File pathFile = new File(descDir);
        if (!pathFile.exists()) {
            if (!pathFile.mkdirs()) {
                Logger2.write(StringUtils3.concat("Failed to create destination directory: ", descDir));
                return;
            }
        }
        try (FileInputStream fileInputStream = new FileInputStream(zipFile);
             ZipInputStream inputStream = new ZipInputStream(fileInputStream)) {
            ZipEntry zipEntry;
            while ((zipEntry = inputStream.getNextEntry()) != null) {
                File destFile = new File(pathFile, zipEntry.getName());
                // Canonical paths resolve .. and links, so an entry like ../x.txt lands beside
                // descDir and fails this prefix test, while a/b.txt becomes descDir/a/b.txt and
                // passes. Appending the separator also rejects a sibling such as descDir2, and an
                // entry that resolves to descDir itself.
                if (!destFile.getCanonicalPath().startsWith(pathFile.getCanonicalPath() + File.separator)) {
                    throw new IOException("Zip entry is trying to escape the target directory: " + zipEntry.getName());
                }
                if (zipEntry.isDirectory()) {
                    if (!destFile.isDirectory() && !destFile.mkdirs()) {
                        throw new IOException("Failed to create directory: " + destFile.getAbsolutePath());
                    }
                } else {
                    File parentFile = destFile.getParentFile();
                    // A zip need not list a directory entry before the files inside it, so the
                    // parent is created here as well.
                    if (!parentFile.isDirectory() && !parentFile.mkdirs()) {
                        throw new IOException("Failed to create parent directory: " + parentFile.getAbsolutePath());
                    }
                    try (FileOutputStream out = new FileOutputStream(destFile)) {
                        byte[] bytes = new byte[1024];
                        int read;
                        // The stream reads only the current entry and returns -1 at its end, which
                        // stops this loop; data is copied in 1 KB chunks.
                        while ((read = inputStream.read(bytes)) > 0) {
                            out.write(bytes, 0, read);
                        }
                    }
                }
                inputStream.closeEntry();
            }
        }
    }

    /**
     * A non-null transform wins, and its result must be a CharSequence or the cast throws.
     * Otherwise a null appends the text null, a CharSequence is appended as is, a Character as a
     * single char, and anything else through toString.
     */
    public static void appendValue(StringBuilder builder, Object value, UnaryFunction transform) throws IOException {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(value));
        } else if (value == null || value instanceof CharSequence) {
            builder.append((CharSequence) value);
        } else if (value instanceof Character) {
            builder.append(((Character) value).charValue());
        } else {
            builder.append((CharSequence) value.toString());
        }
    }

    /**
     * Returns false if a directory listing fails, any child under it fails or the directory itself
     * cannot be deleted. A plain file always yields true, whatever delete returns.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children == null) {
                return false;
            }
            boolean allDeleted = true;
            // Children go first because delete fails on a non-empty directory.
            for (File child : children) {
                // The recursive call comes first so every child is attempted even after an earlier
                // failure; with the operands swapped, && would skip the remaining children once
                // allDeleted turned false.
                allDeleted = deleteRecursively(child) && allDeleted;
            }
            return file.delete() && allDeleted;
        }
        file.delete();
        return true;
    }

    /**
     * Returns the current time in milliseconds written with Base64Alphabet.chars, one character
     * per 6-bit group, most significant first. A call in the same millisecond as the previous one
     * sleeps 5 ms and uses the new time, so ids differ as long as the clock moves forward.
     */
    public static final synchronized String generateTimeId() {
        long time = System.currentTimeMillis();
        if (time != lastTimeMillis) {
            lastTimeMillis = time;
        } else {
            // Same millisecond as the previous id: wait so the next id differs
            synchronized (MiscUtils.class) {
                try {
                    Thread.sleep(5L);
                } catch (InterruptedException e) {
                    // An interrupt cuts the wait short; it is logged and the time is re-read
                    // anyway.
                    LogUtils.debug("GtsUtils");
                }
                time = System.currentTimeMillis();
                lastTimeMillis = time;
            }
        }
        // 2^6 = 64 characters, well above the 11 six-bit digits a 64-bit value can need.
        int bufferSize = (int) Math.pow(2.0D, 6.0D);
        char[] buffer = new char[bufferSize];
        int pos = buffer.length;
        // Encode the time 6 bits per character
        do {
            // Fills from the end: for time 100, 100 & 63 = 36 goes last, then 100 >>> 6 = 1 gives
            // the first character, so the id is chars[1] then chars[36]. The do-while yields one
            // character even for 0, and the unsigned shift ends the loop for negative values too.
            buffer[--pos] = Base64Alphabet.chars[(int) (time & 63L)];
            time >>>= 6;
        } while (time != 0L);
        return new String(buffer, pos, buffer.length - pos);
    }

    public static final InetAddress[] resolveHost(String hostname) {
        try {
            DnsMonitor.record("localdns");
            InetAddress[] addresses = InetAddress.getAllByName(hostname);
            if (addresses != null && addresses.length > 0) {
                boolean containsZeroAddr = false;
                for (int i = 0; i < addresses.length; i++) {
                    if ("0.0.0.0".equals(addresses[i].getHostAddress())) {
                        containsZeroAddr = true;
                    }
                }
                if (containsZeroAddr) {
                    try {
                        MonitorEvent event = new MonitorEvent(2);
                        event.subType = "ISP_DNS";
                        event.level = "FATAL";
                        HashMap<String, String> map = (HashMap) event.extras;
                        map.put("host", hostname);
                        map.put("ips", Arrays.toString(addresses));
                        NetUtils.enrich(event);
                        event.toString();
                        LogUtils.info("HTTP_DNS_DnsUtil");
                        LoggerFactory.getMonitorLogger().mtBizReport("BIZ_NETWORK", hostname, Arrays.toString(addresses), null);
                    } catch (Throwable e) {
                        e.toString();
                        LogUtils.error("HTTP_DNS_DnsUtil");
                    }
                }
            }
            return addresses;
        } catch (Throwable t) {
            // Resolution errors such as UnknownHostException escape undeclared; sneakyThrow throws
            // itself, so the throw keyword here only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a DNS provider around one shared AsyncRequest: the first call creates it and stores
     * it on the holder, and later calls reuse it, so their context plays no part in it. A new
     * ResolverConfig for the given context is made on every call.
     */
    public static DnsProvider createDnsProvider(Context context) {
        DependencyHolder holder = DependencyHolder.INSTANCE;
        AsyncRequest request;
        synchronized (holder.lock) {
            request = holder.request;
            // Check and assignment happen inside the lock so concurrent first calls create only
            // one request.
            if (request == null) {
                ContextHolder contextHolder = new ContextHolder(context);
                Listener scopeChange = new Listener(4, holder, contextHolder);
                AsyncRequest newRequest = QuirkAndZipUtils.createRequest(scopeChange);
                holder.request = newRequest;
                request = newRequest;
            }
        }
        ResolverConfig resolverConfig = new ResolverConfig(context, 2);
        return ConfigSwitch.transform(request, new ObjectHolder(new DispatchCallback(resolverConfig, 14), 5), TraceUtils.obtain());
    }

    /**
     * Parses dotted text into four bytes, masking each part to its low 8 bits, so 256 becomes 0,
     * 300 becomes 44 and -1 becomes 255. Null input, fewer than four parts or a non-numeric part
     * returns null after a debug log; parts after the fourth are ignored, so 1.2.3.4.5 yields the
     * bytes of 1.2.3.4.
     */
    public static byte[] ipToBytes(String ipStr) {
        byte[] ipBuf = new byte[4];
        try {
            String[] strArr = ipStr.split("\\.");
            ipBuf[0] = (byte) (Integer.parseInt(strArr[0]) & 255);
            ipBuf[1] = (byte) (Integer.parseInt(strArr[1]) & 255);
            ipBuf[2] = (byte) (Integer.parseInt(strArr[2]) & 255);
            ipBuf[3] = (byte) (Integer.parseInt(strArr[3]) & 255);
            return ipBuf;
        } catch (Exception e2) {
            DebugLog.print(DebugStrings.concatTwo(ipStr, " is invalid IP"));
            return null;
        }
    }

    public static boolean isIpv4(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        if ("0.0.0.0".equals(ip.trim())) {
            return true;
        }
        String str = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
        Pattern pattern = Pattern.compile(str);
        Matcher matcher = pattern.matcher(ip);
        return matcher.matches();
    }

    /**
     * Chooses an implementation by the constant's ordinal, so reordering StrategyKind changes
     * which class each kind gets. Ordinals 1 and 2 wire the block to StrategyDialog.DEFAULT, and
     * any ordinal past 2 throws UnknownKindException.
     */
    public static ChunkConsumer createStrategy(StrategyKind kind, NullaryFunction block) {
        StrategyDialog dispatch = StrategyDialog.DEFAULT;
        switch (kind.ordinal()) {
            case 0:
                return new ServiceBuilder(block);
            case 1: {
                SecondStrategy secondstrategytimeout = new SecondStrategy();
                secondstrategytimeout.action = block;
                secondstrategytimeout.dialog = dispatch;
                return secondstrategytimeout;
            }
            case 2: {
                FirstStrategy firststrategy = new FirstStrategy();
                firststrategy.block = block;
                firststrategy.target = dispatch;
                return firststrategy;
            }
        }
        throw new UnknownKindException();
    }

    /**
     * Returns an encoded form of url. If url does not parse, it is percent-decoded and parsed
     * again, using the raw text when decoding throws; if that still fails, url comes back
     * unchanged, so a b without a scheme returns a b. When encoding throws, the parsed URL's own
     * string is returned.
     */
    public static String encodeUrl(String url) {
        URL urlObj;
        try {
            urlObj = new URL(url);
        } catch (Exception e) {
            try {
                CommonUtils6.logException(e, StringUtils3.join("getURL,new URL(", url, ")  exception "), "ZURLEncodedUtil");
                String decoded;
                try {
                    decoded = URLDecoder.decode(url);
                } catch (Throwable t) {
                    DebugStrings.logError(t, StringUtils3.join("getURL,decode uri=", url, ", exception "), "ZURLEncodedUtil");
                    decoded = url;
                }
                urlObj = new URL(decoded);
            } catch (MalformedURLException me) {
                LogUtils.log("ZURLEncodedUtil", "urlEncode,checkURL exception " + me.toString());
                return url;
            }
        }
        try {
            return UrlEncoder.encode(urlObj.toString());
        } catch (Throwable t) {
            urlObj.toString();
            t.toString();
            LogUtils.warn("ZURLEncodedUtil");
            return urlObj.toString();
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the original throwable propagates as
        // is, and callers infer T as an unchecked type that needs no throws clause.
        throw (T) thrown;
    }
}
