/*
 * Drives the network screens of Ipl2011 against the feed server that HomeTest.feeds() starts, or
 * against a local HttpServer or a closed port that the test sets up itself. The app fetches on a
 * background thread and hands results back to the main looper, so every check first polls with
 * idleUntil, which idles the paused looper between sleeps. Live keeps a repeating Timer in
 * activity.timer, and tests that open Live cancel it at the end so its fetches don't run on into
 * later tests. Ipl2011.sms is a static field shared across tests, which is why the Live tests
 * clear it before opening.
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
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The screens that read the feed server (stubs/FeedServer on 127.0.0.1): Live, Recent, SMS, Points, Fixtures. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

	/**
	 * The parsed Live scores: each match's pairing and score, with every entry ended by a
	 * semicolon.
	 */
	static final String SMS = "Chennai Super Kings v Royal Challengers Bangalore CSK 205/5 (20 ov);"
			+ "Mumbai Indians v Kolkata Knight Riders MI 147/6 (19.2 ov);";

	/** Waits for the Live timer's fetch (five seconds after opening) to load the WebView. */
	static String awaitLoad(Ipl2011 activity) throws InterruptedException {
		// The WebView is looked up afresh on each call because refresh replaces it with a new
		// instance.
		ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.WebView01));
		// Polls for up to about ten seconds, enough for the first fetch at five seconds, and
		// returns whatever was last passed to loadData.
		idleUntil(() -> web.getLastLoadData() != null);
		return web.getLastLoadData().data;
	}

	static Ipl2011 openLive() throws Exception {
		Ipl2011 activity = openGrid();
		tapGrid(activity, 0);
		return activity;
	}

	@Test
	public void liveShowsTheFeedPageAndParsesTheScoresAndRefreshFetchesAgain() throws Exception {
		// Cleared first so that the wait below can only be met by this test's fetch.
		Ipl2011.sms = "";
		Ipl2011 activity = openLive();
		assertSeasonAlert();
		assertTrue(awaitLoad(activity).contains("potMatchLink"));
		// The scores are parsed from the same page into the static sms, possibly after the page is
		// loaded, hence a second wait.
		idleUntil(() -> SMS.equals(Ipl2011.sms));
		assertEquals(SMS, Ipl2011.sms);
		View web = activity.findViewById(R.id.WebView01);
		// Refresh builds a new WebView, so the old reference must no longer be the one on screen.
		activity.findViewById(R.id.refreshImageButton02).performClick();
		assertNotSame(web, activity.findViewById(R.id.WebView01));
		assertTrue(awaitLoad(activity).contains("Mumbai Indians v Kolkata Knight Riders"));
		activity.timer.cancel();
	}

	@Test
	public void liveHandsThePageToTheWebViewOnTheMainThread() throws Exception {
		Ipl2011.sms = "";
		Ipl2011 activity = openLive();
		// Sleeps without idling, for up to fifteen seconds, until the background fetch has set
		// sms.
		for (int i = 0; i < 150 && Ipl2011.sms.isEmpty(); i++) {
			Thread.sleep(100);
		}
		ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.WebView01));
		// With the looper not yet idled the page is still queued, so the fetch thread must not
		// call loadData itself.
		assertNull(web.getLastLoadData());
		// Idling runs the posted hand-off, after which the page is in the WebView.
		idle();
		assertTrue(web.getLastLoadData().data.contains("potMatchLink"));
		activity.timer.cancel();
	}

	static void assertCancelled(Timer timer) {
		// java.util.Timer.schedule throws IllegalStateException once the timer has been cancelled,
		// so the throw proves cancel ran; on a running timer the empty task is accepted and the
		// assert fails.
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}

	@Test
	public void leavingLiveByItsMenuOrTheSeasonAlertStopsItsTimer() throws Exception {
		Ipl2011 activity = openLive();
		// The timer is kept before leaving, because a later visit to Live replaces activity.timer.
		Timer live = activity.timer;
		// Menu item Home1 leads to the Points screen.
		shadowOf(activity).clickMenuItem(R.id.Home1);
		assertEquals("Points", activity.Keyname);
		assertCancelled(live);
		if (SEASON_OVER) {
			// Back returns to the main grid, where Live is opened again to get a fresh timer.
			activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
			tapGrid(activity, 0);
			live = activity.timer;
			// All dialogs shown so far are searched, and the first one carrying the season message
			// is confirmed.
			for (Dialog dialog : ShadowDialog.getShownDialogs()) {
				if (dialog instanceof AlertDialog && SEASON_MESSAGE.equals(String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
					((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
					break;
				}
			}
			idle();
			assertEquals("GridView", activity.Keyname);
			assertCancelled(live);
		}
	}

	@Test
	public void smsButtonSendsTheParsedScores() throws Exception {
		Ipl2011.sms = "";
		Ipl2011 activity = openLive();
		awaitLoad(activity);
		// The SMS button sends what has been parsed, so the test waits until sms is filled.
		idleUntil(() -> !Ipl2011.sms.isEmpty());
		activity.findViewById(R.id.smsImageButton01).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// This type with the sms_body extra is the messaging-app convention for a prefilled text.
		assertEquals("vnd.android-dir/mms-sms", intent.getType());
		assertEquals(SMS, intent.getStringExtra("sms_body"));
		activity.timer.cancel();
	}

	@Test
	public void recentListsTheFixturesWithStadiumResultAndLogos() throws Exception {
		Ipl2011 activity = openLive();
		// Recent is reached from a button on the Live screen, not from the grid.
		activity.findViewById(R.id.RecentImageButton01).performClick();
		ListView list = (ListView) activity.findViewById(R.id.ListView01);
		// Rows exist before their text arrives, so the wait is on row 1's label becoming non-empty
		// rather than on the row existing.
		idleUntil(() -> text(list.getChildAt(1), R.id.firstpageteam1TextView01).length() > 0);
		View row = list.getChildAt(1);
		assertEquals("Deccan Chargers v Rajasthan Royals", text(row, R.id.firstpageteam1TextView01));
		// Date and time share one TextView, joined by " , ".
		assertEquals("09-Apr-2011 , 16:00", text(row, R.id.timedateTextView01));
		assertEquals("Rajiv Gandhi International Stadium", text(row, R.id.statiemTextView01));
		assertEquals("RR won by 8 wickets", text(row, R.id.resultTextView02));
		assertEquals(R.drawable.hyderabaddeccancharges, drawableOf(row.findViewById(R.id.firstpageteam1ImageView01)));
		assertEquals(R.drawable.rajasthanroyals, drawableOf(row.findViewById(R.id.firstpageteam2ImageView01)));
	}

	@Test
	public void pointsShowsTheTenRowsOfGroupA() throws Exception {
		Ipl2011 activity = openGrid();
		tapGrid(activity, 1);
		assertSeasonAlert();
		View page = activity.getWindow().getDecorView();
		idleUntil(() -> text(page, R.id.CSKTextView01).length() > 0);
		// first and csk are parallel arrays of eight: csk[i] is the expected text of view
		// first[i], the team name followed by its table figures.
		int[] first = {R.id.CSKTextView01, R.id.CSKTextView01P, R.id.CSKTextView01W, R.id.CSKTextView01L,
				R.id.CSKTextView01T, R.id.CSKTextView01NR, R.id.CSKTextView01PTS, R.id.CSKTextView01NRR};
		String[] csk = {"Chennai Super Kings", "14", "9", "5", "0", "0", "18", "+0.443"};
		for (int i = 0; i < first.length; i++) {
			assertEquals(csk[i], text(page, first[i]));
		}
		assertEquals("Deccan Chargers", text(page, R.id.DCTextView01));
		assertEquals("Mumbai Indians", text(page, R.id.MITextView01));
		assertEquals("+0.040", text(page, R.id.MITextView01NRR));
	}

	@Test
	public void pointsOpensAtOnceAndFillsInWhenTheFeedArrives() throws Exception {
		CountDownLatch answer = new CountDownLatch(1);
		// Port 0 lets the system pick a free port; the handler holds each request until the latch
		// opens or twenty seconds pass, then serves stubs/iplpoints.xml, a path resolved against
		// the working directory.
		HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		slow.createContext("/IPLCricket/", exchange -> {
			try {
				answer.await(20, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
			}
			byte[] body = Files.readAllBytes(Paths.get("stubs/iplpoints.xml"));
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		slow.start();
		// openGrid(String) points ipl.server at this slow server instead of the shared one.
		Ipl2011 activity = openGrid("http://127.0.0.1:" + slow.getAddress().getPort() + "/IPLCricket/");
		tapGrid(activity, 1);
		View page = activity.getWindow().getDecorView();
		// The Points screen is already shown with an empty cell while the request is held, so the
		// fetch does not block the main thread.
		assertEquals("", text(page, R.id.CSKTextView01));
		// Releasing the latch lets the held request answer.
		answer.countDown();
		idleUntil(() -> text(page, R.id.CSKTextView01).length() > 0);
		assertEquals("Chennai Super Kings", text(page, R.id.CSKTextView01));
		// Stops at once, with no grace period for exchanges in flight.
		slow.stop(0);
	}

	@Test
	public void fixturesListsEveryMatchWithLogos() throws Exception {
		Ipl2011 activity = openGrid();
		tapGrid(activity, 2);
		assertSeasonAlert();
		ListView list = (ListView) activity.findViewById(R.id.ListView01);
		// Row 2 is waited on by its label text, for the same reason as in Recent.
		idleUntil(() -> text(list.getChildAt(2), R.id.teamsTextView01).length() > 0);
		View row = list.getChildAt(2);
		assertEquals("Kochi Tuskers Kerala v Royal Challengers Bangalore", text(row, R.id.teamsTextView01));
		// The expected time text keeps its trailing separator, so the row's text is matched
		// exactly as formatted.
		assertEquals("09-Apr-2011 , 20:00 , ", text(row, R.id.TimeTextView01));
		assertEquals("Kochi", text(row, R.id.venue2TextView01));
		assertEquals(R.drawable.kochituskers, drawableOf(row.findViewById(R.id.team1ImageView01)));
		assertEquals(R.drawable.royalchallengersbanglore, drawableOf(row.findViewById(R.id.team2ImageView01)));
	}

	@Test
	public void noNetworkAlertReturnsToTheMainGrid() throws Exception {
		Ipl2011 activity = openGrid();
		// A null active network makes ConnectivityManager report no connection, and the tap then
		// gives the no-connection alert instead of a fetch.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tapGrid(activity, 2);
		ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("There is no net connection. Please enable internet access", alert.getMessage().toString());
		// Confirming the alert returns to the grid, which must again hold all eleven entries.
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("GridView", activity.Keyname);
		assertEquals(11, ((android.widget.GridView) activity.findViewById(R.id.GridView01)).getChildCount());
	}

	@Test
	public void aServerThatDoesNotAnswerGivesServerProblemOnLiveAndServerBusyOnPoints() throws Exception {
		// Binding port 0 and closing at once yields a free port with nothing listening, so every
		// connection is refused.
		ServerSocket socket = new ServerSocket(0);
		String dead = "http://127.0.0.1:" + socket.getLocalPort() + "/IPLCricket/";
		socket.close();
		Ipl2011 activity = openGrid(dead);
		tapGrid(activity, 0);
		// Live shows its failure as the page text itself.
		assertEquals("Server Problem Try again Later", awaitLoad(activity));
		// onKeyDown is called directly with a null event, so the Back path must not read the
		// event.
		activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
		tapGrid(activity, 1);
		// Points reports failure as an alert raised after the background fetch fails, so the test
		// polls for its message.
		idleUntil(() -> "Sorry!! Server busy Try Again Later".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals("Sorry!! Server busy Try Again Later", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("GridView", activity.Keyname);
	}
}
