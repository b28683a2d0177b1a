package lorvilia.opencart.mobikul.listeners

import lorvilia.opencart.mobikul.StringArrayListener

/**
 * A product-list screen that reloads when its sort/filter values change: CategoryActivityHandler
 * hands it the new values through onStringsReceived.
 */
interface FilterChangeListener : StringArrayListener
