/*
 * Drives MainActivity through Robolectric and checks the category list it shows and the intent a
 * tap sends. Its two static helpers are shared with TutorialsActivityTest to reach the same rows.
 * The expected values come from the data the app loads at start: five categories and seven
 * tutorials.
 */
package com.fentanor.tutorials;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fentanor.tutorials.model.ModelCategory;
import com.fentanor.tutorials.ui.MainActivity;
import com.fentanor.tutorials.ui.TutorialsActivity;
import com.fentanor.tutorials.util.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the main screen as the launcher does and returns its category list. */
    static RecyclerView mainList(MainActivity activity) {
        // Idling the main looper runs posted work, so the list's rows exist before they are read.
        shadowOf(getMainLooper()).idle();
        return (RecyclerView) activity.findViewById(R.id.list);
    }

    /** The row of the category with this name on the main screen. */
    static View row(RecyclerView list, String name) {
        // Only laid-out children are searched; a name beyond the visible rows fails with
        // AssertionError just as an unknown one does.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.txtName)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void mainScreenListsCategoriesByNameInTheirColours() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = mainList(activity);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString());
        }
        // The expected order is alphabetical by name.
        assertEquals(Arrays.asList("C", "Java", "JavaScript", "Kotlin", "Python"), names);
        // Java's card takes the primary colour of the deep orange theme, matching its category's
        // colour.
        assertEquals(ContextCompat.getColor(activity, R.color.deep_orange_theme_color_primary),
                ((CardView) row(list, "Java")).getCardBackgroundColor().getDefaultColor());
        // The ad banner and the tab bar are in the layout but stay hidden on this screen.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tablayout).getVisibility());
        // The session already holds every tutorial loaded at start before any category opens.
        assertEquals(7, AppSession.getInstance().getTutorialList().size());
        // The screen view is logged under the ga tag with the activity's simple name, which is how
        // the analytics report is observed.
        assertTrue(ShadowLog.getLogsForTag("ga").stream().anyMatch(log -> log.msg.equals("MainActivity")));
    }

    @Test
    public void tapOnCategoryOpensItsTutorials() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        row(mainList(activity), "Java").performClick();

        // getNextStartedActivity returns the intent instead of starting it, so only the target
        // class and the serialized category are checked.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("java", ((ModelCategory) intent.getSerializableExtra("extra_lang")).getObjectId());
    }
}
