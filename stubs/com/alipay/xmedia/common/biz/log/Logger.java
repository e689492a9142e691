// Stands in for the multimedia SDK's tagged logger (com.alipay.xmedia.common.biz.log.Logger); writes to android.util.Log.
package com.alipay.xmedia.common.biz.log;

import android.util.Log;

public class Logger {
    public String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public Logger setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public void d(String msg, Object... args) {
        Log.d(tag, msg);
    }

    public void p(String msg, Object... args) {
        Log.v(tag, msg);
    }

    public void i(String msg, Object... args) {
        Log.i(tag, msg);
    }

    public void w(String msg, Object... args) {
        Log.w(tag, msg);
    }

    public void e(String msg, Object... args) {
        Log.e(tag, msg);
    }

    public void e(Throwable t, String msg, Object... args) {
        Log.e(tag, msg, t);
    }

    public static void D(String tag, String msg, Object... args) {
        Log.d(tag, msg);
    }

    public static void P(String tag, String msg, Object... args) {
        Log.v(tag, msg);
    }

    public static void W(String tag, String msg, Object... args) {
        Log.w(tag, msg);
    }

    public static void E(String tag, String msg, Object... args) {
        Log.e(tag, msg);
    }

    public static void E(String tag, Throwable t, String msg, Object... args) {
        Log.e(tag, msg, t);
    }

    public int logLevel;
    public String logModule;

    public static Logger getLogger() {
        return new Logger("XMedia");
    }

    public Logger setLogModule(String module) {
        this.logModule = module;
        return this;
    }

    public Logger setLogLevel(int level) {
        this.logLevel = level;
        return this;
    }

    public Logger setTag(Object owner) {
        return setTag(String.valueOf(owner));
    }
}
