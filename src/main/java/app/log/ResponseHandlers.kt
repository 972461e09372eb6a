package app.log

import okhttp3.Response

/** Turns a call's response into the parsed result handed to a [ResponseListener]. */
interface ResponseParser {
    fun parse(response: Response): MultiRoleHolder
}

/** Receives the parsed result of a call, or the failure of the call or of its parsing. */
interface ResponseListener {
    fun onResult(parser: ResponseParser, result: MultiRoleHolder)
    fun onError(parser: ResponseParser, error: Throwable)
}
