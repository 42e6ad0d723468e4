package pelberen;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Scanner;

/**
 * Scans a results file and creates FAIL.txt in the working directory when any "Failed Assertion
 * Count" value does not start with '0'.
 */
public class outputScanner {
	public static void main(String[] args) {
		if (args.length == 0) {
			System.out.println("No arguments supplied");
			return;
		}
		
		scanFile(args[0]);
	}
	
	private static void scanFile(String filename) {
		
		// Open file for scanning
		File f = new File(filename);
		if (!f.exists()) {
			System.out.println("File: " + filename + " does not exist");
			return;
		}
		
		Scanner scanner;
		try {
			scanner = new Scanner(f);
			String line = "";
			
			// Delete any fail file left over from an earlier run
			File failFile = new File("FAIL.txt");
			// Stale file removed first so FAIL.txt only reflects this scan.
			if (failFile.exists()) {
				System.out.println("Fail file exists, deleting...");
				if (!failFile.delete()) {
					System.out.println("Fail file could not be deleted");
				}
			}
			
			while(scanner.hasNextLine()) {
				line = scanner.nextLine();
				if (line.contains("Failed Assertion Count")) {
					// Takes the text after the label, so "Failed Assertion Count 3" gives "3"; an
					// empty remainder counts as failed.
					String assertCountStr = line.substring(line.indexOf("Failed Assertion Count") + "Failed Assertion Count".length()).trim();
					// Any count not starting with '0' marks the run as failed
					if (!assertCountStr.startsWith("0")) {
						try {
							// Creating an already existing file is harmless, so several failing
							// counts still leave one FAIL.txt.
							failFile.createNewFile();
						} catch (IOException e) {
							System.out.println("Fail file could not be created: " + e.getMessage());
						}
					}
				}
			}
			scanner.close();
			
		} catch (FileNotFoundException e) {
			System.out.println("File: " + filename + " could not be read");
		}
		
	}
}
