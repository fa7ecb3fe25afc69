package app.dependency

import androidx.lifecycle.ViewModelProvider

@j70.a_2
interface ViewModelFactoryProvider {
    val viewModelFactory: ViewModelProvider.Factory
}
