package map.util

import cw.c_2

// Applies the given type only when it differs from the current one.
fun c_2.setType(type: Int) {
    if (h() != type) {
        o(type)
    }
}
