/*
 * Builds an IMNativeInfo from a JSON string. Each known key is copied only when it is present, so
 * an absent key leaves its field null.
 */
package com.brinedor.customad;

import com.crashlytics.android.Crashlytics;

import org.json.JSONObject;

public class IMNativeInfoParser {

	/**
	 * Always returns an object, never null. On a parse error or a value of the wrong type, the
	 * error is reported to Crashlytics and the fields set before it are kept. The screenshot and
	 * icon URLs come from the "url" key of a nested object.
	 */
	public static IMNativeInfo parseIMNativeInfo(String adContent) {
		IMNativeInfo nInfo = new IMNativeInfo();
		try {
			JSONObject publisherObj = new JSONObject(adContent);
			if(publisherObj.has("title")) {
				nInfo.setTitle(publisherObj.getString("title"));
			}
			if(publisherObj.has("landingURL")) {
				nInfo.setLandingUrl(publisherObj.getString("landingURL"));
			}
			if(publisherObj.has("description")) {
				nInfo.setDescription(publisherObj.getString("description"));
			}
			if(publisherObj.has("cta")) {
				nInfo.setCta(publisherObj.getString("cta"));
			}
			if(publisherObj.has("screenshots")) {
				JSONObject imgObj = publisherObj.getJSONObject("screenshots");
				if(imgObj != null && imgObj.has("url")) {
					nInfo.setScreenshot(imgObj.getString("url"));
				}
			}
			if(publisherObj.has("icon")) {
				JSONObject iconObj = publisherObj.getJSONObject("icon");
				if(iconObj != null && iconObj.has("url")) {
					nInfo.setIcon(iconObj.getString("url"));
				}
			}
		} catch (Exception e) {
			Crashlytics.logException(e);
		}
		return nInfo;
	}
}
