package app.subscription.params

import app.web2web.LoginCredentials

data class ManageWebSubscriptionParams(

    val email: String,

    val isPremium: Boolean,

    val web2WebParams: LoginCredentials
)
