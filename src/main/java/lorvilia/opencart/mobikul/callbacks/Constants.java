/*
 * Empty final class with no members; ProductModel's getOptions declares it as its return type.
 */
package lorvilia.opencart.mobikul.callbacks;

public final class Constants {
}
