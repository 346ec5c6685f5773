package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.zhukjr22a.databinding.ActivityAaaBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AaaActivityTest {

    @Test
    public void showsItsLayoutAndBackCardFinishes() {
        AaaActivity activity = Robolectric.buildActivity(AaaActivity.class).setup().get();
        ActivityAaaBinding binding = (ActivityAaaBinding) activity.binding;
        assertEquals("空界面", binding.title.getText().toString());

        // performClick runs the listener synchronously, so isFinishing can be checked right after.
        binding.back.performClick();
        assertTrue(activity.isFinishing());
    }
}
