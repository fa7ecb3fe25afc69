package app.flowcontrol

import promo.flow.PromoActionHandler.FlowController

/**
 * Keeps the flow controller of a promo that is being shown, under a key such as "buyPremium",
 * until the screen that finishes the promo takes it back.
 */
class FlowControllerStorage {

    private val controllers = mutableMapOf<String, FlowController>()

    fun store(key: String, controller: FlowController) {
        controllers[key] = controller
    }

    fun get(key: String): FlowController? = controllers[key]

    fun remove(key: String) {
        controllers.remove(key)
    }

    /**
     * Tells the promo flow that the promo stored under key was closed, and drops its controller;
     * does nothing when no controller is stored under key.
     */
    fun reset(key: String) {
        controllers.remove(key)?.dismiss()
    }
}
