/*
 * Checks that encode maps Arabic to code page 864 forms, drops tashkeel, wraps at the width, swaps
 * brackets beside Arabic and merges blank lines.
 */
package Utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncodingTest {

	@Test
	public void encodesArabicToCodePage864() {
		// The last space pads the lam-alef, which takes two places on the printer.
		assertEquals("\u00d3\u009e\u00ef \u00d9\u00e4\u00ea\u00e3\u00ef ",
				Encoding.encode("\u0633\u0644\u0627\u0645 \u0639\u0644\u064a\u0643\u0645", 40));
		// A seen that ends a word is followed by the tail.
		assertEquals("\u00cf\u00d1\u00d3\u009f", Encoding.encode("\u062f\u0631\u0633", 40));
	}

	@Test
	public void dropsTashkeelBeforeItTakesWidthOrSplitsLetters() {
		assertEquals("\u009d ", Encoding.encode("\u0644\u064e\u0627", 40));
		assertEquals("\u00d3\u009f \u00a9", Encoding.encode("\u0633\u064e \u0628", 40));
		// At width 3 the six chars fit on one line, because the fathas are dropped before the
		// width is counted.
		assertEquals("\u00c8\u00c8\u00a9", Encoding.encode("\u0628\u064e\u0628\u064e\u0628\u064e", 3));
	}

	@Test
	public void wrapsAtWidthPaddingLamAlefAndNotCountingTheTail() {
		assertEquals("\u00c8\u00a9\n\u00a9", Encoding.encode("\u0628\u0628\u0628", 2));
		// Lam-alef and its padding space fill width 2, so beh wraps.
		assertEquals("\u009d \n\u00a9", Encoding.encode("\u0644\u0627\u0628", 2));
		// Seen, space and beh fit width 3 because the tail is not counted.
		assertEquals("\u00d3\u009f \u00a9", Encoding.encode("\u0633 \u0628", 3));
	}

	@Test
	public void swapsBracketsNextToArabicOnly() {
		assertEquals(")\u00a9(", Encoding.encode("(\u0628)", 40));
		assertEquals("(a)", Encoding.encode("(a)", 40));
	}

	@Test
	public void makesTwoNewLinesOne() {
		assertEquals("\u00a9\n\u00a9", Encoding.encode("\u0628\n\n\u0628", 40));
	}

}
