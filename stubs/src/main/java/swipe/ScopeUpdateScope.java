// Stand-in: the orientation that ScreenActionRenderer's merged lambda (kind 16) compares, under the name the code
// uses; it names the library's androidx.compose.foundation.gestures.Orientation values.
package swipe;

public enum ScopeUpdateScope {
    Vertical,
    Horizontal
}
