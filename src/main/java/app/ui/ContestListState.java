package app.ui;

/**
 * App class R8 merged away. no body in the tree: the second value of ContentLambda kind 0 (WayPlanningContent.show); nothing in
 * the tree makes one or reads a member of it, so it holds nothing.
 */
public final class ContestListState {
}
