// Stand-in: androidx.activity.result.ActivityResultCallback under its R8 name (b = onActivityResult); hands on to the real interface.
package e;

import androidx.activity.result.ActivityResultCallback;

public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) { b(result); }
}
