package lorvilia.opencart.mobikul.adapter

/** The sort-options sheet adapter, as the product-list screens name it. */
typealias SortAdapter = SortAdapter2
