/*
 * Carries a route id or a share error; both default to null.
 */
package app.route.api

import share.ShareError

data class SendRouteResponse(
    val routeId: Long? = null,
    val error: ShareError? = null
)
