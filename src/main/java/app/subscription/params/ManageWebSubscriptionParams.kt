/*
 * Account email, premium flag and login credentials for web subscription management.
 */
package app.subscription.params

import support.model.LoginCredentials

data class ManageWebSubscriptionParams(

    val email: String,

    val isPremium: Boolean,

    val web2WebParams: LoginCredentials
)
