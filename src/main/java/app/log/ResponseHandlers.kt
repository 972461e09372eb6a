package app.log

import http.HttpResponse

/** Turns a call's response into the parsed result handed to a [ResponseListener]. */
interface ResponseParser {
    fun parse(response: HttpResponse): MultiRoleHolder
}

/** Receives the parsed result of a call, or the failure of the call or of its parsing. */
interface ResponseListener {
    fun onResult(parser: ResponseParser, result: MultiRoleHolder)
    fun onError(parser: ResponseParser, error: Throwable)
}
