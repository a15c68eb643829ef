/*
 * Checks how Ipl2011 moves between its screens within one activity: options menus, the Back key
 * and a configuration recreate. Each screen is identified by the activity's Keyname string.
 * SCREENS maps a menu title to the Keyname that tapping it should reach, and optionsMenu builds
 * the menu the way the window would for the screen shown at that moment.
 */
package com.drarira.IPL;

import static com.drarira.IPL.AssetTest.tap;
import static com.drarira.IPL.HomeTest.feeds;
import static com.drarira.IPL.HomeTest.idle;
import static com.drarira.IPL.HomeTest.idleUntil;
import static com.drarira.IPL.HomeTest.openGrid;
import static com.drarira.IPL.HomeTest.tapGrid;
import static com.drarira.IPL.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/** Options menus, the Back key and rotation. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/** The options menu as the window asks the activity for it. */
	static Menu optionsMenu(Ipl2011 activity) {
		// A fresh RoboMenu on each call, so the items reflect only the screen shown now.
		Menu menu = new RoboMenu(activity);
		// Going through onCreatePanelMenu, as the window does, runs the activity's own menu
		// creation.
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		return menu;
	}

	static void back(Ipl2011 activity) {
		// dispatchKeyEvent routes the key through the activity's normal key handling, unlike
		// calling onKeyDown directly.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Keyname of the screen that each menu title names. */
	static final Map<String, String> SCREENS = new HashMap<>();
	static {
		// titles and keys are parallel, titles[i] mapping to keys[i], so both change together.
		String[] titles = {"Matches (Live!)", "Points", "Fixtures", "Team vs Team", "Grounds", "Players Profiles", "Team Owners", "Player Sold Details"};
		String[] keys = {"Live", "Points", "Fixtures", "Team2Team", "Grounds", "PlayersProfile", "OwnerDetails", "PlayerSoldOut"};
		for (int i = 0; i < titles.length; i++) {
			SCREENS.put(titles[i], keys[i]);
		}
	}

	@Test
	public void everyMenuItemOpensTheScreenItsTitleNames() throws Exception {
		// Grid entries that have options menus; 8 starts Ipltab and 10 is left out. sizes[e] is
		// the expected item count on entry entries[e]: seven everywhere, eight on the Demo Tour.
		int[] entries = {0, 1, 2, 3, 4, 5, 6, 7, 9};
		int[] sizes = {7, 7, 7, 7, 7, 7, 7, 7, 8};
		for (int e = 0; e < entries.length; e++) {
			for (int i = 0; i < sizes[e]; i++) {
				// A fresh activity for each item, because a click leaves the screen the menu
				// belonged to.
				Ipl2011 activity = openGrid();
				tapGrid(activity, entries[e]);
				String screen = activity.Keyname;
				Menu menu = optionsMenu(activity);
				assertEquals(screen, sizes[e], menu.size());
				shadowOf(activity).clickMenuItem(menu.getItem(i).getItemId());
				assertEquals(screen + " > " + menu.getItem(i).getTitle(), SCREENS.get(menu.getItem(i).getTitle().toString()), activity.Keyname);
				// Live's repeating timer is cancelled so that it does not keep fetching across the
				// many activities this loop creates.
				if (activity.timer != null) {
					activity.timer.cancel();
				}
			}
		}
	}

	@Test
	public void backStepsToTheGridThenTheHomePageAndFinishesThere() throws Exception {
		Ipl2011 activity = openGrid();
		tapGrid(activity, 5);
		// Cell 0 of the players grid opens the list screen PlayersProfile1.
		tap(activity, R.id.GridView01, 0);
		assertEquals("PlayersProfile1", activity.Keyname);
		back(activity);
		assertEquals("PlayersProfile", activity.Keyname);
		back(activity);
		assertEquals("GridView", activity.Keyname);
		back(activity);
		// The home page is recognised by its home button being on screen again.
		assertNotNull(activity.findViewById(R.id.ImageButton01));
		back(activity);
		// Back on the home page finishes the activity.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void aRecreatedActivityReopensTheSavedScreen() throws Exception {
		// Set here because this test builds its controller without going through openGrid.
		System.setProperty("ipl.server", feeds());
		ActivityController<Ipl2011> controller = Robolectric.buildActivity(Ipl2011.class).setup();
		controller.get().findViewById(R.id.ImageButton01).performClick();
		tapGrid(controller.get(), 1);
		Ipl2011 before = controller.get();
		// recreate() destroys the activity and builds a new one from the saved instance state, as
		// a rotation does.
		Ipl2011 after = controller.recreate().get();
		assertNotSame(before, after);
		assertEquals("Points", after.Keyname);
		// The restored Points screen fetches again, so the table fills in only after the recreate.
		idleUntil(() -> text(after.getWindow().getDecorView(), R.id.CSKTextView01).length() > 0);
		assertEquals("Chennai Super Kings", text(after.getWindow().getDecorView(), R.id.CSKTextView01));
	}
}
