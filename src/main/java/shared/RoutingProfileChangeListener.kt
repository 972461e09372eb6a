// App class written from its callers: the contest details screen keeps one as its analytics helper and calls no member of it.
package shared

class RoutingProfileChangeListener
