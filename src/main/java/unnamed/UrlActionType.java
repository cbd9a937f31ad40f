package unnamed;

/**
 * What a link asks for: nothing of the app's own, one action, or a group of actions.
 */
public enum UrlActionType {
	/**
	 * NONE is what UrlHandleResult starts with.
	 */
	NONE, ACTION, ACTIONGROUP
}
