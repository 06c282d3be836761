/*
 * Holds the text and URLs of one native ad, as filled in by IMNativeInfoParser, with a getter and
 * setter for each field.
 */
package com.brinedor.customad;

public class IMNativeInfo {
	private String icon;
	private String screenshot;
	private String landingUrl;
	private String title;
	private String description;
	private String cta;
	/**
	 * parseIMNativeInfo does not set this field, so it stays null unless setRating is called.
	 */
	private String rating;

	/**
	 * A public mutable flag that starts false; nothing in this class reads or changes it.
	 */
	public boolean hasClicked = false;

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIcon() {
		return this.icon;
	}

	public void setScreenshot(String screenshot) {
		this.screenshot = screenshot;
	}

	public String getScreenshot() {
		return this.screenshot;
	}

	public void setLandingUrl(String landingUrl) {
		this.landingUrl = landingUrl;
	}

	public String getLandingUrl() {
		return this.landingUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return this.title;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return this.description;
	}

	public void setCta(String cta) {
		this.cta = cta;
	}

	public String getCta() {
		return this.cta;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public String getRating() {
		return this.rating;
	}
}
