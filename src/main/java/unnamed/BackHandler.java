package unnamed;

/**
 * A screen part that may take a back press before its activity does.
 */
public interface BackHandler {

	/** @return true if the back press was handled here. */
	boolean handleBackPress();
}
