/*
 * Runs the mod through Launcher on each side. The client test serves two files from a loopback
 * server, loads Main as client into an empty config folder, and checks three things: the files
 * land under welriza/, the downloader window ended at 100, and no texture failure was printed. The
 * server test runs a separate headless JVM that traces class loading, and checks that only the
 * server proxy was loaded and that nothing was written.
 */
package welriza.main;

import com.sun.net.httpserver.HttpServer;

import forge.Launcher;

import welriza.main.proxies.ServerProxy;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import javax.swing.JFrame;
import javax.swing.JProgressBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Both starts, through the launcher and Main as Forge joins them.
 */
public class StartTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void clientStartDownloadsWhatTheServerHasAndPreloadsTheTexture() throws Exception {
        Map<String, byte[]> files = new HashMap<String, byte[]>();
        files.put("/music/arrakis.ogg", new byte[] {1, 2, 3});
        files.put("/sounds/sound3/portal/travel.ogg", new byte[] {4, 5});
        HttpServer server = Helpers.serve(files);
        File config = tmp.newFolder();
        // Keeps the downloader window, which is disposed before the start returns.
        final Window[] opened = new Window[1];
        // Every window event overwrites the slot, so it holds the window of the last event seen.
        // The cast is sound because the mask admits only window events.
        Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {

            @Override
            public void eventDispatched(AWTEvent event) {
                opened[0] = ((WindowEvent) event).getWindow();
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream oldErr = System.err;
        // Captures stderr so the last assertion can see whether preloadTexture reported a texture
        // it could not load; autoflush makes each println reach the buffer.
        System.setErr(new PrintStream(err, true));
        try {
            Launcher.load(Main.class, true, config);
        } finally {
            System.setErr(oldErr);
            server.stop(0);
        }
        // Work the start queued on the Swing thread must finish before the window's title and
        // progress are read.
        Helpers.waitForSwing();

        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(config, "welriza/music/arrakis.ogg").toPath()));
        assertArrayEquals(new byte[] {4, 5}, Files.readAllBytes(new File(config, "welriza/sounds/sound3/portal/travel.ogg").toPath()));
        // Exactly one entry in each folder: nothing beyond the two served files, whose sound lies
        // under the single sound3 directory, was saved.
        assertEquals(1, new File(config, "welriza/music").list().length);
        assertEquals(1, new File(config, "welriza/sounds").list().length);
        assertEquals("WelriZa Downloader (c) songsmith7", ((JFrame) opened[0]).getTitle());
        // The bar is found by searching the window's component tree depth first.
        assertEquals(100, Helpers.find(opened[0], JProgressBar.class).getValue());
        assertFalse(err.toString().contains("Texture non caricata"));
    }

    @Test
    public void serverStartRunsOnlyTheCommonSetupWithNoDisplay() throws Exception {
        File config = tmp.newFolder();
        // The child JVM starts with no display and prints every class it loads, which is how the
        // test sees which proxy was created; "server" makes Launcher pick the serverSide class.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
            "-Djava.awt.headless=true", "-verbose:class", "-cp", System.getProperty("java.class.path"),
            "forge.Launcher", Main.class.getName(), "server", config.getPath()).redirectErrorStream(true).start();
        // With the \A delimiter, next returns the whole stream, read until the child closes it.
        String output = new Scanner(process.getInputStream()).useDelimiter("\\A").next();

        // The output is the failure message, so a nonzero exit shows the child's log.
        assertEquals(output, 0, process.waitFor());
        assertTrue(output.contains(ServerProxy.class.getName()));
        assertFalse(output.contains("ClientProxy"));
        // The folder started empty, so any file the server start writes fails here.
        assertEquals(0, config.list().length);
    }
}
