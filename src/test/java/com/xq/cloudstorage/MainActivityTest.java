/*
 * Drives the launcher activity under Robolectric against the test server that ServerTestBase
 * starts. It checks that each bottom-tab label shows its own fragment, and that a tab asked for
 * through Contents.MainState is selected on resume and the request cleared. It also checks that a
 * recreated launcher comes back with the home tab as its only visible fragment.
 */
package com.xq.cloudstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.xq.cloudstorage.api.Contents;
import com.xq.cloudstorage.ui.HomeFragment;
import com.xq.cloudstorage.ui.MaterialFragment;
import com.xq.cloudstorage.ui.MineFragment;
import com.xq.cloudstorage.ui.ShoppingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTestBase {

    /**
     * Gives the class of the first visible fragment in the manager's list, or null when none is
     * visible; the checks depend on one tab being visible at a time.
     */
    private static Class<?> visibleTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getClass();
            }
        }
        return null;
    }

    @Test
    public void showsItsFourTabs() {
        logInAs("13800000000");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(HomeFragment.class, visibleTab(main));
        shownText(main, "每日新款");

        click(shownText(main, "云素材"));
        assertEquals(MaterialFragment.class, visibleTab(main));
        click(shownText(main, "购物车"));
        assertEquals(ShoppingFragment.class, visibleTab(main));
        click(shownText(main, "我的"));
        assertEquals(MineFragment.class, visibleTab(main));
        assertTrue(shownText(main, "云仓小店").isShown());

        // a screen that sends the user to a tab sets Contents.MainState ("3" the cart) before it returns here
        Contents.MainState = "3";
        // Pausing and resuming runs the resume path again, where the assertions below expect
        // MainState to be read and then reset to the empty string.
        controller.pause().resume();
        assertEquals(ShoppingFragment.class, visibleTab(main));
        assertEquals("", Contents.MainState);
    }

    @Test
    public void aRecreatedLauncherShowsOneTab() {
        logInAs("13800000000");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(shownText(controller.get(), "购物车"));
        // The cart tab's requests finish before recreation, so their replies cannot reach the
        // recreated activity.
        waitForReplies();
        controller.recreate();
        MainActivity main = controller.get();
        // Every visible fragment is counted, so a restored tab shown next to the home tab would
        // fail the first assertion.
        int visible = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            visible += fragment.isVisible() ? 1 : 0;
        }
        assertEquals(1, visible);
        assertEquals(HomeFragment.class, visibleTab(main));
    }
}
