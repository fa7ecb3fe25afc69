package firebase

/**
 * Namespace object that Firebase extensions are declared on.
 */
public object Firebase
