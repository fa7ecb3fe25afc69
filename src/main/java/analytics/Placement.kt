package analytics

/** The screen placement an analytics event or a dialog belongs to; one concept with ScreenName. */
typealias Placement = app.analytics4.ScreenName
