package lorvilia.opencart.mobikul.model.becomeSellerModel

import androidx.databinding.BaseObservable

/** The become-seller form, bound both ways to its two inputs (BR ids 45 and 17). */
class BecomeSeller : BaseObservable() {
    var shopName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(45)
        }

    var description: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(17)
        }
}
