package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class QqBindActivityTest {

    /**
     * The test reads the same "sp" preferences file that the screen writes, so a stored binding
     * can be checked without going through the activity.
     */
    private final SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);

    /**
     * Reaches the bind screen the way a user does, from the 设置 tab of MainActivity.
     * FirstActivity's static config and lanzou list are set before MainActivity is built.
     */
    private static QqBindActivity open() {
        FirstActivity.config = new HashMap<>();
        FirstActivity.lanzou = StandIn.list("lanzou");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.showTab(main, "设置");
        main.findViewById(R.id.qq_bind).performClick();
        return Robolectric.buildActivity(QqBindActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aSignedInAccountBindsAndABindNeedsASignIn() {
        QqBindActivity activity = open();
        // Before sign-in, binding must only toast and leave "绑定QQ" absent from the preferences.
        activity.binding.bind.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(sp.contains("绑定QQ"));

        activity.binding.login.performClick();
        activity.binding.bind.performClick();
        assertEquals("工具箱用户", sp.getString("绑定QQ", ""));
        assertEquals("已绑定：工具箱用户", activity.binding.state.getText().toString());
    }

    @Test
    public void unbindingAsksAndOnlyItsConfirmationClears() {
        // The binding is stored before the screen opens, so the screen starts out bound.
        sp.edit().putString("绑定QQ", "工具箱用户").apply();
        QqBindActivity activity = open();
        activity.binding.unbind.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idles the main looper so whatever the dialog button posted has run before the preference
        // is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals("工具箱用户", sp.getString("绑定QQ", ""));

        activity.binding.unbind.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(sp.contains("绑定QQ"));
        assertEquals("已解绑", ShadowToast.getTextOfLatestToast());
    }
}
