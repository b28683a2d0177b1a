package lorvilia.opencart.mobikul.model.becomeSellerApiModel

import lorvilia.opencart.mobikul.model.basemodel.BaseModel

/** Answer to a become-seller request; error and message say how it went. */
class BecomeSellerModel : BaseModel()
