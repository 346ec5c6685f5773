package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;

import com.app.zhukjr22a.databinding.ActivityMainBinding;
import com.app.zhukjr22a.databinding.DialogInformBinding;
import com.app.zhukjr22a.databinding.DialogLockBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void config() {
        // Only the notice and about text are set, with an empty web list; the screen is built from
        // these alone.
        FirstActivity.config = new HashMap<>();
        FirstActivity.config.put("公告", "新公告");
        FirstActivity.config.put("关于", "关于本应用");
        FirstActivity.web = new ArrayList<>();
        FirstActivity.lanzou = StandIn.list("lanzou");
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The looper is idled so posted work, such as showing the notice sheet, has run before the
        // test looks.
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void tabsSwitchAndAToolTileOpensItsScreen() {
        MainActivity activity = start();
        ActivityMainBinding binding = activity.binding;
        // Ten tabs, with "工具" at index 3.
        assertEquals(10, binding.tabLayout.getTabCount());
        assertEquals("工具", binding.tabLayout.getTabAt(3).getText().toString());

        binding.tabLayout.getTabAt(3).view.performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(3, binding.viewPager.getCurrentItem());

        View tile = activity.findViewById(R.id.aaa);
        tile.performClick();
        assertEquals(AaaActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noticeShowsUntilTheUserAsksNotToSeeItAgain() {
        start();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        DialogInformBinding inform = DialogInformBinding.bind((View) sheet.findViewById(R.id.title).getParent());
        assertEquals("新公告", inform.content.getText().toString());
        // button3 hides the notice for good; the second start must show no dialog at all.
        inform.button3.performClick();
        assertFalse(sheet.isShowing());

        // After the reset, a null latest dialog proves the second start showed none.
        ShadowDialog.reset();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void lockSheetSavesAndClearsThePin() {
        MainActivity activity = start();
        // The notice sheet is dismissed so the next latest dialog is the lock sheet.
        ShadowDialog.getLatestDialog().dismiss();
        StandIn.showTab(activity, "设置");
        activity.findViewById(R.id.lock).performClick();
        shadowOf(activity.getMainLooper()).idle();

        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        DialogLockBinding lock = DialogLockBinding.bind((View) sheet.findViewById(R.id.state).getParent());
        assertEquals("未设置启动密码", lock.state.getText().toString());
        lock.password.setText("2468");
        lock.save.performClick();
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);
        // The PIN is kept under "sp"/"密码", the entry FirstActivity checks at launch.
        assertEquals("2468", sp.getString("密码", ""));

        activity.findViewById(R.id.lock).performClick();
        shadowOf(activity.getMainLooper()).idle();
        lock = DialogLockBinding.bind((View) ShadowDialog.getLatestDialog().findViewById(R.id.state).getParent());
        assertEquals("已设置启动密码", lock.state.getText().toString());
        lock.clear.performClick();
        // Clearing removes the key entirely rather than storing an empty string.
        assertFalse(sp.contains("密码"));
    }
}
