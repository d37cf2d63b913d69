/*
 * Checks how convertTo864 picks forms: joining rules, ain's four forms, lam-alef ligatures and the
 * tail char.
 */
package Utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnicodeTableTest {

	private final UnicodeTable table = new UnicodeTable();

	@Test
	public void bothWaysLetterTakesInitialOrIsolatedCode() {
		assertEquals("\u00a9", table.convertTo864("\u0628"));
		// Middle beh takes medial 0xC8, the same as initial; last beh takes final 0xA9.
		assertEquals("\u00c8\u00c8\u00a9", table.convertTo864("\u0628\u0628\u0628"));
	}

	@Test
	public void rightJoiningLetterDoesNotJoinTheNextOne() {
		assertEquals("\u00cf\u00a9", table.convertTo864("\u062f\u0628"));
		// Dal does not join the beh after it, leaving beh isolated at 0xA9.
		assertEquals("\u00c8\u00cf", table.convertTo864("\u0628\u062f"));
	}

	@Test
	public void ainHasFourForms() {
		assertEquals("\u00df \u00c8\u00c5 \u00d9\u00a9 \u00c8\u00ec\u00a9",
				table.convertTo864("\u0639 \u0628\u0639 \u0639\u0628 \u0628\u0639\u0628"));
	}

	@Test
	public void lamAlefIsIsolatedOrFinal() {
		// After beh, each lam-alef code rises by one to its final form.
		assertEquals("\u009d \u00c8\u009e \u0099 \u00c8\u009a",
				table.convertTo864("\u0600 \u0628\u0600 \u0601 \u0628\u0601"));
	}

	@Test
	public void tailIsKeptAndJoinedTo() {
		assertEquals("\u00d3\u009f", table.convertTo864("\u0633\u009f"));
	}

}
