package analytics.inhouse

/**
 * [appId]: the app's id in the in-house analytics; [userId]: the profile id, empty when unknown.
 */
class InhouseAnalystConfig(
    val appId: String,
    val setup: InhouseAnalyst.Setup,
    val userId: String,
)
