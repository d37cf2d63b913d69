package Utilities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Encoding {
	public static int counter;

	/**
	 * Runs the fixed pipeline below and returns its result; numLineChars is the wrap width handed
	 * to handleWrapBlock. Every debug file write ignores IOException, so a missing drive or folder
	 * never stops encoding.
	 */
	public static String encode(String str, int numLineChars) {
		try {

			String content = "";

			for (int i = 0; i < str.length(); i++) {
				int code = str.charAt(i);

				// Each char is followed by "|" and its decimal code, with no separator between
				// entries, so "ab" becomes "a|97b|98".
				content = content + str.charAt(i) + "|" + code;

			}

			File file = new File("C:\\jpos.txt");
			File file2 = new File("C:\\jpos2.txt");

			if (!file.exists()) {
				file.createNewFile();
			}
			// FileWriter without append overwrites the file on every call.
			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(content);
			bw.close();

			if (!file2.exists()) {
				file2.createNewFile();
			}
			FileWriter fw2 = new FileWriter(file2.getAbsoluteFile());
			BufferedWriter bw2 = new BufferedWriter(fw2);
			bw2.write(str);
			bw2.close();

		} 
		catch (IOException e) {
		}
		makefile(str,"first");

		UnicodeTable ut = new UnicodeTable();

		// Order matters: handleWrapBlock must see the tail code 159, which it leaves out of the
		// line count, and the lam-alef codes, which it counts as two. handleBrackets runs after
		// handleTail, and IsArabicLetter accepts 159, so a tail next to a bracket still counts as
		// Arabic. removeTashkeel goes first, so tashkeel takes no width and stands between no
		// letters that handleLamAlef and handleTail look at.
		str = removeTashkeel(str);
		makefile(str,"removeTashkeel");
		str = handleTwoSubsequentNewLines(str);
		makefile(str,"handleTwoSubsequentNewLines");
		str = handleLamAlef(str);
		makefile(str,"handleLamAlef");
		str = handleTail(str);
		makefile(str,"handleTail");
		str = handleBrackets(str);
		makefile(str,"handleBrackets");
		str = handleWrapBlock(str, numLineChars);
		makefile(str,"handleWrapBlock");
		// Conversion runs last, on text that is already merged, wrapped and stripped.
		str = ut.convertTo864(str);
		makefile(str,"convertTo864");

		return str;
	}

	/**
	 * writes the hex code of each character to C:\123\<name>.txt
	 * 
	 */
	public static void makefile(String str,String name) {
		try {

			String content = "";

			// Each code is written in hex after a space, so "ab" becomes " 61 62".
			for (int i = 0; i < str.length(); i++) {
				int code = str.charAt(i);
				String hex = Integer.toHexString(code);
				content = content + " " + hex;

			}

			File file = new File("C:\\123\\" + name + ".txt");
			if (!file.exists()) {
				file.createNewFile();
			}
			FileWriter fw = new FileWriter(file.getAbsoluteFile());
			BufferedWriter bw = new BufferedWriter(fw);
			bw.write(content);
			bw.close();
		} catch (IOException e) {
		}

	}

	/**
	 * this handle brackets
	 * 
	 */
	private static String handleBrackets(String str) {
		// An opening bracket becomes its closing partner when the next char is Arabic, neutral or
		// '\n'. A closing bracket becomes its opening partner when the previous char is. A "("
		// before an Arabic letter becomes ")". Checks read the input, not the output, so a swapped
		// bracket never affects its neighbour.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == '('
					&& i < str.length() - 1
					&& (ReverseString.IsArabicLetter(str.charAt(i + 1))
							|| ReverseString.IsNeutralLetter(str.charAt(i + 1)) || ReverseString
								.IsNewLine(str.charAt(i + 1)))) {
				sb.append(')');
			} else if (str.charAt(i) == ')'
					&& i > 0
					&& (ReverseString.IsArabicLetter(str.charAt(i - 1))
							|| ReverseString.IsNeutralLetter(str.charAt(i - 1)) || ReverseString
								.IsNewLine(str.charAt(i - 1)))) {
				sb.append('(');

			} else if (str.charAt(i) == '<'
					&& i < str.length() - 1
					&& (ReverseString.IsArabicLetter(str.charAt(i + 1))
							|| ReverseString.IsNeutralLetter(str.charAt(i + 1)) || ReverseString
								.IsNewLine(str.charAt(i + 1)))) {
				sb.append('>');
			} else if (str.charAt(i) == '>'
					&& i > 0
					&& (ReverseString.IsArabicLetter(str.charAt(i - 1))
							|| ReverseString.IsNeutralLetter(str.charAt(i - 1)) || ReverseString
								.IsNewLine(str.charAt(i - 1)))) {
				sb.append('<');
			} else if (str.charAt(i) == '{'
					&& i < str.length() - 1
					&& (ReverseString.IsArabicLetter(str.charAt(i + 1))
							|| ReverseString.IsNeutralLetter(str.charAt(i + 1)) || ReverseString
								.IsNewLine(str.charAt(i + 1)))) {
				sb.append('}');
			} else if (str.charAt(i) == '}'
					&& i > 0
					&& (ReverseString.IsArabicLetter(str.charAt(i - 1))
							|| ReverseString.IsNeutralLetter(str.charAt(i - 1)) || ReverseString
								.IsNewLine(str.charAt(i - 1)))) {
				sb.append('{');
			} else if (str.charAt(i) == '['
					&& i < str.length() - 1
					&& (ReverseString.IsArabicLetter(str.charAt(i + 1))
							|| ReverseString.IsNeutralLetter(str.charAt(i + 1)) || ReverseString
								.IsNewLine(str.charAt(i + 1)))) {
				sb.append(']');
			} else if (str.charAt(i) == ']'
					&& i > 0
					&& (ReverseString.IsArabicLetter(str.charAt(i - 1))
							|| ReverseString.IsNeutralLetter(str.charAt(i - 1)) || ReverseString
								.IsNewLine(str.charAt(i - 1)))) {
				sb.append('[');
			} else {
				sb.append(str.charAt(i));
			}

		}
		return sb.toString();
	}

	/**
	 * this handle the tail of seen, sheen, sad and dad: if the letter is not
	 * followed by an arabic letter (or is the last one), a tail character
	 * (0x9f) is appended after it.
	 */
	private static String handleTail(String str) {
		// IsArabicLetter accepts 159, so a letter already followed by a tail gets no second one,
		// and running this twice adds nothing.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) == '\u0633'
					|| str.charAt(i) == '\u0634' || str.charAt(i) == '\u0635'
					|| str.charAt(i) == '\u0636') {
				char holdchar = str.charAt(i);

				if (i < str.length() - 1) {
					if (!ReverseString.IsArabicLetter(str.charAt(i + 1))) { // next char is not arabic

						sb.append(holdchar);
						sb.append((char) 159);
					} else {
						sb.append(holdchar);
					}
				} else {
					// last position of the string

					sb.append(holdchar);
					sb.append((char) 159);
				}
			} else {
				sb.append(str.charAt(i));
			}

		}
		return sb.toString();
	}

	/**
	 * this handle lam-alef letter and add hamza for lam-alef with hamza ahead
	 * it
	 * 
	 */

	private static String handleLamAlef(String str) {
		// Lam followed by any of the three hamza alef forms is rewritten to plain lam-alef here,
		// before the merge loop runs.
		str = str.replaceAll("\u0644\u0623", "\u0644\u0627");
		str = str.replaceAll("\u0644\u0625", "\u0644\u0627");
		str = str.replaceAll("\u0644\u0622", "\u0644\u0627");

		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			if (str.length() - i > 1 && str.charAt(i) == '\u0644'
					&& str.charAt(i + 1) == '\u0627') {
				sb.append((char) 0x600);
				// Skips the alef, so the two chars lam, alef become the single code 0x600.
				i++;
			}
			else if (str.length() - i > 1 && str.charAt(i) == '\u0644'
					&& str.charAt(i + 1) == '\u0623') {
				sb.append((char) 0x601);
				i++;
			}

			else if (str.length() - i > 1 && str.charAt(i) == '\u0644'
					&& str.charAt(i + 1) == '\u0625') {
				sb.append((char) 0x602);
				i++;
			}

			else {
				sb.append(str.charAt(i));
			}

		}

		return sb.toString();
	}

	private static String removeTashkeel(String str) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			// Drops codes 0x64B through 0x65E; both bounds are exclusive, so 0x64A and 0x65F are
			// kept.
			if (!((str.charAt(i) > 0x64a) && (str.charAt(i) < 0x65f))) {
				sb.append(str.charAt(i));
			}

		}
		return sb.toString();
	}

	private static String handleWrapBlock(String str, int numLineChars) {
			int count = 0, count_lamalef = 0;

			StringBuffer sb = new StringBuffer();
			// Puts '\n' before the char that would go past numLineChars counted chars; an input '\n'
			// or '\r' resets the count. Code 159 counts zero and 0x600 to 0x602 count two. With
			// width 4, the chars letter, lam-alef, letter, letter become the first three, one
			// space, '\n', then the last letter. A width of zero or less puts '\n' before every
			// char.
			for (int i = 0; i < str.length(); i++) {
				if (str.charAt(i) == '\n' || str.charAt(i) == '\r') {
					// new line: reset the counter
					if (count_lamalef != 0)// pad one space per lam-alef
					{

						// One space per lam-alef is added before each line break and once more at
						// the end of the text.
						for (int j = 0; j < count_lamalef; j++) {

							sb.append(" ");
						}
						count_lamalef = 0;
					}
					sb.append(str.charAt(i));
					count = 0;
				} else {
					if (count >= numLineChars) { // add new line after numLineChars chars
						if (count_lamalef != 0)// pad one space per lam-alef
						{

							for (int j = 0; j < count_lamalef; j++) {

								sb.append(" ");
							}
							count_lamalef = 0;
						}
						sb.append('\n');
						count = 0;
					}
					int code = str.charAt(i);
					if (code != 159)
						count++;
					if (code == 0x600 || code == 0x601 || code == 0x602) {
						count_lamalef++;
						count++;
					}
					sb.append(str.charAt(i));
				}

			}
			if (count_lamalef == 0)
				return sb.toString();

			for (int j = 0; j < count_lamalef; j++) {

				sb.append(" ");
			}
			count_lamalef = 0;
			return sb.toString();
	}

	private static String handleWrap(String str) {
		int lineLength = 43, count = 1, num = 1;
		char delims[] = { 32, 44, 46, 10 };// " " "," "." "\n"
		int lastDelimPos = 0;
		boolean flag = true;// determine if will be writing to buffer
		StringBuffer sb = new StringBuffer();

		if (str.length() == 40) {
			return str;
		}

		for (int i = 0; i < str.length(); i++) {
			flag = true;
			int code = str.charAt(i);
			if (code != 159)
				count++;
			if (code == 0x600) {
				count++;
			}
			if (str.charAt(i) == '\n' || str.charAt(i) == '\r') {

				if (sb.charAt(sb.length() - 1) != '\n'
						&& sb.charAt(sb.length() - 1) != '\r') {
					sb.append('\n');
					count = 1;
					flag = false;
					lastDelimPos = i;
					num++;
				} else {
					count = 1;
					flag = false;
				}
			}
			for (int j = 0; j < delims.length; j++) {
				if (str.charAt(i) == delims[j]) {
					lastDelimPos = i;
					break;
				}
			}

			if (count >= lineLength) {
				if ((i - lastDelimPos) >= lineLength) {
					sb.append('\n');
					lastDelimPos = i;
					num++;
					count = 1;
				} else {
					boolean pieceIsTooLong = ((lastDelimPos + num) <= sb
							.length()) & (sb.length() - lastDelimPos) < 20;

					boolean notnumberDigit = !(code >= 48 && code <= 57);

					if (pieceIsTooLong & notnumberDigit) {

						if (str.charAt(i + 1) == 32) {
							sb.append(str.charAt(i));
							flag = false;
							sb.append('\n');

							lastDelimPos = i;
							count = 1;
							num++;

						} else if (str.charAt(i + 1) == 10) {
							sb.append(str.charAt(i));
							flag = false;

						} else {
							sb.insert((lastDelimPos + num), '\n');
						}
					} else {
						sb.append(str.charAt(i));
						flag = false;
						if (str.charAt(i) != 10)
							sb.append('\n');
						lastDelimPos = i;
						count = 1;
						num++;
					}

					if (count != 1) {
						num++;
						count = i - lastDelimPos + 1;
						lastDelimPos = lastDelimPos + num;
					}
				}
			}
			if (flag) {
				sb.append(str.charAt(i));
			}

		}
		return sb.toString();
	}

	/**
	 * replaces two subsequent newlines "\n\n" with only one newline "\n"
	 */
	private static String handleTwoSubsequentNewLines(String str) {
		StringBuffer sb = new StringBuffer();
		// Collapses non-overlapping pairs only, so three newlines become two; '\r' is left alone.
		for (int i = 0; i < str.length(); i++) {
			if ((str.length() - i) > 1 && str.charAt(i) == '\n'
					&& str.charAt(i + 1) == '\n') {
				sb.append("\n");
				i++;
			} else
				sb.append(str.charAt(i));
		}
		return sb.toString();
	}


}
