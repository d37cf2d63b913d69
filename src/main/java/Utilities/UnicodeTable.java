package Utilities;

public class UnicodeTable {

	/**
	 * Code page 864 codes of the letters U+0621 to U+064A and tatweel, each in the order isolated,
	 * final, initial, medial. Where 864 has no glyph for a form, the nearest one stands in its
	 * place. A row of zeros marks a code that is not a letter.
	 */
	private static final int[][] FORMS = {
			{ 0xc1, 0xc1, 0xc1, 0xc1 }, // hamza
			{ 0xc2, 0xa2, 0xc2, 0xa2 }, // alef with madda above
			{ 0xc3, 0xa5, 0xc3, 0xa5 }, // alef with hamza above
			{ 0xc4, 0xc4, 0xc4, 0xc4 }, // waw with hamza above
			{ 0xc7, 0xa8, 0xc7, 0xa8 }, // alef with hamza below: plain alef
			{ 0xc6, 0xc6, 0xc6, 0xc6 }, // yeh with hamza above: initial in every form
			{ 0xc7, 0xa8, 0xc7, 0xa8 }, // alef
			{ 0xa9, 0xa9, 0xc8, 0xc8 }, // beh
			{ 0xc9, 0xc9, 0xc9, 0xc9 }, // teh marbuta
			{ 0xaa, 0xaa, 0xca, 0xca }, // teh
			{ 0xab, 0xab, 0xcb, 0xcb }, // theh
			{ 0xad, 0xad, 0xcc, 0xcc }, // jeem
			{ 0xae, 0xae, 0xcd, 0xcd }, // hah
			{ 0xaf, 0xaf, 0xce, 0xce }, // khah
			{ 0xcf, 0xcf, 0xcf, 0xcf }, // dal
			{ 0xd0, 0xd0, 0xd0, 0xd0 }, // thal
			{ 0xd1, 0xd1, 0xd1, 0xd1 }, // reh
			{ 0xd2, 0xd2, 0xd2, 0xd2 }, // zain
			{ 0xbc, 0xbc, 0xd3, 0xd3 }, // seen
			{ 0xbd, 0xbd, 0xd4, 0xd4 }, // sheen
			{ 0xbe, 0xbe, 0xd5, 0xd5 }, // sad
			{ 0xeb, 0xeb, 0xd6, 0xd6 }, // dad
			{ 0xd7, 0xd7, 0xd7, 0xd7 }, // tah
			{ 0xd8, 0xd8, 0xd8, 0xd8 }, // zah
			{ 0xdf, 0xc5, 0xd9, 0xec }, // ain
			{ 0xee, 0xed, 0xda, 0xf7 }, // ghain
			{ 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 }, { 0, 0, 0, 0 },
			{ 0xe0, 0xe0, 0xe0, 0xe0 }, // tatweel
			{ 0xba, 0xba, 0xe1, 0xe1 }, // feh
			{ 0xf8, 0xf8, 0xe2, 0xe2 }, // qaf
			{ 0xfc, 0xfc, 0xe3, 0xe3 }, // kaf
			{ 0xfb, 0xfb, 0xe4, 0xe4 }, // lam
			{ 0xef, 0xef, 0xe5, 0xe5 }, // meem
			{ 0xf2, 0xf2, 0xe6, 0xe6 }, // noon
			{ 0xf3, 0xf3, 0xe7, 0xf4 }, // heh
			{ 0xe8, 0xe8, 0xe8, 0xe8 }, // waw
			{ 0xe9, 0xf5, 0xe9, 0xf5 }, // alef maksura
			{ 0xfd, 0xf6, 0xea, 0xea } // yeh
	};

	// Letters that never join the char after them.
	private static final String RIGHT_JOINING = "\u0621\u0622\u0623\u0624\u0625\u0627\u0629\u062f\u0630\u0631\u0632\u0648\u0649";

	/**
	 * Turns each char into its code page 864 code: a letter takes the form its neighbours call
	 * for, lam-alef 0x600 to 0x602 its isolated or final ligature, Arabic-Indic digits and
	 * punctuation their codes; every other char, the tail 159 among them, is kept.
	 */
	public String convertTo864(String str) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			boolean joinsBefore = i > 0 && joinsBothWays(str.charAt(i - 1));
			if (isLetter(ch)) {
				boolean joinsAfter = joinsBothWays(ch) && i < str.length() - 1
						&& isJoinedTo(str.charAt(i + 1));
				sb.append((char) FORMS[ch - 0x621][(joinsBefore ? 1 : 0) + (joinsAfter ? 2 : 0)]);
			} else if (ch >= 0x600 && ch <= 0x602) {
				// 864 has no lam-alef with hamza below, so 0x602 takes plain lam-alef.
				sb.append((char) ((ch == 0x601 ? 0x99 : 0x9d) + (joinsBefore ? 1 : 0)));
			} else if (ch >= 0x660 && ch <= 0x669) {
				sb.append((char) (ch - 0x660 + 0xb0));
			} else if (ch == 0x60c) {
				sb.append((char) 0xac);
			} else if (ch == 0x61b) {
				sb.append((char) 0xbb);
			} else if (ch == 0x61f) {
				sb.append((char) 0xbf);
			} else {
				sb.append(ch);
			}
		}
		return sb.toString();
	}

	private static boolean isLetter(char ch) {
		return ch >= 0x621 && ch <= 0x64a && FORMS[ch - 0x621][0] != 0;
	}

	private static boolean joinsBothWays(char ch) {
		return isLetter(ch) && RIGHT_JOINING.indexOf(ch) < 0;
	}

	/**
	 * @return true if a letter before ch joins it: a letter other than hamza (tatweel among
	 *         them), a lam-alef code or the tail 159
	 */
	private static boolean isJoinedTo(char ch) {
		return (isLetter(ch) && ch != 0x621) || (ch >= 0x600 && ch <= 0x602) || ch == 159;
	}

}
