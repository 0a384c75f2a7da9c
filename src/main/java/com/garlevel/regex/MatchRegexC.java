/*
 * Tests whether the entire input matches RegexUtil.sRegexC and returns false on any failure.
 */
package com.garlevel.regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatchRegexC {

	public static boolean Match(String sInput) {

		boolean bFlag = false;

		try {

			Pattern p = Pattern.compile(RegexUtil.sRegexC);
			// A null input throws here, and the catch prints the trace before false is returned.
			Matcher m = p.matcher(sInput);
			if (m.matches()) {
				
				bFlag= true;
				
			}

		} catch (Exception e) {
			e.printStackTrace();

		}
		return bFlag;
	}
}
