/*
 * Groups standalone helpers for several features: building Camera2 capture requests from capture
 * settings, turning one network request's stored metrics into a logged Performance record, adding
 * or removing login-refresh workers, turning a decoded image into a bitmap for transformations,
 * and installing a baseline runtime profile. The two request builders share applyCaptureIntent and
 * applyParameters. buildCaptureRequest calls applyCaptureIntent before its own fields and
 * applyParameters after them, so generic options are set last. putTimed copies most of the fields
 * in parseRpcData. installProfile and writeProfileMarker share a marker file holding the package's
 * lastUpdateTime: installProfile checks it before installing and writes it only after a profile is
 * written.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.text.TextUtils
import android.util.Range
import android.view.Surface
import coil3.DrawableImage as DrawableSource
import coil3.EventListener as BitmapCallback
import coil3.request.ImageRequest as TransformRequest
import coil3.request.Options as ImageOptions
import coil3.size.Precision as SizePrecision
import com.alipay.mobile.common.logging.api.monitor.Performance
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.StringWriter
import java.net.URL
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.Executor

@JvmField
var primaryFlag: Boolean = false

@JvmField
var secondaryFlag: Boolean = false

@JvmField
val cookieHelper: WebCookieHelper = WebCookieHelper(7)

/**
 * Copies store[key] into map under the same key only when it is non-null and non-empty, so a
 * missing metric leaves no entry. With show set the text gets an "ms" suffix, e.g. DNS_TIME "35"
 * becomes "35ms"; sizes and flags are passed with show false and stay as stored.
 */
public fun putTimed(map: MutableMap<String, String>, key: String, store: KeyValueStore, show: Boolean) {
  val value = store[key]
  if (!TextUtils.isEmpty(value)) {
    map[key] = if (show) value + "ms" else value!!
  }
}

/**
 * Copies every entry of the wrapped options into the builder, using each key's token as the
 * Camera2 request key. A key the builder rejects with IllegalArgumentException is logged and
 * skipped, so one unsupported key does not stop the rest from being set.
 */
fun CaptureRequest.Builder.applyParameters(captureOptions: CaptureOptions) {
    val options = ObjectHolder.create(captureOptions).delegate()
    for (key in options.keys()) {
        val requestKey = key.token as CaptureRequest.Key<Any>?
        try {
            set(requestKey, options.get(key))
        } catch (e: IllegalArgumentException) {
            requestKey.toString()
            CommonUtils4.logError("Camera2CaptureRequestBuilder")
        }
    }
}

/**
 * Overrides CONTROL_CAPTURE_INTENT in two cases only: a record template with
 * usePreviewIntentForRecord gets the preview intent, and a video snapshot template with
 * useStillCaptureIntentForVideoSnapshot gets the still capture intent. Every other template or
 * flag combination builds an empty map, so the intent chosen by the template stays untouched.
 */
fun CaptureRequest.Builder.applyCaptureIntent(
    templateType: Int,
    requirements: CaptureIntentFlags,
) {
    val captureRequestParameters = when {
        templateType == CameraDevice.TEMPLATE_RECORD && requirements.usePreviewIntentForRecord -> {
            mapOf(
                CaptureRequest.CONTROL_CAPTURE_INTENT to
                        CameraMetadata.CONTROL_CAPTURE_INTENT_PREVIEW
            )
        }

        templateType == CameraDevice.TEMPLATE_VIDEO_SNAPSHOT -> {
            if (requirements.useStillCaptureIntentForVideoSnapshot) {
                mapOf(
                    CaptureRequest.CONTROL_CAPTURE_INTENT to
                            CameraMetadata.CONTROL_CAPTURE_INTENT_STILL_CAPTURE
                )
            } else {
                emptyMap()
            }
        }

        else -> emptyMap()
    }

    // Keys are cast to Key<Any> so that the map's mixed value types can all go through one indexed
    // set call.
    for ((key, value) in captureRequestParameters) {
        this[key as CaptureRequest.Key<Any>] = value
    }
}

/**
 * Builds a capture request for the settings' surfaces. Returns null when there is no device, when
 * any surface has no configured Surface, or when the settings list no surfaces. Steps run in a
 * fixed order: choose the builder, then set the capture intent, FPS range, stabilization and JPEG
 * fields, then the generic options, then the targets and tag.
 */
@Throws(CameraAccessException::class)
fun buildCaptureRequest(
    captureSettings: CaptureSettings,
    device: CameraDevice?,
    configuredSurfaceMap: HashMap<SurfaceHandle?, Surface>,
    isRepeating: Boolean,
    captureIntentFlags: CaptureIntentFlags
): CaptureRequest? {
    device ?: return null

    val surfaces = captureSettings.surfaces
    val options = captureSettings.options
    val templateType = captureSettings.templateType
    val parameterKeys = options.parameterKeys


    // The return null inside the lambda is a non-local return from buildCaptureRequest, allowed
    // because mapNotNull is inline. A single unmapped surface therefore aborts the whole request
    // instead of dropping only that target.
    val configuredSurfaces = surfaces.mapNotNull { deferrableSurface ->
        configuredSurfaceMap[deferrableSurface].also { surfaceSettings ->
            if (surfaceSettings == null) {
                DebugLogger.logDebugMissing("DeferrableSurface not in configuredSurfaceMap")
                return null
            }
        }
    }

    // With an empty surface list no builder is created and control falls through to the final
    // return null.
    if (configuredSurfaces.isNotEmpty()) {
        // A reprocess request is made only for the zero-shutter-lag template when the result
        // holder carries a TotalCaptureResult. In every other case this branch yields null and the
        // run block creates a normal request.
        val builder: CaptureRequest.Builder = captureSettings.resultHolder?.let {
            if (templateType == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG &&
                it.captureResult() is TotalCaptureResult
            ) {
                CommonUtils4.logDebug("Camera2CaptureRequestBuilder")
                device.createReprocessCaptureRequest(
                    it.captureResult() as TotalCaptureResult
                )
            } else {
                null
            }
        } ?: run {
            CommonUtils4.logDebug("Camera2CaptureRequestBuilder")
            // The zero-shutter-lag template is swapped for preview when repeating and for still
            // capture otherwise. For example, a one-shot ZSL capture with no TotalCaptureResult
            // becomes a still capture request.
            if (templateType == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) {
                device.createCaptureRequest(
                    if (isRepeating) CameraDevice.TEMPLATE_PREVIEW else
                        CameraDevice.TEMPLATE_STILL_CAPTURE
                )
            } else {
                device.createCaptureRequest(templateType)
            }
        }

        builder.applyCaptureIntent(templateType, captureIntentFlags)

        // A missing option falls back to the unset value.
        var fpsRangeValue: Any? = UnsetValues.UNSET
        try {
            fpsRangeValue = options.retrieveOption(CaptureSettings.KEY_AE_FPS_RANGE)
        } catch (e: IllegalArgumentException) {
        }
        val targetFpsRange = fpsRangeValue as Range<*>
        if (targetFpsRange != UnsetValues.UNSET) {
            var configuredFpsRange: Any? = UnsetValues.UNSET
            try {
                configuredFpsRange = options.retrieveOption(CaptureSettings.KEY_AE_FPS_RANGE)
            } catch (e: IllegalArgumentException) {
            }
            builder[CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE] = configuredFpsRange as Range<Int>
        }

        // Either mode equal to 1 forces stabilization off. Otherwise preview mode 2 takes priority
        // over video mode 2, and when neither is 2 the key keeps the template's value. For
        // example, preview 2 with video 2 gives preview stabilization.
        if (captureSettings.previewStabilizationMode() != 1 &&
            captureSettings.videoStabilizationMode() != 1
        ) {
            if (captureSettings.previewStabilizationMode() == 2) {
                builder.set(
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_PREVIEW_STABILIZATION
                )
            } else if (captureSettings.videoStabilizationMode() == 2) {
                builder.set(
                    CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                    CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON
                )
            }
        } else {
            builder.set(
                CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE,
                CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF
            )
        }

        // JPEG keys are written only when the options contain them, so other requests keep the
        // template's JPEG values.
        if (parameterKeys.containsKey(CaptureSettings.KEY_JPEG_ORIENTATION)) {
            builder[CaptureRequest.JPEG_ORIENTATION] =
                options.retrieveOption(CaptureSettings.KEY_JPEG_ORIENTATION) as Int?
        }
        if (parameterKeys.containsKey(CaptureSettings.KEY_JPEG_QUALITY)) {
            // CaptureRequest.JPEG_QUALITY takes a Byte, so the Int option is narrowed with toByte.
            // Values from 1 to 100 fit unchanged, e.g. 90 stays 90.
            builder[CaptureRequest.JPEG_QUALITY] =
                (options.retrieveOption(CaptureSettings.KEY_JPEG_QUALITY) as Int).toByte()
        }
        // Generic options are set after the explicit fields above, so an option carrying one of
        // the same request keys overwrites the earlier value.
        builder.applyParameters(options)
        for (surface in configuredSurfaces) {
            builder.addTarget(surface)
        }
        // The settings' tag is attached so that it can be read back from the request in capture
        // callbacks.
        builder.setTag(captureSettings.tag)
        return builder.build()
    }

    return null
}

/**
 * Turns one finished request's metrics, stored in m.data under requestType, into a Performance
 * record and logs it; nothing happens when that entry is missing. Most fields are copied verbatim
 * through putTimed, while host, BW and the total times are derived. The last step stores the
 * record's text in m.perfResult.
 */
public fun parseRpcData(m: RequestConfig, requestType: String) {
    val qi = m.data[requestType] as KeyValueStore? ?: return
    val performance = Performance()
    // Protocol types 2 to 5 fix the subtype. Any other type counts as RPC when an API name is
    // present and as RSRC otherwise.
    when (m.protocolType.toInt()) {
        2 -> performance.setSubType("H5")
        3 -> performance.setSubType("DJG")
        4 -> performance.setSubType("RSRC")
        5 -> performance.setSubType("LOG")
        else -> performance.setSubType(if (!TextUtils.isEmpty(m.api)) "RPC" else "RSRC")
    }
    // param1 comes from the subtype chosen here; the later switch to LOG for log APIs does not
    // recompute it.
    performance.setParam1(NetUtils.getBoolean(performance.getSubType()))
    performance.setParam2("INFO")
    // host starts as the request type. It is replaced by the URL's protocol only for "https"
    // entries that have a URL; a malformed URL keeps "https" and is logged. The final host also
    // decides further down whether LIBV is recorded.
    var host = requestType
    if ("https" == requestType && !TextUtils.isEmpty(m.url)) {
        try {
            host = URL(m.url).protocol
        } catch (th: Throwable) {
            th.toString()
            LogUtils.verbose("RPCDataParser")
        }
    }
    performance.setParam3(host)
    // NETTYPE joins the type and the subtype with an underscore, e.g. 1 and 13 give "1_13".
    performance.getExtPramas()["NETTYPE"] = m.netType.toString() + "_" + m.netSubType
    // In each paired call below, the first key goes to DebugStrings.addExtParams and the second
    // key is copied by putTimed into the map that call returns. The boolean passed with the second
    // key decides whether "ms" is appended.
    putTimed(performance.getExtPramas(), "DNS_TIME", qi, true)
    putTimed(DebugStrings.addExtParams(performance, "TCP_TIME", qi, true), "SSL_TIME", qi, true)
    putTimed(
        DebugStrings.addExtParams(performance, "ALL_TIME", qi, true),
        "first_package",
        qi,
        true
    )
    putTimed(
        DebugStrings.addExtParams(performance, "REQ_SIZE", qi, false),
        "RES_SIZE",
        qi,
        false
    )
    putTimed(
        DebugStrings.addExtParams(performance, "DOWN_TRAFFIC", qi, false),
        "GW_IP",
        qi,
        false
    )
    performance.getExtPramas()["UUID"] = m.uuid
    // Requests that reported an API name skip the URL details.
    var apiReported = false
    // Types 2 to 5 always record API, even when it is empty, and leave apiReported false so their
    // URL can still be added. Other types record API only when it is present.
    when (m.protocolType.toInt()) {
        2, 3, 4, 5 -> performance.getExtPramas()["API"] = m.api
        else -> {
            if (!TextUtils.isEmpty(m.api)) {
                performance.getExtPramas()["API"] = m.api
                if (StringUtils2.isLogApi(m.api)) performance.setSubType("LOG")
                apiReported = true
            }
        }
    }
    // URL is recorded only when showUrl is set and no API was reported. An empty URL becomes
    // "None" and one of up to 2048 characters is kept as it is. A longer one is cut to its first
    // 2048 characters plus "..." and flagged with urltruncated=T.
    if (!apiReported && m.showUrl) {
        var finalUrl = m.url
        if (TextUtils.isEmpty(finalUrl)) {
            performance.getExtPramas()["URL"] = "None"
        } else if (finalUrl.length <= 2048) {
            performance.getExtPramas()["URL"] = finalUrl
        } else {
            try {
                finalUrl = finalUrl.substring(0, 2048) + "..."
                performance.getExtPramas()["urltruncated"] = "T"
            } catch (th3: Throwable) {
                th3.toString()
                LogUtils.debug("RPCDataParser")
            }
            performance.getExtPramas()["URL"] = finalUrl
        }
    }
    // An empty ERROR marks success and allows the bandwidth estimate. Any error text marks RESULT
    // F and raises param2 to FATAL.
    if (TextUtils.isEmpty(qi["ERROR"])) {
        performance.getExtPramas()["RESULT"] = "T"
        try {
            val reqSizeStr = qi["REQ_SIZE"]
            // A missing REQ_SIZE starts the sum at -1, so BW is written only when the combined
            // size is positive and ALL_TIME is positive as well.
            var reqSize = if (!TextUtils.isEmpty(reqSizeStr)) {
                java.lang.Double.valueOf(reqSizeStr)!!.toDouble()
            } else {
                -1.0
            }
            val resSizeStr = qi["RES_SIZE"]
            if (!TextUtils.isEmpty(resSizeStr)) {
                reqSize += resSizeStr.toDouble()
            }
            if (reqSize > 0.0) {
                val allTimeStr = qi["ALL_TIME"]
                if (!TextUtils.isEmpty(allTimeStr)) {
                    val allTime = allTimeStr.toDouble()
                    if (!(allTime <= 0.0)) {
                        // The total bytes are divided by ALL_TIME in seconds, multiplied by 8 and
                        // divided by 1024*1024. For example, REQ_SIZE 1024 plus RES_SIZE 130048 is
                        // 131072 bytes; with ALL_TIME 500 that is 262144 bytes/s, then 2097152
                        // bits/s, so BW is "2.0000".
                        val avgTrafficMbps = (reqSize / (allTime / 1000.0)) * 8.0 / 1024.0 / 1024.0
                        performance.getExtPramas()["BW"] =
                            String.format("%.4f", avgTrafficMbps)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.error("RPCDataParser")
        }
    } else {
        performance.getExtPramas()["RESULT"] = "F"
        performance.setParam2("FATAL")
    }
    putTimed(performance.getExtPramas(), "ERROR", qi, false)
    // EXT1 is T when any DOWN value is present and F otherwise.
    if (TextUtils.isEmpty(qi["DOWN"])) {
        performance.getExtPramas()["EXT1"] = "F"
    } else {
        performance.getExtPramas()["EXT1"] = "T"
    }
    putTimed(
        DebugStrings.addExtParams(performance, "ATLS_DOWN", qi, false), "STALLED_TIME", qi, true
    )
    putTimed(DebugStrings.addExtParams(performance, "SENT_TIME", qi, true), "WAIT_TIME", qi, true)
    putTimed(DebugStrings.addExtParams(performance, "PROXY", qi, false), "TARGET_HOST", qi, false)
    putTimed(
        DebugStrings.addExtParams(performance, "TARGET_HOST_SHORT", qi, false),
        "R_COOKIE",
        qi,
        false
    )
    putTimed(DebugStrings.addExtParams(performance, "READ_TIME", qi, true), "SA_TIME", qi, true)
    // The extra IPC, AW and AIR timings are copied only when the profiling config string starts
    // with "T"; otherwise only a log line is written.
    val campaignConfig = ConfigManager.getInstance()
        .getString(ConfigKey.ADVANCED_NET_PERF_PROFILING)
    if (TextUtils.isEmpty(campaignConfig) || !campaignConfig.startsWith("T")) {
        LogUtils.info("RPCDataParser")
    } else {
        putTimed(
            DebugStrings.addExtParams(performance, "IPC_TIME1", qi, true),
            "IPC_TIME2",
            qi,
            true
        )
        putTimed(
            DebugStrings.addExtParams(performance, "AW_TIME", qi, true),
            "AMNET_STALLED_TIME",
            qi,
            true
        )
        putTimed(
            DebugStrings.addExtParams(performance, "AIR_TIME", qi, true),
            "UTC_TIME",
            qi,
            true
        )
    }
    // RETRY and ORIGHC are reduced to flags: RETRY is set for any value, ORIGHC only when the
    // value is exactly "T".
    if (!TextUtils.isEmpty(qi["RETRY"])) {
        performance.getExtPramas()["RETRY"] = "T"
    }
    if (TextUtils.equals(qi["ORIGHC"], "T")) {
        performance.getExtPramas()["ORIGHC"] = "T"
    }
    putTimed(DebugStrings.addExtParams(performance, "HRC", qi, false), "TAG", qi, false)
    putTimed(DebugStrings.addExtParams(performance, "PRIO", qi, false), "DT", qi, false)
    putTimed(DebugStrings.addExtParams(performance, "VIA", qi, false), "EagleId", qi, false)
    putTimed(DebugStrings.addExtParams(performance, "RPCID", qi, false), "ONSHORT", qi, false)
    putTimed(DebugStrings.addExtParams(performance, "try_IPv6", qi, false), "MTAG", qi, false)
    putTimed(DebugStrings.addExtParams(performance, "QOE_CUR", qi, false), "NTCP_TIME", qi, true)
    putTimed(DebugStrings.addExtParams(performance, "NSSL_TIME", qi, true), "CPS", qi, false)
    putTimed(DebugStrings.addExtParams(performance, "IMG_DOWN", qi, false), "CANCEL", qi, false)
    // The queue and timing keys below are added only when LOG_PRIO_SWITCH, read with its default
    // value, is 3 or more.
    if (ConfigManager.getInstance()
            .getInt(ConfigKey.LOG_PRIO_SWITCH, ConfigKey.LOG_PRIO_SWITCH.defaultValue()) >= 3
    ) {
        putTimed(
            DebugStrings.addExtParams(performance, "JTC_TIME", qi, true),
            "AMNET_QUENE",
            qi,
            true
        )
        putTimed(
            DebugStrings.addExtParams(performance, "AMNET_ST", qi, true),
            "CTJ_OUT_TIME",
            qi,
            true
        )
        putTimed(
            DebugStrings.addExtParams(performance, "NT_IO_TIME", qi, true),
            "QUEUE_OUT_TIME",
            qi,
            true
        )
        putTimed(
            DebugStrings.addExtParams(performance, "AMNET_HUNG_TIME", qi, true),
            "AMNET_ENCODE_TIME",
            qi,
            true
        )
        putTimed(performance.getExtPramas(), "AMNET_ALL_TIME", qi, true)
    }
    putTimed(DebugStrings.addExtParams(performance, "CID", qi, false), "SOFT", qi, false)
    putTimed(DebugStrings.addExtParams(performance, "bizId", qi, false), "CIP", qi, false)
    putTimed(
        DebugStrings.addExtParams(performance, "REQ_RAW_SIZE", qi, false),
        "GROUND",
        qi,
        false
    )
    putTimed(
        DebugStrings.addExtParams(performance, "IP_STACK", qi, false),
        "GATEWAY6",
        qi,
        false
    )
    putTimed(
        DebugStrings.addExtParams(performance, "RETRYCOUNT", qi, false),
        "QOS",
        qi,
        false
    )
    putTimed(
        DebugStrings.addExtParams(performance, "IGN_ERR", qi, false),
        "MULTIMAIN",
        qi,
        false
    )
    putTimed(
        DebugStrings.addExtParams(performance, "DWN_GZIP", qi, false),
        "U_CT",
        qi,
        false
    )
    putTimed(DebugStrings.addExtParams(performance, "D_CT", qi, false), "DJG_BIZ", qi, false)
    putTimed(
        DebugStrings.addExtParams(performance, "UP_MT", qi, false),
        "NETTUNNEL",
        qi,
        false
    )
    putTimed(
        DebugStrings.addExtParams(performance, "PROTOCOL", qi, false),
        "SUB_TYPE",
        qi,
        false
    )
    putTimed(
        DebugStrings.addExtParams(performance, "ldcid-level", qi, false),
        "METHOD",
        qi,
        false
    )
    putTimed(DebugStrings.addExtParams(performance, "SLEN", qi, false), "RADICAL", qi, false)
    putTimed(DebugStrings.addExtParams(performance, "TH_PO_ATC", qi, false), "TH_PO_AC", qi, false)
    putTimed(DebugStrings.addExtParams(performance, "CP_TIME", qi, true), "GW_RS", qi, false)
    putTimed(
        DebugStrings.addExtParams(performance, "CONN_STATE", qi, false),
        "RPC_PS_INT",
        qi,
        false
    )
    putTimed(
        DebugStrings.addExtParams(performance, "H5_RSP_SRC", qi, false),
        "H5_CACHE_SETUP",
        qi,
        true
    )
    // REDIRECT uses the same showUrl switch as URL.
    if (m.showUrl) {
        putTimed(performance.getExtPramas(), "REDIRECT", qi, false)
    }
    if ("mrpc" == host) {
        val libv = qi["LIBV"]
        if (!TextUtils.isEmpty(libv)) {
            performance.getExtPramas()["LIBV"] = libv
        }
    }
    // Location, network availability and QoS are optional extras. Each block catches its own
    // Throwable, so a failure in one loses neither the record nor the other extras.
    try {
        val lbs =
            LbsLocator.getInstance().getLocation()
        if (!TextUtils.isEmpty(lbs)) {
            performance.getExtPramas()["LBS"] = lbs
        }
    } catch (th4: Throwable) {
        th4.toString()
        LogUtils.warn("RPCDataParser")
    }
    try {
        if (!NetworkUtils.isNetworkAvailable(
                CommonUtils3.getContext()
            )
        ) {
            performance.getExtPramas()["NET_AVA"] = "F"
        }
    } catch (th5: Throwable) {
        th5.toString()
        LogUtils.warn("RPCDataParser")
    }
    try {
        // TRX, TTX, TMRX, TMTX and TTS come from the model's calculation for this request's
        // netStats. SPEED and BWW are read from the shared QoS model and formatted to four
        // decimals.
        val qoeStats = m.netStats
        if (qoeStats != null) {
            val qosService = QosService.getInstance()
            val qosStats: QosStats? = try {
                qosService.qosModel.calculateCurrentQos(qoeStats)
            } catch (th: Throwable) {
                LogUtils.error("AlipayQosService")
                null
            }
            performance.getExtPramas()["TRX"] = qosStats!!.totalRx.toString()
            performance.getExtPramas()["TTX"] = qosStats.totalTx.toString()
            performance.getExtPramas()["TMRX"] = qosStats.maxRx.toString()
            performance.getExtPramas()["TMTX"] = qosStats.maxTx.toString()
            performance.getExtPramas()["TTS"] = qosStats.totalTime.toString()
            performance.getExtPramas()["SPEED"] = String.format(
                "%.4f", QosService.getInstance().qosModel.speed
            )
            performance.getExtPramas()["BWW"] = String.format(
                "%.4f", QosService.getInstance().qosModel.bandwidth
            )
        }
    } catch (th6: Throwable) {
        th6.toString()
        LogUtils.warn("RPCDataParser")
    }
    try {
        // OLD_RPC_ALL_TIME adds ALL_TIME and STALLED_TIME, e.g. 300 and 20 give "320ms".
        val allTimeStr = qi["ALL_TIME"]
        val stalledTimeStr = qi["STALLED_TIME"]
        if (!TextUtils.isEmpty(allTimeStr) && !TextUtils.isEmpty(stalledTimeStr)) {
            performance.getExtPramas()["OLD_RPC_ALL_TIME"] =
                (allTimeStr!!.toLong() + stalledTimeStr!!.toLong()).toString() + "ms"
        }
        // RPC_ALL_TIME takes startTime, or the current time when startTime is 0 or less, subtracts
        // the stored RPC_ALL_TIME and adds STALLED_TIME. For example, start 10000, stored 9700 and
        // stalled 20 give "320ms". A parse error skips any field not yet written.
        val rpcAllTimeStr = qi["RPC_ALL_TIME"]
        if (!TextUtils.isEmpty(rpcAllTimeStr) && !TextUtils.isEmpty(stalledTimeStr)) {
            val start = m.startTime
            performance.getExtPramas()["RPC_ALL_TIME"] =
                (((if (start <= 0) System.currentTimeMillis() else start) - (rpcAllTimeStr.toLong())) + stalledTimeStr!!.toLong()).toString() + "ms"
        }
    } catch (e3: Exception) {
        LogUtils.debug("RPCDataParser")
    }
    if (!TextUtils.isEmpty(m.spi)) {
        performance.getExtPramas()["spi"] = m.spi
    }
    // TCP_COUNT and SSL_COUNT are added only when the count is more than one, e.g. a tcpCount of 2
    // adds TCP_COUNT=2.
    if (m.tcpCount > 1) {
        performance.getExtPramas()["TCP_COUNT"] = m.tcpCount.toString()
    }
    if (m.sslCount > 1) {
        performance.getExtPramas()["SSL_COUNT"] = m.sslCount.toString()
    }
    val sign = m.signRequest
    if (sign != null) {
        // SIGN_TIME is added with an "ms" suffix only when the sign request holds a non-empty
        // sign_time.
        val signTime = sign.getValue("sign_time")
        if (!TextChecks.isNullOrEmpty(signTime)) {
            performance.getExtPramas()["SIGN_TIME"] = signTime.toString() + "ms"
        }
    }
    if (!TextUtils.isEmpty(m.signErrorCode)) {
        performance.getExtPramas()["SIGN_ERROR_CODE"] = m.signErrorCode
    }
    // A BIZ_LOG longer than 128 characters is cut to its first 128 plus "...", so 200 characters
    // become 131.
    if (!TextUtils.isEmpty(m.bizLog)) {
        if (m.bizLog.length <= 128) {
            performance.getExtPramas()["BIZ_LOG"] = m.bizLog
        } else {
            try {
                performance.getExtPramas()["BIZ_LOG"] =
                    m.bizLog.substring(0, 128) + "..."
            } catch (th7: Throwable) {
                DebugStrings.logThrowable(
                    th7,
                    StringBuilder("[putBizLog] Put biz log exception = "),
                    "RPCDataParser"
                )
            }
        }
    }
    // The log tag is the final subtype plus "_PERF", e.g. "RPC_PERF". z is true only when both
    // IGN_ERR and ERROR hold text; it adds an extra info line and is passed to DebugLog.log.
    val s = performance.getSubType() + "_PERF"
    val str4 = qi["ERROR"]
    val z = !TextUtils.isEmpty(qi["IGN_ERR"]) && !TextUtils.isEmpty(str4)
    if (z) {
        LogUtils.info(s)
    }
    DebugLog.log(performance, qi, z)
    // perfResult holds the tag, a colon and the record's text, so the caller can read the result
    // back from m.
    m.perfResult = s + ":" + performance.toString()
    LogUtils.info(s)
}

/**
 * Builds a request from the settings' template and applies the capture intent and the generic
 * options. Unlike buildCaptureRequest, it adds no targets, tag, FPS, stabilization or JPEG fields
 * and does not remap the zero-shutter-lag template. A null device yields null.
 */
@Throws(CameraAccessException::class)
fun buildRepeatingRequest(
    captureSettings: CaptureSettings,
    device: CameraDevice?,
    captureIntentFlags: CaptureIntentFlags,
): CaptureRequest? {
    device ?: return null

    val templateType = captureSettings.templateType
    CommonUtils4.logDebug("Camera2CaptureRequestBuilder")
    val captureRequest = device.createCaptureRequest(templateType)
    captureRequest.applyCaptureIntent(templateType, captureIntentFlags)
    captureRequest.applyParameters(captureSettings.options)
    return captureRequest.build()
}

/**
 * Stores the package's lastUpdateTime as one 8-byte long in the marker that installProfile
 * compares against to skip a repeat install. An IOException is swallowed, so a missing or stale
 * marker only lets the next run write the profile again.
 */
public fun writeProfileMarker(packageInfo: PackageInfo, filesDir: File) {
    val marker = File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
    try {
        DataOutputStream(FileOutputStream(marker)).use<DataOutputStream, Unit> { dos ->
            dos.writeLong(packageInfo.lastUpdateTime)
        }
    } catch (ignored: IOException) {
        // Nothing to do here.
    }
}

/**
 * Reads the rest of the reader in chunks of DEFAULT_BUFFER_SIZE until read returns -1 and returns
 * the joined text; an empty reader gives "". The reader is left open for the caller to close.
 */
@Throws(IOException::class)
public fun BufferedReader.readAll(): String {
      val writer = StringWriter()
      val buffer = CharArray(DEFAULT_BUFFER_SIZE)
      var read = read(buffer)
      while (read >= 0) {
        writer.write(buffer, 0, read)
        read = read(buffer)
      }
      return writer.toString()
    }

/**
 * Registers the worker with LoginRefreshManager only when it needs a login refresh and the manager
 * supports the context. Any Throwable, including the NullPointerException from a null worker, is
 * caught and logged, so callers never see a failure.
 */
fun refreshLogin(worker: BaseWorker?, context: Context?) {
    try {
        if (!worker!!.needsLoginRefresh()) {
            return
        }
        if (LoginRefreshManager.getInstance().isSupported(context)) {
            LoginRefreshManager.getInstance().register(worker)
        }
    } catch (th: Throwable) {
        LogUtils.debug("LoginRefreshHelper")
    }
}

/**
 * Reverses refreshLogin under the same two checks, and only while the manager's state is 1; in any
 * other state the worker stays registered.
 */
fun removeLogin(worker: BaseWorker?, context: Context?) {
    try {
        if (!worker!!.needsLoginRefresh()) {
            return
        }
        if (LoginRefreshManager.getInstance().isSupported(context)) {
            val loginRefreshManager =
                LoginRefreshManager.getInstance()
            val lock = loginRefreshManager.writeLock
            if (loginRefreshManager.state.toInt() != 1) {
                return
            }
            // Removal and notifyChanged both run while the write lock is held, and finally
            // releases the lock even if either call throws.
            lock.lock()
            try {
                loginRefreshManager.workers.remove(worker)
                loginRefreshManager.notifyChanged()
            } finally {
                lock.unlock()
            }
        }
    } catch (th: Throwable) {
        LogUtils.debug("LoginRefreshHelper")
    }
}

/**
 * Prepares a decoded image for its transformations. The result is returned unchanged when no
 * transformations are requested, or when the image is not a bitmap and conversion to a bitmap is
 * not allowed. Otherwise a bitmap is obtained, reusing the existing one when its config is
 * supported.
 */
suspend fun fetchBitmap(
    source: BitmapResult,
    transformOptions: TransformRequest,
    displayOptions: ImageOptions,
    executionContext: BitmapCallback,
): BitmapResult? {
    val categoriesToRun: List<*> =
        Extras.getFromRequest(transformOptions, TransformOptions.transformations) as List<*>

    if (categoriesToRun.isEmpty()) {
        return source
    }

    val alreadySource = source.image

    val shouldConvertToSource = alreadySource !is BitmapSource &&
            Extras.getFromRequest(transformOptions, TransformOptions.allowConversionToBitmap) as Boolean

    if (alreadySource !is BitmapSource && !shouldConvertToSource) {
        return source
    }

    // A bitmap with a null config counts as ARGB_8888 for this check. Otherwise toBitmap renders a
    // drawable at the requested config, size and scale, inexact when precision is INEXACT. The
    // drawable is the image's own for a drawable image, a BitmapDrawable for an unsupported
    // bitmap, and an ImageDrawableAdapter for any other image.
    val bitmap: Bitmap = if (alreadySource is BitmapSource &&
        (alreadySource.bitmap.config ?: Bitmap.Config.ARGB_8888) in DefaultValues.supportedConfigs
    ) {
        alreadySource.bitmap
    } else {
        val resources = displayOptions.context.resources
        TransformerConfigs
            .toBitmap(
                when (alreadySource) {
                    is DrawableSource -> {
                        alreadySource.drawable
                    }

                    !is BitmapSource -> {
                        ImageDrawableAdapter(alreadySource, 1)
                    }

                    else -> BitmapDrawable(resources, alreadySource.bitmap)
                },
                Extras.getFromOptions(displayOptions, BitmapConfigs.bitmapConfig) as Bitmap.Config,
                displayOptions.size,
                displayOptions.scale,
                displayOptions.precision == SizePrecision.INEXACT
            )
    }

    for (conversion in categoriesToRun.indices) {
        val destination = categoriesToRun[conversion]

        if (destination != null) {
            DebugLog2.failTransformation()
            return null
        }

        // A null entry has no transformation to run.
        throw NullPointerException()
    }

    // The new result keeps the source's sampled flag, data source and cache key and replaces only
    // the image.
    return BitmapResult(BitmapSource(bitmap), source.sampled, source.dataSource, source.cacheKey)
}

/**
 * Installs the app's baseline profile. It checks the marker, loads and validates the bundled
 * profile assets, transcodes them for the desired version and writes them under a file lock to the
 * per-package destination. Outcomes are reported as numbered codes through storage or the loader,
 * and ProfileStatus.update is called on most exits.
 */
fun installProfile(
    context: Context,
    diagnostics: Executor,
    storage: ProfileCallback,
    byJobProcess: Boolean,
) {
    val prefs =
        context.applicationContext
    val packageName = prefs.packageName
    val applicationInfo = prefs.applicationInfo
    val assets = prefs.assets
    val name = File(applicationInfo.sourceDir).name
    val packageManager = context.packageManager
    val packageInfo: PackageInfo
    // A package that cannot be resolved reports code 7 with the exception and stops with status
    // false.
    packageInfo = try {
        packageManager.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        storage.onResult(7, e)
        ProfileStatus.update(context, false)
        return
    }

    val filesDir = context.filesDir
    // Outside the job process, a stored lastUpdateTime equal to the current one means the profile
    // was already written for this install, so the run reports 2 and stops. A missing or
    // unreadable marker lets the install continue.
    if (!byJobProcess) {
        val marker = File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
        var alreadyWritten = false
        if (marker.exists()) {
            try {
                val lastUpdateTime = DataInputStream(FileInputStream(marker)).use { it.readLong() }
                alreadyWritten = lastUpdateTime == packageInfo.lastUpdateTime
            } catch (e: IOException) {
                // An unreadable marker counts as not written.
            }
            if (alreadyWritten) {
                storage.onResult(2, null)
            }
        }
        if (alreadyWritten) {
            context.packageName
            ProfileStatus.update(context, false)
            return
        }
    }

    context.packageName

    // The destination is primary.prof inside a per-package directory named after packageName.
    val destination = File(File("/data/misc/profiles/cur/0", packageName), "primary.prof")
    val loader = AssetLoader(
        assets,
        diagnostics,
        storage,
        name,
        destination,
    )
    val metadata = loader.desiredVersion
    // Without a desired version nothing is written, and code 3 is reported together with the SDK
    // level.
    if (metadata == null) {
        loader.reportResult(
            3,
            Build.VERSION.SDK_INT,
        )
    } else {
        // The destination must exist or be creatable, and it must be writable. Each failure
        // reports code 4 and skips all profile work.
        var canWriteToDestination = true
        if (!destination.exists()) {
            try {
                if (!destination.createNewFile()) {
                    loader.reportResult(
                        4,
                        null,
                    )
                    canWriteToDestination = false
                }
            } catch (e: IOException) {
                loader.reportResult(
                    4,
                    null,
                )
                canWriteToDestination = false
            }
        } else if (!destination.canWrite()) {
            loader.reportResult(
                4,
                null,
            )
            canWriteToDestination = false
        }
        if (canWriteToDestination) {
            // deviceSupportsAot is set before loading, so the later checks during transcoding and
            // writing pass in this flow.
            loader.deviceSupportsAot = true
            val profileStream = try {
                // A missing baseline.prof reports code 6 and any other read error code 7; either
                // way profile stays null.
                loader.openAsset(assets, "dexopt/baseline.prof")
            } catch (e: FileNotFoundException) {
                storage.onResult(6, e)
                null
            } catch (e: IOException) {
                storage.onResult(7, e)
                null
            }
            val magic = CookieUtil.profileMagic
            if (profileStream != null) {
                loader.profile = try {
                    // The first 4 bytes must equal CookieUtil.profileMagic, and the next 4 are
                    // passed to readProfile as its version; a mismatch reports code 8. The stream
                    // is closed in finally whatever happened.
                    if (!Arrays.equals(magic, StreamUtils.readBytes(profileStream, 4))) {
                        throw IllegalStateException("Invalid magic")
                    }
                    CookieUtil.readProfile(
                        profileStream,
                        StreamUtils.readBytes(profileStream, 4),
                        loader.apkName,
                    )
                } catch (e: IOException) {
                    storage.onResult(7, e)
                    null
                } catch (e: IllegalStateException) {
                    storage.onResult(8, e)
                    null
                } finally {
                    try {
                        profileStream.close()
                    } catch (e: IOException) {
                        storage.onResult(7, e)
                    }
                }
            }

            val binaryProfile = loader.profile
            if (binaryProfile != null) {
                val sdkVersion = Build.VERSION.SDK_INT
                // The metadata profile is merged only on SDK 24, 25, or 31 and above; on SDK 28,
                // for example, the binary profile is used alone.
                val shouldLoadMetadataProfile = sdkVersion >= 31 ||
                        sdkVersion == 24 ||
                        sdkVersion == 25

                // A missing baseline.profm (code 9) or an IOException (code 7) keeps the binary
                // profile. A bad magic or another IllegalStateException (code 8) clears it, so
                // nothing is written.
                if (shouldLoadMetadataProfile) {
                    try {
                        loader.openAsset(assets, "dexopt/baseline.profm")
                            ?.use {
                                if (!Arrays.equals(CookieUtil.metadataMagic, StreamUtils.readBytes(it, 4))) {
                                    throw IllegalStateException("Invalid magic")
                                }
                                loader.profile = CookieUtil.loadMetadataProfile(
                                    it,
                                    StreamUtils.readBytes(it, 4),
                                    metadata,
                                    binaryProfile,
                                )
                            }
                    } catch (e: FileNotFoundException) {
                        storage.onResult(
                            9,
                            e,
                        )
                    } catch (e: IOException) {
                        storage.onResult(
                            7,
                            e,
                        )
                    } catch (e: IllegalStateException) {
                        loader.profile = null
                        storage.onResult(
                            8,
                            e,
                        )
                    }
                }
            }

            val callback = loader.callback
            val transcoderProfile = loader.profile
            val completeMetadata = loader.desiredVersion
            // Transcoding writes the magic, then the desired version bytes, then the compressed
            // profile. A false result reports code 5 and discards the output, and every path ends
            // with profile cleared.
            if (transcoderProfile != null && completeMetadata != null) {
                if (!loader.deviceSupportsAot) {
                    DebugLog2.fail("This device doesn't support aot. Did you call deviceSupportsAotProfile()?")
                    return
                }
                try {
                    ByteArrayOutputStream()
                        .use { transcodedProfile ->
                            transcodedProfile.write(magic)
                            transcodedProfile.write(completeMetadata)
                            if (!CookieUtil.generateCompressedProfile(
                                    transcodedProfile,
                                    completeMetadata,
                                    transcoderProfile,
                                )
                            ) {
                                callback.onResult(
                                    5,
                                    null,
                                )
                                loader.profile = null
                            } else {
                                loader.transcodedProfile = transcodedProfile.toByteArray()
                            }
                        }
                    loader.profile = null
                } catch (e: IOException) {
                    callback.onResult(
                        7,
                        e,
                    )
                    loader.profile = null
                } catch (e: IllegalStateException) {
                    callback.onResult(
                        8,
                        e,
                    )
                    loader.profile = null
                }
            }

            val resolutionResult = loader.transcodedProfile
            val profileWritten = if (resolutionResult != null) {
                if (!loader.deviceSupportsAot) {
                    DebugLog2.fail(
                        "This device doesn't support aot. Did you call deviceSupportsAotProfile()?",
                    )
                    return
                }
                try {
                    // The copy starts only after tryLock returns a valid lock; a null or invalid
                    // lock becomes an IOException and reports code 7. Bytes are copied in 512-byte
                    // chunks, and success reports code 1 before the streams close.
                    ByteArrayInputStream(resolutionResult)
                        .use { input ->
                            FileOutputStream(loader.targetFile)
                                .use { output ->
                                    output.channel.use { channel ->
                                        channel.tryLock().use { lock ->
                                            if (lock == null || !lock.isValid) {
                                                throw IOException(
                                                    "Unable to acquire a lock on the underlying file channel.",
                                                )
                                            }
                                            val buffer = ByteArray(512)
                                            var size = input.read(buffer)
                                            while (size > 0) {
                                                output.write(
                                                    buffer,
                                                    0,
                                                    size,
                                                )
                                                size = input.read(buffer)
                                            }
                                            loader.reportResult(
                                                1,
                                                null,
                                            )
                                        }
                                    }
                                }
                        }
                    true
                } catch (e: FileNotFoundException) {
                    loader.reportResult(
                        6,
                        e,
                    )
                    false
                } catch (e: IOException) {
                    loader.reportResult(
                        7,
                        e,
                    )
                    false
                } finally {
                    // Both buffers are dropped in finally, whether or not the write succeeded.
                    loader.transcodedProfile = null
                    loader.profile = null
                }
            } else {
                false
            }
            // The marker is written only after a successful write, so a failed run is tried again
            // next time.
            if (profileWritten) {
                writeProfileMarker(packageInfo, filesDir)
            }
            // The status is true only when the profile was written during a job-process run.
            ProfileStatus.update(context, profileWritten && byJobProcess)
            return
        }
    }
    ProfileStatus.update(context, false && byJobProcess)
}
