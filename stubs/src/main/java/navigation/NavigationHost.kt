// Stand-in: a platform helper object created on API 28 and later (nothing in the tree reads it back).
package navigation

class NavigationHost
