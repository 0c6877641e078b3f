package app.loading

/**
 * The loading screen's view model: initialize starts the connection when the loading screen finds
 * it can connect at once.
 */
interface LoadingModel {
    /**
     * Starts the connection. The loading screen calls it when it can connect straight away.
     */
    fun initialize()
}
