package Utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReverseStringTest {

	@Test
	public void reversesArabicRunsOfEncodedText() {
		assertEquals("ab \u00cf\u00ec\u00c8",
				ReverseString.reverseStringLeftToRight(Encoding.encode("ab \u0628\u0639\u062f", 40)));
	}

}
