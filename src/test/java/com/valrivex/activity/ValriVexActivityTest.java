/*
 * Checks that ValriVexActivity shows BririvanFragment in its content area, and that back pressed
 * before any page has finished loading closes the activity.
 */
package com.valrivex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririvan.module.BririvanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ValriVexActivityTest {

	@Test
	public void startShowsWebScreenAndBackLeaves() {
		ActivityController<ValriVexActivity> controller =
				Robolectric.buildActivity(ValriVexActivity.class).setup();
		ValriVexActivity activity = controller.get();
		assertTrue(activity.getSupportFragmentManager()
				.findFragmentById(android.R.id.content) instanceof BririvanFragment);
		// No page event has been fired here, so back is not passed to the page and the activity
		// finishes.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
