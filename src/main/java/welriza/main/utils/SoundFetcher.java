package welriza.main.utils;

import welriza.main.Main;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Downloads a sound from the download server, whose address is the system property welriza.url.
 */
public class SoundFetcher {

    public static void fetchSound(String baseDir, String path) {
        fetch(baseDir, "sounds/" + path);
    }

    // Writes <server>/<path> to <baseDir>/welriza/<path>. A failed download is logged and leaves
    // no file behind, so the caller goes on with the next item.
    static void fetch(String baseDir, String path) {
        File file = new File(baseDir, "welriza/" + path);
        try {
            InputStream in = new URL(System.getProperty("welriza.url") + "/" + path.replace(" ", "%20")).openStream();
            try {
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            file.delete();
            Main.welriZaLogger.severe("Download non riuscito: " + path + " (" + e + ")");
        }
    }
}
