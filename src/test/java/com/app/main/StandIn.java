package com.app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.service.media.MediaBrowserService;

import androidx.recyclerview.widget.RecyclerView;

import com.app.music.notification.MusicService;
import com.app.utils.AppHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import appstate.AppStateHolder;

import server.StandInServer;

/** Test support: the stand-in server, and waiting for the network while the main looper runs. */
final class StandIn {

    private StandIn() {
    }

    static void start() {
        try {
            // Any startup failure is rethrown so the test fails with that cause attached.
            StandInServer.start();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    /** Shows the main screen's page of that title; its position. */
    static int showTab(MainActivity main, String title) {
        for (int i = 0; i < main.binding.tabLayout.getTabCount(); i++) {
            if (title.equals(String.valueOf(main.binding.tabLayout.getTabAt(i).getText()))) {
                // Switches without a smooth scroll, then idles so the page's fragment exists
                // before the position is returned.
                main.binding.viewPager.setCurrentItem(i, false);
                shadowOf(Looper.getMainLooper()).idle();
                return i;
            }
        }
        // An unknown title fails the test instead of leaving the current page shown.
        throw new AssertionError("no tab " + title);
    }

    /** The stand-in's remote config (data/config.json) as a client of http://localhost reads it. */
    static JsonObject remoteConfig() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/config.json")),
                    StandardCharsets.UTF_8).replace("{base}", "http://localhost")).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A list of the remote config, as FirstActivity keeps it. */
    static ArrayList<HashMap<String, Object>> list(String key) {
        // Gson reads JSON numbers held as Object into Double, so numbers in these maps come back
        // as Double.
        return new Gson().fromJson(remoteConfig().get(key), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
    }

    /** FirstActivity.config as the launcher reads it from the stand-in. */
    static HashMap<String, Object> config() {
        return new Gson().fromJson(remoteConfig().get("config"), new TypeToken<HashMap<String, Object>>() {
        }.getType());
    }

    /** The music service, bound to the screens' media browsers as the system would bind it. */
    static MusicService musicService() {
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class);
        Intent bind = new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(name);
        // Intents for MediaBrowserService.SERVICE_INTERFACE aimed at MusicService are bound to
        // this instance's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, name, service.onBind(bind));
        return service;
    }

    /** The download root under the test's external storage, as the launcher sets it. */
    static void downloadRoot() {
        AppStateHolder.getInstance().downloadDir = AppHelper.getDownloadPath() + "/" + RuntimeEnvironment.getApplication().getString(R.string.app_name);
    }

    /** The user's all-files access switch for the app. */
    static void allFilesAccess(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        // The op is set for this app's uid and package, the pair an AppOpsManager check looks up.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    /** Counts the rows that the list's adapter is told were inserted from now on. */
    static int[] insertions(RecyclerView rv) {
        // A one-element array lets the observer add to a count that the caller can still read.
        // Only insertions after this call are counted.
        int[] rows = {0};
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }
        });
        return rows;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void waitFor(BooleanSupplier condition) {
        // The limit is wall-clock time, because answers arrive from other threads. The condition
        // is tested before any idling, so one that already holds returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives background work time to post its results before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for the given real time. */
    static void run(long millis) {
        // For example, run(5) keeps idling the looper until 5 ms of real time have passed.
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }
}
