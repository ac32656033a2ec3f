package app.status

/**
 * Enum with two values: NOT_FOUND and ERROR, in that order.
 */
enum class LookupOutcome { NOT_FOUND, ERROR }
