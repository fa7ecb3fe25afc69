/*
 * Represents a fixed set of known apps as singleton objects, each carrying an Android package name
 * and a display name, and uses Custom for any other package. The companion gathers the singletons
 * once through Kotlin reflection on the sealed subclasses. The lookup functions scan that list by
 * exact package name and fall back to a caller-given default or to a new Custom.
 */
package com.dradario.promo.lanvitec

sealed class LanviTecApp {

    abstract val packageName: String
    abstract val name: String

    object Guitar : LanviTecApp() {

        override val packageName: String = "com.dradario.guitar"
        override val name: String = "Real Guitar"

    }

    object GuitarPlay : LanviTecApp() {

        override val packageName: String = "com.dradario.guitar.game.player"
        override val name: String = "Guitar Play"

    }

    object Tuner : LanviTecApp() {

        override val packageName: String = "com.dradario.guitar.tuner"
        override val name: String = "Tuner"

    }

    object Ukulele : LanviTecApp() {

        override val packageName: String = "com.dradario.ukulelefree"
        override val name: String = "Ukulele"

    }

    object Piano : LanviTecApp() {

        override val packageName: String = "com.dradario.realpianofree"
        override val name: String = "Piano"

    }

    object PianoCrush : LanviTecApp() {

        override val packageName: String = "com.dradario.piano.games.music.keyboard"
        override val name: String = "Piano Crush"

    }

    object WeDrum : LanviTecApp() {

        override val packageName: String = "com.dradario.realdrum2free"
        override val name: String = "WeDrum"

    }

    object BeatMakerGo : LanviTecApp() {

        override val packageName: String = "com.dradario.drum.pads.machine"
        override val name: String = "Beat Maker Go"

    }

    object BeatMakerStar : LanviTecApp() {

        override val packageName: String = "com.dradario.beat.maker.star.dancing.rhythm.game"
        override val name: String = "Beat Maker Star"

    }

    object Metronome : LanviTecApp() {

        override val packageName: String = "com.dradario.metronomefree"
        override val name: String = "Metronome"

    }

    object Karaoke : LanviTecApp() {

        override val packageName: String = "com.dradario.karaoke"
        override val name: String = "Karaoke Face"

    }

    object MusicZen : LanviTecApp() {

        override val packageName: String = "com.dradario.relax"
        override val name: String = "Music Zen"

    }

    /**
     * Not an object, so it never appears in values. With no equals override, two instances for the
     * same package are not equal. The name defaults to the package, e.g. Custom("a.b").name is
     * "a.b".
     */
    class Custom(
        override val packageName: String,
        override val name: String = packageName
    ) : LanviTecApp()

    companion object {

        // All predefined apps: the object instances among the sealed subclasses
        val values: List<LanviTecApp> by lazy {
            // The lazy block runs once on first access; mapNotNull drops Custom because a plain
            // class has no objectInstance.
            LanviTecApp::class.sealedSubclasses.mapNotNull { it.objectInstance }
        }

        /**
         * Returns the first entry whose packageName matches exactly; default is called only when
         * nothing matches.
         */
        fun findOrDefault(packageName: String, default: () -> LanviTecApp): LanviTecApp {
            return values.firstOrNull { it.packageName == packageName } ?: default()
        }

        /**
         * Never fails: an unknown package yields a fresh Custom whose name is the package itself.
         */
        fun findByPackageName(packageName: String): LanviTecApp {
            return findOrDefault(packageName) { Custom(packageName) }
        }

    }

}
