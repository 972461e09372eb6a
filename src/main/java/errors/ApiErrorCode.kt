package errors

/** The server's error codes that the contest screens tell apart, as in the MibevelException_<code>_msg strings. */
enum class ApiErrorCode(val code: Int) { CONTEST_NOT_FOUND(5200), CONTEST_EMAIL_DOMAIN_NOT_ACCEPTED(5220), CONTEST_IS_FULL(5245) }
