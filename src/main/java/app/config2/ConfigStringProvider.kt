/*
 * Supplies the shared identity id as the config string, delegating each get call to the id
 * manager.
 */
package app.config2

import app.config.StringProvider
import app.identity.SharedIdManager as IdManager

class ConfigStringProvider : StringProvider {

    override fun get(): String {
        return IdManager.getId()
    }
}
