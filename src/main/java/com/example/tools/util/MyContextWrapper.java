/*
 * Produces a Context whose resources use a chosen locale, falling back to the current default
 * locale when none is given; the work is done by the Companion's wrap.
 */
package com.example.tools.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Context 包装器，用于切换语言 */
public class MyContextWrapper extends ContextWrapper {

    public static final Companion Companion = new Companion(null);

    public MyContextWrapper(Context base) {
        super(base);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ContextWrapper wrap(Context context, Locale locale) {
            Resources res = context.getResources();
            Configuration config = res.getConfiguration();
            Locale newLocale = locale != null ? locale : Locale.getDefault();

            config.setLocale(newLocale);
            LocaleList localeList = new LocaleList(newLocale);
            // Replaces the process-wide default LocaleList, not just this configuration.
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);  // 直接传入LocaleList对象

            Context newContext = context.createConfigurationContext(config);
            // The result is a plain ContextWrapper around the configured context, not a
            // MyContextWrapper.
            return new ContextWrapper(newContext);
        }
    }
}
