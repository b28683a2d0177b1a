/*
 * Plain JUnit tests, with no Robolectric runner, of the top-level text helpers in utils. Each test
 * fixes one group of helpers with examples on both sides of each rule, including cases where a
 * helper's name and its result disagree.
 */
package lorvilia.opencart.mobikul

import lorvilia.opencart.mobikul.utils.containsEmoji
import lorvilia.opencart.mobikul.utils.isArabic
import lorvilia.opencart.mobikul.utils.isNotEmpty
import lorvilia.opencart.mobikul.utils.isNotFalseString
import lorvilia.opencart.mobikul.utils.isNotNullOrBlank
import lorvilia.opencart.mobikul.utils.isNullOrBlankFlag
import lorvilia.opencart.mobikul.utils.isNullOrNotZero
import lorvilia.opencart.mobikul.utils.isPositiveNumber
import lorvilia.opencart.mobikul.utils.isPosotiveNumber
import lorvilia.opencart.mobikul.utils.isValidEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The text rules of utils/ValidationKt.kt, each branch. */
class ValidationTest {
    @Test
    fun emailNeedsNameAtDottedDomainWithAnEndingOfTwoLettersOrMore() {
        // Valid addresses may mix case in the ending and use dots, hyphens and underscores in the
        // name; a missing part, a space, a doubled "@", a one-letter ending or a digit after the
        // ending makes an address invalid.
        listOf("demo@example.com", "a.b-c_d@mail.shop.KW", "x@y.info", "demo@example.travel").forEach { assertTrue(it, isValidEmail(it)) }
        listOf("", "demo", "demo@", "@example.com", "demo@example", "demo@example.c",
            "de mo@example.com", "demo@@example.com", "demo@example.com1").forEach { assertFalse(it, isValidEmail(it)) }
    }

    @Test
    fun emojiIsFoundAnywhereButPlainAndArabicTextPass() {
        // Emoji written as escapes must be found alone, inside other text and as multi-character
        // sequences.
        listOf("\ud83d\ude00", "hi \ud83d\udc4d there", "\u2764\ufe0f", "\u00a9", "1\ufe0f\u20e3", "\ud83c\uddf0\ud83c\uddfc")
            .forEach { assertTrue(it, containsEmoji(it)) }
        // Empty text, Latin text with punctuation, Arabic text and the symbols + = # * must not
        // count as emoji.
        listOf("", "Salmiya, Block 4", "مرحبا", "a+b=c #1 *").forEach { assertFalse(it, containsEmoji(it)) }
    }

    @Test
    fun blankAndEmptyChecksDifferOnWhitespace() {
        // named "not null or blank" but true exactly for null or blank text
        assertTrue(null.isNotNullOrBlank()); assertTrue("  ".isNotNullOrBlank()); assertFalse("a".isNotNullOrBlank())
        assertTrue(null.isNullOrBlankFlag()); assertTrue("".isNullOrBlankFlag()); assertTrue(" \t".isNullOrBlankFlag())
        assertFalse(" a ".isNullOrBlankFlag())
        // isNotEmpty counts spaces as content, so "  " passes here while the blank checks above
        // treat it as blank.
        assertFalse(isNotEmpty(null)); assertFalse(isNotEmpty("")); assertTrue(isNotEmpty("  "))
    }

    @Test
    fun positiveNumberParsesDecimalsAsFloatAndTheRestAsInt() {
        // Zero, negatives and null all give false.
        assertTrue("0.5".isPosotiveNumber()); assertTrue("3".isPosotiveNumber())
        assertFalse("0".isPosotiveNumber()); assertFalse("-1.5".isPosotiveNumber()); assertFalse(null.isPosotiveNumber())
        // The first argument is returned for a positive number and the second otherwise; "0.0" is
        // zero, and null input gives the second even when the first is null.
        assertEquals("in stock", "2".isPositiveNumber("in stock", "out"))
        assertEquals("in stock", "0.01".isPositiveNumber("in stock", "out"))
        assertEquals("out", "0".isPositiveNumber("in stock", "out"))
        assertEquals("out", "0.0".isPositiveNumber("in stock", "out"))
        assertEquals("out", null.isPositiveNumber(null, "out"))
        // Text that is not a number throws NumberFormatException rather than returning false; the
        // AssertionError is not caught, so it fails the test if parsing succeeds.
        for (bad in listOf("abc", "1.2.3")) {
            try { bad.isPosotiveNumber(); throw AssertionError(bad) } catch (e: NumberFormatException) {}
        }
    }

    @Test
    fun flagsTakeOnlyTheirExactSpelling() {
        // Only the exact string "ar" counts as Arabic; only lowercase "false" is false, so "False"
        // and "true" pass, while null gives false; isNullOrNotZero is false only for 0.
        assertTrue(isArabic("ar")); assertFalse(isArabic("ar-SA")); assertFalse(isArabic("en"))
        assertTrue("true".isNotFalseString()); assertTrue("False".isNotFalseString())
        assertFalse("false".isNotFalseString()); assertFalse(null.isNotFalseString())
        assertTrue(null.isNullOrNotZero()); assertTrue(5.isNullOrNotZero()); assertFalse(0.isNullOrNotZero())
    }
}
