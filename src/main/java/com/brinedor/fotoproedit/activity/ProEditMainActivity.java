package com.brinedor.fotoproedit.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * The editor, opened on a photo: extra "uri" is the photo's file URI, "ChooseStyleId" the style.
 */
public class ProEditMainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageView photo = new ImageView(this);
		photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Without the extra the view stays empty; ChooseStyleId is not read here.
		String uri = getIntent().getStringExtra("uri");
		if (uri != null) {
			photo.setImageURI(Uri.parse(uri));
		}
		setContentView(photo);
	}
}
