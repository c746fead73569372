package welriza.main.utils;

/**
 * Downloads a song from the download server, through the same code as SoundFetcher.
 */
public class MusicFetcher {

    public static void fetchSong(String baseDir, String id) {
        SoundFetcher.fetch(baseDir, "music/" + id + ".ogg");
    }
}
