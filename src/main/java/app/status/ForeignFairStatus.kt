package app.status

/**
 * Enum with two values: ERROR first, then NOT_FOUND.
 */
enum class ForeignFairStatus { ERROR, NOT_FOUND }
