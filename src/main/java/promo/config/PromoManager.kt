package promo.config

import promo.logging.Logger

/**
 * The promo manager that PromoModule assembles from its collaborators: the request factory, the
 * creative converter, the registry, the parser and the app's logger.
 */
class PromoManager(
    private val requestFactory: RequestFactory,
    private val creativeConverter: CreativeConverter,
    private val registry: Registry,
    private val parser: PromoParser,
    private val logger: Logger
)
