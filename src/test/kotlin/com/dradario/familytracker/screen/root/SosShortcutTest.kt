package com.dradario.familytracker.screen.root

import android.content.pm.ShortcutManager
import app.account.SignedInFamily
import app.shortcut.ShortcutPublisher
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.RestStandIn

@RunWith(RobolectricTestRunner::class)
class SosShortcutTest {

    @Test
    fun `the SOS shortcut alerts the rest of the family`() {
        val family = SignedInFamily(backend).create()
        // The app publishes its launcher shortcuts once the map is open; the launcher starts the SOS one.
        ShortcutPublisher(family.app).publishShortcuts()
        val shortcut = family.app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
            .first { it.id == "id_sos_shortcut" }

        val activity = Robolectric.buildActivity(RootActivity::class.java, shortcut.intent).setup().get()
        val sosSent = { synchronized(backend.state) { backend.state.pushes.filter { it.kind == "sos" && it.fromUserId == family.me.id } } }
        family.runUntil(activity) { sosSent().isNotEmpty() }
        family.idle(1_000)

        assertEquals(1, sosSent().size)
        assertEquals(family.me.id, sosSent()[0].fromUserId)
        assertEquals(setOf(family.sister.id), sosSent()[0].toUserIds)
    }

    @Test
    fun `the SOS shortcut still alerts the family once the open app is back from the background`() {
        val family = SignedInFamily(backend).create()
        ShortcutPublisher(family.app).publishShortcuts()
        val shortcut = family.app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
            .first { it.id == "id_sos_shortcut" }
        val controller = Robolectric.buildActivity(RootActivity::class.java).setup()
        family.idle(1_000)

        // The user leaves the app and comes back to it, then starts the shortcut.
        controller.pause().stop().restart().start().resume()
        controller.newIntent(shortcut.intent)
        val sosSent = { synchronized(backend.state) { backend.state.pushes.filter { it.kind == "sos" && it.fromUserId == family.me.id } } }
        family.runUntil(controller.get()) { sosSent().isNotEmpty() }

        assertEquals(setOf(family.sister.id), sosSent().single().toUserIds)
    }

    companion object {
        private lateinit var backend: RestStandIn

        // Started before the app is created, so the app's clients are built against it.
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestStandIn.start().useAsBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }
}
