package app.ui;

/**
 * App class R8 merged away (StateActionLambda kind 2): a token whose replacement by a new instance marks a reset in the state that
 * holds it (identity is all that is compared). It has no members.
 */
public final class ResetToken {
}
