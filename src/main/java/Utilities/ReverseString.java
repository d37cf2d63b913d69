/*
 * Sorts single chars into Arabic, neutral, English, newline or number letters and uses these tests
 * to reverse Arabic text for left-to-right output. reverseStringLeftToRight makes two passes: the
 * first reverses each run that starts at an Arabic-classed char, and the second reverses runs of
 * number letters back into reading order. No state is kept, and Encoding's bracket handling calls
 * the Arabic, neutral and newline tests.
 */
package Utilities;

public class ReverseString {

	/**
	 * Besides the range 0x5f3 to 0x652, accepts the five codes listed first, single codes such as
	 * the tail code 0x9f, and the ranges 0xa8 to 0xbf, 0xc1 to 0xda and 0xdf to 0xfd.
	 */
	public static boolean IsArabicLetter(char chLetter) {
		int chLetter2 = chLetter;
		if (chLetter2 == 8205 || chLetter2 == 382 || chLetter2 == 8482
				|| chLetter2 == 353 || chLetter2 == 1681) {
			return true;
		}
		if (chLetter2 >= 0x5f3 && chLetter2 <= 0x652) {
			return true;
		} else if (chLetter2 == 0x99 || chLetter2 == 0x9a || chLetter2 == 0x9d
				|| chLetter2 == 0x9e || chLetter2 == 0xa1 || chLetter2 == 0xa2
				|| chLetter2 == 0xa5 || chLetter2 == 0x9f // tail character
				|| chLetter2 == 0x200c // ZWNJ
				|| chLetter2 == 0x200e // LRM
				|| chLetter2 == 0x6be || chLetter2 == 0x64d
				|| chLetter2 == 0xfb || chLetter2 == 0x6ba) {
			return true;
		} else if (chLetter2 >= 0xa8 && chLetter2 <= 0xbf) {
			return true;
		} else if (chLetter2 >= 0xc1 && chLetter2 <= 0xda) {
			return true;
		} else if (chLetter2 >= 0xdf && chLetter2 <= 0xfd) {
			return true;
		} else
			return false;
	}

	/**
	 * True only for ASCII digits and Latin letters; Arabic-Indic digits give false.
	 */
	public static boolean IsEnglishLetter(char chLetter) {

		if (chLetter >= 0x30 && chLetter <= 0x39)
			return true;

		if (chLetter >= 0x41 && chLetter <= 0x5a)
			return true;

		if (chLetter >= 0x61 && chLetter <= 0x7a)
			return true;

		return false;

	}

	protected static boolean IsNewLine(char chLetter) {

		if (chLetter == '\n')
			return true;

		return false;
	}

	/**
	 * Space, tab, ASCII punctuation ranges, 0x80 to 0x98, 0xdb to 0xde and a few single codes
	 * count; 0xac and 0xbb also pass IsArabicLetter, which reverseStringLeftToRight tests first,
	 * so there they act as Arabic.
	 */
	protected static boolean IsNeutralLetter(char chLetter) {

		if (chLetter == ' ' || chLetter == '\u00a3' || chLetter == '\u00c0'
				|| chLetter == '\u00a4' || chLetter == '\u00ac'
				|| chLetter == '\u00bb' || chLetter == '\t'/* tab */)
			return true;

		if (chLetter >= 0x20 && chLetter <= 0x2f)
			return true;
		if (chLetter >= 0x3a && chLetter <= 0x40)
			return true;
		if (chLetter >= 0x5b && chLetter <= 0x60)
			return true;
		if (chLetter >= 0x7b && chLetter <= 0x7e)
			return true;
		if (chLetter >= 0x80 && chLetter <= 0x98)
			return true;
		if (chLetter >= 0xdb && chLetter <= 0xde)
			return true;
		return false;

	}

	/**
	 * @return true if the text contain arabic otherwise return false
	 */
	private static boolean TextContainArabic(String str) {

		for (int index = 0; index < str.length(); index++) {
			if (IsArabicLetter(str.charAt(index))) {
				return true;
			}

		}
		return false;

	}

	/**
	 * @return true if the text contain english otherwise return false
	 */
	private static boolean TextContainEnglish(String strText) {
		for (int index = 0; index < strText.length(); index++)
			if (IsEnglishLetter(strText.charAt(index)))
				return true;

		return false;
	}

	/*
	 * @return the text after reversing the arabic parts.
	 */
	public static String reverseStringLeftToRight(String strInput) {

		StringBuffer sb = new StringBuffer();
		// With Arabic chars A, B, C and D, "AB CD" comes out "DC BA" and "AB 1" comes out "BA 1":
		// each run is reversed whole, and chars outside a run are copied in place.
		for (int iAraStrt = 0; iAraStrt < strInput.length(); iAraStrt++) {
			if (IsArabicLetter(strInput.charAt(iAraStrt))) {
				for (int iAraEnd = iAraStrt; iAraEnd < strInput.length(); iAraEnd++) {

					// At the last index the run takes this char in, whatever its class.
					if (strInput.length() <= iAraEnd + 1) {
						sb.append(reverseSubStringLeftToRight(strInput
								.substring(iAraStrt, iAraEnd + 1)));
						iAraStrt = iAraEnd;
						break;
					} else if (IsNewLine(strInput.charAt(iAraEnd + 1))) {
						// Before a '\n' the run ends with this char included; iAraStrt becomes
						// iAraEnd, so the outer loop copies the '\n' next.
						sb.append(reverseSubStringLeftToRight(strInput
								.substring(iAraStrt, iAraEnd + 1)));
						iAraStrt = ++iAraEnd - 1;

						break;
					} else if (!IsArabicLetter(strInput.charAt(iAraEnd))
							&& !IsNeutralLetter(strInput.charAt(iAraEnd))) {
						// A char neither Arabic nor neutral ends the run before it; iAraEnd - 1
						// makes the outer increment land on that char.
						sb.append(reverseSubStringLeftToRight(strInput
								.substring(iAraStrt, iAraEnd)));
						iAraStrt = iAraEnd - 1;
						break;
					}
					// neutral letter followed by a non arabic letter other than space
					else if (!IsArabicLetter(strInput.charAt(iAraEnd))
							&& (!IsArabicLetter(strInput.charAt(iAraEnd + 1))
							&& strInput.charAt(iAraEnd + 1) != ' ')) {

						// A neutral char followed by neither Arabic nor space is left out of the
						// run, as the space in "AB 1".
						sb.append(reverseSubStringLeftToRight(strInput
								.substring(iAraStrt, iAraEnd)));
						iAraStrt = iAraEnd - 1;
						break;
					}
					// neutral letter followed by an arabic letter or space
					else if (!IsArabicLetter(strInput.charAt(iAraEnd))) {
						// A neutral char before Arabic or space stays in the run only if a char
						// two places on exists and is not neutral.
						if (strInput.length() <= iAraEnd + 2) {
							sb.append(reverseSubStringLeftToRight(strInput
									.substring(iAraStrt, iAraEnd)));
							iAraStrt = iAraEnd - 1;
							break;

						}

						else if (IsNeutralLetter(strInput.charAt(iAraEnd + 2))) {
							sb.append(reverseSubStringLeftToRight(strInput
									.substring(iAraStrt, iAraEnd)));
							iAraStrt = iAraEnd - 1;
							break;

						}
					}
				}
			}// not an arabic letter: append to string buffer as is
			else
				sb.append(strInput.charAt(iAraStrt));

		}
		String text = sb.toString();
		String returnbuffer = "";
		String temp = "";
		// Runs of number letters, reversed with their Arabic run above, are reversed back into
		// reading order wherever they end, so digit codes "65,43,21" come out "12,34,56".
		for (int i = 0; i < text.length(); i++) {
			if (!IsNumberLetter(text.charAt(i))) {
				if (temp == "") {
					returnbuffer += text.charAt(i);
				} else {

					// Steps back so the current char is read again after the pending number run is
					// flushed, keeping it after that run.
					i--;
					returnbuffer += reverseSubStringLeftToRight(temp);
					temp = "";
				}
			} else {

				temp += text.charAt(i);
			}
			// A number run that reaches the end is flushed here, since no later char triggers the
			// flush.
			if (i == text.length() - 1 && temp != "") {
				returnbuffer += reverseSubStringLeftToRight(temp);
			}
		}
		return returnbuffer;

	}

	/**
	 * 
	 * @return true if the letter is a digit code (176-185) or ','
	 */
	public static boolean IsNumberLetter(char chLetter) {
		int code = chLetter;
		// ASCII digits do not count, so the second pass leaves them as they are.
		if (((code >= 176) & (code <= 185)) || (code == 44))
			return true;
		return false;
	}

	/**
	 * 
	 * @return reverse of sub string.
	 */
	public static String reverseSubStringLeftToRight(String originalString) {

		// An empty string gives an empty result.
		StringBuffer result = new StringBuffer(originalString.length());

		for (int i = originalString.length() - 1; i >= 0; i--) {
			result.append(originalString.charAt(i));
		}

		return result.toString();

	}

}
