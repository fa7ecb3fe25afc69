/*
 * Holds a PushOpenListener reference and declares no behaviour of its own.
 */
package app.analytics6

import app.push5.PushOpenListener

class NotificationsAnalytics(private val notificationsLogger: PushOpenListener)
