package places.arrival

import app.location4.LocationPermissionsHandler

/**
 * The LocationPermissionsHandler that DataModule provides; place arrival needs no state of its own.
 */
class ArrivalLocationPermissionsHandler : LocationPermissionsHandler
