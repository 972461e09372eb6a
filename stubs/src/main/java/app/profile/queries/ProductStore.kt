// Stand-in: lifecycle-viewmodel's InitializerViewModelFactoryBuilder under the app's name; hands on to the real builder.
package app.profile.queries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

class ProductStore(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun add(clazz: KClass<out ViewModel>, initializer: (CreationExtras) -> Any?) {
        builder.addInitializer(clazz as KClass<ViewModel>) { initializer(this) as ViewModel }
    }

    fun addInitializer(clazz: KClass<out ViewModel>, initializer: (CreationExtras) -> Any?) = add(clazz, initializer)

    fun build(): ViewModelProvider.Factory = builder.build()
}
