package com.garlevel.regex;

public class RegexMain {
	
	/**
	 * Checks a sample string against RegexD and prints the result.
	 * a. RegexA is for Numeric characters.
	 * b. RegexB is for Alphabetic characters.
	 * c. RegexC is for Alphanumeric characters with Space.
	 * d. RegexD defaults to the same pattern as RegexC.
	 */

	public static void main(String[] ar) {

		String str = "12131";
		str= "Alex \\/&_#$'\"%<>[] 123 \r\nSample";
		// With the default RegexD this prints false, since the symbols and line break fall outside
		// it.
		System.out.println(MatchRegexD.Match(str));

	}

}
