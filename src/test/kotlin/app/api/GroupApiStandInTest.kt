package app.api

import app.auth.AuthTokenInterceptor
import app.auth4.AuthManager
import app.group2.CreateGroupRequest
import app.group2.NameRequest
import auth.token.toAuthToken
import authapi.AuthApiService
import io.reactivex.Completable
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.RestStandIn
import token.Token

/** The app's GroupApi, through Retrofit and the app's auth interceptor, against the REST stand-in. */
class GroupApiStandInTest {

    private val standIn = RestStandIn.start()

    @After
    fun stop() = standIn.stop()

    private fun retrofit(client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(standIn.baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    @Test
    fun `a created group is listed, renamed and left`() {
        val token = retrofit(OkHttpClient()).create(AuthApiService::class.java)
            .authenticate(null, true).blockingGet().toAuthToken()
        val authManager = object : AuthManager {
            override val sessionCompletable: Completable = Completable.complete()
            override fun getToken(): Token = token
        }
        val client = OkHttpClient.Builder().addInterceptor(AuthTokenInterceptor(authManager)).build()
        val api = retrofit(client).create(GroupApi::class.java)

        val created = api.createGroup(CreateGroupRequest("Family")).blockingGet()
        assertEquals("Family", created.groupName)
        assertTrue(created.isDefault)
        assertEquals(listOf(true), created.groupMembers.map { it.isAdmin })

        assertEquals(listOf(created.groupId to "Family"), api.fetchGroups().blockingGet().map { it.groupId to it.groupName })

        api.updateGroup(created.groupId, NameRequest("Home")).blockingAwait()
        assertEquals(listOf("Home"), api.fetchGroups().blockingGet().map { it.groupName })

        api.leaveGroup(created.groupId).blockingAwait()
        assertEquals(emptyList<Any>(), api.fetchGroups().blockingGet())
    }
}
