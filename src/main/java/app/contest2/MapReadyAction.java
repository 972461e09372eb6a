// App class the code names (no file holds it): ContestKind's companion object under the name ContestKind's Companion field
// uses. No caller reaches a member of it, so it holds none.
package app.contest2;

public final class MapReadyAction {
}
