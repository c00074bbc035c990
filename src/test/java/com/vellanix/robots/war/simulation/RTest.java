/*
 * Checks the generated R class under Robolectric: each id in its nested classes must resolve to a
 * resource entry with the field's name, and the AdsAttrs styleable must read an ad view's
 * attributes from an attribute set.
 */
package com.vellanix.robots.war.simulation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Skipped because styleable holds int arrays and index constants, not resource ids;
            // getInt on an int[] field would throw.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                String name = context.getResources().getResourceEntryName(field.getInt(null));
                // Entry names may contain dots, as in a style "Theme.App", while the field is
                // Theme_App, so dots become underscores before comparing.
                assertEquals(field.getName(), name.replace('.', '_'));
            }
        }
    }

    @Test
    public void adsAttrsReadsAnAdViewsAttributes() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build();
        TypedArray values = context.obtainStyledAttributes(set, R.styleable.AdsAttrs);
        // AdsAttrs_adSize is an index into the TypedArray, not a resource id.
        assertEquals("BANNER", values.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", values.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
