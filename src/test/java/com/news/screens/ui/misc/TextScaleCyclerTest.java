/*
 * Checks that TextScaleCycler, given a float Preference in private SharedPreferences that defaults
 * to 1, moves the stored scale on each call from 1 to 1.25, then to 0.75, then back to 1.
 */
package com.news.screens.ui.misc;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.news.screens.preferences.Preference;
import com.news.screens.preferences.RxSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Toolbar text-size cycler: each tap steps the stored text scale to the next size.
 */
@RunWith(RobolectricTestRunner.class)
public class TextScaleCyclerTest {
    @Test
    public void eachCallStepsTheStoredScaleAndWraps() {
        Context context = RuntimeEnvironment.getApplication();
        // With the key unset the default 1f applies, so the first call starts from 1.
        Preference<Float> textScale = RxSharedPreferences
                .create(context.getSharedPreferences("text_scale_test", Context.MODE_PRIVATE))
                .getFloat("textScale", 1f);
        TextScaleCycler cycler = new TextScaleCycler(textScale);

        cycler.call();
        // A delta of 0 demands exact floats, which 1.25, 0.75 and 1 are in binary.
        assertEquals(1.25f, textScale.get(), 0f);
        cycler.call();
        assertEquals(0.75f, textScale.get(), 0f);
        cycler.call();
        assertEquals(1f, textScale.get(), 0f);
    }
}
