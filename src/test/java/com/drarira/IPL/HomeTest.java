package com.drarira.IPL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home page, the main grid and About Us, driven from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/** Starts Ipl2011 and taps the home button, as a user opens the main grid. */
	static Ipl2011 openGrid() {
		Ipl2011 activity = Robolectric.buildActivity(Ipl2011.class).setup().get();
		activity.findViewById(R.id.ImageButton01).performClick();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps entry position of the main grid. */
	static void tapGrid(Ipl2011 activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.GridView01);
		grid.performItemClick(grid.getChildAt(position), position, position);
		idle();
	}

	static int drawableOf(View view) {
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	@Test
	public void homeButtonOpensTheMainGridOfElevenEntries() {
		Ipl2011 activity = openGrid();
		GridView grid = (GridView) activity.findViewById(R.id.GridView01);
		int[] icons = {R.drawable.scores, R.drawable.points, R.drawable.fixtures, R.drawable.team2team, R.drawable.ground,
				R.drawable.profile, R.drawable.owners, R.drawable.soldout, R.drawable.iplextra, R.drawable.demo, R.drawable.aboutus};
		assertEquals(11, grid.getChildCount());
		for (int i = 0; i < 11; i++) {
			View cell = grid.getChildAt(i);
			assertEquals(Ipl2011.gridmainNames[i], ((TextView) cell.findViewById(R.id.TextView01)).getText().toString());
			assertEquals(icons[i], drawableOf((ImageView) cell.findViewById(R.id.ImageView01)));
		}
	}

	@Test
	public void aboutUsShowsTheContactLine() {
		Ipl2011 activity = openGrid();
		tapGrid(activity, 10);
		String text = ((TextView) activity.findViewById(R.id.text3333333333)).getText().toString();
		assertTrue(text, text.startsWith("Contact Us : www."));
	}
}
