package lorvilia.opencart.mobikul.model

import androidx.databinding.BaseObservable

/** Whether the home page's loading bar shows (BR id 31). */
class ProgressBarModelClass : BaseObservable() {
    var loadProgressBarTemp: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }
}
