/*
 * Checks how reverseStringLeftToRight reorders encoded text: Arabic runs reverse, while other
 * chars and digit groups keep reading order.
 */
package Utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReverseStringTest {

	@Test
	public void reversesArabicRunsOfEncodedText() {
		assertEquals("ab \u00cf\u00ec\u00c8",
				ReverseString.reverseStringLeftToRight(Encoding.encode("ab \u0628\u0639\u062f", 40)));
	}

	@Test
	public void keepsTheNeutralCharThatEndsARun() {
		// The two-char run is reversed, while the space and the Latin x after it keep their place.
		assertEquals("\u00a9\u00c8 x", ReverseString.reverseStringLeftToRight("\u00c8\u00a9 x"));
		assertEquals("\u00c8 \u00a9", ReverseString.reverseStringLeftToRight("\u00c8 \u00a9"));
		assertEquals("\u00c8 .\u00a9", ReverseString.reverseStringLeftToRight("\u00c8 \u00a9."));
	}

	@Test
	public void writesAllNumberPartsInReadingOrderWhereverTheRunEnds() {
		// Comma-joined digit groups stay in reading order with Arabic on both sides, or only after
		// them.
		assertEquals("\u00a9\u00c8 \u00b1\u00b2,\u00b3\u00b4,\u00b5\u00b6 \u00a9\u00c8",
				ReverseString.reverseStringLeftToRight(
						"\u00c8\u00a9 \u00b1\u00b2,\u00b3\u00b4,\u00b5\u00b6 \u00c8\u00a9"));
		assertEquals("\u00a9\u00c8 \u00b1\u00b2,\u00b3\u00b4",
				ReverseString.reverseStringLeftToRight("\u00b1\u00b2,\u00b3\u00b4 \u00c8\u00a9"));
	}

}
