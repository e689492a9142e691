/*
 * Gathers unrelated static helpers beside a small result type. An instance holds a value, a
 * non-zero code and either a ValidationException (kind 0) or a ValidationLogger cause (kind 1),
 * and filterBy turns a kind-1 instance into kind 0 when its predicate rejects the value. The
 * companion checks SDK levels, computes work run times with backoff, classifies the active
 * network, measures great-circle distance, and resolves and packs image sizes. It also persists
 * app locales to one private XML file under a shared lock and finds keys in a hash-sorted array
 * set.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.Xml
import androidx.core.content.ContextCompat as PermissionHelper
import coil3.size.Dimension as Size2
import coil3.size.Dimension.Pixels as FixedSize
import coil3.size.Scale as SizeMode
import coil3.size.Size as Scheduler
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.ConcurrentModificationException
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class NetworkHelper {

    /**
     * 0 when throwable is a ValidationException built from a message, 1 when it is the
     * ValidationLogger passed in; filterBy branches on this.
     */
    @JvmField
    val kind: Int
    @JvmField
    val value: Any
    @JvmField
    val code: Int
    /**
     * Typed Any because it holds a ValidationException for kind 0 and a ValidationLogger for kind
     * 1.
     */
    @JvmField
    val throwable: Any

    /**
     * Builds the kind-0 form, whose exception message is s, then " value: ", then the value; cause
     * is not kept, and a zero code is rejected with NullPointerException.
     */
    constructor(value: Any, s: String, cause: ValidationLogger, code: Int) {
        this.kind = 0
        if (code == 0) {
            throw NullPointerException()
        }
        this.value = value
        this.code = code
        val exception = ValidationException(s + " value: " + value)

        // Drops the two innermost stack frames.
        exception.stackTrace = exception.stackTrace.drop(2).toTypedArray()

        this.throwable = exception
    }

    /**
     * Builds the kind-1 form, keeping cause as throwable so filterBy can pass it on later; a zero
     * code is again rejected with NullPointerException.
     */
    constructor(value: Any, code: Int, cause: ValidationLogger) {
        this.kind = 1
        if (code == 0) {
            throw NullPointerException()
        }
        this.value = value
        this.code = code
        this.throwable = cause
    }

    /**
     * A kind-0 instance passes through unchanged; for kind 1 a true result from le keeps this, and
     * false yields a kind-0 instance with the same value and code and the message s. A non-Boolean
     * result from le makes the cast throw.
     */
    fun filterBy(s: String, le: UnaryFunction): NetworkHelper {
        when (kind) {
            0 -> {
                return this
            }

            else -> {
                val value: Any = this.value

                return if (le.invoke(value) as Boolean) {
                    this
                } else {
                    // Only kind 1 reaches here, where throwable is the ValidationLogger from the
                    // second constructor, so the cast holds.
                    NetworkHelper(value, s, throwable as ValidationLogger, code)
                }
            }
        }
    }

    companion object {
        /**
         * storeAppLocales and readAppLocales both synchronize on this, so within this process a
         * read never overlaps a write of the locales file.
         */
        @JvmField
        val LOCK: Any = Any()

        // 1. Android 10+
        @JvmStatic
        fun isAndroid10OrLater(): Boolean {
            return Build.VERSION.SDK_INT >= 29
        }

        // 2. Android 11+
        @JvmStatic
        fun isAndroid11OrLater(): Boolean {
            return Build.VERSION.SDK_INT >= 30
        }

        // 3. Android 12+
        @JvmStatic
        fun isAndroid12OrLater(): Boolean {
            return Build.VERSION.SDK_INT >= 31
        }

        // 4. Android 13+
        @JvmStatic
        fun isAndroid13OrLater(): Boolean {
            return Build.VERSION.SDK_INT >= 33
        }

        // 5. Android 14+
        @JvmStatic
        fun isAndroid14OrLater(): Boolean {
            return Build.VERSION.SDK_INT >= 34
        }

        // 6. Android 8+
        @JvmStatic
        fun isAndroid8OrLater(): Boolean {
            return Build.VERSION.SDK_INT >= 26
        }

        /**
         * Returns an absolute time in the unit of nextRunTime, taking the first case that matches:
         * a set nextPeriodStart on a first attempt, backoff when zEnded, a first-attempt period
         * start, Long.MAX_VALUE for a nextRunTime of -1, or else nextRunTime plus
         * currentPeriodStartTime.
         */
        @JvmStatic
        fun computeNextDelay(zEnded: Boolean, runAttemptCount: Int, backoffPolicy: BackoffPolicy, backoffDelay: Long, nextRunTime: Long, periodCount: Int, isFirstAttempt: Boolean, currentPeriodStartTime: Long,
                             flexDuration: Long, periodStartTime: Long, nextPeriodStart: Long): Long {
            if (nextPeriodStart != Long.MAX_VALUE && isFirstAttempt) {
                // With periodCount non-zero the result is kept at least 900000 past nextRunTime;
                // e.g. nextRunTime 1000 and nextPeriodStart 5000 give 901000, while periodCount 0
                // gives 5000.
                return if (periodCount == 0 || nextPeriodStart >= nextRunTime + 900000 ) {
                    nextPeriodStart
                }
                else nextRunTime + 900000
            }
            else if (zEnded) {
                // Linear backoff is backoffDelay times runAttemptCount; otherwise scalb doubles
                // backoffDelay for each attempt after the first, e.g. 30000 with runAttemptCount 3
                // gives 30000·2² = 120000.
                var exp: Long = if (backoffPolicy == BackoffPolicy.LINEAR) {
                    backoffDelay * runAttemptCount
                }
                else {
                    Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
                }
                // The backoff is capped at five hours.
                if (exp > 18000000L) {
                    exp = 18000000L
                }
                return nextRunTime + exp
            } else if (isFirstAttempt) {
                // The base offset is currentPeriodStartTime when periodCount is 0 and
                // periodStartTime otherwise.
                val beginTime = if (periodCount == 0) {
                    nextRunTime + currentPeriodStartTime

                } else {
                    nextRunTime + periodStartTime
                }
                // With periodCount 0 and a flexDuration unlike periodStartTime, the start shifts
                // by their difference; e.g. beginTime 1000, periodStartTime 900000 and
                // flexDuration 300000 give 601000.
                if (flexDuration != periodStartTime && periodCount == 0) {
                    return beginTime + (periodStartTime - flexDuration)
                }
                return beginTime

            } else if (nextRunTime == -1L) {
                return Long.MAX_VALUE
            } else {
                return nextRunTime + currentPeriodStartTime
            }
        }

        @JvmStatic
        fun getNetworkType(context: Context?): String {
            if (context == null) return "0"
            val cmgr =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cmgr.activeNetworkInfo

            if (networkInfo != null) {
                val networkType = networkInfo.type
                if (networkType == 1) {
                    try {
                        // simState 1 is TelephonyManager.SIM_STATE_ABSENT, so simReady holds for a
                        // SIM in any other state.
                        val simReady = 1 != (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
                        val permissionGranted = PermissionHelper.checkSelfPermission(
                            context,
                            Manifest.permission.CHANGE_NETWORK_STATE
                        ) == PackageManager.PERMISSION_GRANTED
                        // getMobileDataEnabled is reached by reflection; if any check fails, or
                        // lookup, access or invocation throws (the error is reported and
                        // swallowed), the result falls back to "2".
                        val m = ConnectivityManager::class.java.getDeclaredMethod("getMobileDataEnabled")
                        m.isAccessible = true
                        val enabled = m.invoke(cmgr) as Boolean
                        if (simReady && permissionGranted && enabled) {
                            return "3"
                        }
                    } catch (e: Throwable) {
                        SupportUtils.reportError(e)
                    }
                    return "2"
                } else if (networkType == 0) {
                    return "1"
                }
            }
            return "0"
        }

        @JvmStatic
        fun getLatLng(context: Context): String? {
            try {
                // A restricted context yields an empty string at once, and any Throwable thrown in
                // this method is logged and also turned into an empty string.
                if (RomUtils.isRestricted(context)) return ""

                try {
                    VectorMath.getInstance()
                } catch (ignored: Throwable) {
                }
                try {
                    VectorMath.getInstance()
                } catch (ignored: Throwable) {
                }
                if (!TextUtils.isEmpty("") && !TextUtils.isEmpty("")) {
                    val latlng = "" + ";" + ""
                    LogUtils.logEvent("IPR_IpRankUtil")
                    return latlng
                } else {
                    val latlng: String? = null
                    LogUtils.logEvent("IPR_IpRankUtil")
                    return latlng
                }
            } catch (t: Throwable) {
                LogUtils.logMessage("IPR_IpRankUtil","getLatLng Throwable")
                return ""
            }
        }

        @JvmStatic
        fun getSimState2(context: Context?): Int {
            // A null context yields -1 after logging; otherwise the value comes straight from
            // NetworkUtils.getSimState.
            if (context != null) return NetworkUtils.getSimState(context)
            else {
                LogUtils.logEvent("IPR_IpRankUtil")

                return -1
            }
        }

        @JvmStatic
        fun distanceKm(latlng1: String, latlng2: String): Double {
            val earth_radius: Double
            val centralAngle: Double
            try {
                val split1 = latlng1.split(";".toRegex()).toTypedArray()
                // Only the first two fields are read; extra fields are ignored, while a missing
                // field or a non-number throws and lands in the catch.
                val lon = split1[0].toDouble()
                val lat = split1[1].toDouble()
                val split2 = latlng2.split(";".toRegex()).toTypedArray()
                val lon2 = split2[0].toDouble()
                val lat2 = split2[1].toDouble()
                earth_radius = 6378.137
                val hav_NumOne =
                    sin((lon * PI / 180 - lon2 * PI / 180) / 2).pow(2.0)
                // The first field of each string goes into the cosine terms, so in the haversine
                // formula it acts as latitude and the second field as longitude.
                val hav_NumTwo = cos((lon * PI / 180)) * cos((lon2 * PI / 180)) *
                        sin((lat * PI / 180 - lat2 * PI / 180) / 2).pow(2.0)

                centralAngle = asin(sqrt(hav_NumOne + hav_NumTwo))
            } catch (ignored: Throwable) {
                LogUtils.logError("IPR_IpRankUtil")
                return -1.0
            }
            // For "0;0" and "0;1", hav_NumTwo is sin²(π/360) ≈ 7.6e-5, the central angle is about
            // 0.0087266 rad, and the result is about 111.3 km.
            return 2 * centralAngle * earth_radius
        }

        @JvmStatic
        fun computeScale(width: Int, height: Int, targetWidth: Int, targetHeight: Int, mode: SizeMode): Double {
            val widthScale = targetWidth.toDouble() / width.toDouble()
            val heightScale = targetHeight.toDouble() / height.toDouble()
            when (mode.ordinal) {
                0 -> return kotlin.math.max(widthScale, heightScale)
                1 -> return kotlin.math.min(widthScale, heightScale)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun resolveDimension(dimension: Size2?, mode: SizeMode): Int {
            if (dimension is FixedSize) {
                return dimension.px
            } else {
                return when (mode.ordinal) {
                    0 -> 0x80000000.toInt()
                    1 -> 0x7fffffff
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // Packs the width into the high 32 bits and the height into the low 32 bits.
        @JvmStatic
        fun packSize(srcW: Int, srcH: Int, transform: Scheduler, mode: SizeMode,
                     config: Scheduler): Long {
            var width: Int
            var height: Int
            // Scheduler.ORIGINAL keeps the source size; any other size is resolved per dimension.
            if (transform == Scheduler.ORIGINAL) {
                width = srcW
                height = srcH
            } else {
                width = resolveDimension(transform.width, mode)
                height = resolveDimension(transform.height, mode)
            }

            val configWidth = config.width
            val configHeight = config.height
            // A Pixels config width caps width, e.g. 4000 against 2048 becomes 2048, but the two
            // sentinel values pass through unchanged; height is capped the same way below.
            if (configWidth is FixedSize && width != Int.MIN_VALUE && width != 2147483647) {
                val l = configWidth.px
                if (width > l) {
                    width = l
                }
            }
            if (configHeight is FixedSize && height != Int.MIN_VALUE && height != 2147483647) {
                val l2 = configHeight.px
                if (height > l2) {
                    height = l2
                }
            }
            // Masking the height stops a negative value such as Int.MIN_VALUE from sign-extending
            // over the width half; e.g. 300×200 packs to 0x0000012C000000C8.
            return (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFF)
        }

        @JvmStatic
        fun storeAppLocales(context: Context, localeString: String) {
            synchronized(LOCK) {
                if (localeString != "") {
                    var fos: FileOutputStream? = null
                    try {
                        fos = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE)
                    } catch (e: FileNotFoundException) {
                        Log.w(
                            "AppLocalesStorageHelper", "Storing App Locales : FileNotFoundException: Cannot open file androidx.appcompat.app.AppCompatDelegate.application_locales_record_file for writing "
                        )
                        // If the file cannot be opened, the call logs and returns without writing.
                        return
                    }
                    val serializer = Xml.newSerializer()
                    // Serializer failures are logged, not thrown, and the stream is closed in
                    // finally either way.
                    try {
                        serializer.setOutput(fos, null)
                        serializer.startDocument("UTF-8", true)
                        serializer.startTag(null, "locales")
                        serializer.attribute(null, "application_locales", localeString)
                        serializer.endTag(null, "locales")
                        serializer.endDocument()
                    } catch (e: Exception) {
                        Log.w(
                            "AppLocalesStorageHelper", "Storing App Locales : Failed to persist "
                                    + "app-locales in storage ", e
                        )
                    } finally {
                        try {
                            fos?.close()
                        } catch (e: IOException) {
                            // Ignore this exception
                        }
                    }
                } else {
                    context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                }
            }
        }

        @JvmStatic
        fun readAppLocales(context: Context): String {
            synchronized(LOCK) {
                var persistedLocales = ""
                var fis: FileInputStream? = null
                try {
                    fis = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                } catch (e: FileNotFoundException) {
                    return persistedLocales
                }
                try {
                    val parser = Xml.newPullParser()
                    parser.setInput(fis, "UTF-8")
                    // outerDepth is read before the first event, so the loop scans until
                    // END_DOCUMENT or an END_TAG at or above that starting depth.
                    val outerDepth = parser.depth
                    var type: Int
                    while ((parser.next().also { type = it } != XmlPullParser.END_DOCUMENT) && ((type != XmlPullParser.END_TAG) || (parser.depth > outerDepth))
                    ) {
                        // End tags and text are skipped; other events are checked by name, and the
                        // first locales element ends the scan.
                        if ((type == XmlPullParser.END_TAG) || (type == XmlPullParser.TEXT)) {
                            continue
                        }
                        val tagname = parser.name
                        if (tagname == "locales") {
                            persistedLocales = parser.getAttributeValue(null, "application_locales")
                            break
                        }
                    }
                } catch (e: XmlPullParserException) {
                    Log.w(
                        "AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :"
                                + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                    )
                } catch (e: IOException) {
                    Log.w(
                        "AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :"
                                + "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file"
                    )
                } finally {
                    try {
                        fis?.close()
                    } catch (e: IOException) {
                        // Ignore this exception
                    }
                }
                // An empty result deletes the file, so the next read returns early from the
                // FileNotFoundException branch.
                if (persistedLocales.isEmpty()) {
                    context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")
                }
                return persistedLocales
            }
        }

        @JvmStatic
        fun indexOfValue(set: HashArraySet, key: Any?, hash: Int): Int {
            val n = set.size
            if (n == 0) {
                return -1
            }
            var index: Int
            try {
                index = VectorMath.binarySearchInts(n, hash, set.hashes)
            } catch (e: IndexOutOfBoundsException) {
                // An out-of-range read means size and the hashes array disagree, which is reported
                // as ConcurrentModificationException.
                throw ConcurrentModificationException()
            }

            if (index < 0) {
                // A negative search result means no entry carries this hash and is returned
                // unchanged.
                return index
            }
            if (key == set.array[index]) {
                return index
            }

            // Entries with equal hashes lie side by side, so keys are compared forward and then
            // backward from the hit, using equals through ==.
            var e = index + 1
            while (e < n && set.hashes[e] == hash) {
                if (key == set.array[e]) {
                    return e
                }
                e++
            }

            var i = index - 1
            while (i >= 0 && set.hashes[i] == hash) {
                if (key == set.array[i]) {
                    return i
                }
                i--
            }

            // On a miss e is just past the run of equal hashes, so ~e gives a caller that
            // insertion point; e.g. hashes [3,5,5,5,9] with hash 5 and no matching key stop
            // forward at e = 4 and return -5.
            return e.inv()
        }
    }
}
