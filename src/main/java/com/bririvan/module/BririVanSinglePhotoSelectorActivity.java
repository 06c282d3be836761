/*
 * Reads every image path with one media-store query in onCreate and shows each path as one text
 * row. The tapped row's string, which is the path itself, goes back to the caller.
 */
package com.bririvan.module;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the device's photos, newest first; the tapped one's file path goes back as extra
 * "meimengpic" with RESULT_OK. Leaving without a tap gives RESULT_CANCELED.
 */
public class BririVanSinglePhotoSelectorActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ArrayList<String> paths = new ArrayList<String>();
		// Only DATA is requested, so column 0 below is the file path. A null cursor leaves the
		// list empty rather than failing.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				paths.add(cursor.getString(0));
			}
			cursor.close();
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, paths));
	}

	@Override
	protected void onListItemClick(ListView list, View view, int position, long id) {
		setResult(RESULT_OK, new Intent().putExtra("meimengpic",
				(String) list.getItemAtPosition(position)));
		// finish comes after setResult, so the caller receives the path.
		finish();
	}
}
