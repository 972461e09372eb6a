package app.profile.queries;

/**
 * App class R8 merged away. no body in the tree: SwitchLambda's constructor takes one and reads nothing of it (that instance
 * selects the branch that always throws); nothing in the tree makes one, so it holds nothing.
 */
public final class QueryParams {
}
