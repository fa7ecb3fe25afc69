package app.modules;

/**
 * What ModulesPipe does when a module reports that its output did not pass validation.
 */
public enum RetryAction {
    NEED_TO_RETRY
}
