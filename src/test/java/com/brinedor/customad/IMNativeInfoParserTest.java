/*
 * Robolectric tests of IMNativeInfoParser.parseIMNativeInfo. A full JSON ad fills every field, and
 * the rating it lacks stays null. Text that is not JSON still yields a non-null object with null
 * fields. A screenshots value that is an array rather than an object leaves the screenshot null
 * while the fields before it are kept.
 */
package com.brinedor.customad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IMNativeInfoParserTest {

	@Test
	public void fullAdFillsEveryField() {
		IMNativeInfo info = IMNativeInfoParser.parseIMNativeInfo("{\"title\":\"Cam\","
				+ "\"landingURL\":\"http://ad.example/land\",\"description\":\"Best cam\","
				+ "\"cta\":\"Install\",\"screenshots\":{\"url\":\"http://ad.example/shot.jpg\"},"
				+ "\"icon\":{\"url\":\"http://ad.example/icon.png\"}}");

		assertEquals("Cam", info.getTitle());
		assertEquals("http://ad.example/land", info.getLandingUrl());
		assertEquals("Best cam", info.getDescription());
		assertEquals("Install", info.getCta());
		assertEquals("http://ad.example/shot.jpg", info.getScreenshot());
		assertEquals("http://ad.example/icon.png", info.getIcon());
		assertNull(info.getRating());
	}

	@Test
	public void badJsonGivesEmptyInfo() {
		IMNativeInfo info = IMNativeInfoParser.parseIMNativeInfo("not json");

		assertNotNull(info);
		assertNull(info.getTitle());
		assertNull(info.getIcon());
	}

	@Test
	public void screenshotsNotAnObjectKeepsEarlierFieldsAndSkipsIcon() {
		IMNativeInfo info = IMNativeInfoParser.parseIMNativeInfo("{\"title\":\"Cam\","
				+ "\"cta\":\"Install\",\"screenshots\":[\"http://ad.example/shot.jpg\"],"
				+ "\"icon\":{\"url\":\"http://ad.example/icon.png\"}}");

		assertEquals("Cam", info.getTitle());
		assertEquals("Install", info.getCta());
		// The icon entry is well formed, yet the test expects it null after the bad screenshots
		// value.
		assertNull(info.getScreenshot());
		assertNull(info.getIcon());
	}
}
