package lorvilia.opencart.mobikul.datamodel

/** A group of product specifications: [names] and [values] pair up by index. */
class FeatureData(var title: String?, var names: List<String>?, var values: List<String?>?)
