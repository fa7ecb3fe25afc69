/*
 * Names five tutorial actions, each carrying a fixed lower-case string in its key property.
 */
package app.tutorial2

enum class TutorialAction(val key: String) {
    ADD_TUTORIAL_PLACE("add_tutorial_place"),
    SKIP_ADD_TUTORIAL_PLACE("skip_add_tutorial_place"),
    SHOW_HISTORY_TOOLTIP("show_history_tooltip"),
    ADD_PLACE_AT_MAP_RESULT("add_place_map_result"),
    UPDATE_MAP_TYPE("update_map_type");
}
