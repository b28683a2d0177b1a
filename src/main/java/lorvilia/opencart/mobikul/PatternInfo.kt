/*
 * Pairs a nullable pattern with a count that only this class can set.
 */
package lorvilia.opencart.mobikul

class PatternInfo {

    var count: Int = 0
        private set

    var pattern: String? = null

}
