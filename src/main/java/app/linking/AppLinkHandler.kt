package app.linking

/**
 * The app-wide handle that AppModule2.provideAppLinkHandler hands out. No file of the tree reads a
 * member of it, so it declares none.
 */
class AppLinkHandler
