package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvatra.tool.proxy.model.StateModel

/**
 * Base view model of the screens: stateLiveData carries the screen's states, and each ErrorModel
 * in it is shown to the user by the screen (see app.ui.ViewBindingFragment).
 */
open class BaseViewModel : ViewModel() {
    /**
     * Lazy, so the LiveData is created on first access through value.
     */
    @JvmField
    val stateLiveData: Lazy<MutableLiveData<StateModel>> = lazy { MutableLiveData<StateModel>() }
}
