/*
 * Checks that ASCII digits become Arabic-Indic digits and that encode turns each into its 864
 * code, such as U+0662 into 0xB2.
 */
package Utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArabciDigitsTest {

	@Test
	public void convertsDigitsThatEncodeMapsTo864() {
		String digits = ArabciDigits.convertToArabicDigits("a 2026");
		assertEquals("a \u0662\u0660\u0662\u0666", digits);
		assertEquals("a \u00b2\u00b0\u00b2\u00b6", Encoding.encode(digits, 40));
	}

}
