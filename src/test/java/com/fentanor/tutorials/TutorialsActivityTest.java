/*
 * Reaches TutorialsActivity the way a user does, by tapping a row on MainActivity and replaying
 * the captured intent, so each test gets a real serialized category. It then switches pager tabs,
 * finds the fragment whose user-visible hint is set, and checks its rows, its theme, taps, the
 * long-press menu and Up navigation.
 */
package com.fentanor.tutorials;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.fentanor.tutorials.ui.MainActivity;
import com.fentanor.tutorials.ui.TutorialsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TutorialsActivityTest {

    /** Opens the main screen, taps the category and opens the screen that the tap starts. */
    private TutorialsActivity open(String category) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        MainActivityTest.row(MainActivityTest.mainList(main), category).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The replayed intent carries the extra_lang category; setup runs create through resume,
        // so the pager and its fragments exist.
        TutorialsActivity activity = Robolectric.buildActivity(TutorialsActivity.class, intent)
                .setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Shows the tab and returns its list. */
    private RecyclerView tab(TutorialsActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.detail_viewpager)).setCurrentItem(position);
        shadowOf(getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The pager sets the user-visible hint only on the current page's fragment;
            // TutorialsFragment uses the same flag to decide which fragment answers a context
            // menu.
            if (fragment.getUserVisibleHint()) {
                return (RecyclerView) fragment.getView().findViewById(R.id.list);
            }
        }
        throw new AssertionError("no tab on screen");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabListsTheCategorysTutorialsOfItsType() {
        TutorialsActivity activity = open("Java");
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tablayout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Tabs follow the declaration order of TutorialType and show the constant names, so index
        // 2 is TIP.
        assertEquals("TIP", tabs.getTabAt(2).getText().toString());

        RecyclerView learn = tab(activity, 0);
        // Java's LEARN tab holds two tutorials; the second is a video, so it shows a play icon,
        // and its source is the upper-cased host.
        assertEquals(2, learn.getChildCount());
        View video = learn.getChildAt(1);
        assertEquals("Java for beginners", text(video, R.id.listview_item_tutorial_title));
        assertEquals("WWW.YOUTUBE.COM", text(video, R.id.listview_item_tutorial_source));
        assertEquals(R.drawable.ic_play_circle_outline_black_18dp, shadowOf(((ImageView) video
                .findViewById(R.id.listview_item_tutorial_icon)).getDrawable()).getCreatedFromResId());

        RecyclerView tip = tab(activity, 2);
        assertEquals(1, tip.getChildCount());
        assertEquals("Java streams tip", text(tip.getChildAt(0), R.id.listview_item_tutorial_title));
    }

    @Test
    public void screenTakesItsCategorysColourOrTheAppTheme() {
        TypedValue primary = new TypedValue();
        open("Kotlin").getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        // Kotlin has a colour, so its style resolves colorPrimary to the purple theme colour,
        // while C resolves to R.color.primary, the app theme's value.
        assertEquals(R.color.purple_theme_color_primary, primary.resourceId);
        open("C").getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(R.color.primary, primary.resourceId);
    }

    @Test
    public void withoutCategoryTheScreenEndsWithAnError() {
        // Built without an intent, so extra_lang is missing; create alone is enough because
        // onCreate finishes the screen before any view is set up.
        TutorialsActivity activity = Robolectric.buildActivity(TutorialsActivity.class).create().get();
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.err_fetch), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapOnTutorialOpensItsLink() {
        TutorialsActivity activity = open("Python");
        // Tab 0 is LEARN, and the first Python row there holds the Python tutorial link, which the
        // click opens as an ACTION_VIEW intent.
        tab(activity, 0).getChildAt(0).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://docs.python.org/3/tutorial/", intent.getDataString());
    }

    @Test
    public void longPressCopiesOrSharesTheLinkOfTheRowOnScreen() {
        TutorialsActivity activity = open("Java");
        String url = "https://dev.java/learn/api/streams/";
        // The long press records the row's position in the adapter; the menu item sent next
        // reaches every fragment, and only the visible TIP fragment acts on it.
        tab(activity, 2).getChildAt(0).performLongClick();

        // FEATURE_CONTEXT_MENU routes the item as a context-menu choice rather than an
        // options-menu one.
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(R.id.action_copy));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The position recorded earlier still serves this second item, so no second long press is
        // needed.
        activity.onMenuItemSelected(Window.FEATURE_CONTEXT_MENU, new RoboMenuItem(R.id.action_share));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(url, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upReturnsToTheMainScreen() {
        TutorialsActivity activity = open("Java");
        // The Up arrow is handled by navigating up to the manifest's parent; the system then
        // brings that screen back, which Robolectric does not emulate.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(),
                activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
