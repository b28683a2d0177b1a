package lorvilia.opencart.mobikul.datamodel

/** A language in the drawer's list: the same option (selected code, name, code, image) as [SelectOption]. */
typealias LanguageItem = SelectOption
