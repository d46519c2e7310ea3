package unnamed

/**
 * The server's answer to a posted rating: SUCCESS for 200 or 201, ERROR for any other code.
 */
enum class ResultState {
    SUCCESS,
    ERROR,
}
