// Stand-in: the owner whose scopes are tracked in an identity set (only passed along).
package scope

interface ScopeOwner
