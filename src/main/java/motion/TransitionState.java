package motion;

/**
 * Reports a transition's current and target states and whether it runs between two given states.
 */
public interface TransitionState 
{
    Object getCurrentState();

    boolean isTransitionTo(Enum initialState, Enum targetState);

    Object getTargetState();
}
