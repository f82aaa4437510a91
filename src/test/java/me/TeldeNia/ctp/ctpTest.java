/*
 * Drives the plug-in through the stub server with scripted input lines and checks the printed text
 * by regular expression; runs inside one test share a temporary folder, so a later run reads the
 * config an earlier one saved.
 */
package me.TeldeNia.ctp;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ctpTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(new String[] {folder.getRoot().getPath()});
		// Strips a colour code such as ChatColor.RED after each newline so the patterns can match
		// plain text.
		return out.toString().replaceAll("\n.c", "\n");
	}

	@Test
	public void creditsHelpAndNoReply() throws Exception
	{
		assertTrue(run("/ctp", "ctp help", "/ctp settp", "ctp settp x", "/ctp x", "ctp view").matches("ctp: enabled!\nCredits.*\nType /ctp help.*\n/ctp settp.*\n/ctp view.*\n/ctp name.*\n\nctp: disabled!\n"));
	}

	@Test
	public void setViewTeleportAndRestart() throws Exception
	{
		assertTrue(run("/ctp settp a", "tp 5.5 70 -2.5", "/ctp settp b", "/ctp view", "/ctp a", "/ctp b").matches("(?s).*: b\na \\| b\nworld 0.0 64.0 0.0\n.*: a\nworld 5.5 70.0 -2.5\n.*: b\n.*"));
		// Reloaded, b comes back as 5.0 70.0 -3.0, the floored form of 5.5 70 -2.5.
		assertTrue(run("/ctp view", "/ctp B", "/ctp b").contains("\na | b\nworld 5.0 70.0 -3.0\n"));
	}

	@Test
	public void nameWithoutSectionLoadsAtDefault() throws Exception
	{
		// Expects a name with no coordinates to load at world 0 100 0.
		Files.write(folder.newFolder("plugins", "ctp").toPath().resolve("config.yml"), "Teleports: [a]".getBytes());
		assertTrue(run("/ctp a").contains("world 0.0 100.0 0.0"));
	}
}
