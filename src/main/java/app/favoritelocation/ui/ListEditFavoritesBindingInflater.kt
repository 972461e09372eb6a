/*
 * Function object that inflates ListEditFavoritesBinding by passing the inflater, optional parent
 * and attach flag to the binding's inflate. INSTANCE is one shared instance, exposed to Java as a
 * static field.
 */
package app.favoritelocation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import org.mibevel.lib.databinding.ListEditFavoritesBinding

class ListEditFavoritesBindingInflater() : (android.view.LayoutInflater,
    android.view.ViewGroup?, Boolean) -> org.mibevel.lib.databinding.ListEditFavoritesBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean):
            ListEditFavoritesBinding
    {
        val listFavorite= ListEditFavoritesBinding.inflate(p1,p2,p3)
        return listFavorite
    }

    companion object {
        @JvmField
        val INSTANCE = ListEditFavoritesBindingInflater()
    }
}
