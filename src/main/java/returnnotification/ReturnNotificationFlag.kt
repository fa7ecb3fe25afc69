package returnnotification

object ReturnNotificationFlag {

    /**
     * Starts false. ReturnNotificationLauncher sets it to true when a launch intent carries
     * idExtra.
     */
    var enabled = false

    /**
     * The return notification receiver sets the flag under this name.
     */
    fun setWasSendTrialReminderEarly(value: Boolean) {
        enabled = value
    }
}
