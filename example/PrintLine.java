import java.nio.charset.Charset;

import Utilities.ArabciDigits;
import Utilities.Encoding;
import Utilities.ReverseString;

/**
 * Passes one line through the library's three jobs and prints the printer's codes in hex, then
 * the line as code page 864 shows it. Run after the build:
 * java -cp target/classes example/PrintLine.java "text" [width]
 */
public class PrintLine {
	public static void main(String[] args) {
		int width = args.length > 1 ? Integer.parseInt(args[1]) : 40;
		String codes = ReverseString.reverseStringLeftToRight(Encoding.encode(
				ArabciDigits.convertToArabicDigits(args[0]), width));
		StringBuffer hex = new StringBuffer();
		byte[] bytes = new byte[codes.length()];
		for (int i = 0; i < codes.length(); i++) {
			hex.append(String.format("%02X ", (int) codes.charAt(i)));
			bytes[i] = (byte) codes.charAt(i);
		}
		System.out.println(hex.toString().trim());
		System.out.println(new String(bytes, Charset.forName("IBM864")));
	}
}
