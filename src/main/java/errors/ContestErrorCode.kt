// App enum no file holds, written from its caller (UpdateUserProfileWorker): the API's error code for an unknown user,
// as the REST stand-in answers it (404 "Unknown user").
package errors

enum class ContestErrorCode(val code: Int) { USER_NOT_FOUND(404) }
