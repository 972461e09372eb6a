// App class the code names (no file holds it; no caller shows its members): the target of SuspendDispatchLambda 28,
// which runs a coroutine body over it that the tree does not show.
package app.billing2

class SearchHelper
