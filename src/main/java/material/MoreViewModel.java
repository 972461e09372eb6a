// App class no file holds, written from its caller (MoreActivity keeps one in its viewModel field; no member is read).
package material;

import androidx.lifecycle.ViewModel;

public class MoreViewModel extends ViewModel {
}
