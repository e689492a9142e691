// Stands in for the mPaaS logging SDK's logger factory (com.alipay.mobile.common.logging.api.LoggerFactory).
package com.alipay.mobile.common.logging.api;

public class LoggerFactory {
    private static final TraceLogger TRACE_LOGGER = new TraceLogger();
    private static final MonitorLogger MONITOR_LOGGER = new MonitorLogger();

    public static TraceLogger getTraceLogger() {
        return TRACE_LOGGER;
    }

    public static MonitorLogger getMonitorLogger() {
        return MONITOR_LOGGER;
    }
}
