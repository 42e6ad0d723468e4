/*
 * Tests that outputScanner.main creates FAIL.txt in the working directory only when a results file
 * reports a nonzero failed assertion count, and removes or keeps it otherwise; the After hook
 * deletes FAIL.txt so each test starts clean.
 */
package pelberen;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;

public class outputScannerTest {
	private final File failFile = new File("FAIL.txt");

	// Writes a results file and runs the program on it
	private void scan(String results) throws Exception {
		File f = File.createTempFile("results", ".txt");
		f.deleteOnExit();
		Files.writeString(f.toPath(), results);
		outputScanner.main(new String[] { f.getPath() });
	}

	@After
	public void removeFailFile() {
		// Returns false without error when no test left the file behind.
		failFile.delete();
	}

	@Test
	public void nonZeroCountCreatesFailFile() throws Exception {
		// Only the last line is nonzero, so one nonzero count among zeros and unrelated lines
		// should suffice.
		scan("Failed Assertion Count 0\nother\nFailed Assertion Count 2\n");
		assertTrue(failFile.exists());
	}

	@Test
	public void allZeroCountsDeleteOldFailFile() throws Exception {
		failFile.createNewFile();
		scan("Failed Assertion Count 0\nFailed Assertion Count 0\n");
		assertFalse(failFile.exists());
	}

	@Test
	public void missingFileLeavesOldFailFile() throws Exception {
		failFile.createNewFile();
		// An unreadable path is expected to leave the earlier FAIL.txt in place.
		outputScanner.main(new String[] { "no-such-results.txt" });
		assertTrue(failFile.exists());
	}
}
