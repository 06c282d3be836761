/*
 * PhotoSaveManager reports to it on the UI thread whether a save succeeded.
 */
package unnamed;

public interface PhotoSaveCallback {

	void onSuccess();

	void onFailure();
}
