package app.di4

/** Gives the name of the user logged in on the web, or an empty string. */
interface UserNameProvider {

    fun userName(): String
}
