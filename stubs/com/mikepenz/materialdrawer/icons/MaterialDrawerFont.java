// Stand-in for com.mikepenz:materialdrawer's MaterialDrawerFont (the real one implements the iconics IIcon
// types, not the project's font.icon ones): the drawer's icon font. Its typeface file is not available, so
// the icons are drawn with the system sans-serif typeface from the Unicode glyphs that look like them.
package com.mikepenz.materialdrawer.icons;

import android.content.Context;
import android.graphics.Typeface;

import font.icon.FontIcon;
import font.icon.FontProvider;

public class MaterialDrawerFont implements FontProvider {

    private static final MaterialDrawerFont INSTANCE = new MaterialDrawerFont();

    public enum Icon implements FontIcon {
        // a person's silhouette
        mdf_person('\u265F');

        private final char character;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public char getIconChar() {
            return character;
        }

        @Override
        public FontProvider getProvider() {
            return INSTANCE;
        }
    }

    @Override
    public Typeface loadTypeface(Context context) {
        return Typeface.SANS_SERIF;
    }

    @Override
    public FontIcon findIcon(String name) {
        for (Icon icon : Icon.values()) {
            if (icon.name().equals(name)) {
                return icon;
            }
        }
        return null;
    }

    @Override
    public String getFontName() {
        return "MaterialDrawerFont";
    }
}
