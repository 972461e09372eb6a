// App class written from its callers: the contest list screen holds one as a field and calls no member of it.
package components

class ContestActivityHelper
