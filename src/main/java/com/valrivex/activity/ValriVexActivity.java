/*
 * Adds one fragment to the content area on first creation and passes each back press to it before
 * the default handling.
 */
package com.valrivex.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.bririvan.module.BririvanFragment;

import unnamed.BackHandler;

/**
 * The launcher: shows the web screen, which gets the first say on back presses.
 */
public class ValriVexActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the fragment itself, so adding it again
		// would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, BririvanFragment.newInstance(false)).commit();
		}
	}

	@Override
	public void onBackPressed() {
		Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
		// Only a BackHandler that returns true consumes the press.
		if (fragment instanceof BackHandler && ((BackHandler) fragment).handleBackPress()) {
			return;
		}
		super.onBackPressed();
	}
}
