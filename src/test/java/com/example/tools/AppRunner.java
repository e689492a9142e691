package com.example.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.ProfileStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric as Android would: the backend stand-in on this machine, the
 * launcher activity, and each activity that a screen starts, with the main looper run between.
 */
public final class AppRunner {
    private static BackendServer backend;

    private AppRunner() {
    }

    /** The backend stand-in, started once per JVM; the app's requests go to it. */
    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start(0);
            System.setProperty("tools.api.base", backend.baseUrl());
        }
        return backend;
    }

    /**
     * A new user of the backend stand-in, signed in as the login screen leaves it: the login token
     * stored as pref_user_token. Returns the token.
     */
    public static String signIn(String phone, String password) {
        backend().addUser(phone, password);
        String token = post("api/Accountrelated/ploneLogin",
                "{\"phone_num\":\"" + phone + "\",\"password\":\"" + password + "\"}", null)
                .getAsJsonObject("data").get("token").getAsString();
        ProfileStore.getSubscriptionStore().encode("pref_user_token", token);
        return token;
    }

    /**
     * POSTs a JSON body to the backend stand-in (path without the leading slash), with the login
     * token unless it is null; the reply, also when the HTTP status is an error.
     */
    public static JsonObject post(String path, String json, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts an activity as Android starts the app. FileProvider caches its roots (the app's
     * directories) in a static map for the process's life; here one JVM runs many tests, each
     * with new directories, so the cache starts empty as in a new process.
     */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        backend();
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Runs the main looper (with time passing, and real time for the network) until the condition
     * holds; false when it does not within the given real time.
     */
    public static boolean runUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /**
     * Runs until the activity starts another of the app's activities and launches that, as Android
     * would; null when it starts none within the time. Intents for the system (permission
     * requests, pages to view) are passed over.
     */
    public static Activity follow(Activity from, long millis) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null, millis);
        if (next[0] != null && next[0].getComponent() == null) {
            next[0] = null;
        }
        if (next[0] == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the activity that `from` started, keeping its controller (to pause, resume or recreate it); system
     *  intents (home's permission request) are passed over, as follow does. */
    public static <T extends Activity> ActivityController<T> followed(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null, 10_000);
        assertNotNull(next[0]);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup();
    }

    /**
     * The dialog on top, if one is showing. The loading indicator (LoadingDialogUtil, up while a
     * request is out, for as long as the network takes) is passed over, and so is a dialog of an
     * activity that an earlier test left running (its late reply), which is not of this test's app.
     */
    public static Dialog shownDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.tv_msg) == null
                    && shown.get(i).getContext().getApplicationContext() == RuntimeEnvironment.getApplication()) {
                return shown.get(i).isShowing() ? shown.get(i) : null;
            }
        }
        return null;
    }

    /** The texts shown in a view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws a view tree to a PNG file. */
    public static File screenshot(View root, File file) throws IOException {
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
