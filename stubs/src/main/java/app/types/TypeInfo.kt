// Stand-in: a library type (Kotlin stdlib family by its call site) that the tree names only in a cast in
// app.actions.ActionDispatcher kind 2, which nothing starts; its real class is not identified, and nothing is called on it.
package app.types

interface TypeInfo
