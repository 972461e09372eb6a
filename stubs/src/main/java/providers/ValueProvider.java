// Stand-in: an R8-merged Compose internal type under an invented name (StateActionLambda kind 6 casts a state's factory result to
// it). The library type is not identified and nothing reads a member of it, so it declares none.
package providers;

public interface ValueProvider {
}
