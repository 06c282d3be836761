/*
 * Converts dp to pixels by screen density, rounded (2.5 dp at density 3.0 is 7.5, which gives 8),
 * and checks whether a package is installed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

	public static int dpToPx(Context context, float dp) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		try {
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
