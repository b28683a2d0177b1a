/*
 * Four int constants shared by name; editing one requires recompiling every class that uses it.
 */
package app.attrs;

public final class TextRes {

	public static final int textIdFirst = 2131755028;
	
	public static final int textIdSecond = 2131755035;
	
	public static final int textIdThird = 2131755036;
	
	public static final int textIdFourth = 2131755052;

}
