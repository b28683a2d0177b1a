/*
 * Holds one mutable category name, which is set through an internal constructor.
 */
package lorvilia.opencart.mobikul

class Category2 {

    var categoryName: String

    internal constructor(categoryName: String) {
        this.categoryName = categoryName
    }


}
