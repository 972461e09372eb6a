// Stand-in: minified kotlinx.coroutines main dispatcher holder (field a = Dispatchers.Main); hands on to Dispatchers.
package nc;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private m_2() {}
}
