package events

import app.events3.SessionEventNames

/** True for "ad_performed_inter_<n>". */
fun String.isAdPerformedInter(): Boolean = SessionEventNames.isAdPerformedInter(this)

/** True for "sessions_start_<n>". */
fun String.isSessionsStart(): Boolean = SessionEventNames.isSessionsStart(this)
