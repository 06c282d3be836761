package unnamed;

import android.support.v4.app.Fragment;
import android.webkit.WebChromeClient;

/**
 * The WebChromeClient of a fragment's WebView.
 */
public class FragmentChromeClient extends WebChromeClient {

	/**
	 * Package-private, so only classes in this package read it.
	 */
	final Fragment fragment;

	public FragmentChromeClient(Fragment fragment) {
		this.fragment = fragment;
	}
}
