/*
 * Shared helpers for every test class here, plus the home-page checks. feeds() starts the feed
 * server once and caches its address, openGrid sets ipl.server and builds Ipl2011 up to its main
 * grid, and idle and idleUntil drive the paused main looper so that posted work and background
 * hand-offs run. SEASON_OVER decides, once per class load, which branch the season-dependent tests
 * take.
 */
package com.drarira.IPL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.FeedServer;

/** The home page, the main grid and About Us, driven from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Calendar.MONTH counts from 0, hence the +1: a run in May gives 4+1=5, false; in June 5+1=6,
	 * true; December gives 12, still true.
	 */
	static final boolean SEASON_OVER = Calendar.getInstance().get(Calendar.MONTH) + 1 >= 6;
	static final String SEASON_MESSAGE = "Sorry IPL Season4 ended! There is no more Live Feeds available from our Parent Server";
	/**
	 * Cached server address: null until the first feeds() call, after which the server keeps
	 * running for the rest of the JVM.
	 */
	private static String feeds;

	/** The stubs/ feed server, started once on 127.0.0.1; returns the address the app reads as ipl.server. */
	static String feeds() throws Exception {
		if (feeds == null) {
			// Port 0 picks a free port, and the real port is read back from the server's address.
			HttpServer server = FeedServer.start(0, Paths.get("stubs"));
			feeds = "http://127.0.0.1:" + server.getAddress().getPort() + "/IPLCricket/";
		}
		return feeds;
	}

	/** Starts Ipl2011 against the stub feeds and taps the home button, as a user opens the main grid. */
	static Ipl2011 openGrid() throws Exception {
		return openGrid(feeds());
	}

	static Ipl2011 openGrid(String server) {
		// Set before the activity is built because the app reads it; the property is JVM-wide, so
		// it stays set for the tests that follow.
		System.setProperty("ipl.server", server);
		// setup() takes the activity through create, start and resume.
		Ipl2011 activity = Robolectric.buildActivity(Ipl2011.class).setup().get();
		activity.findViewById(R.id.ImageButton01).performClick();
		idle();
		return activity;
	}

	static void idle() {
		// Runs every task now due on the main looper; it does not wait for timers or background
		// threads.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until done holds: the feed screens fill in when their fetch hands back. */
	static void idleUntil(BooleanSupplier done) throws InterruptedException {
		idle();
		// At most 200 rounds of 50 ms, about ten seconds; on timeout it returns quietly and leaves
		// the failure to the caller's assertion.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			idle();
		}
	}

	/** Taps entry position of the main grid. */
	static void tapGrid(Ipl2011 activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.GridView01);
		// The position doubles as the item id, and the grid lays out all its entries, so child
		// index and position agree.
		grid.performItemClick(grid.getChildAt(position), position, position);
		idle();
	}

	/** The season-over alert shows from June to December, and only then. */
	static void assertSeasonAlert() {
		boolean shown = false;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Every shown dialog is scanned, not just the latest, so the alert still counts when
			// other dialogs follow it.
			shown |= dialog instanceof AlertDialog && SEASON_MESSAGE.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()));
		}
		// Comparing with SEASON_OVER makes the alert required from June and forbidden before.
		assertEquals(SEASON_OVER, shown);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static int drawableOf(View view) {
		// Gives the resource id the background drawable was created from, so the view's background
		// must come from a drawable resource.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void homeButtonOpensTheMainGridOfElevenEntries() throws Exception {
		Ipl2011 activity = openGrid();
		GridView grid = (GridView) activity.findViewById(R.id.GridView01);
		int[] icons = {R.drawable.scores, R.drawable.points, R.drawable.fixtures, R.drawable.team2team, R.drawable.ground,
				R.drawable.profile, R.drawable.owners, R.drawable.soldout, R.drawable.iplextra, R.drawable.demo, R.drawable.aboutus};
		assertEquals(11, grid.getChildCount());
		for (int i = 0; i < 11; i++) {
			View cell = grid.getChildAt(i);
			// Labels come from Ipl2011.gridmainNames and icons from the local list, both in grid
			// order.
			assertEquals(Ipl2011.gridmainNames[i], text(cell, R.id.TextView01));
			assertEquals(icons[i], drawableOf((ImageView) cell.findViewById(R.id.ImageView01)));
		}
	}

	@Test
	public void aboutUsShowsTheContactLine() throws Exception {
		Ipl2011 activity = openGrid();
		tapGrid(activity, 10);
		String text = text(activity.getWindow().getDecorView(), R.id.text3333333333);
		// The text is passed as the failure message, so a mismatch shows what was displayed.
		assertTrue(text, text.startsWith("Contact Us : www."));
	}
}
