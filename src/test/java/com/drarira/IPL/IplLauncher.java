/*
 * Starts whichever activity the manifest declares as launcher, rather than naming Ipl2011, against
 * the feed server from HomeTest.feeds(), then opens the main grid and prints each cell's label so
 * the app can be run and watched by hand.
 */
package com.drarira.IPL;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here (not a test: it asserts nothing, and the
 * default test run leaves it out), with the stubs/ feed server on 127.0.0.1 as its server.
 * Run it with: mvn test -Dtest=IplLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class IplLauncher {

	@Test
	public void start() throws Exception {
		System.setProperty("ipl.server", HomeTest.feeds());
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// get(0) takes the first match and throws if no launcher activity is declared for this
		// package.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
		System.out.println("Starting " + launcher.activityInfo.name);
		Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
		// Building with the launcher intent makes getIntent() return what a real launch would
		// deliver.
		Activity activity = Robolectric.buildActivity(type, main).setup().get();
		activity.findViewById(R.id.ImageButton01).performClick();
		HomeTest.idle();
		GridView grid = (GridView) activity.findViewById(R.id.GridView01);
		for (int i = 0; i < grid.getChildCount(); i++) {
			System.out.println(((TextView) grid.getChildAt(i).findViewById(R.id.TextView01)).getText());
		}
	}
}
