package unnamed;

import android.support.v4.app.Fragment;

/**
 * The object a fragment's page sees as "android".
 */
public class JsBridge {

	/**
	 * Package-private, so only classes in this package read it.
	 */
	final Fragment fragment;

	public JsBridge(Fragment fragment) {
		this.fragment = fragment;
	}
}
