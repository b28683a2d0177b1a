/*
 * A mutable holder for two optional strings; either may be null.
 */
package lorvilia.opencart.mobikul.datamodel

class TextPair(var firstText: String?, var secondText: String?)
