/*
 * Pairs an icon's char with the FontProvider it belongs to.
 */
package font.icon;

public interface FontIcon {
    char getIconChar();
    FontProvider getProvider();
}
