package app.location4

/**
 * The location-permission handler that DataModule provides to the graph.
 */
interface LocationPermissionsHandler
