package flags

/**
 * When set, stopping the app while not connected returns to the home page and stops the service
 * at once instead of after the delayed stop.
 */
var keepVpnAlive: Boolean = false
