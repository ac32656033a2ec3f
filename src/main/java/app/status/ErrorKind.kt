package app.status

/**
 * Enum holding a single value, ERROR, and nothing else.
 */
enum class ErrorKind { ERROR }
