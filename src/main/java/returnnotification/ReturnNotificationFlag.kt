package returnnotification

object ReturnNotificationFlag {

    /**
     * Starts false. ReturnNotificationLauncher sets it to true when a launch intent carries
     * idExtra.
     */
    var enabled = false
}
