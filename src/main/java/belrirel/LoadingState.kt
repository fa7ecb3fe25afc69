/*
 * Four paging states: idle with more to load, idle at the end, page loading, page failed.
 */
package belrirel

enum class LoadingState {
    IDLE_HAS_MORE, IDLE_NO_MORE, PAGE_LOADING, PAGE_ERROR
}
