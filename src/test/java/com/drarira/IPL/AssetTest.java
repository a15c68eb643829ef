/*
 * Drives the asset-backed screens of Ipl2011 through the same taps a user makes: open() reaches a
 * main-grid entry, tap() picks a cell or row on the screen that follows, and row() reads back what
 * the adapters laid out. Every screen swap happens inside the one Ipl2011 activity, except the IPL
 * ERA entry, which starts Ipltab as a separate activity. HomeTest.SEASON_OVER depends on the month
 * the tests run in, so most tests branch: before June they check the contents, and from June they
 * check that the season alert takes the place of the second-level list.
 */
package com.drarira.IPL;

import static com.drarira.IPL.HomeTest.SEASON_MESSAGE;
import static com.drarira.IPL.HomeTest.SEASON_OVER;
import static com.drarira.IPL.HomeTest.assertSeasonAlert;
import static com.drarira.IPL.HomeTest.drawableOf;
import static com.drarira.IPL.HomeTest.idle;
import static com.drarira.IPL.HomeTest.idleUntil;
import static com.drarira.IPL.HomeTest.openGrid;
import static com.drarira.IPL.HomeTest.tapGrid;
import static com.drarira.IPL.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The screens that read the assets: Team vs Team, Grounds, Players Profiles, Team Owners, Player Sold Details, IPL ERA, Demo Tour. */
@RunWith(RobolectricTestRunner.class)
public class AssetTest {

	/** Taps the item at position of the grid or list with the given id, as a user does. */
	static View tap(Activity activity, int id, int position) {
		// getChildAt counts only the children that are laid out, so position must be one of the
		// visible items; with the list at its top, child index and adapter position agree.
		AdapterView<?> view = (AdapterView<?>) activity.findViewById(id);
		View item = view.getChildAt(position);
		// The position is passed again as the row id, as HomeTest.tapGrid does.
		view.performItemClick(item, position, position);
		// The click handler's screen switch and any posted work run only once the paused main
		// looper is idled.
		idle();
		// The tapped view is returned so the caller can still check that cell's own label and
		// image after the screen has changed.
		return item;
	}

	/**
	 * Gives null while the list has not yet laid out that many rows, which is what the idleUntil
	 * waits below poll on.
	 */
	static View row(Activity activity, int id, int position) {
		return ((ListView) activity.findViewById(id)).getChildAt(position);
	}

	/**
	 * Taps a main-grid entry (3 Team vs Team, 4 Grounds, 5 Players Profiles, 6 Team Owners, 7
	 * Player Sold Details, 9 Demo Tour) and checks that the season alert matches the month before
	 * handing back the same activity, now showing that screen.
	 */
	static Ipl2011 open(int entry) throws Exception {
		Ipl2011 activity = openGrid();
		tapGrid(activity, entry);
		assertSeasonAlert();
		return activity;
	}

	/** From June the second screen shows only the season-over alert. */
	static void assertSeasonOverOnly(Ipl2011 activity) {
		// getLatestAlertDialog is the last dialog created, so this holds only if nothing opened
		// another dialog after the season alert.
		assertEquals(SEASON_MESSAGE, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// A count of 0, not merely an unrendered list, is what tells the season-over path apart
		// from a slow load.
		assertEquals(0, ((ListView) activity.findViewById(R.id.indListView01)).getCount());
	}

	@Test
	public void teamVsTeamOpensATeamsMatches() throws Exception {
		Ipl2011 activity = open(3);
		// Cell 8 of the team grid; its label and logo are checked only before June.
		View cell = tap(activity, R.id.GridView01, 8);
		if (SEASON_OVER) {
			assertSeasonOverOnly(activity);
			return;
		}
		assertEquals("Kolkata Knight Riders", text(cell, R.id.TextView01));
		assertEquals(R.drawable.kolkattaknightriders, drawableOf(cell.findViewById(R.id.ImageView01)));
		// The match list fills after the tap, so the test waits until its second row exists, for
		// up to about ten seconds of polling.
		idleUntil(() -> row(activity, R.id.indListView01, 1) != null);
		assertEquals("Kolkata Knight Riders", text(activity.getWindow().getDecorView(), R.id.topTextView01));
		// Each match row carries the pairing, the match day and the winner in separate TextViews.
		View match = row(activity, R.id.indListView01, 1);
		assertEquals("Kolkata Knight Riders v Chennai Super Kings", text(match, R.id.TeamsTextView01));
		assertEquals("18-Apr-2011", text(match, R.id.TeamsTextView02));
		assertEquals("Chennai Super Kings", text(match, R.id.WonTextView02));
	}

	@Test
	public void groundsListsTheGroundsAndAGroundOpensItsMatches() throws Exception {
		Ipl2011 activity = open(4);
		// Row 0 is read in both branches; only the checks on its contents depend on the season.
		View first = row(activity, R.id.ListView01, 0);
		if (!SEASON_OVER) {
			assertEquals("M. A. Chidambaram Stadium, Chennai", text(first, R.id.TeamsTextView01));
			assertEquals(R.drawable.chennaistadium, drawableOf(first.findViewById(R.id.TeamsImageView01)));
			// Row 1 shows its logo through TeamsImageView02 where row 0 uses TeamsImageView01, so
			// neighbouring rows use different view ids.
			assertEquals(R.drawable.delhistadium, drawableOf(row(activity, R.id.ListView01, 1).findViewById(R.id.TeamsImageView02)));
		}
		// Tapping the second ground opens its match list, or from June only the season alert.
		tap(activity, R.id.ListView01, 1);
		if (SEASON_OVER) {
			assertSeasonOverOnly(activity);
			return;
		}
		idleUntil(() -> row(activity, R.id.indListView01, 0) != null);
		assertEquals("Feroz Shah Kotla,Delhi", text(activity.getWindow().getDecorView(), R.id.topTextView01));
		View match = row(activity, R.id.indListView01, 0);
		assertEquals("Delhi Daredevils v Deccan Chargers", text(match, R.id.TeamsTextView01));
		assertEquals("10-Apr-2011", text(match, R.id.DateTextView03));
		assertEquals("Delhi", text(match, R.id.VenueTextView02));
	}

	@Test
	public void playersProfilesListATeamsPlayersAndAPlayersFigures() throws Exception {
		Ipl2011 activity = open(5);
		// Team cell 3; only its grid label depends on the season, and the player list that follows
		// is asserted in every month.
		View cell = tap(activity, R.id.GridView01, 3);
		if (!SEASON_OVER) {
			assertEquals("Royal Challengers Bangalore", text(cell, R.id.TextView01));
		}
		assertEquals("Royal Challengers Bangalore", text(activity.getWindow().getDecorView(), R.id.topTextView01));
		TextView first = (TextView) row(activity, R.id.indListView01, 0).findViewById(R.id.TeamsTextView01);
		// One TextView carries all of a player's profile lines joined by newlines: name, birth
		// date, age, role, country.
		assertEquals("Virat Kohli\n05-Nov-1988\n22 years\nBatsman\nIndia", first.getText().toString());
		// Rows differ in text colour, yellow on row 0 and green on row 1, read with
		// getCurrentTextColor as the colour actually applied.
		assertEquals(Color.YELLOW, first.getCurrentTextColor());
		View second = row(activity, R.id.indListView01, 1);
		assertEquals(Color.GREEN, ((TextView) second.findViewById(R.id.TeamsTextView02)).getCurrentTextColor());
		assertEquals(R.drawable.rcbzaheer, drawableOf(second.findViewById(R.id.TeamsImageView02)));
		// Tapping the second player opens the figures page in the same window.
		tap(activity, R.id.indListView01, 1);
		View page = activity.getWindow().getDecorView();
		// ids and figures are parallel arrays of twelve: figures[i] is the text expected in view
		// ids[i], so a new field goes into both at the same index.
		int[] ids = {R.id.NAMETextView02, R.id.MATCHESTextView02, R.id.RUNSTextView02, R.id.BATTextView02, R.id.STRIKETextView02,
				R.id.HUNDREDSTextView02, R.id.FIFTYSTextView02, R.id.HIGHESTTextView02, R.id.BOWLINGTextView02,
				R.id.WICKETSTextView02, R.id.BESTBOWLINGTextView02, R.id.BOWLINGECONOMYTextView02};
		String[] figures = {"Zaheer Khan", "40", "770", "27.00", "123.00", "0", "2", "70", "29.00", "15", "3/28", "7.50"};
		for (int i = 0; i < ids.length; i++) {
			assertEquals(figures[i], text(page, ids[i]));
		}
		assertEquals(R.drawable.rcbzaheer, drawableOf(page.findViewById(R.id.detailImageView01)));
	}

	@Test
	public void teamOwnersOpensAnOwnersPage() throws Exception {
		Ipl2011 activity = open(6);
		// Owner cell 9 opens the owner page directly; there is no season branch, so the page is
		// expected in every month.
		tap(activity, R.id.GridView01, 9);
		View page = activity.getWindow().getDecorView();
		assertEquals("Mumbai Indians", text(page, R.id.TeamNameTextView01));
		assertEquals("Mukesh Ambani", text(page, R.id.NAMETextView02));
		assertEquals("USD 112 million", text(page, R.id.VALUETextView02));
		assertEquals("Mumbai", text(page, R.id.OrginTextView02));
		assertEquals("www.mumbaiindians.com", text(page, R.id.webTextView02));
		assertEquals("2008", text(page, R.id.entryTextView02));
		assertEquals(R.drawable.ownmukesh, drawableOf(page.findViewById(R.id.ownerImageView01)));
	}

	@Test
	public void playerSoldDetailsListsPricesAndCountries() throws Exception {
		Ipl2011 activity = open(7);
		tap(activity, R.id.GridView01, 0);
		assertEquals("Chennai Super Kings", text(activity.getWindow().getDecorView(), R.id.topTextView01));
		View second = row(activity, R.id.indListView01, 1);
		// Name, price and country share one TextView, each on its own line.
		assertEquals("Suresh Raina\nUSD:1,300,000\nCountry:India", text(second, R.id.TeamsTextView02));
		assertEquals(R.drawable.cskraina, drawableOf(second.findViewById(R.id.TeamsImageView02)));
	}

	@Test
	public void playerSoldDetailsGridRefillsARecycledCell() throws Exception {
		Ipl2011 activity = open(7);
		GridView grid = (GridView) activity.findViewById(R.id.GridView01);
		// The first laid-out cell is reused as the convertView for position 5, as a GridView does
		// while scrolling.
		View cell = grid.getChildAt(0);
		((TextView) cell.findViewById(R.id.TextView01)).setText("stale");
		// The returned view is ignored, so the assertion passes only if the adapter rewrites the
		// view it was handed rather than inflating a new one.
		grid.getAdapter().getView(5, cell, grid);
		// From June the label is cleared to an empty string instead of keeping "stale".
		assertEquals(SEASON_OVER ? "" : "Kings XI Punjab", text(cell, R.id.TextView01));
	}

	@Test
	public void iplEraShowsTheThreeSeasonsInTabs() throws Exception {
		Ipl2011 activity = openGrid();
		tapGrid(activity, 8);
		// Entry 8 starts Ipltab by an intent instead of swapping screens, so the test builds that
		// activity itself from the intent Ipl2011 recorded.
		Ipltab tabs = Robolectric.buildActivity(Ipltab.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		// Checked only after Ipltab is set up, because that activity raises the alert.
		assertSeasonAlert();
		TabHost host = tabs.getTabHost();
		assertEquals(3, host.getTabWidget().getTabCount());
		assertEquals("2008", host.getCurrentTabTag());
		// The child activities exist only because RealTabShadows lets the real
		// LocalActivityManager start them; a tab's tag doubles as its child's id.
		Activity year = tabs.getLocalActivityManager().getActivity("2008");
		View first = row(year, R.id.ListView01, 0);
		assertEquals("Rajasthan Royals\nWinners\nBeat Chennai Super Kings in the final\nRajasthan Royals", text(first, R.id.TeamsTextView01));
		assertEquals(R.drawable.rajasthanroyals1, drawableOf(first.findViewById(R.id.TeamsImageView01)));
		// Tab index 2 carries tag "2010"; idling lets the local activity manager start that child
		// before it is looked up.
		host.setCurrentTab(2);
		idle();
		year = tabs.getLocalActivityManager().getActivity("2010");
		assertEquals(6, ((ListView) year.findViewById(R.id.ListView01)).getCount());
		assertEquals("Sachin Tendulkar\nOrange Cap\n618 runs\nMumbai Indians", text(row(year, R.id.ListView01, 2), R.id.TeamsTextView01));
		if (SEASON_OVER) {
			// Confirming the alert inside Ipltab finishes the whole tab activity, not just one
			// tab.
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
			assertTrue(tabs.isFinishing());
		}
	}

	@Test
	public void demoTourFlipsWithPreviousAndNext() throws Exception {
		Ipl2011 activity = open(9);
		ViewFlipper flipper = (ViewFlipper) activity.findViewById(R.id.ViewFlipper01);
		// Button02 steps forward; two clicks move from child 0 to child 2.
		activity.findViewById(R.id.Button02).performClick();
		activity.findViewById(R.id.Button02).performClick();
		// From June the buttons leave the flipper on its first child.
		assertEquals(SEASON_OVER ? 0 : 2, flipper.getDisplayedChild());
		// Button01 steps back one child.
		activity.findViewById(R.id.Button01).performClick();
		assertEquals(SEASON_OVER ? 0 : 1, flipper.getDisplayedChild());
		if (SEASON_OVER) {
			// Confirming the alert on the tour returns Ipl2011 to its main grid.
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
			assertEquals("GridView", activity.Keyname);
		}
	}
}
