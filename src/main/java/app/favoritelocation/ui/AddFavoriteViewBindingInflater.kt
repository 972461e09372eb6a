/*
 * Function object that inflates AddFavoriteViewBinding by passing the inflater, optional parent
 * and attach flag to the binding's inflate. INSTANCE is one shared instance, exposed to Java as a
 * static field.
 */
package app.favoritelocation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import org.mibevel.lib.databinding.AddFavoriteViewBinding

class AddFavoriteViewBindingInflater() : (android.view.LayoutInflater,
    android.view.ViewGroup?, Boolean) -> org.mibevel.lib.databinding.AddFavoriteViewBinding {
     override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean):
            AddFavoriteViewBinding
    {
        val addFavorite= AddFavoriteViewBinding.inflate(p1,p2,p3)
        return addFavorite
    }

    companion object {
        @JvmField
        val INSTANCE = AddFavoriteViewBindingInflater()
    }
}
