/*
 * Loads four regular expressions from the classpath resource RegexInput.ini in a static
 * initializer that runs when the class is first used. It publishes them as static strings that the
 * MatchRegex classes read. Each key that is absent, empty or only whitespace falls back to a
 * built-in pattern, and each chosen pattern is printed.
 */
package com.garlevel.regex;

import java.io.InputStream;
import java.util.Properties;

public class RegexUtil {

	/*
	 * RegexA is for Numeric characters. 
	 * RegexB is for Alphabetic characters. 
	 * RegexC is for Alphanumeric characters with Space. 
	 * RegexD defaults to the same pattern as RegexC.
	 */

	public static String sRegexA = null;
	public static String sRegexB = null;
	public static String sRegexC = null;
	public static String sRegexD = null;

	private static Properties p = new Properties();
	static InputStream in = null;

	static {
		in = RegexUtil.class.getClassLoader().getResourceAsStream("RegexInput.ini");
		try {
			// If RegexInput.ini is absent, every key counts as missing and takes its default.
			if (in != null) {
				p.load(in);
				// If load throws, this close and every assignment below are skipped, so all four
				// patterns stay null and every Match call returns false.
				in.close();
			}
			// A value such as two spaces trims to empty and counts as missing, while a non-blank
			// value is kept untrimmed.
			if (p.getProperty("RegexA") == null || p.getProperty("RegexA").trim().equals("")) {
				System.out.println("RegexA key value not found in RegexInput.ini. Setting default to [0-9]*");
				sRegexA = "[0-9]*";
			} else {
				sRegexA = p.getProperty("RegexA");
				System.out.println("RegexA= " + sRegexA);
			}

			if (p.getProperty("RegexB") == null || p.getProperty("RegexB").trim().equals("")) {
				System.out.println("RegexB key value not found in RegexInput.ini. Setting default to [a-zA-Z]*");
				sRegexB = "[a-zA-Z]*";
			} else {
				sRegexB = p.getProperty("RegexB");
				System.out.println("RegexB= " + sRegexB);
			}

			if (p.getProperty("RegexC") == null || p.getProperty("RegexC").trim().equals("")) {
				System.out.println("RegexC key value not found in RegexInput.ini. Setting default to ([ ]*+[0-9A-Za-z]++[ ]*+)+");
				// Possessive quantifiers stop backtracking. For example, "ab 12" matches, but a
				// string with a tab or any symbol fails.
				sRegexC = "([ ]*+[0-9A-Za-z]++[ ]*+)+";
			} else {
				sRegexC = p.getProperty("RegexC");
				System.out.println("RegexC= " + sRegexC);
			}

			if (p.getProperty("RegexD") == null || p.getProperty("RegexD").trim().equals("")) {
				System.out.println("RegexD key value not found in RegexInput.ini. Setting default to ([ ]*+[0-9A-Za-z]++[ ]*+)+");
				sRegexD = "([ ]*+[0-9A-Za-z]++[ ]*+)+";
			} else {
				sRegexD = p.getProperty("RegexD");
				System.out.println("RegexD= " + sRegexD);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
