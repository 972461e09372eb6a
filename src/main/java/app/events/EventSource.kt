// App classes written from their only caller (app.actions.ActionDispatcher kind 6 hands an event to its source's listener); nothing in the tree shows more of them.
package app.events

class Event

class EventSource(@JvmField val listener: (Event) -> Unit)
