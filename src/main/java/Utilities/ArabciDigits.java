/*
 * Maps each ASCII digit '0' to '9' to the Arabic-Indic digit U+0660 to U+0669 of the same value,
 * so "a12" becomes "a" followed by U+0661 U+0662.
 */
package Utilities;

public class ArabciDigits {
	public static String convertToArabicDigits(String str) {
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == '0') {
				sb.append('\u0660');
			} else if (str.charAt(i) == '1') {
				sb.append('\u0661');
			} else if (str.charAt(i) == '2') {
				sb.append('\u0662');
			} else if (str.charAt(i) == '3') {
				sb.append('\u0663');
			} else if (str.charAt(i) == '4') {
				sb.append('\u0664');
			} else if (str.charAt(i) == '5') {
				sb.append('\u0665');
			} else if (str.charAt(i) == '6') {
				sb.append('\u0666');
			} else if (str.charAt(i) == '7') {
				sb.append('\u0667');
			} else if (str.charAt(i) == '8') {
				sb.append('\u0668');
			} else if (str.charAt(i) == '9') {
				sb.append('\u0669');
			} else {
				// Every other char, including digits of other scripts, is copied unchanged; an
				// empty string gives an empty result.
				sb.append(str.charAt(i));
			}

		}
		return sb.toString();
	}

}
