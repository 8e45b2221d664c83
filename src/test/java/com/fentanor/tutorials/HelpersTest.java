/*
 * Checks the util helpers and the JSON mapping under Robolectric, which supplies Android's colour
 * parser, the resources and the application. The preference test expects PreferenceWrapper to be
 * initialised already, as TutorialsApplication does at start.
 */
package com.fentanor.tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import com.fentanor.tutorials.model.CategoryType;
import com.fentanor.tutorials.model.ColorEnum;
import com.fentanor.tutorials.model.ModelCategory;
import com.fentanor.tutorials.model.ModelTutorial;
import com.fentanor.tutorials.model.TutorialType;
import com.fentanor.tutorials.util.JsonUtil;
import com.fentanor.tutorials.util.PreferenceWrapper;
import com.fentanor.tutorials.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void lastAdDateIsEmptyUntilWrittenThenToday() {
        PreferenceWrapper preferences = PreferenceWrapper.getInstance();
        // An unwritten date reads as the empty string; after a write it equals Utils.todayString,
        // so the run must not cross midnight between those two calls.
        assertEquals("", preferences.readLastAdShownDate());
        preferences.writeLastAdShownDate();
        assertEquals(Utils.todayString(), preferences.readLastAdShownDate());
    }

    @Test
    public void baseUrlIsTheUpperCaseHostWithOrWithoutPath() {
        // The scheme and any path are dropped and only the host is kept, upper-cased, whether or
        // not a path follows it.
        assertEquals("DOCS.PYTHON.ORG", Utils.getBaseUrl("https://docs.python.org/3/tutorial/"));
        assertEquals("KOTLINLANG.ORG", Utils.getBaseUrl("http://kotlinlang.org"));
    }

    @Test
    public void datesAndColours() {
        // GregorianCalendar months start at zero, so month 2 is March, and the date is formatted
        // day first as 05-03-2024.
        assertEquals("05-03-2024", Utils.formatDate(new GregorianCalendar(2024, 2, 5).getTime()));
        assertEquals(Color.parseColor("#7B1FA2"),
                Utils.enum2Color(RuntimeEnvironment.getApplication(), ColorEnum.PURPLE));
        assertEquals(R.color.primary, ColorEnum.DEFAULT.getPrimaryColor());
        assertEquals(R.style.AppTheme, ColorEnum.DEFAULT.getStyle());
    }

    @Test
    public void jsonMapsKnownValuesAndDefaultsTheRest() {
        JsonUtil json = JsonUtil.getInstance();
        // Empty input yields null rather than an object with empty fields.
        assertNull(json.parseJson("", ModelTutorial.class));

        ModelTutorial tip = json.parseJson("{\"type\":\"2\",\"category\":{\"objectId\":\"kt\"}}",
                ModelTutorial.class);
        assertEquals(TutorialType.TIP, tip.getTutorialType());
        assertEquals("kt", tip.getCategory());
        // An unmapped type code such as 7 falls back to LEARN, and fields absent from the JSON
        // come back as null or false.
        ModelTutorial unknown = json.parseJson("{\"type\":\"7\"}", ModelTutorial.class);
        assertEquals(TutorialType.LEARN, unknown.getTutorialType());
        assertNull(unknown.getCategory());
        assertFalse(unknown.isVideo());

        // A colour name that is not a ColorEnum constant, such as PINK, leaves getColorEnum null
        // instead of failing the parse, while CYAN maps to its constant.
        ModelCategory platform = json.parseJson("{\"type\":\"1\",\"color\":\"PINK\"}", ModelCategory.class);
        assertEquals(CategoryType.PLATFORM, platform.getType());
        assertNull(platform.getColorEnum());
        assertEquals(ColorEnum.CYAN, json.parseJson("{\"color\":\"CYAN\"}", ModelCategory.class)
                .getColorEnum());
    }
}
