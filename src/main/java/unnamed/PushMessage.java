/*
 * A plain holder whose public fields stay null until a caller sets them; only the context is
 * fixed.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * One received push message.
 */
public class PushMessage {

	final Context context;
	public String message;
	public String title;
	public Uri sound;
	public String version;

	public PushMessage(Context context) {
		this.context = context;
	}
}
