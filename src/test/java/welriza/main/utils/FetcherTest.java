/*
 * Checks SoundFetcher and MusicFetcher against a loopback server. A path with a space is sent as
 * %20 and saved, while a song the server lacks gets a 404 and leaves no file.
 */
package welriza.main.utils;

import com.sun.net.httpserver.HttpServer;

import welriza.main.Helpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

public class FetcherTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void pathWithSpaceIsFetchedAndMissingFileLeavesNothing() throws Exception {
        // The key holds a plain space because getPath decodes %20 before the lookup.
        HttpServer server = Helpers.serve(Collections.singletonMap("/sounds/newsound/random/wood click.ogg", new byte[] {7}));
        String baseDir = tmp.getRoot().getPath();
        try {
            SoundFetcher.fetchSound(baseDir, "newsound/random/wood click.ogg");
            // The 404 makes openStream throw; fetch catches it, deletes the file and logs, so the
            // test goes on.
            MusicFetcher.fetchSong(baseDir, "arrakis");
        } finally {
            server.stop(0);
        }

        assertArrayEquals(new byte[] {7}, Files.readAllBytes(new File(baseDir, "welriza/sounds/newsound/random/wood click.ogg").toPath()));
        assertFalse(new File(baseDir, "welriza/music/arrakis.ogg").exists());
    }
}
