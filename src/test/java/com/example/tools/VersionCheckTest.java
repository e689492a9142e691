package com.example.tools;

import com.example.tools.dto.VersionData;
import com.example.tools.viewmodel.WelcomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The version check of the start job, through the app's request layer to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    @Test
    public void versionFromServerReachesSuccessCallback() {
        AppRunner.backend().setVersion(7, "7.0.0", "说明", 1);
        AtomicReference<VersionData> got = new AtomicReference<>();
        AtomicBoolean failed = new AtomicBoolean();

        new WelcomeViewModel().getVersion(data -> { got.set(data); return Unit.INSTANCE; },
                () -> { failed.set(true); return Unit.INSTANCE; });

        assertTrue(AppRunner.runUntil(() -> got.get() != null || failed.get(), 10_000));
        assertFalse(failed.get());
        assertEquals(7, got.get().getVersion_code());
        assertEquals(1, got.get().is_force());
        assertTrue(got.get().getDownload_url().startsWith(AppRunner.backend().baseUrl()));
    }
}
