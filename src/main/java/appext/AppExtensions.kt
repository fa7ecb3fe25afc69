package appext

import firebase.g_2

/**
 * Calls g_2.m() on every access; the result is not cached here.
 */
val AppHolder.app: g_2
    get() = g_2.m()
