/*
 * Converts dp to pixels through AppUtils.dpToPx, with its rounding.
 */
package unnamed;

import android.content.Context;

public class DensityUtils {

	public static int dp2px(Context context, float dp) {
		return AppUtils.dpToPx(context, dp);
	}
}
