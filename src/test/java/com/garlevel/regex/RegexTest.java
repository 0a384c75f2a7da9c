/*
 * Tests the four static MatchRegexA–D matchers and the console output of RegexMain. Some checks
 * call the matchers directly, through the test's own class loader. Others load the classes again
 * through a fresh loader, so their class loading can see a RegexInput.ini placed first on the
 * classpath or can be kept from seeing one. Those reflective checks go through match(), because
 * classes from a fresh loader are distinct from the ones compiled into this test.
 */
package com.garlevel.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RegexTest {

	/**
	 * Each test gets its own directory, which is removed afterwards; it holds the RegexInput.ini
	 * written by the classpath test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// A new class loader runs RegexUtil's loading again, with confDir (if any) first on the classpath.
	private static ClassLoader freshLoader(File confDir) throws Exception {
		URL classes = RegexUtil.class.getProtectionDomain().getCodeSource().getLocation();
		// confDir comes before the classes location, so a RegexInput.ini in it is found before any
		// copy beside the classes.
		URL[] urls = confDir == null ? new URL[] { classes } : new URL[] { confDir.toURI().toURL(), classes };
		// A null parent delegates only to the bootstrap loader, so com.garlevel.regex classes are
		// defined again by this loader.
		return new URLClassLoader(urls, null);
	}

	private static boolean match(ClassLoader loader, String sClass, String sInput) throws Exception {
		return (Boolean) loader.loadClass("com.garlevel.regex." + sClass).getMethod("Match", String.class).invoke(null, sInput);
	}

	@Test
	public void mainPrintsPatternsThenFalseForSample() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			// The cast to Object passes the empty array as main's single argument instead of
			// spreading it as the varargs list.
			freshLoader(null).loadClass("com.garlevel.regex.RegexMain").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		} finally {
			System.setOut(old);
		}
		// \R matches any line break, so both \n and \r\n output split the same way.
		String[] lines = out.toString().split("\\R");
		assertEquals(5, lines.length);
		// Line i must start with the pattern name built from "ABCD", e.g. i=2 gives "RegexC key
		// value not found".
		for (int i = 0; i < 4; i++) {
			assertTrue(lines[i], lines[i].startsWith("Regex" + "ABCD".charAt(i) + " key value not found"));
		}
		assertEquals("false", lines[4]);
	}

	@Test
	public void regexAAcceptsOnlyDigits() {
		assertTrue(MatchRegexA.Match("0123456789"));
		assertFalse(MatchRegexA.Match("12a"));
		assertFalse(MatchRegexA.Match(null));
	}

	@Test
	public void regexBAcceptsOnlyLetters() {
		assertTrue(MatchRegexB.Match("AlexSample"));
		assertFalse(MatchRegexB.Match("Alex 1"));
	}

	@Test
	public void regexCAcceptsAlphanumericWordsWithSpaces() {
		assertTrue(MatchRegexC.Match(" ab 12 "));
		assertFalse(MatchRegexC.Match(""));
		assertFalse(MatchRegexC.Match("a-b"));
	}

	@Test
	public void regexDDefaultsToRegexC() {
		assertTrue(MatchRegexD.Match(" ab 12 "));
		assertFalse(MatchRegexD.Match("a-b"));
	}

	@Test
	public void iniFirstOnClasspathSetsPatternsAndBlankOrMissingKeepsDefault() throws Exception {
		// RegexD gets [a-z]+, and the RegexC value holds only escaped spaces; the assertions
		// expect C and the absent A to keep their default behaviour.
		Files.writeString(folder.getRoot().toPath().resolve("RegexInput.ini"), "RegexD=[a-z]+\nRegexC=\\ \\ \n");
		ClassLoader loader = freshLoader(folder.getRoot());
		assertTrue(match(loader, "MatchRegexD", "abc"));
		assertFalse(match(loader, "MatchRegexD", "Alex 123"));
		assertTrue(match(loader, "MatchRegexC", " ab 12 "));
		assertTrue(match(loader, "MatchRegexA", "123"));
		// With no RegexInput.ini at all, every pattern takes its default.
		ClassLoader noIni = new URLClassLoader(new URL[] { RegexUtil.class.getProtectionDomain().getCodeSource().getLocation() }, null) {
			@Override
			public URL findResource(String sName) {
				return "RegexInput.ini".equals(sName) ? null : super.findResource(sName);
			}
		};
		assertTrue(match(noIni, "MatchRegexD", " ab 12 "));
	}
}
