/*
 * Builds the login objects: a LoginStateSaver feeds AuthRepositoryImpl, which LoginTokenFetcher
 * wraps to serve as FirebaseIdProvider. The login-state store and session state are each built
 * from the Application.
 */
package app.di.module

import android.app.Application
import auth.AuthRepository
import auth.AuthRepositoryImpl
import auth.SessionState
import auth.SessionStateImpl
import app.common.FirebaseIdProvider
import app.webauth.LoginStateSaver
import app.webauth.LoginTokenFetcher
import app.auth5.LoginStatePreferences
import app.auth5.LoginStateStore

object WebLoginModule {

    fun provideFirebaseIdProvider(web2WebLoginManager: AuthRepository): FirebaseIdProvider =
        LoginTokenFetcher(web2WebLoginManager)

    fun provideLoginStateStore(application: Application): LoginStateStore = LoginStatePreferences(application)

    fun provideAuthRepository(updateIsWeb2WebLoggedIn: LoginStateSaver): AuthRepository =
        AuthRepositoryImpl(updateIsWeb2WebLoggedIn)

    fun provideSessionState(application: Application): SessionState = SessionStateImpl(application)
}
