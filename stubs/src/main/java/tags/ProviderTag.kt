// Stand-in: a marker interface of an R8-merged library class.
package tags

interface ProviderTag
