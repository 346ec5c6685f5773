package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.zhukjr22a.databinding.ActivityFirstBinding;
import com.app.zhukjr22a.databinding.DialogUnlockBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    private FirstActivity activity;

    @Before
    public void loadConfig() {
        StandIn.start();
        // Clearing this first means the wait below ends only when this activity's config load sets
        // it, not on a value left by an earlier test.
        FirstActivity.downloadTpi = null;
        activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        StandIn.waitFor(() -> FirstActivity.downloadTpi != null);
    }

    @Test
    public void configReachesStaticsAndCountdownOpensMainOnce() {
        assertEquals("http://localhost/news/api1", FirstActivity.config.get("每日早报接口1"));
        assertEquals("关闭", FirstActivity.lanzou.get(0).get("任务"));
        assertEquals("JSONArray", FirstActivity.atlas_api.get(0).get("解析类型"));
        assertEquals("GET", FirstActivity.shortvideo_api.get(0).get("请求方式"));
        assertEquals("工具箱 · 常用工具集合", ((ActivityFirstBinding) activity.binding).text.getText().toString());

        ShadowActivity shadow = shadowOf(activity);
        StandIn.waitFor(() -> shadow.peekNextStartedActivity() != null);
        // The countdown reads "跳过 0" when it starts MainActivity.
        assertEquals("跳过 0", ((ActivityFirstBinding) activity.binding).materialbutton1.getText().toString());
        assertMainOnce(shadow);
    }

    @Test
    public void skipOpensMainAtOnceAndStopsTheCountdown() {
        ((ActivityFirstBinding) activity.binding).materialbutton1.performClick();
        assertMainOnce(shadowOf(activity));
    }

    @Test
    public void aSavedPinAsksOnTheKeypadAndOnlyTheRightOneUnlocks() {
        // The first activity's countdown is stopped so it cannot start MainActivity while the
        // locked one is being checked.
        FirstActivity.getTimer(activity).cancel();
        // commit() writes at once, so the PIN is stored before the next activity reads it.
        activity.getSharedPreferences("sp", 0).edit().putString("密码", "2468").commit();
        FirstActivity locked = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Waits for the keypad dialog in particular; only it has key_delete.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.key_delete) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        DialogUnlockBinding keypad = DialogUnlockBinding.bind((View) dialog.findViewById(R.id.textInputEditText2).getParent());

        keypad.key2.performClick();
        keypad.key4.performClick();
        keypad.key6.performClick();
        keypad.key9.performClick();
        // With the wrong PIN 2469, the dialog must stay open and nothing may start, even 1500 ms
        // later.
        assertEquals("2469", keypad.textInputEditText2.getText().toString());
        StandIn.run(1500);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(locked).getNextStartedActivity());

        // Delete removes the 9 and 8 completes 2468, which closes the dialog.
        keypad.keyDelete.performClick();
        keypad.key8.performClick();
        assertFalse(dialog.isShowing());
        ((ActivityFirstBinding) locked.binding).materialbutton1.performClick();
        assertMainOnce(shadowOf(locked));
    }

    /**
     * MainActivity must start, and 1500 ms later nothing else may, so the countdown and the skip
     * button never both start it.
     */
    private static void assertMainOnce(ShadowActivity shadow) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        StandIn.run(1500);
        assertNull(shadow.getNextStartedActivity());
    }
}
